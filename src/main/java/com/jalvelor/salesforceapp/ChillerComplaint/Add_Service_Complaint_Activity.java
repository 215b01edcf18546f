/*
 * Lets a logged-in employee raise a chiller service complaint for one outlet, then upload chiller
 * photos and offer them for sharing. On start the screen loads zones, then service types, then
 * complaint types, each request starting from the previous response. Picking a zone, distributor,
 * beat and outlet in turn fetches the next list and clears every level below it. Picking an outlet
 * loads its contact and chiller details. Selections live in name and id string fields that the
 * lists, labels and requests share. Submitting checks the form, posts the complaint with the best
 * stored location, and waits for every background photo task before uploading photos and closing.
 */
package com.jalvelor.salesforceapp.ChillerComplaint;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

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
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all form state in instance fields. The Volley callbacks, the photo task, the dialogs and
 * the view listeners all read and write these fields through this one instance.
 */
public class Add_Service_Complaint_Activity extends AppCompatActivity{

    /**
     * Set to this activity at the start of onCreate. Callbacks and helpers pass it as the Context,
     * so it must be set before any request, adapter or dialog is built.
     */
    public Add_Service_Complaint_Activity SERVICECOMPLAINTSACTIVITY;

    //Views
    AutoCompleteTextView auto_marketsearch_txt,auto_distrisearch_txt,auto_beatsearch_txt,auto_Outletsearch_txt,
            auto_complaintsearch_txt, auto_chillernumbersearch_txt;
    TextView tv_contactperson_name,tv_shops_address,tv_chiller_make,tv_chiller_capcity,
            tv_chiller_serial_no, txt_complaint_date, txt_raised_emp_name;
    ImageView img_edit_action,img_chillerphoto1, img_chillerphoto2, img_back;
    Button btn_complaint_cancel, btn_complaint_submit;
    EditText ext_phone_num1, ext_phone_num2;
    Spinner spn_servicetype;
    LinearLayout lyt_chiller_serial_selection, lyt_outlet_call_action, lyt_raised_call_action;

    /**
     * Each pair of lists is parallel: a name and its id share an index. Item-click listeners map a
     * chosen name back to its id through that index, so the two lists of a pair must always be
     * filled and cleared together.
     */
    List<String> autotext_market_list_name = new ArrayList<String>();
    List<String> autotext_market_list_id = new ArrayList<String>();
    List<String> autotext_zone_list_name = new ArrayList<String>();
    List<String> autotext_zone_list_id = new ArrayList<String>();
    List<String> autotext_distri_list_name = new ArrayList<String>();
    List<String> autotext_distri_list_id = new ArrayList<String>();
    List<String> autotext_beat_list_name = new ArrayList<String>();
    List<String> autotext_beat_list_id = new ArrayList<String>();
    List<String> autotext_outlet_list_name = new ArrayList<String>();
    List<String> autotext_outlet_list_id = new ArrayList<String>();
    List<String> autotext_complaint_list_name = new ArrayList<String>();
    /**
     * Backs the service type spinner. Index 0 is a placeholder, so spinner entry i matches
     * TypeofService_List[i - 1].
     */
    List<String> servicetype_name = new ArrayList<String>();
    /**
     * setValuesFromText keeps these three lists aligned: the serial at index k has its make and
     * capacity at index k. Blanks stand in for missing values so the indexes never shift.
     */
    List<String> autotext_chiller_serialnumber = new ArrayList<String>();
    List<String> autotext_chiller_make = new ArrayList<String>();
    List<String> autotext_chiller_capcity = new ArrayList<String>();

    //Photo uris shared after saving
    ArrayList<Uri> imgeuri = new ArrayList<Uri>();

    /**
     * The encoded photo strings start empty and are filled by BackgroundPhotoTask. photoPath is
     * the camera output file, set by cameraOpen and read by onActivityResult.
     * str_photo_cap_address is kept after the first lookup, so a second photo reuses it.
     */
    String encodedBase64Image_One,encodedBase64Image_Two,str_photo_cap_datetime,str_photo_cap_address,str_outlet_address,photoPath, user_id, emp_id, comp_id, comp_inchage_ind, comp_emp_id, emp_name, str_emp_name_id, employeePhoneNo,emp_login_id;
    String str_Market_Id, str_Market_Name;
    String str_Distr_Id, str_Distr_Name;
    String str_Beat_Id, str_Beat_Name;
    String str_Outlet_Id, str_Outlet_Name;
    String str_Service_Type, str_Service_Type_emp_id, str_TypeofComplaint, str_Chiller_Make, str_Chiller_Capcity, str_Chiller_Serial_No, str_selectimage, str_complaint_date,str_service_id;
    /**
     * Display format of the complaint date field. The picker also parses the field with it to
     * reopen on the shown date.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Format of the date kept in str_complaint_date and sent as complaint_date_from.
     */
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The date listener reuses this one instance.
     */
    Calendar calendar = new GregorianCalendar();
    /**
     * Assigned in DateTimePickers before any click can open the dialog.
     */
    DatePickerDialog.OnDateSetListener DatePickeStartDate;

    /**
     * Supplies the random number in gallery image names in getLocalBitmapUri. generator_image does
     * the same for camera temp file names.
     */
    Random generator = new Random();
    Random generator_image = new Random();
    Uri uri_photo1 = null;
    Uri uri_photo2 = null;
    Uri imageuri = null;
    Bitmap rotatebitmap1 = null;
    Bitmap rotatebitmap2 = null;
    /**
     * These are Boolean objects that clearStringValues sets before any listener unboxes them.
     * photo_alertmsg stays true until the photo reminder is confirmed. isOutletMasterNav is raised
     * when the outlet page opens and is read by onResume.
     */
    Boolean photo_alertmsg,isOutletMasterNav;
    /**
     * Set by getCurrentLocation to the best stored fix. They are sent as ser_lat and ser_long and
     * also used for the photo address lookup.
     */
    String accuracy_lat,accuracy_long;

    /**
     * Request codes that are matched again in onActivityResult and onRequestPermissionsResult.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    //Number of photo tasks still running in the background
    int printPhotoTaskCount = 0;

    //API response data
    Emp_Zone_Model[] Emp_Zone_Model;
    /**
     * Arrays received from the server or read from storage. TypeofService_List backs the spinner
     * offsets. shopmaster_details and chiller_details are read by setValuesFromText.
     */
    LoginChiller_Model.LoginMarketDetails[] LoginMarketDetails;
    ServiceComplaint_Model.Market_Beat_List[] Market_Beat_List;
    ServiceComplaint_Model.Market_Outlet_List[] Market_Outlet_List;
    MShopMasterView.MShopMasterChillerDetails[] chiller_details;
    MShopMasterView.MShopMasterShopDetails[] shopmaster_details;
    MCompanyLogin[] user_details;
    ServiceComplaint_Model.TypeofService_List[] TypeofService_List;
    ServiceComplaint_Model.TypeComplaint_List[] TypeComplaint_List;
    ServiceComplaint_Model.Market_Distribuor_List[] Market_Distribuor_List;
    //Array adapters
    ArrayAdapter adapter_market, adapter_distributor, adapter_beat, adapter_outlet,
            adapter_chillerserialno,adapter_complaint_type,adapter_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_service_complaint);

        // Set first, since the calls below pass this field as the Context.
        SERVICECOMPLAINTSACTIVITY = this;
        // Called with the context before the no-argument getInstance calls used by every request
        // below.
        VolleyRequest.getInstance(this);

        //AutoCompleteTextView
        auto_marketsearch_txt = findViewById(R.id.auto_marketsearch_txt);
        auto_distrisearch_txt = findViewById(R.id.auto_distrisearch_txt);
        auto_beatsearch_txt = findViewById(R.id.auto_beatsearch_txt);
        auto_Outletsearch_txt = findViewById(R.id.auto_Outletsearch_txt);
        auto_complaintsearch_txt = findViewById(R.id.auto_complaintsearch_txt);
        auto_chillernumbersearch_txt = findViewById(R.id.auto_chillernumbersearch_txt);

        //ImageView
        img_edit_action =findViewById(R.id.img_edit_action);
        img_chillerphoto1 = findViewById(R.id.img_chillerphoto1);
        img_chillerphoto2 = findViewById(R.id.img_chillerphoto2);
        img_back = findViewById(R.id.img_back);

        //Button
        btn_complaint_cancel = findViewById(R.id.btn_complaint_cancel);
        btn_complaint_submit = findViewById(R.id.btn_complaint_submit);

        //EditText
        ext_phone_num1 = findViewById(R.id.ext_phone_num1);
        ext_phone_num2 = findViewById(R.id.ext_phone_num2);

        //Spinner
        spn_servicetype = findViewById(R.id.spn_servicetype);

        //TextView
        tv_contactperson_name = findViewById(R.id.tv_contactperson_name);
        tv_shops_address = findViewById(R.id.tv_shops_address);
        tv_chiller_make = findViewById(R.id.tv_chiller_make);
        tv_chiller_capcity = findViewById(R.id.tv_chiller_capcity);
        tv_chiller_serial_no = findViewById(R.id.tv_chiller_serial_no);
        txt_complaint_date = findViewById(R.id.txt_complaint_date);
        txt_raised_emp_name = findViewById(R.id.txt_raised_emp_name);

        //LinearLayout
        lyt_chiller_serial_selection = findViewById(R.id.lyt_chiller_serial_selection);
        lyt_outlet_call_action = findViewById(R.id.lyt_outlet_call_action);
        lyt_raised_call_action = findViewById(R.id.lyt_raised_call_action);

        // Must run before the listeners are used. It gives the selection strings empty values, so
        // the later equals calls and the Boolean flags read by photo_alertmsg and onResume never
        // see null.
        clearStringValues();
        DateTimePickers();
        // Starts location tracking when permitted. getCurrentLocation later reads the fixes it
        // stores.
        getLocation_1();
        UtilClass.getLastKnownLocation(this);
        // Only element 0 of the stored user details is read. Its ids go into every request, and
        // emp_name becomes the employee label stamped on photos.
        user_details = UtilClass.get_user_Details(SERVICECOMPLAINTSACTIVITY);
        if (user_details!=null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id = user_details[0].getUser_log_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
            emp_name = user_details[0].getComp_user_name();
            emp_login_id = user_details[0].getUser_log_id();
            str_emp_name_id = emp_name;
            employeePhoneNo = user_details[0].getEmployeeContactNo();
            if (emp_name!=null){
                txt_raised_emp_name.setText(emp_name);
            }
            if (employeePhoneNo!=null){
                ext_phone_num2.setText(employeePhoneNo);
            }
        }

        // Needs emp_id and comp_id from the block above, so it must stay after the user details
        // are read. Its response chains into the service type and complaint type loads.
        zoneDetailsAPICall();

        //Autotext Touchlistener
        auto_marketsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_marketsearch_txt.showDropDown();
                return false;
            }
        });
        auto_distrisearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_distrisearch_txt.showDropDown();
                return false;
            }
        });
        auto_beatsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_beatsearch_txt.showDropDown();
                return false;
            }
        });
        auto_Outletsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_Outletsearch_txt.showDropDown();
                return false;
            }
        });
        auto_complaintsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_complaintsearch_txt.showDropDown();
                return false;
            }
        });
        auto_chillernumbersearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_chillernumbersearch_txt.showDropDown();
                return false;
            }
        });

        img_edit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // str_Outlet_Id is empty until an outlet is picked, so the outlet page opens only
                // for a chosen outlet.
                if (!str_Outlet_Id.equals("")){
                    Intent execute_intent = new Intent(SERVICECOMPLAINTSACTIVITY, Add_ExistingShop_Activity.class);
                    execute_intent.putExtra("key","view");
                    execute_intent.putExtra("source","");
                    execute_intent.putExtra("selected_shop_id",str_Outlet_Id);
                    execute_intent.putExtra("selected_beat_id",str_Beat_Id);
                    execute_intent.putExtra("selected_beat_name",str_Beat_Name);
                    execute_intent.putExtra("selected_dist_id",str_Distr_Id);
                    execute_intent.putExtra("selected_dist_name",str_Distr_Name);
                    startActivity(execute_intent);
                    // Raised after starting the outlet page so onResume reloads outlet and chiller
                    // details on return, and edits made there show here.
                    isOutletMasterNav = true;
                }else{
                    toastmessage("Please Select Outlet Name");
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_complaint_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_complaint_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts only when every check passes. validation also refreshes the location
                // fields that the request sends.
                if (validation()){
                    addServiceComplaintRequest();
                }
            }
        });


        //AutoText item click
        auto_marketsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Finds the id through the zone lists that the adapter was built from. With
                // duplicate names the first match wins. A zone pick clears distributor, beat and
                // outlet, then fetches the distributors for the new zone.
                str_Market_Name = adapter_market.getItem(position).toString();
                for (int k = 0; k < autotext_zone_list_name.size(); k++) {
                    if (autotext_zone_list_name.get(k).equals(str_Market_Name)) {
                        str_Market_Id = autotext_zone_list_id.get(k);
                        break;
                    }
                }
                // clearStringValues starts the id as an empty string, so this holds unless the
                // matched id is itself null.
                if (str_Market_Id != null) {
                    //Clear Distributor Details
                    ClearDistributorlist();
                }
                ClearBeatlist();
                ClearOutletlist();
                distributorAPIRequest();
            }
        });

        auto_distrisearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same name-to-id lookup for distributors. Beat and outlet are cleared before the
                // beats of the chosen distributor are fetched.
                str_Distr_Name = adapter_distributor.getItem(position).toString();
                for (int k = 0; k < autotext_distri_list_name.size(); k++) {
                    if (autotext_distri_list_name.get(k).equals(str_Distr_Name)) {
                        str_Distr_Id = autotext_distri_list_id.get(k);
                        break;
                    }
                }
                if (str_Distr_Id != null) {
                    //Clear Beat Details
                    ClearBeatlist();
                }
                //Clear Outlet Details
                ClearOutletlist();
                beatAPIRequest();
            }
        });

        auto_beatsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same lookup for beats. The outlet level is cleared and the outlets of the chosen
                // beat are fetched.
                str_Beat_Name = adapter_beat.getItem(position).toString();
                for (int k = 0; k < autotext_beat_list_name.size(); k++) {
                    if (autotext_beat_list_name.get(k).equals(str_Beat_Name)) {
                        str_Beat_Id = autotext_beat_list_id.get(k);
                        break;
                    }
                }
                if (str_Beat_Id != null) {
                    //Clear Outlet Details
                    ClearOutletlist();
                }
                outletAPIRequest();
            }
        });

        auto_Outletsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After the id lookup, outletViewAPIRequest fills the contact, address and chiller
                // details of the outlet.
                str_Outlet_Name = adapter_outlet.getItem(position).toString();
                for (int k = 0; k < autotext_outlet_list_name.size(); k++) {
                    if (autotext_outlet_list_name.get(k).equals(str_Outlet_Name)) {
                        str_Outlet_Id = autotext_outlet_list_id.get(k);
                        break;
                    }
                }
                if (str_Outlet_Id!=null){
                    outletViewAPIRequest();
                }
            }
        });

        auto_complaintsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The complaint type is sent by its name, so no id lookup is needed.
                str_TypeofComplaint = adapter_complaint_type.getItem(position).toString();
            }
        });

        auto_chillernumbersearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Used only when the outlet has more than one chiller. The index of the first
                // matching serial picks make and capacity from the aligned lists. A blank serial
                // entry can be chosen and then fails validation.
                str_Chiller_Serial_No = adapter_chillerserialno.getItem(position).toString();
                for (int k = 0; k < autotext_chiller_serialnumber.size(); k++) {
                    if (autotext_chiller_serialnumber.get(k).equals(str_Chiller_Serial_No)) {
                        str_Chiller_Capcity = autotext_chiller_capcity.get(k);
                        str_Chiller_Make = autotext_chiller_make.get(k);
                        break;
                    }
                }

                if (str_Chiller_Serial_No!=null){
                    tv_chiller_serial_no.setText(str_Chiller_Serial_No);
                }
                if (str_Chiller_Make!=null){
                    tv_chiller_make.setText(str_Chiller_Make);
                }
                if (str_Chiller_Capcity!=null){
                    tv_chiller_capcity.setText(str_Chiller_Capcity);
                }
            }
        });

        spn_servicetype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
                // Position 0 is the placeholder and empties both values, so validation rejects the
                // form. Position i reads TypeofService_List[i - 1]; for example, position 2 gives
                // entry 1.
                if (i == 0) {
                    str_Service_Type = "";
                    str_Service_Type_emp_id="";
                } else {
                    str_Service_Type = TypeofService_List[i - 1].getTypeofservice_name();
                    str_Service_Type_emp_id = TypeofService_List[i - 1].getTypeofservice_emp_id();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        img_chillerphoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which slot the next camera result fills. onActivityResult reads this
                // value.
                str_selectimage = "one";
                photo_alertmsg("Please take only Chiller photo. Outlet photo is not required.");
            }
        });
        img_chillerphoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_selectimage = "two";
                photo_alertmsg("Please take only Chiller photo. Outlet photo is not required.");
            }
        });

        //Phone call actions
        lyt_outlet_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check uses trimmed text, but the dialer gets the text as typed.
                if (!ext_phone_num1.getText().toString().trim().equals("")){
                    phonecallmethod(ext_phone_num1.getText().toString());
                }else{
                    toastmessage("Enter Outlet Contact Number");
                }
            }
        });
        lyt_raised_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ext_phone_num2.getText().toString().trim().equals("")){
                    phonecallmethod(ext_phone_num2.getText().toString());
                }else{
                    toastmessage("Enter Request Raised Employee Contact Number");
                }
            }
        });
    }

    //Open the dialer
    public void phonecallmethod(String mobilenumber) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed and the user still
        // starts the call.
        Intent callintent = new Intent(Intent.ACTION_DIAL);
        callintent.setData(Uri.parse("tel:" + mobilenumber));
        SERVICECOMPLAINTSACTIVITY.startActivity(callintent);
    }

    //Validation
    public boolean validation(){
        // Runs first so ser_lat and ser_long are fresh even when a check below fails. The checks
        // follow form order, and the first failure shows its toast and returns false. The empty
        // checks use the raw text, while the validity checks use trimmed text.
        getCurrentLocation();
        if (str_Market_Id==null || str_Market_Id.equals("")){
            toastmessage("Please Select Zone Name");
            return false;
        }else if(str_Distr_Id==null || str_Distr_Id.equals("")){
            toastmessage("Please Select Distributor Name");
            return false;
        }else if(str_Beat_Id==null || str_Beat_Id.equals("")){
            toastmessage("Please Select Beat Name");
            return false;
        }else if(str_Outlet_Id==null || str_Outlet_Id.equals("")){
            toastmessage("Please Select Outlet Name");
            return false;
        }else if(ext_phone_num1.getText().toString().equals("")){
            toastmessage("Please Enter Outlet Phone No");
            return false;
        }else if (!isValidMobile(ext_phone_num1.getText().toString().trim())){
            toastmessage("Please Enter Valid Outlet Phone No");
            return false;
        }else if(ext_phone_num2.getText().toString().equals("")){
            toastmessage("Please Enter Request Raised Employee Phone No");
            return false;
        }else if (!isValidMobile(ext_phone_num2.getText().toString().trim())){
            toastmessage("Please Enter Valid Request Raised Employee Phone No");
            return false;
        }else if(str_Chiller_Make==null || str_Chiller_Make.equals("")){
            toastmessage("Please Add Chiller Make in Outlet Master Page");
            return false;
        }else if(str_Chiller_Capcity==null || str_Chiller_Capcity.equals("")){
            toastmessage("Please Add Chiller Capcity in Outlet Master Page");
            return false;
        }else if(str_Chiller_Serial_No==null || str_Chiller_Serial_No.equals("")){
            toastmessage("Please Add Chiller Serial No in Outlet Master Page");
            return false;
        }else if(str_Service_Type==null || str_Service_Type.equals("")){
            toastmessage("Please Select Service Type");
            return false;
        }else if(str_TypeofComplaint==null || str_TypeofComplaint.equals("")){
            toastmessage("Please Select Complaint Type");
            return false;
        }else if(str_complaint_date==null || str_complaint_date.equals("")){
            toastmessage("Please Select Complaint From Date");
            return false;
        }else{
            return true;
        }
    }

    public void getMarketDetails() {
        LoginMarketDetails = UtilClass.get_save_login_market_details(SERVICECOMPLAINTSACTIVITY);
        if (LoginMarketDetails != null && LoginMarketDetails.length > 0) {
            for (int k = 0; k < LoginMarketDetails.length; k++) {
                autotext_market_list_name.add(LoginMarketDetails[k].getMarket_name());
                autotext_market_list_id.add(LoginMarketDetails[k].getMarket_unique_id());
            }
            adapter_market = new ArrayAdapter(SERVICECOMPLAINTSACTIVITY, android.R.layout.simple_list_item_1, autotext_market_list_name);
            auto_marketsearch_txt.setAdapter(adapter_market);
        }
    }

    public void addServiceComplaintRequest(){
        // The dialog shown here is dismissed in the response callback. PostVisitCreation also
        // dismisses it after its wait.
        UtilClass.showProgressDialog(SERVICECOMPLAINTSACTIVITY);
        HashMap<String,String> servicecomplaint_params = new HashMap<>();
        servicecomplaint_params.put("key","add");
        servicecomplaint_params.put("comp_id",comp_id);
        servicecomplaint_params.put("zone_id",str_Market_Id);
        servicecomplaint_params.put("dist_id",str_Distr_Id);
        servicecomplaint_params.put("beat_id",str_Beat_Id);
        servicecomplaint_params.put("outlet_id",str_Outlet_Id);
        servicecomplaint_params.put("type_of_service",str_Service_Type);
        servicecomplaint_params.put("chiller_make",str_Chiller_Make);
        servicecomplaint_params.put("chiller_capacity",str_Chiller_Capcity);
        servicecomplaint_params.put("chiller_serial_no",str_Chiller_Serial_No);
        servicecomplaint_params.put("complaint_details",str_TypeofComplaint);
        servicecomplaint_params.put("complaint_date_from",str_complaint_date);
        servicecomplaint_params.put("created_emp_id",emp_id);
        servicecomplaint_params.put("incharge_emp_id",str_Service_Type_emp_id);
        servicecomplaint_params.put("contact_no1",ext_phone_num1.getText().toString());
        servicecomplaint_params.put("contact_no2",ext_phone_num2.getText().toString());
        servicecomplaint_params.put("ser_lat",accuracy_lat);
        servicecomplaint_params.put("ser_long",accuracy_long);

        VolleyRequest.getInstance().serviceComplaintAPICall(SERVICECOMPLAINTSACTIVITY, "add", servicecomplaint_params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object param) {
                // On failure the preference "message" supplies the toast and complaint_loadstatus
                // is blanked. On success the preference "service_id" is read first, because the
                // photo upload sends it.
                if(param.equals(0)){
                    String message = UtilClass.getPreferences(SERVICECOMPLAINTSACTIVITY,"message",null);
                    toastmessage(String.valueOf(message));
                    UtilClass.savePreferences(SERVICECOMPLAINTSACTIVITY,"complaint_loadstatus","");
                }else{
                    str_service_id = UtilClass.getPreferences(SERVICECOMPLAINTSACTIVITY,"service_id",null);
                    PostVisitCreation();
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String param) {

            }
        });
    }

    //Waits until the background photo tasks have finished, then uploads and shares the photos
    private void  PostVisitCreation(){
        // onActivityResult raises the counter before each task starts and onPostExecute lowers it,
        // both on the main thread. While the counter is above zero this method re-posts itself
        // every 250 ms, so with two photos still encoding it keeps waiting until both finish.
        if (printPhotoTaskCount>0){
            try {
                new Handler().postDelayed(this::PostVisitCreation,250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            toastmessage("Complaint Added Successfully");
            // One upload call carries both slots. It runs when either photo was encoded, and an
            // untaken slot goes as the empty string set by clearStringValues.
            if ((encodedBase64Image_One!=null) && !encodedBase64Image_One.equals("")){
                photouploadapirequest();
            }else{
                if ((encodedBase64Image_Two!=null) && !encodedBase64Image_Two.equals("")){
                    photouploadapirequest();
                }
            }
            UtilClass.dismissProgressDialog();

            // Marks the save in preferences before the screen closes.
            UtilClass.savePreferences(SERVICECOMPLAINTSACTIVITY,"complaint_loadstatus","complaint_saveupdate");
            // Collects the gallery copies of the taken photos. With none the screen closes at
            // once; otherwise the share dialog decides.
            imgeuri.clear();
            if (uri_photo1!=null && !uri_photo1.equals("")){
                imgeuri.add(uri_photo1);
            }
            if (uri_photo2!=null && !uri_photo2.equals("")){
                imgeuri.add(uri_photo2);
            }
            if (imgeuri.size()>0){
                shareimagealerts();
            }else{
                finish();
            }
        }
    }

    /**
     * Both callbacks are empty, so a failed upload shows nothing and the screen closes either way.
     * It needs str_service_id, which is set before PostVisitCreation runs.
     */
    public void photouploadapirequest(){
        HashMap<String,String> photoupload_params = new HashMap<>();
        photoupload_params.put("comp_id",comp_id);
        photoupload_params.put("emp_id",emp_id);
        photoupload_params.put("service_id",str_service_id);
        photoupload_params.put("photo_path1",encodedBase64Image_One);
        photoupload_params.put("photo_path2",encodedBase64Image_Two);
        VolleyRequest.getInstance().photoserviceComplaintAPICall(SERVICECOMPLAINTSACTIVITY, "photo", photoupload_params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object param) {

            }

            @Override
            public void notifyError(String param) {

            }
        });
    }

    //Encodes the photo and stores a labelled copy in the gallery
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {
        /**
         * Slot label, "1" or "2", passed in by onActivityResult.
         */
        String localPhotoIndex;
        public BackgroundPhotoTask(String photoIndex){
            localPhotoIndex = photoIndex;
        }

        @Override
        protected Boolean doInBackground(Bitmap... bitmaps) {
            Bitmap rotate90bitmap = bitmaps[0];
            try{
                // Timestamp stamped on the photo, in 12-hour form with an AM/PM marker.
                SimpleDateFormat photoDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                Date today = new Date();
                String date = photoDateFormat.format(today);
                str_photo_cap_datetime = date;

                if (str_photo_cap_address==null || str_photo_cap_address.equals("")){
                    getCurrentLocation();
                    if (accuracy_lat!=null && !accuracy_lat.equals("") && accuracy_long!=null && !accuracy_long.equals("")){
                        Double latitude = Double.valueOf(accuracy_lat);
                        Double longitude = Double.valueOf(accuracy_long);
                        LatLng latLng = new LatLng(latitude, longitude);
                        String  address = UtilClass.getShortAddress(latLng, SERVICECOMPLAINTSACTIVITY);
                        str_photo_cap_address = address;
                    }
                    if (str_photo_cap_address==null || str_photo_cap_address.equals("")){
                        //Fall back to the address from the Shop Master page
                        str_photo_cap_address  = str_outlet_address;
                    }
                }

                // The upload gets a compressed copy encoded as Base64. The gallery copy is stamped
                // from the uncompressed bitmap.
                Bitmap rotatebitmap = UtilClass.decodeToCompress(rotate90bitmap);
                String encodedBase64Image = Base64.encodeToString(UtilClass.convertBase64(rotatebitmap), Base64.DEFAULT);
                Uri bitmapUri = getLocalBitmapUri(rotate90bitmap,str_Outlet_Name,str_photo_cap_datetime,str_photo_cap_address,str_Distr_Name,str_emp_name_id,str_TypeofComplaint,SERVICECOMPLAINTSACTIVITY);

                if (localPhotoIndex=="1"){
                    encodedBase64Image_One = encodedBase64Image;
                    uri_photo1 = bitmapUri;
                } else if (localPhotoIndex=="2"){
                    encodedBase64Image_Two = encodedBase64Image;
                    uri_photo2 = bitmapUri;
                }
            }catch (Exception e){
                // Errors are shown through runOnUiThread because toasts need the main thread. The
                // method still returns true, so onPostExecute lowers the counter and
                // PostVisitCreation does not wait forever.
                e.printStackTrace();
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        toastmessage("Error  : "+e.toString());
                    }
                });
                runOnUiThread(thread);
            }

            return true;
        }
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Runs on the main thread, the same thread that raised the counter.
            printPhotoTaskCount--;
        }
    }

    public void zoneDetailsAPICall() {
        // Cleared first so a repeat call does not append duplicate zones.
        autotext_zone_list_id.clear();
        autotext_zone_list_name.clear();
        HashMap<String,String>params = new HashMap<>();
        params.put("emp_id",emp_id);
        params.put("comp_id",comp_id);
        params.put("key","zone");

        VolleyRequest.getInstance().empbasezonedetails(SERVICECOMPLAINTSACTIVITY,"browse",params,new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object param) {
                // With a "0" response there are no zones, but the type loads still run and the
                // zone field keeps no adapter.
                if (param.equals("0")) {
                    complaintTypeAPIRequest();
                } else {
                    Emp_Zone_Model = (Emp_Zone_Model[]) param;
                    if (Emp_Zone_Model!=null) {
                        for (int k = 0; k < Emp_Zone_Model.length; k++) {
                            autotext_zone_list_name.add(Emp_Zone_Model[k].getEmp_zone_name());
                            autotext_zone_list_id.add(Emp_Zone_Model[k].getEmp_zone_id());
                        }
                        // The zone drop-down uses the app's own row layout, while the lower levels
                        // use the platform list row.
                        adapter_market = new ArrayAdapter(SERVICECOMPLAINTSACTIVITY, R.layout.autocompleted_dropdown, autotext_zone_list_name);
                        auto_marketsearch_txt.setAdapter(adapter_market);
                    }
                    complaintTypeAPIRequest();
                }
            }

            @Override
            public void notifyError(String param) {

            }
        });

    }

    public void distributorAPIRequest() {
        // Cleared before the call, because the response appends to these lists.
        autotext_distri_list_name.clear();
        autotext_distri_list_id.clear();
        HashMap<String, String> distributor_params = new HashMap<>();
        distributor_params.put("key", "dist_list");
        distributor_params.put("comp_id", comp_id);
        distributor_params.put("zone_id", str_Market_Id);
        VolleyRequest.getInstance().serviceComplaintAPICall(SERVICECOMPLAINTSACTIVITY, "distributor", distributor_params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object param) {
                // A 0 response means no distributors. Every level below is cleared and the user is
                // told.
                if (param.equals(0)) {
                    ClearDistributorlist();
                    //Clear Beat Details
                    ClearBeatlist();
                    //Clear Outlet Details
                    ClearOutletlist();
                    toastmessage("No distributor found");
                } else {
                    // Refilled in server order, with a new adapter, so the suggestions match the
                    // parallel id list.
                    Market_Distribuor_List = (ServiceComplaint_Model.Market_Distribuor_List[]) param;
                    for (int k = 0; k < Market_Distribuor_List.length; k++) {
                        autotext_distri_list_name.add(Market_Distribuor_List[k].getMarket_distr_name());
                        autotext_distri_list_id.add(Market_Distribuor_List[k].getMarket_distr_id());
                    }
                    adapter_distributor = new ArrayAdapter(SERVICECOMPLAINTSACTIVITY, android.R.layout.simple_list_item_1, autotext_distri_list_name);
                    auto_distrisearch_txt.setAdapter(adapter_distributor);
                }
            }

            @Override
            public void notifyError(String param) {
            }
        });
    }

    public void beatAPIRequest(){
        // Cleared before the call, because the response appends to these lists. A 0 response
        // clears beat and outlet and shows a toast.
        autotext_beat_list_id.clear();
        autotext_beat_list_name.clear();
        HashMap<String,String>beat_params = new HashMap<>();
        beat_params.put("key","beat_list");
        beat_params.put("comp_id",comp_id);
        beat_params.put("dist_id",str_Distr_Id);
        VolleyRequest.getInstance().serviceComplaintAPICall(SERVICECOMPLAINTSACTIVITY, "beat", beat_params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object param) {
                if (param.equals(0)){
                    //Clear Beat Details
                    ClearBeatlist();
                    //Clear Outlet Details
                    ClearOutletlist();
                    toastmessage("No beat found");
                }else{
                    Market_Beat_List = (ServiceComplaint_Model.Market_Beat_List[]) param;
                    for (int k=0; k<Market_Beat_List.length; k++){
                        autotext_beat_list_id.add(Market_Beat_List[k].getMarket_beat_id());
                        autotext_beat_list_name.add(Market_Beat_List[k].getMarket_beat_name());
                    }
                    adapter_beat = new ArrayAdapter(SERVICECOMPLAINTSACTIVITY,android.R.layout.simple_list_item_1,autotext_beat_list_name);
                    auto_beatsearch_txt.setAdapter(adapter_beat);
                }
            }

            @Override
            public void notifyError(String param) {

            }
        });
    }

    public void outletAPIRequest(){
        // Same pattern for outlets. A 0 response clears only the outlet level.
        autotext_outlet_list_id.clear();
        autotext_outlet_list_name.clear();
        HashMap<String,String>outlet_params = new HashMap<>();
        outlet_params.put("key","shop_list");
        outlet_params.put("comp_id",comp_id);
        outlet_params.put("beat_id",str_Beat_Id);
        VolleyRequest.getInstance().serviceComplaintAPICall(SERVICECOMPLAINTSACTIVITY, "outlet", outlet_params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object param) {
                if (param.equals(0)){
                    //Clear Outlet Details
                    ClearOutletlist();
                    toastmessage("No outlet found");
                }else{
                    Market_Outlet_List = (ServiceComplaint_Model.Market_Outlet_List[]) param;
                    for (int k=0; k<Market_Outlet_List.length; k++){
                        autotext_outlet_list_id.add(Market_Outlet_List[k].getMarket_outlet_id());
                        autotext_outlet_list_name.add(Market_Outlet_List[k].getMarket_outlet_name());
                    }
                    adapter_outlet = new ArrayAdapter(SERVICECOMPLAINTSACTIVITY,android.R.layout.simple_list_item_1,autotext_outlet_list_name);
                    auto_Outletsearch_txt.setAdapter(adapter_outlet);
                }
            }

            @Override
            public void notifyError(String param) {

            }
        });
    }

    //Service types, then complaint types
    public void complaintTypeAPIRequest(){
        servicetype_name.clear();
        HashMap<String,String> servicecomplainttype_apiparams = new HashMap<>();
        servicecomplainttype_apiparams.put("key","list");
        servicecomplainttype_apiparams.put("comp_id",comp_id);
        VolleyRequest.getInstance().complaintTypeAPICall(SERVICECOMPLAINTSACTIVITY, "list", servicecomplainttype_apiparams, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object param) {
                // Both branches go on to the complaint types, so an empty service list does not
                // stop that load. In that case the spinner keeps no adapter and validation asks
                // for a service type.
                if (param.equals(0)){
                    typeofcomplaintAPIRequest();
                }else{
                    TypeofService_List = (ServiceComplaint_Model.TypeofService_List[]) param;
                    // The placeholder at index 0 shifts every service by one, which the spinner
                    // listener undoes with i - 1.
                    servicetype_name.add("---Select Service---");
                    for (int k = 0; k< TypeofService_List.length; k++){
                        servicetype_name.add(TypeofService_List[k].getTypeofservice_name());
                    }
                    adapter_type=new ArrayAdapter(SERVICECOMPLAINTSACTIVITY,android.R.layout.simple_spinner_item,servicetype_name);
                    adapter_type.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_servicetype.setAdapter(adapter_type);
                    // Selecting position 0 fires the listener with the placeholder, which leaves
                    // the service values empty until the user picks one.
                    spn_servicetype.setSelection(0);
                    typeofcomplaintAPIRequest();
                }
            }
            @Override
            public void notifyError(String param) {
            }
        });
    }

    public void typeofcomplaintAPIRequest(){
        // With a 0 response the list stays empty and no adapter is set, so no complaint type can
        // be picked.
        autotext_complaint_list_name.clear();
        HashMap<String,String> typeofcomplainttype_apiparams = new HashMap<>();
        typeofcomplainttype_apiparams.put("key","list");
        typeofcomplainttype_apiparams.put("comp_id",comp_id);
        VolleyRequest.getInstance().complaintTypeMasterAPICall(SERVICECOMPLAINTSACTIVITY, "list", typeofcomplainttype_apiparams, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object param) {
                if (!param.equals(0)){
                    TypeComplaint_List = (ServiceComplaint_Model.TypeComplaint_List[]) param;
                    for (int k = 0; k< TypeComplaint_List.length; k++){
                        autotext_complaint_list_name.add(TypeComplaint_List[k].getComplaint_type_name());
                    }
                    adapter_complaint_type=new ArrayAdapter(SERVICECOMPLAINTSACTIVITY,android.R.layout.simple_list_item_1,autotext_complaint_list_name);
                    auto_complaintsearch_txt.setAdapter(adapter_complaint_type);
                }
            }
            @Override
            public void notifyError(String param) {
            }
        });
    }

    public void outletViewAPIRequest(){
        // Cleared before the call because setValuesFromText appends to them. This runs on every
        // outlet pick and on return from the outlet page.
        autotext_chiller_serialnumber.clear();
        autotext_chiller_make.clear();
        autotext_chiller_capcity.clear();
        HashMap<String,String>viewoutlet_params = new HashMap<>();
        viewoutlet_params.put("key","view");
        viewoutlet_params.put("shop_id",str_Outlet_Id);
        viewoutlet_params.put("comp_id",comp_id);
        viewoutlet_params.put("emp_id",emp_id);
        VolleyRequest.getInstance().shopmasterAPICall(SERVICECOMPLAINTSACTIVITY, "view", viewoutlet_params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object param) {
                if (param.equals("0")){
                    toastmessage("No data available");
                } else {
                    // The shop details come from storage through UtilClass.getshopdetails, while
                    // the chiller details come in the response itself.
                    shopmaster_details = UtilClass.getshopdetails(SERVICECOMPLAINTSACTIVITY);
                    chiller_details = (MShopMasterView.MShopMasterChillerDetails[]) param;
                    setValuesFromText();
                }
            }
            @Override
            public void notifyError(String param) {
            }
        });
    }

    //Set Values and arrayadapter
    private void setValuesFromText(){
        if (shopmaster_details!=null && shopmaster_details.length>0){
            // Owner and address fall back to empty text when missing, so no stale values from the
            // previous outlet remain.
            if (shopmaster_details[0].getView_shop_owner()!=null && !shopmaster_details[0].getView_shop_owner().equals("")){
               tv_contactperson_name.setText(shopmaster_details[0].getView_shop_owner());
            }else{
            tv_contactperson_name.setText("");
            }

            if (shopmaster_details[0].getView_shop_aders()!=null && !shopmaster_details[0].getView_shop_aders().equals("")){
                tv_shops_address.setText(shopmaster_details[0].getView_shop_aders());
            }else{
            tv_shops_address.setText("");
            }

            if (shopmaster_details[0].getView_shop_contact()!=null ){
                String contact_array = shopmaster_details[0].getView_shop_contact();
                // Contacts arrive comma separated, and only the first fills the outlet phone.
                // "first,second" gives "first", and a value without a comma is used whole.
                String[] contact = contact_array.split(",");

                if (contact.length==2){
                    String contact_one = contact[0];
                    String contact_two = contact[1];
                    ext_phone_num1.setText(contact_one);
                }else{
                    String contact_one = contact[0];
                    ext_phone_num1.setText(contact_one);
                }
            }
        }

        if (chiller_details!=null && chiller_details.length>0){
            // With more than one chiller, the serial selector is shown, the current values are
            // cleared and the aligned lists are built, so the user must pick a serial. With
            // exactly one, the selector is hidden and the values are filled directly. With none,
            // the values are cleared and validation then asks for chiller data.
            if (chiller_details.length!=1){
                lyt_chiller_serial_selection.setVisibility(View.VISIBLE);
                clearChillerDetails();
                for (int k=0; k<chiller_details.length; k++){
                    if (chiller_details[k].getView_chiller_serial_no()!=null){
                        autotext_chiller_serialnumber.add(chiller_details[k].getView_chiller_serial_no());
                    }else{
                        autotext_chiller_serialnumber.add("");
                    }
                    if (chiller_details[k].getView_chiller_barnd()!=null){
                        autotext_chiller_make.add(chiller_details[k].getView_chiller_barnd());
                    }else{
                        autotext_chiller_make.add("");
                    }
                    if (chiller_details[k].getView_chiller_capcity()!=null){
                        autotext_chiller_capcity.add(chiller_details[k].getView_chiller_capcity());
                    }else{
                        autotext_chiller_capcity.add("");
                    }
                }
                adapter_chillerserialno = new ArrayAdapter(SERVICECOMPLAINTSACTIVITY,android.R.layout.simple_list_item_1,autotext_chiller_serialnumber);
                auto_chillernumbersearch_txt.setAdapter(adapter_chillerserialno);
            }else{
                lyt_chiller_serial_selection.setVisibility(View.GONE);
                if (chiller_details[0].getView_chiller_barnd()!=null && !chiller_details[0].getView_chiller_barnd().equals("")){
                    tv_chiller_make.setText(chiller_details[0].getView_chiller_barnd());
                    str_Chiller_Make = chiller_details[0].getView_chiller_barnd();
                }else{
                    tv_chiller_make.setText("");
                    str_Chiller_Make = "";
                }

                if (chiller_details[0].getView_chiller_capcity()!=null && !chiller_details[0].getView_chiller_capcity().equals("")){
                    tv_chiller_capcity.setText(chiller_details[0].getView_chiller_capcity());
                    str_Chiller_Capcity = chiller_details[0].getView_chiller_capcity();
                    }else{
                    tv_chiller_capcity.setText("");
                    str_Chiller_Capcity = "";
                }

                if (chiller_details[0].getView_chiller_serial_no()!=null && !chiller_details[0].getView_chiller_serial_no().equals("")){
                    tv_chiller_serial_no.setText(chiller_details[0].getView_chiller_serial_no());
                    str_Chiller_Serial_No = chiller_details[0].getView_chiller_serial_no();
                }else{
                    tv_chiller_serial_no.setText("");
                    str_Chiller_Serial_No = "";
                }
            }
        }else{
            clearChillerDetails();
        }
    }

    /** Empties the chiller make, capacity and serial number, shown and kept. */
    private void clearChillerDetails() {
        tv_chiller_make.setText("");
        str_Chiller_Make = "";
        tv_chiller_capcity.setText("");
        str_Chiller_Capcity = "";
        tv_chiller_serial_no.setText("");
        str_Chiller_Serial_No = "";
    }

    //Share image alert dialog
    private void shareimagealerts(){
        View share_popup = LayoutInflater.from(SERVICECOMPLAINTSACTIVITY).inflate(R.layout.share_alertdialog,null);
        AlertDialog.Builder share_builder = new AlertDialog.Builder(SERVICECOMPLAINTSACTIVITY);
        // Either button closes the screen. YES first hands the photos to the share intent.
        share_builder.setView(share_popup)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sharingoptionwhatsapp();
                        finish();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       finish();
                    }
                });
        share_builder.show();
    }

    private void sharingoptionwhatsapp(){
        // Checks two messaging app packages. The second setType replaces the first, so the intent
        // goes out as image/jpg with the text and the photo list as extras. With both apps
        // installed a chooser is offered; with one, the intent targets that package; with neither,
        // only a toast shows.
        boolean installed = appInstalledOrNot("com.whatsapp");   //WhatsApp
        boolean installed2 = appInstalledOrNot("com.whatsapp.w4b");   //WhatsApp Business
        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Chiller Service - "+str_Outlet_Name+"\nComplaint Type - "+str_TypeofComplaint);
        whatsappIntent.setType("text/plain");
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, imgeuri);
        whatsappIntent.setType("image/jpg");

        if (installed && installed2){
            startActivity(Intent.createChooser(whatsappIntent,"Share"));
            startActivity(whatsappIntent);
        } else if (installed){
            whatsappIntent.setPackage("com.whatsapp");
            startActivity(whatsappIntent);
        }else if (installed2){
            whatsappIntent.setPackage("com.whatsapp.w4b");
            startActivity(whatsappIntent);
        } else {
            toastmessage("Please install WhatsApp to share photos.");
        }
    }

    private boolean appInstalledOrNot(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // read as not installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    //Date picker dialog
    private void DateTimePickers(){
        txt_complaint_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field fails to parse, so the dialog opens on today; a field that holds
                // a date reopens on that date.
                String get_selectedDate = txt_complaint_date.getText().toString();

                java.util.Date date = new java.util.Date();
                try {
                    date=dateFormat.parse(get_selectedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                DatePickerDialog dialog =new DatePickerDialog(SERVICECOMPLAINTSACTIVITY,DatePickeStartDate,cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH));
                dialog.setCanceledOnTouchOutside(false);
                // Dates after today cannot be picked.
                dialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
                dialog.show();
            }
        });
        DatePickeStartDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Calendar months are zero-based like the picker's, so monthOfYear goes in
                // unchanged. The field shows dd-MM-yyyy, while str_complaint_date keeps yyyy-MM-dd
                // for the request.
                calendar.set(Calendar.YEAR,year);
                calendar.set(Calendar.MONTH,monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                Date date = calendar.getTime();
                String formatteddate = dateFormat.format(date);
                txt_complaint_date.setText(formatteddate);
                str_complaint_date = dateFormat_Date.format(date);
            }
        };
        // Starts blank, so validation requires a pick.
        txt_complaint_date.setText("");
        str_complaint_date ="";
    }

    @Override
    public void onBackPressed() {
        // The back key, the back arrow and Cancel all land here, so leaving always asks first. NO
        // keeps the form as it is.
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(SERVICECOMPLAINTSACTIVITY);
        alert.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
        alert.setMessage("Are you sure want to exit this page?");
        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                finish();
            }
        });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        alert.show();
    }

    private void photo_alertmsg(String message) {
        // The reminder shows once per screen. OK clears the flag, so later taps go straight to the
        // permission check and the camera. Closing the dialog another way opens no camera and
        // keeps the flag. Clearing isOutletMasterNav keeps the return from the camera from
        // reloading outlet details.
        if(photo_alertmsg){
            android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(SERVICECOMPLAINTSACTIVITY);
            alert.setTitle(Html.fromHtml("<font color='#532f9c'>Only Chiller Photo</font>"));
            alert.setMessage(message);
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    photo_alertmsg = false;
                    isOutletMasterNav=false;
                    checkpermissioncamera();
                }
            });
            alert.show();
        }else{
            checkpermissioncamera();
        }
    }

    /**
     * Below API M the camera opens without a runtime check. On M and newer CAMERA is
     * requested first when it is missing, and onRequestPermissionsResult opens the camera once it
     * is granted.
     */
    public void checkpermissioncamera(){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            cameraOpen();
        }else{
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
            }else{
                cameraOpen();
            }
        }
    }

    public void cameraOpen(){
        // createTempFile adds its own random digits between prefix and suffix, so names look like
        // photo-N.jpg followed by digits and .jpg. The file sits in the app's external pictures
        // folder.
        String imagename = "photo-"+generator_image.nextInt(10000)+".jpg";
        File storageDirectory = SERVICECOMPLAINTSACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile;
        try {
            imageFile = File.createTempFile(imagename,".jpg",storageDirectory);
            photoPath = imageFile.getAbsolutePath();
            // The camera writes the full photo into this file through a content URI. The authority
            // must match a FileProvider declared for the app.
            imageuri = FileProvider.getUriForFile(this, "com.jalvelor.salesforceapp.fileprovider", imageFile);
            Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera_intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
            // onActivityResult reads photoPath, not the returned intent data, because the photo
            // goes to EXTRA_OUTPUT.
            startActivityForResult(camera_intent, CAMERA_REQUEST);
        } catch (IOException e) {
            // If the file cannot be created, the camera does not open and nothing is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled here. The location request from getLocation_1 uses
        // code 1 and gets no action.
        if (requestCode == MY_CAMERA_PERMISSION_CODE){
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
                toastmessage("Camera permission granted");
                cameraOpen();
            }
            else
            {
                toastmessage("Camera permission denied");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled captures are ignored, so the previous photo in that slot stays.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK){
            try{
                Bitmap imageBitmap = UtilClass.decodeToRotate(photoPath);
                // Read here on the main thread so the background task can fall back to the outlet
                // address without touching the view.
                str_outlet_address = tv_shops_address.getText().toString();

                if (str_selectimage.equals("one")){
                    img_chillerphoto1.setImageBitmap(imageBitmap);
                    rotatebitmap1 = imageBitmap;
                    // The counter rises before the task starts, so PostVisitCreation cannot see
                    // zero while this photo is still being processed.
                    printPhotoTaskCount++;
                    new BackgroundPhotoTask("1").execute(imageBitmap);
                } else if (str_selectimage.equals("two")){
                    img_chillerphoto2.setImageBitmap(imageBitmap);
                    printPhotoTaskCount++;
                    rotatebitmap2 = imageBitmap;
                    new BackgroundPhotoTask("2").execute(imageBitmap);
                }


            }catch (Exception e){
                e.printStackTrace();
                toastmessage("Error onActivityResult  : "+e.toString());
            }
        }
    }

    //Draws the outlet, date, address, employee, distributor and complaint type on a copy of the photo and saves it to the gallery
    public  Uri getLocalBitmapUri(Bitmap bmp, String outlet_name, String datetime, String address, String distributor, String employee, String complainttype, Context context) {
        Uri bmpUri = null;
        // A mutable ARGB_8888 copy is needed because a Canvas draws only into a mutable bitmap;
        // the caller's bitmap is not drawn on.
        Bitmap imageBitmap = Bitmap.createBitmap(bmp);
        imageBitmap = imageBitmap.copy(Bitmap.Config.ARGB_8888, true);
        try {
            int width = imageBitmap.getWidth();
            int height = imageBitmap.getHeight();

            int textSize=0;
            // Photos up to 500 px high get 60 px text, and taller ones get 90 px. The layout
            // further down is chosen by this size.
            if (height<= 500){
                textSize = 60;
            }else{
                textSize = 90;
            }



            Canvas canvas = new Canvas(imageBitmap);
            Paint paint = new Paint();

            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);


            canvas = new Canvas(imageBitmap);
            paint = new Paint();

            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);

            canvas = new Canvas(imageBitmap);
            paint = new Paint();

            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);

            //Right and bottom size calculation
            Paint emp_paint = new Paint();
            emp_paint.setTextSize(textSize);
            emp_paint.setColor(Color.WHITE);
            emp_paint.setStyle(Paint.Style.FILL);
            Rect emp_bounds = new Rect();
            emp_paint.getTextBounds(employee, 0, employee.length(), emp_bounds);
            int employee_text_width = emp_bounds.width();
            // Each right-side label starts at the width minus its measured width minus 20, leaving
            // a margin. With a width of 1000 and a 300 px name, x is 680.
            employee_text_width = employee_text_width + 20;

            Canvas canvas_emp = new Canvas(imageBitmap);
            Paint paint_emp = new Paint();

            paint_emp.setColor(Color.WHITE);
            paint_emp.setTextSize(textSize);
            paint_emp.setTextAlign(Paint.Align.LEFT);

            Paint distri_paint = new Paint();
            distri_paint.setTextSize(textSize);
            distri_paint.setColor(Color.WHITE);
            distri_paint.setStyle(Paint.Style.FILL);
            Rect distri_bounds = new Rect();
            distri_paint.getTextBounds(distributor, 0, distributor.length(), distri_bounds);
            int distributor_text_width = distri_bounds.width();
            distributor_text_width = distributor_text_width + 20;

            Paint compli_paint = new Paint();
            compli_paint.setTextSize(textSize);
            compli_paint.setColor(Color.WHITE);
            compli_paint.setStyle(Paint.Style.FILL);
            Rect compli_bounds = new Rect();
            distri_paint.getTextBounds(complainttype, 0, complainttype.length(), compli_bounds);
            int complaint_text_width = compli_bounds.width();
            complaint_text_width = complaint_text_width + 20;


            Canvas canvas_complaint = new Canvas(imageBitmap);
            Paint paint_complaint = new Paint();
            paint_complaint.setColor(Color.WHITE);
            paint_complaint.setTextSize(textSize);
            paint_complaint.setTextAlign(Paint.Align.LEFT);


            Canvas canvas_distributor = new Canvas(imageBitmap);
            Paint paint_distributor = new Paint();
            paint_distributor.setColor(Color.WHITE);
            paint_distributor.setTextSize(textSize);
            paint_distributor.setTextAlign(Paint.Align.LEFT);

            //Text positions depend on the text size
            if (textSize==90){
                float datetime_x=50;
                float y_outlet = 150;
                float y_date = 390;
                float y_complaintype = height-150;
                float y_employee = height-390;

                float address_x=50;
                float address_y=270;
                float y_disytibutor = height-270;


                //outlet
                canvas.drawText(outlet_name, datetime_x , y_outlet, paint);

                //Date and time
                canvas.drawText(datetime, datetime_x , y_date, paint);

                //Address
                canvas_distributor.drawText(address, address_x, address_y, paint_distributor);

                //Employee Name
                canvas_emp.drawText(employee, width-employee_text_width, y_employee, paint_emp);

                //Distributor Name
                canvas_distributor.drawText(distributor, width-distributor_text_width, y_disytibutor, paint_distributor);

                //Complaint type
                canvas_complaint.drawText(complainttype, width-complaint_text_width, y_complaintype, paint_complaint);

            }else{
                // The smaller layout puts the left column at 100, 220 and 340 and the right column
                // at height minus 260, 150 and 40. With a height of 480, the right labels land at
                // 220, 330 and 440.
                float datetime_x=50;
                float y_outlet = 100;
                float y_date = 340;
                float y_complaintype = height-40;
                float y_employee = height-260;
                float address_x=50;
                float address_y=220;
                float y_distoribor=height-150;
                //outlet
                canvas.drawText(outlet_name, datetime_x , y_outlet, paint);

                //Date and time
                canvas.drawText(datetime, datetime_x , y_date, paint);

                //Address
                if (address!=null){
                    canvas_distributor.drawText(address, address_x, address_y, paint_distributor);
                }else{
                    canvas_distributor.drawText("", address_x, address_y, paint_distributor);
                }


                //Employee Name
                canvas_emp.drawText(employee, width-employee_text_width, y_employee, paint_emp);

                //Distributor Name
                canvas_distributor.drawText(distributor, width-distributor_text_width, y_distoribor, paint_distributor);

                //Complaint type
                canvas_complaint.drawText(complainttype, width-complaint_text_width, y_complaintype, paint_complaint);
            }

        } catch (Exception e) {
            // A drawing error is shown, and the bitmap is still saved with whatever was drawn up
            // to that point.
            toastmessage("Error Bitmap : "+e.toString());
        }
        // The name carries a random number from 0 to 999. insertImage stores the image in the
        // shared gallery and returns its URI as a string, which is parsed here.
        String imagename = "Image-"+generator.nextInt(1000)+".jpg";
        bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), imageBitmap, imagename, null));
        return bmpUri;
    }

    //Reset values
    public void clearStringValues(){
        // Gives every selection and photo field an empty starting value. isOutletMasterNav starts
        // false and photo_alertmsg true, so the first photo tap shows the reminder.
        str_service_id = "";
        str_Market_Id = "";
        str_Market_Name = "";
        str_Distr_Id = "";
        str_Distr_Name = "";
        str_Beat_Id = "";
        str_Beat_Name = "";
        str_Outlet_Id = "";
        str_Outlet_Name = "";
        str_Service_Type = "";
        str_TypeofComplaint = "";
        str_Chiller_Make = "";
        str_Chiller_Capcity = "";
        str_Chiller_Serial_No = "";
        str_complaint_date = "";
        str_Service_Type_emp_id = "";
        str_selectimage = "";
        photoPath = "";
        encodedBase64Image_One = "";
        encodedBase64Image_Two = "";
        str_photo_cap_datetime = "";
        str_outlet_address = "";
        str_photo_cap_address ="";
        isOutletMasterNav = false;
        photo_alertmsg = true;
    }

    public void ClearDistributorlist(){
        // Empties the list, the field text and the kept id and name, and sets a fresh empty
        // adapter so old suggestions vanish. A zone pick clears all three levels, a distributor
        // pick clears beat and outlet, and a beat pick clears outlet.
        autotext_distri_list_name.clear();
        autotext_distri_list_id.clear();
        auto_distrisearch_txt.setText("");
        str_Distr_Id = "";
        str_Distr_Name = "";
        adapter_distributor = new ArrayAdapter(SERVICECOMPLAINTSACTIVITY,android.R.layout.simple_list_item_1,autotext_distri_list_name);
        auto_distrisearch_txt.setAdapter(adapter_distributor);
        ClearLabeText();
    }

    public void ClearBeatlist(){
        autotext_beat_list_name.clear();
        autotext_beat_list_id.clear();
        auto_beatsearch_txt.setText("");
        str_Beat_Id = "";
        str_Beat_Name = "";
        adapter_beat = new ArrayAdapter(SERVICECOMPLAINTSACTIVITY,android.R.layout.simple_list_item_1,autotext_beat_list_name);
        auto_beatsearch_txt.setAdapter(adapter_beat);
        ClearLabeText();
    }

    public void ClearOutletlist(){
        autotext_outlet_list_name.clear();
        autotext_outlet_list_id.clear();
        auto_Outletsearch_txt.setText("");
        str_Outlet_Id = "";
        str_Outlet_Name = "";
        adapter_outlet = new ArrayAdapter(SERVICECOMPLAINTSACTIVITY,android.R.layout.simple_list_item_1,autotext_outlet_list_name);
        auto_Outletsearch_txt.setAdapter(adapter_outlet);
        ClearLabeText();
    }

    public void ClearLabeText(){
        // Blanks the outlet and chiller labels and the outlet phone. The kept chiller strings and
        // the raised-by phone are left as they are.
        tv_chiller_capcity.setText("");
        tv_chiller_make.setText("");
        tv_chiller_serial_no.setText("");
        tv_contactperson_name.setText("");
        tv_shops_address.setText("");
        ext_phone_num1.setText("");
    }

    public void toastmessage(String tt){
        // Shows the text in a custom layout as a long toast. It inflates views, so it is called
        // from the main thread.
        LayoutInflater inflater = getLayoutInflater();
        View toast_layout =  inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView toast_text = toast_layout.findViewById(R.id.text);
        toast_text.setText(tt);
        Toast toast = new Toast(SERVICECOMPLAINTSACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toast_layout);
        toast.show();
    }

    //Valid phone number
    private boolean isValidMobile(String phone)
    {
        // Accepts 10 to 13 characters that are not all letters. "9876543210" (10 characters) and
        // "+919876543210" (13) pass. "12345" is too short, and "abcdefghijk" matches the letter
        // pattern and is rejected.
        return !Pattern.matches("[a-zA-Z]+", phone) && phone.length() >= 10 && (phone.length() <= 13);
    }

    //Start GoogleService
    public void getLocation_1() {
        // Starts the location service only when both fine and coarse permissions are held;
        // otherwise it asks for fine location alone.
        if (ContextCompat.checkSelfPermission(SERVICECOMPLAINTSACTIVITY,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(SERVICECOMPLAINTSACTIVITY, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    startService(new Intent(SERVICECOMPLAINTSACTIVITY, GoogleService.class));
        } else {
            ActivityCompat.requestPermissions(SERVICECOMPLAINTSACTIVITY,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
                }
    }

    //Picks the most accurate stored location, falling back to the last known one
    public void getCurrentLocation(){
        // Keeps the fix from "locationlist" with the lowest accuracy value. For values 12, 5.5 and
        // 8 it keeps the 5.5 fix, and on a tie the earlier fix stays. The default "default value"
        // is not a JSON array, so a missing list throws and sets "0.0". A null or "0.0" latitude
        // then falls back to the last known location.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String locationjson = sharedPreferences.getString("locationlist", "default value");
        float longitute_accuracy;
        if (locationjson!=null) {
            longitute_accuracy = 0;
            try {
                JSONArray val = new JSONArray(locationjson);
                if (val.length() > 0) {
                    for (int i = 0; i < val.length(); i++) {
                        JSONObject object = val.getJSONObject(i);
                        if (i == 0) {
                            accuracy_lat = object.getString("latitude");
                            accuracy_long = object.getString("longitude");
                            longitute_accuracy = Float.parseFloat(object.getString("accuracy"));
                        } else {
                            if (Float.parseFloat(object.getString("accuracy")) < longitute_accuracy) {
                                longitute_accuracy = Float.parseFloat(object.getString("accuracy"));
                                accuracy_lat = object.getString("latitude");
                                accuracy_long = object.getString("longitude");
                            }
                        }
                    }
                } else {
                    accuracy_lat = "0.0";
                    accuracy_long = "0.0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        }
        if (accuracy_lat==null || accuracy_lat.equals("0.0")) {
            accuracy_lat = sharedPreferences.getString("last_known_location_lat", "0.0");
            accuracy_long = sharedPreferences.getString("last_known_location_lng", "0.0");
        }
    }

    @Override
    public void onResume() {
        // Also runs on first start and on return from the camera. Only a return from the outlet
        // page, flagged by img_edit_action, reloads outlet details, and the flag is reset so each
        // return reloads once.
        super.onResume();
        if (isOutletMasterNav!=null && isOutletMasterNav){
            outletViewAPIRequest();
        }
        isOutletMasterNav=false;
    }
}

/*
 * Shows one chiller service complaint fetched from the server and lets a permitted user edit it,
 * change its status, assign a service engineer, manage spare parts, retake up to two photos and
 * submit the update. onCreate reads the user and the intent, opens the screen read-only with
 * enableDisableText and starts viewComplaintRequest; its callback runs setServiceValues and then
 * emplistAPIRequest. The edit icon calls enableupdatetext, and submit runs validation and then
 * UpdateAPIRequest. On success PostServiceUpdate waits until printPhotoTaskCount reaches zero, so
 * the background photo tasks have stored their Base64 text and stamped share uris. It then uploads
 * the photos and offers to share them.
 */
package com.jalvelor.salesforceapp.ChillerComplaint;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Adapter.ComplaintSapreAdapter;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Service_Complaint_Update_Activity extends AppCompatActivity {

    /**
     * Every view reference is bound once in onCreate by findViewById and never reassigned, so
     * listeners, callbacks and both inner tasks all read the same instances.
     */
    ImageView img_back, img_edit_view, img_chillerphoto1, img_call_btn_one,img_call_assign_person,
            img_call_btn_two, img_chillerphoto2;
    Button btn_complaint_cancel, btn_complaint_submit;
    EditText ext_phone_num1, ext_phone_num2, etxt_spare_count,etxt_comments,etxt_spare_price,
            etxt_assign_emp_contact_no;
    LinearLayout lyt_complaint_submit_cancel,
            lyt_spare_layout,lyt_spare_count_lyt,
            lyt_assign_emp,lyt_assign_lyt,lyt_resolve_lyt,lyt_withdrawn_lyt,
            lyt_edit_chiller_action,lyt_share_visits;
    Spinner spn_servicestatus;
    AutoCompleteTextView employee_search_txt, spare_search_txt;
    RecyclerView spare_list;
    TextView txt_complaint_date,txt_outlet_name,txt_beat_name,txt_state_market_zone,txt_distri_name,txt_service_type,
            txt_chiller_make,txt_chiller_capcity,txt_chiller_serial_no,txt_complaint_type,
            txt_create_emp_name,txt_create_date,txt_assign_emp_name,txt_assign_date,
            txt_resolved_emp_name,txt_resolved_date,txt_spare_clear,spare_add_action,
            txt_withdrawn_emp_name,txt_withdrawn_date,
            txt_raised_emp_name;
    ProgressBar progressBar_one,progressBar_two;


    /**
     * Set to this at the start of onCreate and used as the Context for dialogs, adapters, requests
     * and preferences, including inside anonymous listeners and the inner AsyncTask classes, where
     * a bare this would name the inner object instead.
     */
    public Service_Complaint_Update_Activity UPDATESERVICECOMPLAINTSACTIVITY;
    //UserDetails
    MCompanyLogin[] user_details;
    /**
     * str_selectimage is set to "one" or "two" by the photo taps and decides which slot the camera
     * result fills; str_complaint_date holds the date-only form of the complaint's from-date that
     * the update sends back.
     */
    String str_complaint_date, str_selectimage;
    /**
     * Read from the launching intent's extras; the id drives the view request and the update, and
     * the status picks which sections enableDisableText shows and takes part in the edit-icon
     * rules in setServiceValues.
     */
    String selected_complanit_id, selected_complanit_status;
    /**
     * Working copy of the complaint that UpdateAPIRequest sends. setServiceValues fills it from
     * the loaded record, the pickers and spinner change it, and validation rewrites the assign,
     * resolve and withdraw ids and dates according to the status chosen.
     */
    String str_Complaint_Status, str_Create_emp_id, str_Assign_emp_id, str_Assign_emp_name,
            str_Outlet_Id,str_Outlet_Name, str_Spare_Id, str_Spare_Name,
            str_Distr_Id, str_Distr_Name, str_TypeofComplaint,
            str_Withdraw_emp_id,str_Withdraw_date,str_photo_cap_address,str_print_emp_name,
            str_photo_cap_datetime, str_Resolved_date,str_Resolved_emp_id,
            str_Assign_date, str_Beat_Id, str_Market_Id,str_Beat_Name, str_Market_Name;
    /**
     * Chiller rows from outletViewAPIRequest; only element 0 is ever shown.
     */
    MShopMasterView.MShopMasterChillerDetails[] chiller_details;
    /**
     * comp_inchage_ind equal to "1" allows the Withdraw status for any complaint;
     * serviceAssignIndicator equal to "1" shows the engineer picker, the outlet edit action and
     * the edit icon; photoPath is the absolute file path the camera writes to and the result
     * callback decodes.
     */
    String comp_id, emp_id, comp_inchage_ind,comp_emp_id,user_id,
            str_emp_name_id,serviceAssignIndicator,
            photoPath;
    /**
     * Recomputed in every validation call: true when the user created the complaint or
     * comp_inchage_ind is "1". Only the Withdraw status checks it.
     */
    boolean isWithdrawStatus_admin;

    ArrayAdapter autosearch_sparename;
    /**
     * Spare rows sent as service_item_list. Each append here also appends the name to
     * array_sparename, and the removal paths act on both at the same position, so index i in each
     * describes the same spare.
     */
    JSONArray add_sparename_json = new JSONArray();

    ComplaintSapreAdapter sapreAdapter;

    //Arraylist
    ServiceComplaint_Model.ViewService_List[] ViewService_List;
    /**
     * The status, spare and item arrays come from UtilClass storage read after the view response;
     * the complaint array itself comes from that response and only its element 0 is used.
     */
    ServiceComplaint_Model.ServiceStatus_List[] ServiceStatus_List;
    ServiceComplaint_Model.SparePart_List[] SparePart_List;
    ServiceComplaint_Model.ViewServiceItem_List[]  ViewServiceItem_List;

    /**
     * Parallel engineer lists filled by emplistAPIRequest: index i of names, ids and phones always
     * belongs to the same engineer, which is why a missing phone is stored as an empty string
     * rather than skipped.
     */
    List<String> emp_name_list = new ArrayList<String>();
    List<String> emp_unique_id_list = new ArrayList<String>();
    List<String> emp_phone_no_list = new ArrayList<String>();

    ServiceComplaint_Model.ServiceEmp_List[] ServiceEmp_List;
    ArrayAdapter autosearch_emp_name, adapter_service_status;
    /**
     * Built in the same order as ServiceStatus_List, so a spinner position is also a valid index
     * into that array.
     */
    List<String> servicestatus = new ArrayList<String>();
    /**
     * Parallel spare ids and names behind the spare autocomplete; a chosen name is mapped back to
     * its id by the first equal name.
     */
    List<String> autotext_spare_item_id = new ArrayList<String>();
    List<String> autotext_spare_item_name = new ArrayList<String>();
    /**
     * Names of spares already listed; adding a spare whose name appears here is refused with a
     * toast.
     */
    List<String> array_sparename = new ArrayList<String>();
    /**
     * The two Base64 strings are written by BackgroundPhotoTask for slot 1 or 2 and stay null for
     * a slot without a new photo; photouploadapirequest sends both. str_service_id is the id read
     * from preferences after a successful update.
     */
    String str_service_id,encodedBase64Image_One,encodedBase64Image_Two;
    /**
     * Parallel gallery lists with one entry per server photo, photo one first; setServiceValues
     * zips them by index into ImageModel objects for the viewer.
     */
    List<String> gallery_img_array = new ArrayList<String>();
    List<String> gallery_img_name_array= new ArrayList<String>();
    List<String> gallery_img_disti_array= new ArrayList<String>();
    List<String> gallery_img_vdate_array= new ArrayList<String>();
    List<String> gallery_lat_array= new ArrayList<String>();
    List<String> gallery_long_array= new ArrayList<String>();

    /**
     * isbackclick turns true in edit mode, where the engineer dropdown opens on touch and back
     * asks for confirmation. isphotoview is true in view mode, where photo taps open the viewer,
     * and false in edit mode, where they open the camera. isOutletMasterNav makes the next
     * onResume reload chiller details once.
     */
    boolean isbackclick = false, isphotoview = true, isOutletMasterNav = false;

    /**
     * Request code matched in onRequestPermissionsResult so the camera opens right after the user
     * grants the permission.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Coordinates chosen by getCurrentLocation, kept as strings, and turned into the address
     * stamped on newly taken photos.
     */
    String accuracy_lat,accuracy_long;
    /**
     * generator numbers the stamped images saved to the media store (0 to 999); generator_image
     * numbers the camera temp files (0 to 9999).
     */
    Random generator = new Random();
    Random generator_image = new Random();
    /**
     * uri_photo1 and uri_photo2 point at the stamped copies saved to the media store for sharing
     * and are set by either photo task; imageuri is the FileProvider uri handed to the camera app.
     */
    Uri uri_photo1 = null, uri_photo2 = null,imageuri = null;
    Bitmap rotatebitmap1 = null,rotatebitmap2=null;
    /**
     * Count of BackgroundPhotoTask runs not yet finished. It rises on the UI thread just before
     * execute and falls in onPostExecute, and PostServiceUpdate keeps waiting while it is above
     * zero.
     */
    int printPhotoTaskCount = 0;
    //uris of the photos to share
    ArrayList<Uri> imgeuri = new ArrayList<Uri>();
    /**
     * One ImageModel per server photo, handed whole to the photo viewer together with a start
     * position.
     */
    ArrayList<ImageModel> data = new ArrayList<ImageModel>();

    /**
     * Binds views, reads the user and the intent, starts location work, sets the read-only layout,
     * starts the load and wires every listener. The complaint data arrives later through
     * callbacks, so a listener can fire before the lists it reads are filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_service_complaint);

        UPDATESERVICECOMPLAINTSACTIVITY = this;

        // Called once with a context here; every request method below uses the no-argument
        // getInstance().
        VolleyRequest.getInstance(this);

        img_back = findViewById(R.id.img_back);
        img_edit_view = findViewById(R.id.img_edit_view);
        btn_complaint_cancel = findViewById(R.id.btn_complaint_cancel);
        btn_complaint_submit = findViewById(R.id.btn_complaint_submit);
        lyt_complaint_submit_cancel = findViewById(R.id.lyt_complaint_submit_cancel);

        lyt_spare_layout = findViewById(R.id.lyt_spare_layout);
        lyt_spare_count_lyt = findViewById(R.id.lyt_spare_count_lyt);


        lyt_assign_emp = findViewById(R.id.lyt_assign_emp);
        lyt_assign_lyt = findViewById(R.id.lyt_assign_lyt);
        lyt_resolve_lyt = findViewById(R.id.lyt_resolve_lyt);
        lyt_withdrawn_lyt = findViewById(R.id.lyt_withdrawn_lyt);
        txt_outlet_name = findViewById(R.id.txt_outlet_name);
        txt_beat_name = findViewById(R.id.txt_beat_name);
        txt_state_market_zone = findViewById(R.id.txt_state_market_zone);
        txt_distri_name = findViewById(R.id.txt_distri_name);
        txt_service_type = findViewById(R.id.txt_service_type);
        txt_chiller_make = findViewById(R.id.txt_chiller_make);
        txt_chiller_capcity = findViewById(R.id.txt_chiller_capcity);
        txt_chiller_serial_no = findViewById(R.id.txt_chiller_serial_no);
        txt_create_emp_name = findViewById(R.id.txt_create_emp_name);
        txt_complaint_type = findViewById(R.id.txt_complaint_type);
        txt_spare_clear = findViewById(R.id.txt_spare_clear);
        spare_add_action = findViewById(R.id.spare_add_action);
        txt_create_date = findViewById(R.id.txt_create_date);
        txt_complaint_date = findViewById(R.id.txt_complaint_date);
        txt_assign_emp_name = findViewById(R.id.txt_assign_emp_name);
        txt_assign_date = findViewById(R.id.txt_assign_date);
        txt_resolved_emp_name = findViewById(R.id.txt_resolved_emp_name);
        txt_resolved_date = findViewById(R.id.txt_resolved_date);
        txt_withdrawn_emp_name = findViewById(R.id.txt_withdrawn_emp_name);
        txt_withdrawn_date = findViewById(R.id.txt_withdrawn_date);
        txt_raised_emp_name = findViewById(R.id.txt_raised_emp_name);

        ext_phone_num1 = findViewById(R.id.ext_phone_num1);
        ext_phone_num2 = findViewById(R.id.ext_phone_num2);
        etxt_spare_count = findViewById(R.id.etxt_spare_count);
        etxt_comments=  findViewById(R.id.etxt_comments);
        etxt_spare_price = findViewById(R.id.etxt_spare_price);
        etxt_assign_emp_contact_no = findViewById(R.id.etxt_assign_emp_contact_no);
        spn_servicestatus = findViewById(R.id.spn_servicestatus);
        employee_search_txt = findViewById(R.id.employee_search_txt);
        spare_search_txt = findViewById(R.id.spare_search_txt);
        spare_list = findViewById(R.id.spare_list);

        img_chillerphoto1 = findViewById(R.id.img_chillerphoto1);
        img_chillerphoto2 = findViewById(R.id.img_chillerphoto2);

        img_call_btn_one = findViewById(R.id.img_call_btn_one);
        img_call_btn_two = findViewById(R.id.img_call_btn_two);
        img_call_assign_person = findViewById(R.id.img_call_assign_person);
        lyt_edit_chiller_action = findViewById(R.id.lyt_edit_chiller_action);
        progressBar_one = findViewById(R.id.progressBar_one);
        progressBar_two = findViewById(R.id.progressBar_two);
        lyt_share_visits = findViewById(R.id.lyt_share_visits);


        // Only the first user record is read; with no stored user every id stays null and the
        // assign controls stay hidden by the null branch below.
        user_details = UtilClass.get_user_Details(UPDATESERVICECOMPLAINTSACTIVITY);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id=user_details[0].getUser_log_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
            str_emp_name_id = user_details[0].getComp_user_name();
            this.serviceAssignIndicator = user_details[0].getChillerServiceAssignIndicator();
        }

        // Both extras are cast to String; a launch without extras leaves id and status null and no
        // load request is made.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selected_complanit_id = (String) extras.get("selected_complaint_id");
            selected_complanit_status = (String) extras.get("selected_complaint_status");
        }

        // Starts the location service when both location permissions are held, otherwise asks for
        // fine location; photo stamping later picks coordinates through getCurrentLocation.
        getLocation_1();
        UtilClass.getLastKnownLocation(this);

        // Vertical list with nested scrolling off, so the spare rows scroll with the surrounding
        // page instead of inside their own area.
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(UPDATESERVICECOMPLAINTSACTIVITY);
        mLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        spare_list.setLayoutManager(mLayoutManager3);
        spare_list.setNestedScrollingEnabled(false);


        // The assign section and the outlet edit action are shown only when serviceAssignIndicator
        // is "1"; any other value, or null, hides the edit action, and null also keeps the assign
        // section hidden.
        lyt_assign_emp.setVisibility(View.GONE);
        if (this.serviceAssignIndicator != null) {
            if (this.serviceAssignIndicator.equals("1")) {
                lyt_assign_emp.setVisibility(View.VISIBLE);
                lyt_edit_chiller_action.setVisibility(View.VISIBLE);
            } else {
                lyt_edit_chiller_action.setVisibility(View.GONE);
            }
        } else {
            lyt_edit_chiller_action.setVisibility(View.GONE);
            lyt_assign_emp.setVisibility(View.GONE);
        }
        // Starts empty; each photo task replaces it with the assigned engineer's name or, when
        // none is set, the login user name.
        this.str_print_emp_name ="";
        // Runs before the load so the form opens read-only, with sections matching the status
        // passed in the intent.
        enableDisableText();

        // The load starts only when an id came in the intent.
        if (selected_complanit_id != null) {
            viewComplaintRequest();
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        img_edit_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enableupdatetext();
            }
        });

        // Back icon and cancel both go through onBackPressed, so in edit mode both ask before
        // leaving.
        btn_complaint_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Nothing is posted unless validation passes; validation also sets the status-dependent
        // ids and dates that UpdateAPIRequest sends.
        btn_complaint_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validation()) {
                    UpdateAPIRequest();
                }
            }
        });

        // The dropdown opens on touch only in edit mode; returning false lets the view handle the
        // touch normally as well.
        employee_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isbackclick) {
                    employee_search_txt.showDropDown();
                }

                return false;
            }
        });

        // The spare dropdown opens on every touch, whatever the mode.
        spare_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spare_search_txt.showDropDown();
                return false;
            }
        });

        // Each call icon opens the dialer with its own field's text; an empty field shows a prompt
        // instead.
        img_call_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ext_phone_num1.getText().toString().equals("")) {
                    phonecallmethod(ext_phone_num1.getText().toString());
                } else {
                    toastmessage("Enter Oulet Contact Number");
                }
            }
        });

        img_call_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ext_phone_num2.getText().toString().equals("")) {
                    phonecallmethod(ext_phone_num2.getText().toString());
                } else {
                    toastmessage("Enter Request Raised Employee Contact Number");
                }
            }
        });

        img_call_assign_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!etxt_assign_emp_contact_no.getText().toString().equals("")){
                    phonecallmethod(etxt_assign_emp_contact_no.getText().toString());
                }else{
                    toastmessage("Enter Assigned Service Engineer Contact Number");
                }
            }
        });

        // Opens the outlet screen for this complaint's outlet, beat and distributor; the flag
        // makes onResume refetch the chiller fields on return so any edits made there appear here.
        lyt_edit_chiller_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_shop = new Intent(UPDATESERVICECOMPLAINTSACTIVITY, Add_ExistingShop_Activity.class);
                intent_shop.putExtra("key", "view");
                intent_shop.putExtra("source", "");
                intent_shop.putExtra("selected_shop_id", str_Outlet_Id);
                intent_shop.putExtra("selected_beat_id",str_Beat_Id);
                intent_shop.putExtra("selected_beat_name",str_Beat_Name);
                intent_shop.putExtra("selected_dist_id",str_Distr_Id);
                intent_shop.putExtra("selected_dist_name",str_Distr_Name);
                startActivity(intent_shop);
                isOutletMasterNav = true;
            }
        });


        // The picked display text is matched against emp_name_list, and the same index gives the
        // id and phone. For example, picking the second name takes emp_unique_id_list.get(1) and
        // emp_phone_no_list.get(1).
        employee_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                str_Assign_emp_name = (String) adapterView.getItemAtPosition(i);
                for (int l1 = 0; l1 < emp_name_list.size(); l1++) {
                    if (emp_name_list.get(l1).equals(str_Assign_emp_name)) {
                        str_Assign_emp_id = emp_unique_id_list.get(l1);

                        // The assign time is stamped now as yyyy-MM-dd HH:mm, and the spinner
                        // moves to "Assigned"; indexOf gives -1 when that status is missing from
                        // the list.
                        Date date = Calendar.getInstance().getTime();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        str_Assign_date = simpleDateFormat.format(date);

                        int spinnerPosition = servicestatus.indexOf("Assigned");
                        spn_servicestatus.setSelection(spinnerPosition);

                        etxt_assign_emp_contact_no.setText(emp_phone_no_list.get(l1));
                        break;
                    }

                }

            }
        });

        // Only the id is looked up here; the quantity and price are read from their fields when
        // the add action is tapped.
        spare_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                str_Spare_Name = (String) adapterView.getItemAtPosition(i);
                for (int l1 = 0; l1 < autotext_spare_item_name.size(); l1++) {
                    if (autotext_spare_item_name.get(l1).equals(str_Spare_Name)) {
                        str_Spare_Id = autotext_spare_item_id.get(l1);
                        break;
                    }

                }

            }
        });

        // Position i indexes ServiceStatus_List directly because servicestatus was built in the
        // same order.
        spn_servicestatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
                str_Complaint_Status = ServiceStatus_List[i].getService_status_name();
                // The resolved date is set to now only when the loaded record's stored status is
                // "Completed", otherwise cleared; validation recomputes it on submit.
                if (ViewService_List != null && ViewService_List.length > 0) {
                    if (ViewService_List[0].getComplaint_status() == null || ViewService_List[0].getComplaint_status().equals("")) {
                        str_Resolved_date = "";
                    } else {
                        if (ViewService_List[0].getComplaint_status().equals("Completed")) {
                            Date date = Calendar.getInstance().getTime();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            str_Resolved_date = simpleDateFormat.format(date);
                        } else {
                            str_Resolved_date = "";
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Checks run in order and stop at the first failure: a spare name picked, quantity text
        // entered, then price text entered.
        spare_add_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_Spare_Name == null || str_Spare_Name.equals("")) {
                    toastmessage("Please select spare name");
                } else if (etxt_spare_count.getText().toString().equals("")) {
                    toastmessage("Please enter spare qty");
                }else if (etxt_spare_price.getText().toString().equals("")) {
                    toastmessage("Please enter spare price");
                } else {

                    // Both fields are read with Integer.parseInt, so only whole-number text is
                    // accepted.
                    int spare_qty=Integer.parseInt(etxt_spare_count.getText().toString());
                    int spare_price=Integer.parseInt(etxt_spare_price.getText().toString());

                    // Then quantity must be 1 to 100, price above 0 and the name not yet listed.
                    // With quantity 3 and price 250 for a new name, one row with an empty item_id,
                    // the spare id, the name, "3" and "250" is appended.
                    if (spare_qty <=0){
                        toastmessage("Please enter product qty >0");
                    }else  if (spare_qty >100){
                        toastmessage("Please enter product qty <100");
                    }else  if (spare_price <=0){
                        toastmessage("Please enter valid spare price");
                    }else if (!array_sparename.contains(str_Spare_Name)) {

                        JSONObject view_camp = new JSONObject();
                        try {
                            // An empty item_id marks a row added on this screen; rows loaded in
                            // setServiceValues carry their stored item id.
                            view_camp.put("item_id", "");
                            view_camp.put("spare_part_id", str_Spare_Id);
                            view_camp.put("spare_part_name", str_Spare_Name);
                            view_camp.put("spare_part_qty", etxt_spare_count.getText().toString());
                            view_camp.put("spare_amount", etxt_spare_price.getText().toString());
                            add_sparename_json.put(view_camp);

                            array_sparename.add(str_Spare_Name);
                            // The adapter is rebuilt over the same JSONArray after each change
                            // instead of being notified.
                            sapreAdapter = new ComplaintSapreAdapter(UPDATESERVICECOMPLAINTSACTIVITY, add_sparename_json, "Add_Spare","");
                            spare_list.setAdapter(sapreAdapter);

                            // Clearing the selection and the inputs means the next add needs a
                            // fresh pick from the dropdown.
                            str_Spare_Id = "";
                            str_Spare_Name = "";
                            etxt_spare_count.setText("");
                            etxt_spare_price.setText("");
                            spare_search_txt.setText("");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        toastmessage("Already added this spare. Please select different spare.");
                    }
                }
            }
        });

        txt_spare_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(UPDATESERVICECOMPLAINTSACTIVITY);
                alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Clear All</font>"));

                // Setting Dialog Message
                alertDialog.setMessage("Do you want to clear all spare details?");
                alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Both structures are emptied together so they stay aligned; the list
                        // becomes a new JSONArray, which later appends, removals and
                        // UpdateAPIRequest then use.
                        array_sparename.clear();
                        add_sparename_json = new JSONArray();
                        sapreAdapter = new ComplaintSapreAdapter(UPDATESERVICECOMPLAINTSACTIVITY, add_sparename_json, "Add_Outlet","");
                        spare_list.setAdapter(sapreAdapter);

                    }
                });
                alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // Showing Alert Message
                alertDialog.show();
            }
        });

        img_chillerphoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In view mode a tap opens the viewer at the first photo; in edit mode it marks
                // slot "one" and shows the photo note, whose OK leads on to the camera.
                if (isphotoview) {

                    // The viewer opens only when the loaded record has a first photo URL.
                    if (ViewService_List != null && ViewService_List[0].getComplaint_photo_one() != null && !ViewService_List[0].getComplaint_photo_one().equals("")) {
                        Intent intent = new Intent(UPDATESERVICECOMPLAINTSACTIVITY, Photoviewer_Activity.class);
                        intent.putParcelableArrayListExtra("data", data);
                        intent.putExtra("select_type", "visitphoto");
                        intent.putExtra("pos", 0);
                        startActivity(intent);
                    }
                } else {
                    //open camera
                    str_selectimage = "one";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");
                }
            }
        });

        img_chillerphoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isphotoview) {
                    // The second photo's viewer also opens only when the first photo URL is set;
                    // it starts at position 1, or 0 when data holds a single entry.
                    if (ViewService_List != null && ViewService_List[0].getComplaint_photo_one() != null && !ViewService_List[0].getComplaint_photo_one().equals("")) {
                        Intent intent = new Intent(UPDATESERVICECOMPLAINTSACTIVITY, Photoviewer_Activity.class);
                        intent.putParcelableArrayListExtra("data", data);
                        intent.putExtra("select_type", "visitphoto");
                        intent.putExtra("pos", data.size()==1?0:1);
                        startActivity(intent);
                    }
                } else {
                    //open camera
                    str_selectimage = "two";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");
                }
            }
        });

        lyt_share_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects whichever stamped copies exist, photo one first, then offers sharing;
                // either button of that dialog closes the screen.
                imgeuri.clear();
                if (uri_photo1!= null && !uri_photo1.equals("")) {
                    imgeuri.add(uri_photo1);
                }
                if (uri_photo2!= null && !uri_photo2.equals("")) {
                    imgeuri.add(uri_photo2);
                }
                shareimagealerts();
            }
        });

    }

    //API to load the complaint details and spinner lists
    public void viewComplaintRequest() {


        // The progress dialog is dismissed in the response callback. The lists cleared here are
        // refilled by setServiceValues and setServiceValues, so a repeated load does not double
        // them.
        UtilClass.showProgressDialog(UPDATESERVICECOMPLAINTSACTIVITY);
        gallery_img_disti_array.clear();
        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_vdate_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();
        servicestatus.clear();
        autotext_spare_item_id.clear();
        autotext_spare_item_name.clear();



        // The view request identifies the company, the user and the complaint by service_id.
        HashMap<String, String> view = new HashMap<String, String>();
        view.put("key", "view");
        view.put("comp_id", comp_id);
        view.put("emp_id", emp_id);
        view.put("service_id", selected_complanit_id);

        // A response equal to Integer 0 means no record; anything else is the complaint array. The
        // status, spare and item lists are then read from UtilClass storage, and setServiceValues
        // fills the screen.
        VolleyRequest.getInstance().serviceComplaintAPICall(UPDATESERVICECOMPLAINTSACTIVITY, "view", view, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                if (!object.equals(0)) {
                    ViewService_List = (ServiceComplaint_Model.ViewService_List[]) object;

                    ViewServiceItem_List = UtilClass.getsave_service_item(UPDATESERVICECOMPLAINTSACTIVITY);
                    ServiceStatus_List = UtilClass.getsave_status_list(UPDATESERVICECOMPLAINTSACTIVITY);
                    SparePart_List = UtilClass.getsave_spare_list(UPDATESERVICECOMPLAINTSACTIVITY);
                    setServiceValues();
                }

               // The engineer list request follows every view response, whether or not a record
               // came back.
               emplistAPIRequest();
               UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
            }
        });

    }

    /**
     * Fetches employees with designation SERVICE ENGINEER and rebuilds the three parallel lists
     * behind the assign picker. The display text is the name followed by the designation in
     * brackets, such as Tech1[SE], and the picker's item listener matches that exact text back to
     * an index.
     */
    public void emplistAPIRequest() {
        emp_unique_id_list.clear();
        emp_name_list.clear();
        emp_phone_no_list.clear();

        HashMap<String, String> view = new HashMap<String, String>();
        view.put("key", "emp_list");
        view.put("comp_id", comp_id);
        view.put("emp_id", emp_id);
        view.put("designation", "SERVICE ENGINEER");

        VolleyRequest.getInstance().complaintTypeAPICall(UPDATESERVICECOMPLAINTSACTIVITY, "emp_list", view, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                if (!object.equals(0)) {
                    ServiceEmp_List = (ServiceComplaint_Model.ServiceEmp_List[]) object;

                    for (int i = 0; i < ServiceEmp_List.length; i++) {
                        emp_unique_id_list.add(ServiceEmp_List[i].getService_emp_id());
                        emp_name_list.add(ServiceEmp_List[i].getService_emp_name() + "[" + ServiceEmp_List[i].getService_emp_login_desgin() + "]");
                        // A missing phone becomes an empty string so the phone list keeps the same
                        // length and order as the names.
                        if (ServiceEmp_List[i].getService_emp_phone_no() != null) {
                            emp_phone_no_list.add(ServiceEmp_List[i].getService_emp_phone_no());
                        } else {
                            emp_phone_no_list.add("");
                        }
                    }
                    // Only runs when engineers came back; otherwise the picker keeps its previous
                    // adapter, if any.
                    autosearch_emp_name = new ArrayAdapter<>(UPDATESERVICECOMPLAINTSACTIVITY, R.layout.autocompleted_dropdown, emp_name_list);
                    employee_search_txt.setAdapter(autosearch_emp_name);
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });


    }

    /**
     * Refetches the outlet's chiller make, capacity and serial, called from onResume after the
     * outlet screen. A response equal to the string "0" shows a toast; otherwise element 0 of the
     * chiller array fills the three fields, and blank values clear them.
     */
    public void outletViewAPIRequest() {
        HashMap<String, String> view = new HashMap<String, String>();
        view.put("key", "view");
        view.put("shop_id", str_Outlet_Id);
        view.put("comp_id", comp_id);
        view.put("emp_id", emp_id);

        VolleyRequest.getInstance().shopmasterAPICall(UPDATESERVICECOMPLAINTSACTIVITY, "view", view, new InterfaceVolley<String>() {

            @Override
            public void notifyResponse(Object object) {
                if (object.equals("0")) {
                    toastmessage("No data available");
                } else {
                    chiller_details = (MShopMasterView.MShopMasterChillerDetails[]) object;

                    if (chiller_details != null && chiller_details.length > 0) {
                        if (chiller_details[0].getView_chiller_barnd() != null && !chiller_details[0].getView_chiller_barnd().equals("")) {
                            txt_chiller_make.setText(chiller_details[0].getView_chiller_barnd());
                        } else {
                            txt_chiller_make.setText("");
                        }
                        if (chiller_details[0].getView_chiller_capcity() != null && !chiller_details[0].getView_chiller_capcity().equals("")) {
                            txt_chiller_capcity.setText(chiller_details[0].getView_chiller_capcity());
                        } else {
                            txt_chiller_capcity.setText("");
                        }

                        if (chiller_details[0].getView_chiller_serial_no() != null && !chiller_details[0].getView_chiller_serial_no().equals("")) {
                            txt_chiller_serial_no.setText(chiller_details[0].getView_chiller_serial_no());
                        } else {
                            txt_chiller_serial_no.setText("");
                        }
                    }
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    //setservice complaint value
    public void setServiceValues() {

        // Only element 0 of the response is used; each field falls back to an empty text when the
        // value is null or empty.
        if (ViewService_List != null && ViewService_List.length > 0) {

            // The outlet name is kept for the share caption and for the text stamped on photos.
            if (ViewService_List[0].getComplaint_outlet_name() != null && !ViewService_List[0].getComplaint_outlet_name().equals("")) {
                txt_outlet_name.setText(ViewService_List[0].getComplaint_outlet_name());
                str_Outlet_Name = ViewService_List[0].getComplaint_outlet_name();
            } else {
                txt_outlet_name.setText("");
                str_Outlet_Name = "";
            }


            // All three names must be present and non-empty to show "State > Market > Zone"; any
            // missing part shows "-".
            if (ViewService_List[0].getComplaint_state_name() != null && ViewService_List[0].getComplaint_market_name() != null && ViewService_List[0].getComplaint_zone_name() != null) {
                if (!ViewService_List[0].getComplaint_state_name().equals("") && !ViewService_List[0].getComplaint_market_name().equals("") && !ViewService_List[0].getComplaint_zone_name().equals("")) {
                    txt_state_market_zone.setText(ViewService_List[0].getComplaint_state_name() + " > " + ViewService_List[0].getComplaint_market_name() + " > " + ViewService_List[0].getComplaint_zone_name());
                } else {
                    txt_state_market_zone.setText("-");
                }
            } else {
                txt_state_market_zone.setText("-");
            }

            if (ViewService_List[0].getComplaint_beat_name() != null && !ViewService_List[0].getComplaint_beat_name().equals("")) {
                txt_beat_name.setText(ViewService_List[0].getComplaint_beat_name());
            } else {
                txt_beat_name.setText("");
            }

            // The distributor name is also stamped on photos.
            if (ViewService_List[0].getComplaint_distr_name() != null && !ViewService_List[0].getComplaint_distr_name().equals("")) {
                txt_distri_name.setText(ViewService_List[0].getComplaint_distr_name());
                str_Distr_Name = ViewService_List[0].getComplaint_distr_name();
            } else {
                txt_distri_name.setText("");
                str_Distr_Name = "";
            }

            if (ViewService_List[0].getComplaint_type_service() != null && !ViewService_List[0].getComplaint_type_service().equals("")) {
                txt_service_type.setText(ViewService_List[0].getComplaint_type_service());
            } else {
                txt_service_type.setText("");
            }

            if (ViewService_List[0].getComplaint_chiller_make() != null && !ViewService_List[0].getComplaint_chiller_make().equals("")) {
                txt_chiller_make.setText(ViewService_List[0].getComplaint_chiller_make());
            } else {
                txt_chiller_make.setText("");
            }

            if (ViewService_List[0].getComplaint_chiller_capacity() != null && !ViewService_List[0].getComplaint_chiller_capacity().equals("")) {
                txt_chiller_capcity.setText(ViewService_List[0].getComplaint_chiller_capacity());
            } else {
                txt_chiller_capcity.setText("");
            }

            if (ViewService_List[0].getComplaint_chiller_serial() != null && !ViewService_List[0].getComplaint_chiller_serial().equals("")) {
                txt_chiller_serial_no.setText(ViewService_List[0].getComplaint_chiller_serial());
            } else {
                txt_chiller_serial_no.setText("");
            }

            if (ViewService_List[0].getComplaint_contact_one() != null && !ViewService_List[0].getComplaint_contact_one().equals("")) {
                ext_phone_num1.setText(ViewService_List[0].getComplaint_contact_one());
            } else {
                ext_phone_num1.setText("");
            }

            if (ViewService_List[0].getComplaint_contact_two() != null && !ViewService_List[0].getComplaint_contact_two().equals("")) {
                ext_phone_num2.setText(ViewService_List[0].getComplaint_contact_two());
            } else {
                ext_phone_num2.setText("");
            }

            // The creator id decides withdraw permission in validation and, with an Open status,
            // the edit icon.
            if (ViewService_List[0].getComplaint_created_emp_id() != null && !ViewService_List[0].getComplaint_created_emp_id().equals("")) {
                str_Create_emp_id = ViewService_List[0].getComplaint_created_emp_id();
            } else {
                str_Create_emp_id = "";
            }

            // The raised-by label is set only when a creator name exists; it is left as it was
            // otherwise.
            if (ViewService_List[0].getComplaint_created_emp_name() != null && !ViewService_List[0].getComplaint_created_emp_name().equals("")) {
                txt_create_emp_name.setText(ViewService_List[0].getComplaint_created_emp_name());
                txt_raised_emp_name.setText(ViewService_List[0].getComplaint_created_emp_name());
            } else {
                txt_create_emp_name.setText("");
            }
            if (ViewService_List[0].getComplaint_created_date() != null && !ViewService_List[0].getComplaint_created_date().equals("")) {
                // Server dates go through UtilClass formatters; the full form is only for display.
                txt_create_date.setText(UtilClass.IsodateformaterFullDate(ViewService_List[0].getComplaint_created_date()));
            } else {
                txt_create_date.setText("");
            }

            if (ViewService_List[0].getComplaint_type() != null && !ViewService_List[0].getComplaint_type().equals("")) {
                txt_complaint_type.setText(ViewService_List[0].getComplaint_type());
                str_TypeofComplaint = ViewService_List[0].getComplaint_type();
            } else {
                txt_complaint_type.setText("");
                str_TypeofComplaint = "";
            }

            // Ids keep an empty value as it came; only null becomes an empty string. These ids are
            // sent back unchanged in the update.
            if (ViewService_List[0].getComplaint_outlet_id() !=  null) {
                str_Outlet_Id = ViewService_List[0].getComplaint_outlet_id();
            } else {
                str_Outlet_Id = "";
            }

            if (ViewService_List[0].getComplaint_beat_id() !=  null) {
                str_Beat_Id = ViewService_List[0].getComplaint_beat_id();
            } else {
                str_Beat_Id = "";
            }

            // The zone id is stored in str_Market_Id and sent as zone_id.
            if (ViewService_List[0].getComplaint_zone_id() !=  null) {
                str_Market_Id = ViewService_List[0].getComplaint_zone_id();
            } else {
                str_Market_Id = "";
            }

            if (ViewService_List[0].getComplaint_distr_id() !=  null) {
                str_Distr_Id = ViewService_List[0].getComplaint_distr_id();
            } else {
                str_Distr_Id = "";
            }

            // The from-date is shown in full form but stored in date-only form, which is what the
            // update sends as complaint_date_from.
            if (ViewService_List[0].getComplaint_from_date() !=  null && !ViewService_List[0].getComplaint_from_date().equals("")) {
                txt_complaint_date.setText(UtilClass.IsodateformaterFullDate(ViewService_List[0].getComplaint_from_date()));
                str_complaint_date = UtilClass.IsodateformaterDate(ViewService_List[0].getComplaint_from_date());
            } else {
                str_complaint_date = "";
                txt_complaint_date.setText("");
            }

            if (ViewService_List[0].getComplaint_assin_emp_date() != null && !ViewService_List[0].getComplaint_assin_emp_date().equals("")) {
                txt_assign_date.setText(UtilClass.IsodateformaterFullDate(ViewService_List[0].getComplaint_assin_emp_date()));
            } else {
                txt_assign_date.setText("");
            }

            // The assigned name is also placed in the engineer search field so edit mode starts
            // with the current assignee.
            if (ViewService_List[0].getComplaint_assin_emp_name() != null && !ViewService_List[0].getComplaint_assin_emp_name().equals("")) {
                txt_assign_emp_name.setText(ViewService_List[0].getComplaint_assin_emp_name());
                str_Assign_emp_name = ViewService_List[0].getComplaint_assin_emp_name();
                employee_search_txt.setText(ViewService_List[0].getComplaint_assin_emp_name());
            } else {
                txt_assign_emp_name.setText("");
                str_Assign_emp_name = "";
            }

            // A stored resolve date fills str_Resolved_date; the spinner listener and validation
            // may overwrite it later.
            if (ViewService_List[0].getComplaint_resolve_date() != null && !ViewService_List[0].getComplaint_resolve_date().equals("")) {
                txt_resolved_date.setText(UtilClass.IsodateformaterFullDate(ViewService_List[0].getComplaint_resolve_date()));
                str_Resolved_date = UtilClass.IsodateformaterDate(ViewService_List[0].getComplaint_resolve_date());
            } else {
                txt_resolved_date.setText("");
                str_Resolved_date = "";
            }

            if (ViewService_List[0].getComplaint_resolve_emp_name() != null && !ViewService_List[0].getComplaint_resolve_emp_name().equals("")) {
                txt_resolved_emp_name.setText(ViewService_List[0].getComplaint_resolve_emp_name());
            } else {
                txt_resolved_emp_name.setText("");
            }

            // The status is overwritten only when present; it decides the spinner's starting
            // position below.
            if (ViewService_List[0].getComplaint_status() != null && !ViewService_List[0].getComplaint_status().equals("")) {
                str_Complaint_Status = ViewService_List[0].getComplaint_status();
            }

            // The assignee id also decides the edit icon for users without the assign indicator.
            if (ViewService_List[0].getComplaint_assin_emp_id() != null && !ViewService_List[0].getComplaint_assin_emp_id().equals("")) {
                str_Assign_emp_id = ViewService_List[0].getComplaint_assin_emp_id();
            } else {
                str_Assign_emp_id = "";
            }

            // The stored engineer phone is what validation checks for the Assigned and Completed
            // statuses.
            if (ViewService_List[0].getComplaint_assin_emp_phone_no() != null && !ViewService_List[0].getComplaint_assin_emp_phone_no().equals("")) {
                etxt_assign_emp_contact_no.setText(ViewService_List[0].getComplaint_assin_emp_phone_no());
            } else {
                etxt_assign_emp_contact_no.setText("");
            }


            if (ViewService_List[0].getComplaint_withdraw_emp_name() != null && !ViewService_List[0].getComplaint_withdraw_emp_name().equals("")) {
                txt_withdrawn_emp_name.setText(ViewService_List[0].getComplaint_withdraw_emp_name());
            } else {
                txt_withdrawn_emp_name.setText("");
            }
            if (ViewService_List[0].getComplaint_withdraw_date() != null && !ViewService_List[0].getComplaint_withdraw_date().equals("")) {
                txt_withdrawn_date.setText(UtilClass.IsodateformaterFullDate(ViewService_List[0].getComplaint_withdraw_date()));
            } else {
                txt_withdrawn_date.setText("");
            }

            // The resolver id is set only when present; validation replaces it for every status
            // except Not Resolved and Inprogress-like values.
            if (ViewService_List[0].getComplaint_resolve_emp_id() != null && !ViewService_List[0].getComplaint_resolve_emp_id().equals("")) {
                str_Resolved_emp_id = ViewService_List[0].getComplaint_resolve_emp_id();
            }

            // Server photos are stamped with the complaint's creation time; a newly taken photo
            // replaces this with its capture time.
            if (ViewService_List[0].getComplaint_created_date() != null && !ViewService_List[0].getComplaint_created_date().equals("")) {
                this.str_photo_cap_datetime=UtilClass.IsodateformaterFullDateTime(ViewService_List[0].getComplaint_created_date());
            } else {
                this.str_photo_cap_datetime="";
            }

            if (ViewService_List[0].getComplaint_comments() != null && !ViewService_List[0].getComplaint_comments().equals("")) {
                etxt_comments.setText(ViewService_List[0].getComplaint_comments());
            } else {
                etxt_comments.setText("");
            }

            // Photo ID
            if (ViewService_List[0].getComplaint_photo_one() != null && !ViewService_List[0].getComplaint_photo_one().equals("")) {
                // Each present server photo is cleared, shown with a spinner and downloaded in the
                // background, and one entry is appended to every gallery list, so index 0 is photo
                // one whenever it exists.
                img_chillerphoto1.setImageDrawable(null);
                progressBar_one.setVisibility(View.VISIBLE);
                new DownloadImageTask("1").execute(ViewService_List[0].getComplaint_photo_one());

                gallery_img_array.add(ViewService_List[0].getComplaint_photo_one());
                gallery_img_name_array.add(ViewService_List[0].getComplaint_outlet_name());
                gallery_lat_array.add(ViewService_List[0].getComplaint_lat());
                gallery_long_array.add(ViewService_List[0].getComplaint_long());
                gallery_img_disti_array.add(ViewService_List[0].getComplaint_distr_name());
                if(ViewService_List[0].getComplaint_created_date() != null && !ViewService_List[0].getComplaint_created_date().equals("")){
                    gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(ViewService_List[0].getComplaint_created_date()));
                }else{
                    gallery_img_vdate_array.add("");
                }
            }

            // The second photo follows the same steps; when only photo two exists it becomes
            // gallery index 0.
            if (ViewService_List[0].getComplaint_photo_two() != null && !ViewService_List[0].getComplaint_photo_two().equals("")) {
                img_chillerphoto2.setImageDrawable(null);
                progressBar_two.setVisibility(View.VISIBLE);
                new DownloadImageTask("2").execute(ViewService_List[0].getComplaint_photo_two());
                gallery_img_array.add(ViewService_List[0].getComplaint_photo_two());
                gallery_img_name_array.add(ViewService_List[0].getComplaint_outlet_name());
                gallery_lat_array.add(ViewService_List[0].getComplaint_lat());
                gallery_long_array.add(ViewService_List[0].getComplaint_long());
                gallery_img_disti_array.add(ViewService_List[0].getComplaint_distr_name());
                if(ViewService_List[0].getComplaint_created_date() != null && !ViewService_List[0].getComplaint_created_date().equals("")){
                    gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(ViewService_List[0].getComplaint_created_date()));
                }else{
                    gallery_img_vdate_array.add("");
                }
            }

            // The share action shows only when at least one server photo exists; the ImageModel
            // list is built by zipping the parallel lists by index.
            if(gallery_img_array.size() > 0)
            {
                lyt_share_visits.setVisibility(View.VISIBLE);

                for (int i = 0; i < gallery_img_array.size(); i++) {
                    ImageModel games = new ImageModel();
                    games.setName(gallery_img_name_array.get(i));
                    games.setUrl(gallery_img_array.get(i));
                    games.setDatetime(gallery_img_vdate_array.get(i));
                    games.setAddress_lat(gallery_lat_array.get(i));
                    games.setAddress_long(gallery_long_array.get(i));
                    games.setDistr_name(gallery_img_disti_array.get(i));
                    data.add(games);
                }
            }else{
                lyt_share_visits.setVisibility(View.INVISIBLE);
            }
        }



        // Spinner entries follow ServiceStatus_List order; the stored status picks the start
        // position, and indexOf gives -1 when it is not in the list.
        if (ServiceStatus_List != null && ServiceStatus_List.length > 0) {
            for (int i = 0; i < ServiceStatus_List.length; i++) {
                servicestatus.add(ServiceStatus_List[i].getService_status_name());
            }
            adapter_service_status = new ArrayAdapter<String>(UPDATESERVICECOMPLAINTSACTIVITY, android.R.layout.simple_spinner_item, servicestatus);
            adapter_service_status.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_servicestatus.setAdapter(adapter_service_status);
            // When the spinner reports its selection, the listener sets str_Complaint_Status from
            // ServiceStatus_List at that position.
            int spinnerPosition = servicestatus.indexOf(str_Complaint_Status);
            spn_servicestatus.setSelection(spinnerPosition);
        }


        // Spare suggestions for the autocomplete come from the stored spare list.
        if (SparePart_List != null && SparePart_List.length > 0) {
            for (int i = 0; i < SparePart_List.length; i++) {
                autotext_spare_item_id.add(SparePart_List[i].getSpare_part_id());
                autotext_spare_item_name.add(SparePart_List[i].getSpare_part_name());
            }

            autosearch_sparename = new ArrayAdapter<>(UPDATESERVICECOMPLAINTSACTIVITY, android.R.layout.simple_list_item_1, autotext_spare_item_name);
            spare_search_txt.setAdapter(autosearch_sparename);
        }

        // Existing items are appended to both add_sparename_json and array_sparename with their
        // server item id, and shown through the adapter in "viewmode".
        if (ViewServiceItem_List != null && ViewServiceItem_List.length > 0) {
            for (int i = 0; i < ViewServiceItem_List.length; i++) {
                JSONObject view_list = new JSONObject();
                try {
                    view_list.put("item_id", ViewServiceItem_List[i].getService_item_id());
                    view_list.put("spare_part_id",ViewServiceItem_List[i].getService_item_part_id());
                    view_list.put("spare_part_name",ViewServiceItem_List[i].getService_item_part_name());
                    view_list.put("spare_part_qty",ViewServiceItem_List[i].getService_item_part_qty());
                    view_list.put("spare_amount", ViewServiceItem_List[i].getService_item_part_price());

                    add_sparename_json.put(view_list);

                    array_sparename.add(ViewServiceItem_List[i].getService_item_part_name());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            sapreAdapter = new ComplaintSapreAdapter(UPDATESERVICECOMPLAINTSACTIVITY, add_sparename_json, "Add_Spare","viewmode");
            spare_list.setAdapter(sapreAdapter);
        }

        //edit icon visibility
        try{
            // Rules run in order, so later ones win: indicator "1" shows the icon, otherwise only
            // the assignee sees it; an Open complaint also shows it to its creator; Completed
            // always hides it. For example, a Completed complaint with indicator "1" ends hidden.
            // Any exception thrown here is caught and ignored.
            if("1".equals(this.serviceAssignIndicator)){
                img_edit_view.setVisibility(View.VISIBLE);
            }else{
                if(this.emp_id.equals(str_Assign_emp_id)){
                    img_edit_view.setVisibility(View.VISIBLE);
                }else{
                    img_edit_view.setVisibility(View.INVISIBLE);
                }
            }

            if(this.selected_complanit_status != null){

                if(selected_complanit_status.equals("Open") && this.emp_id.equals(str_Create_emp_id)){
                    img_edit_view.setVisibility(View.VISIBLE);
                }

                if(selected_complanit_status.equals("Completed")){
                    img_edit_view.setVisibility(View.INVISIBLE);
                }
            }


        }catch (Exception e){

        }


    }


    //submit button validation
    public boolean validation() {
        // Withdraw fields start empty and the resolved date starts as now in yyyy-MM-dd HH:mm; the
        // branch below then clears or sets fields per status. Other statuses, such as Not
        // Resolved, keep the resolved date as now and the other fields as they stand.
        str_Withdraw_emp_id = "";
        str_Withdraw_date="";
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        str_Resolved_date = simpleDateFormat.format(date);
        // Open clears every assign and resolve field, so reopening sends them empty.
        if (str_Complaint_Status.equals("Open")) {
            str_Resolved_date = "";
            str_Resolved_emp_id = "";
            str_Assign_date = "";
            str_Assign_emp_id = "";
        }else if (str_Complaint_Status.equals("Withdraw")) {
            // Withdraw clears assign and resolve fields and records the current user and time as
            // the withdrawer.
            str_Resolved_date = "";
            str_Resolved_emp_id = "";
            str_Assign_date = "";
            str_Assign_emp_id = "";
            str_Withdraw_date=simpleDateFormat.format(date);
            str_Withdraw_emp_id=emp_id;
        } else if (str_Complaint_Status.equals("Assigned")) {
            // Assigned keeps the picked engineer but restamps the assign time to now.
            str_Resolved_date = "";
            str_Resolved_emp_id = "";
            str_Assign_date=simpleDateFormat.format(date);
        } else if (str_Complaint_Status.equals("Completed")) {
            // Completed takes the assignee and the assign time from the loaded record, not from
            // the picker, and records the current user and time as resolver.
            str_Assign_emp_id = ViewService_List[0].getComplaint_assin_emp_id();
            if (ViewService_List[0].getComplaint_assin_emp_date() != null && !ViewService_List[0].getComplaint_assin_emp_date().equals("")) {
                str_Assign_date = UtilClass.IsodateformaterFullDateTime(ViewService_List[0].getComplaint_assin_emp_date());
            }
            str_Resolved_emp_id = emp_id;
            str_Resolved_date = simpleDateFormat.format(date);
        }


        // Withdraw is allowed for the complaint's creator or for a user with comp_inchage_ind "1";
        // an unknown creator blocks it.
        if (this.str_Create_emp_id != null) {
            if (emp_id.equals(str_Create_emp_id) || comp_inchage_ind.equals("1")) {
                isWithdrawStatus_admin = true;
            } else {
                isWithdrawStatus_admin = false;
            }
        } else {
            isWithdrawStatus_admin = false;
        }

        // Both contact numbers are required and must pass UtilClass.isValidMobile on the trimmed
        // text.
        if (ext_phone_num1.getText().toString().equals("")) {
            toastmessage("Please Enter Outlet Phone No");
            return false;
        }else if (!UtilClass.isValidMobile(ext_phone_num1.getText().toString().trim())) {
            toastmessage("Please Enter Valid Outlet Phone No");
            return false;
        }
        if (ext_phone_num2.getText().toString().equals("")) {
            toastmessage("Please Enter Request Raised Employee Phone No");
            return false;
        }else if (!UtilClass.isValidMobile(ext_phone_num2.getText().toString().trim())) {
            toastmessage("Please Enter Valid Request Raised Employee Phone No");
            return false;
        }
        // Status checks form one chain and only the first matching failure is shown: Not Resolved
        // needs comments, Assigned needs an engineer and a valid engineer phone, Completed needs a
        // valid engineer phone, Withdraw needs permission.
        if (str_Complaint_Status.equals("Not Resolved") && etxt_comments.getText().toString().equals("")) {
            toastmessage("Please Enter Comments");
            return false;
        }else if (str_Complaint_Status.equals("Completed") && str_Resolved_date.equals("")) {
            toastmessage("Please Select Resloved Date");
            return false;
        }else if (str_Complaint_Status.equals("Withdraw") && !isWithdrawStatus_admin) {
            toastmessage("Your Login Not Allow Withdraw Status Selection");
            return false;
        } else if (str_Complaint_Status.equals("Assigned") && str_Assign_emp_id.equals("")) {
            // An Assigned status with no engineer chosen fails here before the phone checks are
            // reached.
            toastmessage("Please Assign Service Engineer Name");
            return false;

        } else if (str_Complaint_Status.equals("Assigned") && etxt_assign_emp_contact_no.getText().toString().trim().equals("")) {
            toastmessage("Please Enter Assign Service Engineer Phone No");
            return false;
        }else if (str_Complaint_Status.equals("Assigned") && !UtilClass.isValidMobile(etxt_assign_emp_contact_no.getText().toString().trim())) {
            toastmessage("Please Enter Valid Assign Service Engineer Phone No");
            return false;
        }else if (str_Complaint_Status.equals("Completed") && etxt_assign_emp_contact_no.getText().toString().trim().equals("")) {
            toastmessage("Please Assign Service Engineer Phone No");
            return false;
        }
        else if (str_Complaint_Status.equals("Completed") && !UtilClass.isValidMobile(etxt_assign_emp_contact_no.getText().toString().trim())) {
            toastmessage("Please Enter Valid Assign Service Engineer Phone No");
            return false;
        }

        return true;
    }

    /**
     * Builds the update body from the working fields, the screen text and the loaded record, posts
     * it and reacts to the result. The creator and incharge ids are taken from the loaded record
     * rather than from any input.
     */
    public void UpdateAPIRequest() {
        UtilClass.showProgressDialog(UPDATESERVICECOMPLAINTSACTIVITY);
        JSONObject view = new JSONObject();
        try {

            view.put("key", "update");
            view.put("comp_id", comp_id);
            view.put("emp_id", emp_id);
            view.put("service_id", selected_complanit_id);
            view.put("zone_id", str_Market_Id);
            view.put("dist_id",str_Distr_Id);
            view.put("beat_id", str_Beat_Id);
            view.put("outlet_id",str_Outlet_Id);
            view.put("type_of_service", txt_service_type.getText().toString());
            view.put("chiller_make", txt_chiller_make.getText().toString());
            view.put("chiller_capacity", txt_chiller_capcity.getText().toString());
            view.put("chiller_serial_no", txt_chiller_serial_no.getText().toString());
            view.put("complaint_details", txt_complaint_type.getText().toString());
            view.put("complaint_date_from", str_complaint_date);
            view.put("created_emp_id", ViewService_List[0].getComplaint_created_emp_id());
            view.put("assigned_emp_id", str_Assign_emp_id);
            view.put("assigned_date_time", str_Assign_date);
            view.put("resolved_emp_id", str_Resolved_emp_id);
            view.put("resolved_date_time", str_Resolved_date);
            view.put("withdrawn_emp_id",str_Withdraw_emp_id);
            view.put("withdrawn_date_time",str_Withdraw_date);
            view.put("incharge_emp_id", ViewService_List[0].getComplaint_inchage_id());
            view.put("status", str_Complaint_Status);
            view.put("comments", etxt_comments.getText().toString());
            view.put("contact_no1", ext_phone_num1.getText().toString());
            view.put("contact_no2", ext_phone_num2.getText().toString());
            view.put("assigned_emp_contact_no",etxt_assign_emp_contact_no.getText().toString());

            // The rows are copied into a new array; the row objects themselves are the same ones
            // held in add_sparename_json.
            JSONArray new_add_sparename_json = new JSONArray();
            for (int loop = 0; loop < add_sparename_json.length(); loop++) {
                JSONObject view_service_update = add_sparename_json.getJSONObject(loop);
                new_add_sparename_json.put(view_service_update);
            }

            view.put("service_item_list", new_add_sparename_json);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A response equal to Integer 0 is a failure; its text is read from the "message"
        // preference and shown.
        VolleyRequest.getInstance().updateComplaintJsonAPICall(UPDATESERVICECOMPLAINTSACTIVITY, "update", view, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                if (object.equals(0)) {
                    String msg = UtilClass.getPreferences(UPDATESERVICECOMPLAINTSACTIVITY, "message", null);
                    toastmessage(String.valueOf(msg));
                    // complaint_loadstatus is set to empty after a failed update and to
                    // complaint_saveupdate after a successful one.
                    UtilClass.savePreferences(UPDATESERVICECOMPLAINTSACTIVITY, "complaint_loadstatus", "");
                } else {
                    // After success the service id is read from the "service_id" preference; when
                    // it is absent, PostServiceUpdate is not called and the screen stays open.
                    str_service_id = UtilClass.getPreferences(UPDATESERVICECOMPLAINTSACTIVITY, "service_id", null);
                    UtilClass.savePreferences(UPDATESERVICECOMPLAINTSACTIVITY, "complaint_loadstatus", "complaint_saveupdate");
                    if (str_service_id != null) {
                        PostServiceUpdate();

                    }
                }

                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Polls every 250 ms on the main thread until no photo task is pending, so the upload sends
     * finished Base64 text and the share uses finished stamped uris. For example, with two tasks
     * pending it reschedules itself until both have run onPostExecute.
     */
    private void PostServiceUpdate() {
        if (printPhotoTaskCount > 0) {
            try {
                final Handler handler = new Handler();
                handler.postDelayed(this::PostServiceUpdate, 250); // Loop code block every 250ms
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            // The photo upload is sent without waiting for its result; then the screen either
            // offers sharing or closes at once when there is nothing to share.
            toastmessage("Complaint Update Successfully");
            photouploadapirequest();
            UtilClass.dismissProgressDialog();
            imgeuri.clear();
            if (uri_photo1!= null && !uri_photo1.equals("")) {
                imgeuri.add(uri_photo1);
            }
            if (uri_photo2!= null && !uri_photo2.equals("")) {
                imgeuri.add(uri_photo2);
            }
            if (imgeuri.size() >0){
                shareimagealerts();
            }else {
                finish();
            }

            UtilClass.savePreferences(UPDATESERVICECOMPLAINTSACTIVITY, "complaint_loadstatus", "complaint_saveupdate");
        }
    }

    /**
     * Sends both Base64 photo strings against the saved service id; a slot without a new photo
     * sends null. The response is ignored.
     */
    public void photouploadapirequest() {

        HashMap<String, String> view = new HashMap<String, String>();
        view.put("comp_id", comp_id);
        view.put("emp_id", emp_id);
        view.put("service_id", str_service_id);
        view.put("photo_path1", encodedBase64Image_One);
        view.put("photo_path2", encodedBase64Image_Two);

        VolleyRequest.getInstance().photoserviceComplaintAPICall(UPDATESERVICECOMPLAINTSACTIVITY, "photo", view, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Shows the photo note; OK goes on to the camera permission check and then the camera.
     */
    public void photo_alertmsg(String msg) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(UPDATESERVICECOMPLAINTSACTIVITY);
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Only Chiller Photo</font>"));
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //open camera
                checkpermissioncamera();
            }
        });

        alertDialog.show();

    }

    public void checkpermissioncamera() {
        // Below API 23 the camera opens without a runtime permission request.
        if (Build.VERSION_CODES.M > Build.VERSION.SDK_INT) {
            cameraOpen();
        } else {
            // On API 23 and above the camera opens only once the permission is held; otherwise it
            // is requested and onRequestPermissionsResult opens the camera after a grant.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        MY_CAMERA_PERMISSION_CODE);
            } else {

                cameraOpen();
            }
        }
    }

    /**
     * Registered in a field initializer, which happens before the activity starts, as the Activity
     * Result API requires.
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                try {
                    // The camera wrote its full image to photoPath via EXTRA_OUTPUT;
                    // UtilClass.decodeToRotate reads it back from there, not from the result
                    // intent.
                    Bitmap bitmap1 = UtilClass.decodeToRotate(photoPath);
                    // The slot chosen before the camera opened decides which view, bitmap field
                    // and task index get the photo; the counter rises before execute so
                    // PostServiceUpdate sees the task as pending.
                    if (str_selectimage.equals("one")) {
                        img_chillerphoto1.setImageBitmap(bitmap1);
                        rotatebitmap1= bitmap1;
                        // stamp and encode the photo in the background
                        printPhotoTaskCount++;
                        BackgroundPhotoTask backgroundPhotoTask = new BackgroundPhotoTask("1");
                        backgroundPhotoTask.execute(bitmap1);

                    } else if (str_selectimage.equals("two")) {
                        img_chillerphoto2.setImageBitmap(bitmap1);
                        printPhotoTaskCount++;
                        rotatebitmap2 = bitmap1;
                        BackgroundPhotoTask backgroundPhotoTask = new BackgroundPhotoTask("2");
                        backgroundPhotoTask.execute(bitmap1);
                    }
                } catch (Exception e) {
                    toastmessage("Error onActivityResult  : " + e.toString());
                }
            }
        }
    });

    /**
     * Creates an empty file in the app's external pictures directory and asks a camera app to
     * write into it through a FileProvider uri.
     */
    public void cameraOpen() {

        String imageFileName = "photo-" + generator_image.nextInt(10000) + ".jpg";
        File storageDir = UPDATESERVICECOMPLAINTSACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            // createTempFile adds its own random digits between prefix and suffix, so a prefix of
            // photo-42.jpg gives a name like photo-42.jpg123456.jpg.
            File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
            photoPath = imageFile.getAbsolutePath();
            // The authority string must match the FileProvider declared in the manifest for this
            // uri to be issued.
            imageuri = FileProvider.getUriForFile(UPDATESERVICECOMPLAINTSACTIVITY,
                    "com.jalvelor.salesforceapp.fileprovider",
                    imageFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,imageuri);

            cameraActivityResultLauncher.launch(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }


    /**
     * Only the camera request code is handled; a grant opens the camera directly, a denial just
     * shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("Camera permission granted");

                cameraOpen();
            } else {
                toastmessage("Camera permission denied");
            }
        }
    }

    //for local photo
    public Uri getLocalBitmapUri(Bitmap bmp, String outlet_name, String date, String address, String distributor_name, String emp_name,String complaint_type,Context context) {
        // Stamps a newly taken photo: copies it into a mutable ARGB_8888 bitmap, draws six white
        // text lines and saves the result to the media store, returning its uri for sharing.
        Bitmap icon = Bitmap.createBitmap(bmp);
        Bitmap bitmap = icon.copy(Bitmap.Config.ARGB_8888, true);
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Text size is 60 for photos up to 500 pixels tall and 90 for taller ones; a
            // 3000-pixel-tall photo gets 90.
            int size = 60;
            if(height <= 500){
                size = 60;
            }else{
                size = 90;
            }
            // Every Canvas here wraps the same bitmap, so all lines land on one image.
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(size);
            paint.setTextAlign(Paint.Align.LEFT);

            Canvas secondCanvas = new Canvas(bitmap);
            Paint secondPaint = new Paint();
            secondPaint.setColor(Color.WHITE);
            secondPaint.setTextSize(size);
            secondPaint.setTextAlign(Paint.Align.LEFT);

            Canvas thirdCanvas = new Canvas(bitmap);
            Paint thirdPaint = new Paint();
            thirdPaint.setColor(Color.WHITE);
            thirdPaint.setTextSize(size);
            thirdPaint.setTextAlign(Paint.Align.LEFT);

            // Right-hand lines are placed by measuring their text width plus a 20-pixel margin, so
            // they end 20 pixels from the right edge.
            Paint fourthMeasurePaint = new Paint();
            fourthMeasurePaint.setTextSize(size);
            fourthMeasurePaint.setColor(Color.WHITE);
            fourthMeasurePaint.setStyle(Paint.Style.FILL);
            Rect fourthBounds = new Rect();
            fourthMeasurePaint.getTextBounds(emp_name, 0, emp_name.length(), fourthBounds);
            int fourthX = fourthBounds.width() + 20;

            Canvas fourthCanvas = new Canvas(bitmap);
            Paint fourthPaint = new Paint();
            fourthPaint.setColor(Color.WHITE);
            fourthPaint.setTextSize(size);
            fourthPaint.setTextAlign(Paint.Align.LEFT);

            Paint fifthPaint = new Paint();
            fifthPaint.setTextSize(size);
            fifthPaint.setColor(Color.WHITE);
            fifthPaint.setStyle(Paint.Style.FILL);
            Rect fifthBounds= new Rect();
            fifthPaint.getTextBounds(distributor_name, 0, distributor_name.length(), fifthBounds);
            int fifthX = fifthBounds.width()+ 20;

            Paint sixthPaint = new Paint();
            sixthPaint.setTextSize(size);
            sixthPaint.setColor(Color.WHITE);
            sixthPaint.setStyle(Paint.Style.FILL);
            Rect sixthBounds= new Rect();
            fifthPaint.getTextBounds(complaint_type, 0, complaint_type.length(), sixthBounds);
            int sixthX = sixthBounds.width()+ 20;

            Canvas sixthCanvas = new Canvas(bitmap);
            Paint sixthPaint1 = new Paint();
            sixthPaint1.setColor(Color.WHITE);
            sixthPaint1.setTextSize(size);
            sixthPaint1.setTextAlign(Paint.Align.LEFT);

            Canvas sixthCanvas1 = new Canvas(bitmap);
            Paint sixthPaint2 = new Paint();
            sixthPaint2.setColor(Color.WHITE);
            sixthPaint2.setTextSize(size);
            sixthPaint2.setTextAlign(Paint.Align.LEFT);

            // larger text positions for high-resolution photos
            if(size ==90) {
                 // At size 90 the outlet, address and date sit at x 50 and y 150, 270 and 390; the
                 // engineer, distributor and complaint type end near the right edge at 390, 270
                 // and 150 above the bottom.
                 canvas.drawText(outlet_name, 50, 150, paint);
                 secondCanvas.drawText(address, 50, 270, secondPaint);
                 thirdCanvas.drawText(date, 50, 390, thirdPaint);
                 fourthCanvas.drawText(emp_name, width - fourthX, height - 390, fourthPaint);
                 sixthCanvas1.drawText(distributor_name, width - fifthX, height - 270, sixthPaint1);
                 sixthCanvas.drawText(complaint_type, width - sixthX, height - 150, sixthPaint2);
            }else{
                 // At size 60 the left lines sit at y 100, 220 and 340, and the right lines at
                 // 260, 150 and 40 above the bottom.
                 canvas.drawText(outlet_name, 50, 100, paint);

                // A null address is drawn as an empty string here; the size-90 branch passes the
                // address unchanged.
                if (address != null) {
                     secondCanvas.drawText(address, 50, 220, secondPaint);
                } else {
                    secondCanvas.drawText("", 50, 220, secondPaint);
                }

                 thirdCanvas.drawText(date, 50, 340, thirdPaint);
                 fourthCanvas.drawText(emp_name, width - fourthX, height - 260, fourthPaint);

                 sixthCanvas1.drawText(distributor_name, width - fifthX, height - 150, sixthPaint1);
                 sixthCanvas.drawText(complaint_type, width - sixthX, height - 40, sixthPaint2);

            }

        } catch (Exception e) {
            toastmessage("Error Bitmap : " + e.toString());
        }
        String imageFileName = "Image-" + generator.nextInt(1000) + ".jpg";
        // The stamped image is saved to the shared media store under Image-N.jpg with N from 0 to
        // 999, and the returned string is parsed as the share uri.
        String path_two = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, imageFileName, null);
        return Uri.parse(path_two);
    }

    /**
     * Stamps a downloaded server photo the same way as getLocalBitmapUri, but with its own size
     * rules, positions and a 10-pixel right margin, and without catching drawing errors.
     */
    public Uri getURLBitmapUri(Bitmap bmp, String outlet_name, String date, String address, String distributor_name, String emp_name,String complaint_type,Context context) {
        Bitmap icon = Bitmap.createBitmap(bmp);
        Bitmap bitmap = icon.copy(Bitmap.Config.ARGB_8888, true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Size is 22 by default, 17 when the width is exactly 640, and 70 when the height exceeds
        // 1000. The width test comes first: a 640 by 1200 photo gets 17, while 1200 by 1600 gets
        // 70 and 800 by 600 gets 22.
        int size = 22;
        if(width == 640){
            size = 17;
        }else if(height > 1000){
            size = 70;
        }


        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);

        Canvas secondCanvas = new Canvas(bitmap);
        Paint secondPaint = new Paint();
        secondPaint.setColor(Color.WHITE);
        secondPaint.setTextSize(size);
        secondPaint.setTextAlign(Paint.Align.LEFT);

        Canvas thirdCanvas = new Canvas(bitmap);
        Paint thirdPaint = new Paint();
        thirdPaint.setColor(Color.WHITE);
        thirdPaint.setTextSize(size);
        thirdPaint.setTextAlign(Paint.Align.LEFT);

        Paint fourthMeasurePaint = new Paint();
        fourthMeasurePaint.setTextSize(size);
        fourthMeasurePaint.setColor(Color.WHITE);
        fourthMeasurePaint.setStyle(Paint.Style.FILL);
        Rect fourthBounds = new Rect();
        fourthMeasurePaint.getTextBounds(emp_name, 0, emp_name.length(), fourthBounds);
        // Right-hand x is the width minus the text width minus 10, so a 300-pixel-wide name on an
        // 800-pixel photo starts at x 490.
        int fourthX = fourthBounds.width() + 10;

        Canvas fourthCanvas = new Canvas(bitmap);
        Paint fourthPaint = new Paint();
        fourthPaint.setColor(Color.WHITE);
        fourthPaint.setTextSize(size);
        fourthPaint.setTextAlign(Paint.Align.LEFT);

        Paint fifthPaint = new Paint();
        fifthPaint.setTextSize(size);
        fifthPaint.setColor(Color.WHITE);
        fifthPaint.setStyle(Paint.Style.FILL);
        Rect fifthBounds= new Rect();
        fifthPaint.getTextBounds(distributor_name, 0, distributor_name.length(), fifthBounds);
        int fifthX = fifthBounds.width()+ 10;

        Paint sixthPaint = new Paint();
        sixthPaint.setTextSize(size);
        sixthPaint.setColor(Color.WHITE);
        sixthPaint.setStyle(Paint.Style.FILL);
        Rect sixthBounds= new Rect();
        fifthPaint.getTextBounds(complaint_type, 0, complaint_type.length(), sixthBounds);
        int sixthX = sixthBounds.width()+ 10;

        Canvas sixthCanvas = new Canvas(bitmap);
        Paint sixthPaint1 = new Paint();
        sixthPaint1.setColor(Color.WHITE);
        sixthPaint1.setTextSize(size);
        sixthPaint1.setTextAlign(Paint.Align.LEFT);

        Canvas sixthCanvas1 = new Canvas(bitmap);
        Paint sixthPaint2 = new Paint();
        sixthPaint2.setColor(Color.WHITE);
        sixthPaint2.setTextSize(size);
        sixthPaint2.setTextAlign(Paint.Align.LEFT);

        // larger text positions for high-resolution photos
        if(size ==70) {
            // At size 70 the left lines sit at y 130, 250 and 370, and the right lines at 300, 200
            // and 100 above the bottom.
            canvas.drawText(outlet_name, 50, 130, paint);
            secondCanvas.drawText(address, 50, 250, secondPaint);
            thirdCanvas.drawText(date, 50, 370, thirdPaint);
            fourthCanvas.drawText(emp_name, width - fourthX, height - 300, fourthPaint);
            sixthCanvas1.drawText(distributor_name, width - fifthX, height - 200, sixthPaint1);
            sixthCanvas.drawText(complaint_type, width - sixthX, height - 100, sixthPaint2);
        }else{
            // At the small sizes the left lines sit at x 10 and y 20, 45 and 70, and the right
            // lines at 70, 45 and 20 above the bottom.
            canvas.drawText(outlet_name, 10, 20, paint);

            secondCanvas.drawText(address, 10, 45, secondPaint);

            thirdCanvas.drawText(date, 10, 70, thirdPaint);
            fourthCanvas.drawText(emp_name, width - fourthX, height - 70, fourthPaint);

            sixthCanvas1.drawText(distributor_name, width - fifthX, height - 45, sixthPaint1);
            sixthCanvas.drawText(complaint_type, width - sixthX, height - 20, sixthPaint2);

        }

        String imageFileName = "Image-" + generator.nextInt(1000) + ".jpg";
        // Same media store save as getLocalBitmapUri, sharing the same 0 to 999 name generator.
        String path_two = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, imageFileName, null);
        return Uri.parse(path_two);
    }

    /**
     * Removes one spare after confirmation; pos must index both array_sparename and
     * add_sparename_json, which stay aligned because every add and load appends to both.
     */
    public void deletepassDataDeletesparename(int pos) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(UPDATESERVICECOMPLAINTSACTIVITY);
        alertDialog.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Spare</font>"));

        // Setting Dialog Message
        alertDialog.setMessage("Do you want to remove this spare from the list?");
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                array_sparename.remove(pos);
                add_sparename_json.remove(pos);
                sapreAdapter = new ComplaintSapreAdapter(UPDATESERVICECOMPLAINTSACTIVITY, add_sparename_json, "Add_Spare","");
                spare_list.setAdapter(sapreAdapter);
            }
        });
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Showing Alert Message
        alertDialog.show();

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed.
     */
    public void phonecallmethod(String phone_num) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone_num));
        UPDATESERVICECOMPLAINTSACTIVITY.startActivity(intent);
    }

    /**
     * Both buttons close the screen; YES starts sharing first, and the share activity it starts
     * still opens after this screen finishes.
     */
    public void shareimagealerts() {

        LayoutInflater inflater = LayoutInflater.from(UPDATESERVICECOMPLAINTSACTIVITY);
        View alertlayout = inflater.inflate(R.layout.share_alertdialog, null);

        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(UPDATESERVICECOMPLAINTSACTIVITY);

        alert.setView(alertlayout)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface alertlayout, int which) {
                        // share, then close
                        sharingoptionwhatsapp();

                        finish();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface alertlayout, int which) {
                        finish();
                    }
                });
        alert.show();
    }

    /**
     * Sends the stamped photos with a caption naming outlet, complaint type and status. The
     * caption reads the current fields, so after submit it shows the submitted status.
     */
    public void sharingoptionwhatsapp() {
        boolean is_installed_whatsApp = appInstalledOrNot("com.whatsapp");
        boolean is_installed_bussness_whatsApp = appInstalledOrNot("com.whatsapp.w4b");
        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Chiller Service - " + this.str_Outlet_Name + "\n" + "Complaint Type - " + this.str_TypeofComplaint + "\n" + "Status - " + this.str_Complaint_Status);
        whatsappIntent.setType("text/plain");
        // EXTRA_STREAM carries the imgeuri list, and the type set last, image/jpg, replaces
        // text/plain.
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, imgeuri);
        whatsappIntent.setType("image/jpg");
        // With both messaging packages installed a chooser is shown and the intent is also started
        // directly; with one installed, the intent targets that package; with neither, a toast is
        // shown.
        if (is_installed_whatsApp && is_installed_bussness_whatsApp) {
            startActivity(Intent.createChooser(whatsappIntent, "Share"));
            startActivity(whatsappIntent);
        } else if (is_installed_whatsApp) {
            whatsappIntent.setPackage("com.whatsapp");
            startActivity(whatsappIntent);
        } else if (is_installed_bussness_whatsApp) {
            whatsappIntent.setPackage("com.whatsapp.w4b");
            startActivity(whatsappIntent);
        } else {
            toastmessage("Please install WhatsApp to share photos.");
        }

    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not found for this app,
     * which is read as not installed.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Downloads one server photo, saves a stamped copy for sharing and then shows the unstamped
     * original; the index "1" or "2" picks the slot.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

        String localPhotoIndex ;

        public DownloadImageTask(String localPhotoIndex) {
            this.localPhotoIndex = localPhotoIndex;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                // The stream is opened and decoded on the background thread; any failure leaves
                // the bitmap null, and onPostExecute then sets a null image for that slot.
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);

                // The stamp names the assigned engineer when one is set, otherwise the login user
                // name.
                if (Service_Complaint_Update_Activity.this.str_Assign_emp_name != null && !Service_Complaint_Update_Activity.this.str_Assign_emp_name.equals("")) {
                    Service_Complaint_Update_Activity.this.str_print_emp_name = Service_Complaint_Update_Activity.this.str_Assign_emp_name;
                } else {
                    Service_Complaint_Update_Activity.this.str_print_emp_name = Service_Complaint_Update_Activity.this.str_emp_name_id;
                }
                // Server photos are stamped with an empty address and with str_photo_cap_datetime
                // as set from the creation date, unless a newer photo task has already replaced
                // it.
                Uri uri_share = getURLBitmapUri(mIcon11, str_Outlet_Name, str_photo_cap_datetime,
                        "" , str_Distr_Name, str_print_emp_name,str_TypeofComplaint,UPDATESERVICECOMPLAINTSACTIVITY);
                // The index was passed as a string literal, and the slot check compares it with
                // "1" and "2" with ==.
                if(localPhotoIndex == "1"){
                    rotatebitmap1 = mIcon11;
                    uri_photo1 = uri_share;
                }else if(localPhotoIndex == "2") {
                    rotatebitmap2 = mIcon11;
                    uri_photo2 = uri_share;
                }

            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return mIcon11;
        }

        /**
         * Runs on the UI thread: shows the downloaded bitmap in its slot and hides that slot's
         * spinner.
         */
        protected void onPostExecute(Bitmap result) {
            if (localPhotoIndex == "1") {
                img_chillerphoto1.setImageBitmap(result);
                progressBar_one.setVisibility(View.INVISIBLE);
            }else if(localPhotoIndex == "2") {
                img_chillerphoto2.setImageBitmap(result);
                progressBar_two.setVisibility(View.INVISIBLE);

            }
        }
    }


    /**
     * Prepares a newly taken photo off the UI thread: records capture time and address, makes the
     * compressed Base64 upload text and the stamped share copy, and stores both for its slot.
     */
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {

        String localPhotoIndex ;

        public BackgroundPhotoTask(String localPhotoIndex) {
            this.localPhotoIndex = localPhotoIndex;
        }

        protected Boolean doInBackground(Bitmap... params) {
            Bitmap bitmap1 = params[0];
            try {

                // The capture time uses day-month-year with a 12-hour clock and AM/PM marker, and
                // replaces the shared str_photo_cap_datetime.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                Date date = new Date();
                str_photo_cap_datetime = simpleDateFormat.format(date);
                // A location lookup and reverse geocoding happen only in the branch where
                // str_photo_cap_address is empty; coordinates that are missing give an empty
                // address.
                if (str_photo_cap_address != null && !str_photo_cap_address.equals("")) {
                    str_photo_cap_address = "";
                }else{
                    getCurrentLocation();
                    if (accuracy_lat != null && !accuracy_lat.equals("") && accuracy_long!= null && !accuracy_long.equals("")) {
                        Double double_latitude = Double.valueOf(accuracy_lat);
                        Double double_longitude = Double.valueOf(accuracy_long);
                        str_photo_cap_address = UtilClass.getShortAddress(new LatLng(double_latitude, double_longitude), UPDATESERVICECOMPLAINTSACTIVITY);
                    }else{
                        str_photo_cap_address = "";
                    }
                }

                // The upload text comes from a compressed copy; Base64.DEFAULT wraps the output in
                // lines of 76 characters.
                Bitmap bmp = UtilClass.decodeToCompress(bitmap1);
                byte[] bas = UtilClass.convertBase64(bmp);
                final String encodedImage = Base64.encodeToString(bas, Base64.DEFAULT);

                if (Service_Complaint_Update_Activity.this.str_Assign_emp_name != null && !Service_Complaint_Update_Activity.this.str_Assign_emp_name.equals("")) {
                    Service_Complaint_Update_Activity.this.str_print_emp_name = Service_Complaint_Update_Activity.this.str_Assign_emp_name;
                } else {
                    Service_Complaint_Update_Activity.this.str_print_emp_name = Service_Complaint_Update_Activity.this.str_emp_name_id;
                }
                // The stamp is drawn on the original, uncompressed bitmap rather than on the
                // compressed upload copy.
                Uri uri_share = getLocalBitmapUri(bitmap1, str_Outlet_Name, str_photo_cap_datetime,
                        str_photo_cap_address, str_Distr_Name, str_print_emp_name,str_TypeofComplaint,UPDATESERVICECOMPLAINTSACTIVITY);

                if (localPhotoIndex == "1") {
                    encodedBase64Image_One = encodedImage;
                    uri_photo1 = uri_share;
                } else if (localPhotoIndex == "2") {
                    encodedBase64Image_Two = encodedImage;
                    uri_photo2 = uri_share;
                }

            }catch (Exception e){
                e.printStackTrace();
                // Errors are shown through runOnUiThread because a toast needs the UI thread.
                runOnUiThread(new Thread(new Runnable() {
                    public void run() {

                            toastmessage("Error  : " + e.toString());

                        }
                }));
            }

            // Always returns true; the result only matters for onPostExecute, which runs on the UI
            // thread either way.
            return true;
        }

        /**
         * Lowers the pending count that PostServiceUpdate polls, on the UI thread, after this
         * slot's fields are stored.
         */
        protected void onPostExecute(Boolean obj) {
            printPhotoTaskCount--;
        }
    }

    /**
     * Puts the form into read-only mode: hides submit when a complaint was passed, shows sections
     * by the incoming status, greys and locks the editable fields and disables the status spinner.
     */
    public void enableDisableText() {

        //Set Invisible
        if(selected_complanit_id != null){
            img_edit_view.setVisibility(View.VISIBLE);
            lyt_complaint_submit_cancel.setVisibility(View.GONE);
        }

        //Service-Engieer Action
        if(selected_complanit_status != null){
            // Assigned shows assignment and spares; Completed shows assignment and resolution and
            // hides the picker and the clear action; Open and Requested hide everything except the
            // base details; Withdraw shows only the withdrawal section and hides the edit icon;
            // Inprogress hides resolution and withdrawal.
            if (selected_complanit_status.equals("Assigned")) {
                lyt_assign_lyt.setVisibility(View.VISIBLE);
                lyt_spare_layout.setVisibility(View.VISIBLE);

                lyt_resolve_lyt.setVisibility(View.GONE);
                lyt_withdrawn_lyt.setVisibility(View.GONE);
            }else if(selected_complanit_status.equals("Completed")){
                lyt_assign_lyt.setVisibility(View.VISIBLE);
                lyt_resolve_lyt.setVisibility(View.VISIBLE);

                lyt_assign_emp.setVisibility(View.GONE);
                txt_spare_clear.setVisibility(View.INVISIBLE);

                lyt_withdrawn_lyt.setVisibility(View.GONE);
            }else if(selected_complanit_status.equals("Open") || selected_complanit_status.equals("Requested")){
                lyt_resolve_lyt.setVisibility(View.GONE);
                lyt_assign_lyt.setVisibility(View.GONE);
                lyt_spare_layout.setVisibility(View.GONE);

                lyt_withdrawn_lyt.setVisibility(View.GONE);
            }else if(selected_complanit_status.equals("Withdraw")){

                lyt_resolve_lyt.setVisibility(View.GONE);
                lyt_assign_lyt.setVisibility(View.GONE);
                lyt_spare_layout.setVisibility(View.GONE);
                lyt_withdrawn_lyt.setVisibility(View.VISIBLE);
                lyt_assign_emp.setVisibility(View.GONE);
                img_edit_view.setVisibility(View.INVISIBLE);

            }else if(selected_complanit_status.equals("Inprogress")){

                lyt_resolve_lyt.setVisibility(View.GONE);

                lyt_withdrawn_lyt.setVisibility(View.GONE);

            }
        }


        // The spare entry row starts hidden and only appears through enableupdatetext.
        lyt_spare_count_lyt.setVisibility(View.GONE);

        //Disable Editext
        ext_phone_num1.setFocusableInTouchMode(false);
        ext_phone_num2.setFocusableInTouchMode(false);
        etxt_assign_emp_contact_no.setFocusableInTouchMode(false);
        ext_phone_num2.setTextColor(Color.GRAY);
        ext_phone_num1.setTextColor(Color.GRAY);
        etxt_assign_emp_contact_no.setTextColor(Color.GRAY);
        ext_phone_num1.setCursorVisible(false);
        ext_phone_num2.setCursorVisible(false);
        etxt_assign_emp_contact_no.setCursorVisible(false);

        //Disable Servicestatus Dropdown
        spn_servicestatus.setEnabled(false);

        // Completed also hides the edit icon and the submit row whatever other rules did before.
        if(selected_complanit_status.equals("Completed")){
            img_edit_view.setVisibility(View.INVISIBLE);
            lyt_complaint_submit_cancel.setVisibility(View.GONE);
            lyt_assign_emp.setVisibility(View.GONE);
        }

        employee_search_txt.setFocusableInTouchMode(false);
        employee_search_txt.setTextColor(Color.GRAY);
        employee_search_txt.setCursorVisible(false);

        // Comments lose touch focus and turn grey, but their cursor setting is left as it was.
        etxt_comments.setFocusableInTouchMode(false);
        etxt_comments.setFocusableInTouchMode(false);
        etxt_comments.setTextColor(Color.GRAY);

    }

    /**
     * Switches to edit mode: shows submit, unlocks the phone, engineer and comment fields, enables
     * the spinner, makes photo taps open the camera and rebuilds the spare list.
     */
    public void enableupdatetext() {
        //Set Visible
        img_edit_view.setVisibility(View.INVISIBLE);
        lyt_complaint_submit_cancel.setVisibility(View.VISIBLE);
        // For a Completed complaint the spare entry row, picker and submit row stay hidden.
        if(selected_complanit_status.equals("Completed")){
            lyt_spare_count_lyt.setVisibility(View.GONE);
            lyt_assign_emp.setVisibility(View.GONE);
            img_edit_view.setVisibility(View.INVISIBLE);
            lyt_complaint_submit_cancel.setVisibility(View.GONE);
            spn_servicestatus.setEnabled(false);
        }else{
            lyt_spare_count_lyt.setVisibility(View.VISIBLE);
        }

        if(str_Assign_emp_name != null && str_Assign_emp_name.trim().equals("")){
            spn_servicestatus.setEnabled(false);
        }

        //Set Editext
        ext_phone_num1.setFocusableInTouchMode(true);
        ext_phone_num2.setFocusableInTouchMode(true);
        etxt_assign_emp_contact_no.setFocusableInTouchMode(true);
        ext_phone_num2.setTextColor(Color.BLACK);
        ext_phone_num1.setTextColor(Color.BLACK);
        etxt_assign_emp_contact_no.setTextColor(Color.BLACK);
        ext_phone_num1.setCursorVisible(true);
        ext_phone_num2.setCursorVisible(true);
        etxt_assign_emp_contact_no.setCursorVisible(true);

        //Enable Servicestatus Dropdown
        spn_servicestatus.setEnabled(true);
        // From here on, back asks for confirmation and the engineer field shows its dropdown on
        // touch.
        isbackclick = true;
        isphotoview = false;

        employee_search_txt.setFocusableInTouchMode(true);
        employee_search_txt.setTextColor(Color.BLACK);
        employee_search_txt.setCursorVisible(true);

        etxt_comments.setFocusableInTouchMode(true);
        etxt_comments.setFocusableInTouchMode(true);
        etxt_comments.setTextColor(Color.BLACK);

        //recreate the spare adapter in edit mode
        sapreAdapter = new ComplaintSapreAdapter(UPDATESERVICECOMPLAINTSACTIVITY, add_sparename_json, "Add_Spare","");
        spare_list.setAdapter(sapreAdapter);
        // The clear-all action is shown again, including for a Completed complaint whose read-only
        // mode hid it.
        txt_spare_clear.setVisibility(View.VISIBLE);
    }

    /**
     * In edit mode leaving needs confirmation; in view mode the screen closes at once.
     */
    @Override
    public void onBackPressed() {

        if (isbackclick) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(UPDATESERVICECOMPLAINTSACTIVITY);
            alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));

            // Setting Dialog Message
            alertDialog.setMessage("Are you sure want to exit this page?");
            alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            // Showing Alert Message
            alertDialog.show();
        } else {
            finish();
        }
    }

    /**
     * Starts GoogleService only when both fine and coarse location are held; otherwise it requests
     * fine location with request code 1.
     */
    public void getLocation_1() {
        if (ContextCompat.checkSelfPermission(UPDATESERVICECOMPLAINTSACTIVITY,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(UPDATESERVICECOMPLAINTSACTIVITY,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startService(new Intent(UPDATESERVICECOMPLAINTSACTIVITY, GoogleService.class));
        } else {
            ActivityCompat.requestPermissions(UPDATESERVICECOMPLAINTSACTIVITY,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * Picks the most accurate stored fix from the "locationlist" preference, a JSON array of
     * objects with latitude, longitude and accuracy, where a smaller accuracy wins. With
     * accuracies 12.0, 5.5 and 8.0 the second fix is chosen.
     */
    public void getCurrentLocation() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String value = preferences.getString("locationlist", "default value");
        Float minDiff = 0.0f;
        // An empty array or unparseable text, including the "default value" fallback, sets both
        // coordinates to "0.0".
        if (value != null) {
            try {
                JSONArray json_array = new JSONArray(value);
                if (json_array.length() > 0) {
                    for (int i = 0; i < json_array.length(); i++) {
                        JSONObject explrObject = json_array.getJSONObject(i);
                        if (i == 0) {
                            this.accuracy_lat = explrObject.getString("latitude");
                            this.accuracy_long = explrObject.getString("longitude");
                            minDiff = Float.parseFloat(explrObject.getString("accuracy"));
                        } else {
                            if (Float.parseFloat(explrObject.getString("accuracy")) < minDiff) {
                                minDiff = Float.parseFloat(explrObject.getString("accuracy"));
                                this.accuracy_lat = explrObject.getString("latitude");
                                this.accuracy_long = explrObject.getString("longitude");
                            }
                        }
                    }
                } else {
                    this.accuracy_lat = "0.0";
                    this.accuracy_long = "0.0";
                }

            } catch (JSONException e) {
                e.printStackTrace();
                this.accuracy_lat = "0.0";
                this.accuracy_long = "0.0";
            }
        }

        // A null or "0.0" latitude falls back to the last known location preferences, which
        // default to "0.0" as well.
        if (this.accuracy_lat == null || this.accuracy_lat.equals("0.0")) {
            this.accuracy_lat = preferences.getString("last_known_location_lat", "0.0");
            this.accuracy_long = preferences.getString("last_known_location_lng", "0.0");
        }
    }

    /**
     * Shows a long toast using the app's own toast layout with the message in its text view.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View view_layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) view_layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(UPDATESERVICECOMPLAINTSACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view_layout);
        toast.show();
    }

    /**
     * The chiller fields are refetched only on the first resume after the outlet screen; the flag
     * is then cleared so later resumes skip it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isOutletMasterNav) {
            outletViewAPIRequest();
        }
        isOutletMasterNav = false;
    }


}

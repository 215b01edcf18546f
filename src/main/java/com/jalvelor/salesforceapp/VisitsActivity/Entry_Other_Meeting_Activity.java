/*
 * Records a new meeting or shows and edits an existing one, depending on the "key" extra read in
 * onCreate. In view mode the meeting is fetched, its fields are filled in read-only, and its photo
 * is downloaded and stamped with text for sharing. In add mode the employee's zones are loaded for
 * the dropdown instead. A camera capture starts BackgroundPhotoTask, which writes the Base64
 * upload string and a stamped copy of the photo into fields while printPhotoTaskCount counts
 * unfinished tasks. Submit validates the form and posts it; PostMeetingCreation or
 * PostMeetingUpdation then polls until that count is zero before uploading the photo. The location
 * sent is the most accurate fix held in the "locationlist" preference.
 */
package com.jalvelor.salesforceapp.VisitsActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MeetingActivity_Model;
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
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AdapterView.OnItemClickListener so the activity itself can be registered as the zone
 * dropdown's click listener once the zone list has loaded.
 */
public class Entry_Other_Meeting_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener{

    /**
     * Self reference used as the Context inside anonymous listeners, Volley callbacks and the
     * inner AsyncTasks, where "this" would mean the listener or task object instead.
     */
    public Entry_Other_Meeting_Activity OTHERACTIVITY;

    ImageView img_back,img_meeting_img,img_edit_view;
    Button btn_other_submit_action,btn_other_cancel;
    LinearLayout layout_latest_temp,lyt_full_lyt,lyt_photo_lyt,lyt_other_submit_cancel,lyt_share_visits,lyt_market_cncel;
    AutoCompleteTextView auto_zonesearch_txt;
    /**
     * Adapter built over autotext_zone_list_name once the zone response arrives.
     */
    ArrayAdapter autosearch_zone_name;
    /**
     * Parallel to autotext_zone_list_id: index i of the names list belongs to index i of the ids
     * list, and onItemClick relies on this to map a picked name back to its id.
     */
    List<String> autotext_zone_list_name = new ArrayList<>();
    List<String> autotext_zone_list_id = new ArrayList<>();
    TextView tv_header_txt;

    EditText etxt_name_txt,etxt_mobile_No,etxt_address_txt,etxt_purpose_met,etxt_out_come_met;
    ProgressBar progressBar_one;

    /**
     * The six gallery lists are parallel, one entry per meeting photo, and settextboxvalues joins
     * them index by index into ImageModel objects in data for the photo viewer.
     */
    List<String> gallery_img_array = new ArrayList<>();
    List<String> gallery_img_name_array = new ArrayList<>();
    List<String> gallery_img_disti_array = new ArrayList<>();
    List<String> gallery_img_vdate_array = new ArrayList<>();
    List<String> gallery_lat_array = new ArrayList<>();
    List<String> gallery_long_array = new ArrayList<>();
    ArrayList<ImageModel> data = new ArrayList<>();

    MCompanyLogin[] user_details;
    /**
     * All of these are reset to "" by clearstringvalues before anything else assigns them.
     * Str_updatevalues holds "updatevalues" whenever the form is editable (add mode, or after the
     * edit icon is tapped); that value switches the photo tap from viewing to capturing and makes
     * back press ask for confirmation.
     */
    String emp_id, comp_id, user_id, emp_login_id, emp_name, accuracy_lat, accuracy_long, str_zone_id, str_zone_name, str_key, str_select_meeting_id,
            str_meeting_id, selectedvisitdate, str_current_date, Str_updatevalues, selected_visited_emp_id, str_photo_cap_error_msg;
    private File actualImage,compressedImage;
    File imageFilePath;

    private Bitmap Bitmap_Image;
    Uri imageuri = null;
    /**
     * Counts submit taps made without a usable latitude. It starts at 1 and each such tap adds 1;
     * the submit check needs it above 2. Traced: tap one sees 1 and fails (becomes 2), tap two
     * sees 2 and fails (becomes 3), tap three sees 3 and proceeds even without a location.
     */
    int locationCheckCount =1 ;
    /**
     * Number of BackgroundPhotoTask runs started but not yet finished. It is raised on the UI
     * thread before execute and lowered in onPostExecute, and the PostMeeting methods wait while
     * it is above zero.
     */
    int printPhotoTaskCount=0;
    /**
     * Supplies the 0–999 suffix of the MediaStore title for stamped images; generator_image
     * supplies the 0–9999 part of the camera temp file prefix.
     */
    Random generator = new Random();
    Random generator_image = new Random();
    String str_photo_cap_datetime, encodedBase64Image, str_photo_cap_address, photoPath;

    Emp_Zone_Model[] Emp_Zone_Model;
    LoginChiller_Model.LoginMarketDetails[] LoginMarketDetails;
    MeetingActivity_Model.MeetingActivity_view[] MeetingActivity_view;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static int MY_CAMERA_PERMISSION_CODE = 100;
    private static int CAMERA_REQUEST = 1888;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        OTHERACTIVITY = this;
        // The singleton is obtained here with this context, while every later call in this class
        // uses the no-argument getInstance().
        VolleyRequest.getInstance(this);

        etxt_name_txt = (EditText) findViewById(R.id.etxt_name_txt);
        etxt_mobile_No = (EditText) findViewById(R.id.etxt_mobile_No);
        etxt_address_txt = (EditText) findViewById(R.id.etxt_address_txt);
        etxt_purpose_met = (EditText) findViewById(R.id.etxt_purpose_met);
        etxt_out_come_met = (EditText) findViewById(R.id.etxt_out_come_met);

        lyt_full_lyt = (LinearLayout) findViewById(R.id.lyt_full_lyt);
        layout_latest_temp = (LinearLayout) findViewById(R.id.layout_latest_temp);
        lyt_other_submit_cancel = (LinearLayout) findViewById(R.id.lyt_other_submit_cancel);
        lyt_share_visits = (LinearLayout) findViewById(R.id.lyt_share_visits);
        lyt_market_cncel = (LinearLayout) findViewById(R.id.lyt_market_cncel);
        lyt_photo_lyt = (LinearLayout) findViewById(R.id.lyt_photo_lyt);

        img_meeting_img = (ImageView) findViewById(R.id.img_meeting_img);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_edit_view = (ImageView) findViewById(R.id.img_edit_view);

        btn_other_submit_action = (Button) findViewById(R.id.btn_other_submit_action);
        btn_other_cancel = (Button) findViewById(R.id.btn_other_cancel);

        auto_zonesearch_txt = (AutoCompleteTextView) findViewById(R.id.auto_zonesearch_txt);

        progressBar_one = (ProgressBar) findViewById(R.id.progressBar_one);

        tv_header_txt = (TextView) findViewById(R.id.tv_header_txt);

        // Clears the same "locationlist" key that getCurrentLocation later reads from default
        // shared preferences, so the location used at submit comes from entries stored after this
        // screen opened.
        UtilClass.clearPreferences(OTHERACTIVITY, "locationlist");

        // Runs before saved state, user details and extras are read, so any value those sources do
        // not supply stays "" instead of null and the later equals calls on these strings do not
        // fail.
        clearstringvalues();

        getLocation_1();
        UtilClass.getLastKnownLocation(this);
        // A non-empty value here is the error message stored by a previous failed photo capture.
        // It lets an add proceed without a photo and hides the photo layout once zones are loaded
        // or picked.
        str_photo_cap_error_msg = UtilClass.getPreferences(OTHERACTIVITY, "eoutletvisit_error_msg", null);
        // Restores the form after the activity is recreated; the keys match the ones written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {

            str_photo_cap_error_msg = UtilClass.getPreferences(OTHERACTIVITY, "eoutletvisit_error_msg", null);
            str_zone_id = savedInstanceState.getString("store_zone_id");
            str_zone_name = savedInstanceState.getString("store_zone_name");
            auto_zonesearch_txt.setText(str_zone_name);
            etxt_name_txt.setText(savedInstanceState.getString("store_person_name"));
            etxt_mobile_No.setText(savedInstanceState.getString("store_mobile_no"));
            etxt_address_txt.setText(savedInstanceState.getString("store_address"));
            etxt_purpose_met.setText(savedInstanceState.getString("store_purpose_met"));
            etxt_out_come_met.setText(savedInstanceState.getString("store_outcome_met"));

        }

        // Only the first element of the returned array is used; if the array is null, the ids keep
        // the "" set by clearstringvalues.
        user_details = UtilClass.get_user_Details(OTHERACTIVITY);
        if (user_details != null) {

            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name = user_details[0].getComp_user_name();
            emp_login_id = user_details[0].getUser_log_id();

        }

        // "key" chooses view or add mode, and the meeting id, visit date and the meeting's
        // employee id are used by view mode and the edit permission check.
        Bundle getBundleExtras = getIntent().getExtras();
        if(getBundleExtras != null){
            str_key = (String) getBundleExtras.get("key");
            str_select_meeting_id = (String) getBundleExtras.get("selected_meeting_id");
            selectedvisitdate = (String) getBundleExtras.get("visitdate");
            selected_visited_emp_id  = (String)getBundleExtras.get("selected_comp_emp_id");
        }

        // Today's date in dd-MM-yyyy. It must be set before noteditabletextview runs, which
        // compares it as a string with selectedvisitdate, so both need this exact format.
        SimpleDateFormat currentTimeDate = new SimpleDateFormat("dd-MM-yyyy");
        str_current_date = currentTimeDate.format(new Date());
        // View mode leaves Str_updatevalues at "", so the fields start read-only, a photo tap
        // opens the viewer and back leaves without asking. Add mode sets it at once and loads the
        // zone list instead of a meeting.
        if(str_key.equals("view")){
            noteditabletextview();
            tv_header_txt.setText("Meeting Details");
            btn_other_submit_action.setText("UPDATE");
            lyt_share_visits.setVisibility(View.VISIBLE);
            meetingviewapirequest();
        }else{
            tv_header_txt.setText("Add New Meeting");
            btn_other_submit_action.setText("ADD");
            Str_updatevalues = "updatevalues";
            lyt_share_visits.setVisibility(View.INVISIBLE);
            zoneDetailsAPICall();
        }

        // Switches a viewed meeting into edit mode; setting Str_updatevalues makes a photo tap
        // take a new photo and back press ask for confirmation.
        img_edit_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editabletextfieldsview();
                img_edit_view.setVisibility(View.INVISIBLE);
                lyt_other_submit_cancel.setVisibility(View.VISIBLE);
                Str_updatevalues = "updatevalues";
            }
        });

        img_meeting_img.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {

                // In read-only mode a tap opens the photo viewer, but only when the meeting has a
                // photo URL, using the data list built in settextboxvalues; in edit mode it goes
                // through the camera permission check.
                if(!Str_updatevalues.equals("updatevalues")){
                    if(MeetingActivity_view != null &&MeetingActivity_view[0].getVmeeting_photo() != null && !MeetingActivity_view[0].getVmeeting_photo().equals("")) {
                        Intent pv = new Intent(OTHERACTIVITY, Photoviewer_Activity.class);
                        pv.putParcelableArrayListExtra("data", data);
                        pv.putExtra("select_type", "visitphoto");
                        pv.putExtra("pos", 0);
                        startActivity(pv);
                    }

                }else{
                    checkpermissioncamera();
                }
            }
        });
        // Shows the dropdown on any touch and returns false so the touch still reaches the field's
        // normal handling.
        auto_zonesearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                auto_zonesearch_txt.showDropDown();
                return false;
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btn_other_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        lyt_share_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharingoptionwhatsapp();
            }
        });
        btn_other_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Refreshes accuracy_lat and accuracy_long first. Submission continues when a real
                // latitude was found, or from the third tap on even without one.
                getCurrentLocation();
                if((accuracy_lat != null && !accuracy_lat.equals("")  && !accuracy_lat.equals("0.0") ) || locationCheckCount > 2) {

                    // Checks run in order and only the first failure is shown. The mobile format
                    // is checked only after every field is non-empty, so an empty number gets the
                    // "enter" message, not the "valid" one.
                    if (str_zone_id != null && !str_zone_id.equals("")) {
                        if (etxt_name_txt.getText().toString().equals("")) {
                            toastmessage("Please enter person name");
                        } else if (etxt_mobile_No.getText().toString().equals("")) {
                            toastmessage("Please enter person contact number");
                        } else if (etxt_address_txt.getText().toString().equals("")) {
                            toastmessage("Please enter meeting location");
                        } else if (etxt_purpose_met.getText().toString().equals("")) {
                            toastmessage("Please enter purpose of meeting");
                        } else if (etxt_out_come_met.getText().toString().equals("")) {
                            toastmessage("Please enter status of meeting");
                        }
                        else if (!isValidMobile(etxt_mobile_No.getText().toString().trim())) {
                            toastmessage("Please enter valid mobile number");
                        }  else if (str_key.equals("view")) {
                            summarizedreportAPICall("update");
                        }else if(str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals("")){
                            summarizedreportAPICall("add");
                        } else if(encodedBase64Image.equals("") && printPhotoTaskCount == 0){
                            toastmessage("Please capture meeting photo");
                        } else {

                            summarizedreportAPICall("add");
                        }
                    } else {
                        toastmessage("Please select zone name");

                    }
                }else{
                    toastmessage("Fetching details - please try after few seconds.");
                    locationCheckCount = locationCheckCount+1;
                }
            }
        });

    }
    /**
     * Rebuilds both zone lists from the server. A response equal to the string "0" leaves them
     * empty; otherwise each zone adds its name and id at the same index.
     */
    public void zoneDetailsAPICall() {
        autotext_zone_list_id.clear();
        autotext_zone_list_name.clear();
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("emp_id", emp_id);
        hashmap.put("comp_id", comp_id);
        hashmap.put("key", "zone");

        VolleyRequest.getInstance().empbasezonedetails(OTHERACTIVITY, "browse", hashmap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals("0")) {
                    Emp_Zone_Model = (Emp_Zone_Model[]) response;
                    if (Emp_Zone_Model != null) {
                        for (int i = 0; i < Emp_Zone_Model.length; i++) {
                            autotext_zone_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                            autotext_zone_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());
                        }
                        autosearch_zone_name = new ArrayAdapter(OTHERACTIVITY, android.R.layout.simple_list_item_1, autotext_zone_list_name);
                        auto_zonesearch_txt.setAdapter(autosearch_zone_name);
                        auto_zonesearch_txt.setOnItemClickListener(OTHERACTIVITY);

                        // With exactly one zone it is selected automatically, filling both the
                        // field and str_zone_id and str_zone_name, so submit does not fail on
                        // "select zone".
                        if(autotext_zone_list_name != null && autotext_zone_list_name.size() == 1){
                            auto_zonesearch_txt.setText(autotext_zone_list_name.get(0));
                            str_zone_id = autotext_zone_list_id.get(0);
                            str_zone_name = autotext_zone_list_name.get(0);
                        }
                        if(str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals("")){
                            lyt_photo_lyt.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });

    }
    /**
     * Sends the form with key "add" or "update". Single quotes are stripped from every typed field
     * before sending. The progress dialog shown here is dismissed on failure, on error, or at the
     * end of PostMeetingCreation or PostMeetingUpdation.
     */
    private void summarizedreportAPICall(String key) {
        UtilClass.showProgressDialog(OTHERACTIVITY);
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("key", key);
        hashmap.put("comp_id", comp_id);
        hashmap.put("emp_id", emp_id);
        hashmap.put("market_id", str_zone_id);
        hashmap.put("market_name", str_zone_name);
        hashmap.put("person_name", etxt_name_txt.getText().toString().replace("'", ""));
        hashmap.put("person_contact_no", etxt_mobile_No.getText().toString().replace("'", ""));
        hashmap.put("location", etxt_address_txt.getText().toString().replace("'", ""));
        // Latitude and longitude are whatever the last getCurrentLocation call, made just before
        // on submit, left in the fields.
        hashmap.put("lat", accuracy_lat);
        hashmap.put("long", accuracy_long);
        hashmap.put("purpose_of_meeting", etxt_purpose_met.getText().toString().replace("'", ""));
        hashmap.put("status_of_meeting", etxt_out_come_met.getText().toString().replace("'", ""));

        // Only an update carries the meeting id; an add gets its new id back through preferences.
        if (str_key.equals("view")) {
            hashmap.put("meeting_id", str_select_meeting_id);
        }
        hashmap.put("battery_percentage", UtilClass.mobileBatteryPersentage(OTHERACTIVITY));

        VolleyRequest.getInstance().othermeetingRequestAPICall(OTHERACTIVITY, key, hashmap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the Integer 0 is a failure, and the message kept in the
                // "message" preference is shown. Any other response is success.
                if (response.equals(0)) {
                    String toastmsg = UtilClass.getPreferences(OTHERACTIVITY, "message", null);
                    toastmessage(String.valueOf(toastmsg));
                    UtilClass.dismissProgressDialog();
                } else {
                    if (key.equals("add")) {
                        // The new meeting's id is read from the "meeting_id" preference, and
                        // meetinguploadapirequest later sends it with the photo.
                        str_meeting_id = UtilClass.getPreferences(OTHERACTIVITY, "meeting_id", null);
                        UtilClass.savePreferences(OTHERACTIVITY, "meeting_loadstatus", "meeting_saveupdate");

                        PostMeetingCreation();
                    } else {
                        UtilClass.savePreferences(OTHERACTIVITY, "meeting_loadstatus", "meeting_saveupdate");

                        PostMeetingUpdation();
                    }
                }
            }
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }
    /**
     * Runs on the main thread. While a photo task is still running it posts itself again every 250
     * ms, so the upload sends the finished Base64 string and the share dialog uses the stamped
     * image URI. After that it uploads, shows the share dialog and leaves the finish to that
     * dialog's buttons.
     */
    private void PostMeetingCreation() {
        // Wait until the background photo processing has finished
        if(printPhotoTaskCount > 0){
            try {
                new Handler().postDelayed(this::PostMeetingCreation,
                        250);
            }catch (Exception ignored){
                ignored.printStackTrace();
            }
        }else{
            toastmessage("Meeting added successfully");
            meetinguploadapirequest();
            UtilClass.dismissProgressDialog();
            sharemeetingphoto();
        }

    }
    /**
     * Waits for photo tasks in the same 250 ms way, then uploads a photo only if one was encoded
     * in this session, using the viewed meeting's id, and closes the screen without offering to
     * share.
     */
    private void PostMeetingUpdation() {

        if(printPhotoTaskCount > 0){
            try {
                new Handler().postDelayed(this::PostMeetingUpdation,
                        250);
            }catch (Exception ignored){
                ignored.printStackTrace();
            }

        }else{
            toastmessage("Meeting updated successfully");

            if(encodedBase64Image != null && !encodedBase64Image.equals("")){
                str_meeting_id = str_select_meeting_id;
                meetinguploadapirequest();
            }

            UtilClass.dismissProgressDialog();
            finish();
        }

    }
    /**
     * Sends the Base64 photo for str_meeting_id. Its success and error callbacks take no action,
     * so the screen's flow does not depend on this upload's result.
     */
    public void  meetinguploadapirequest() {
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("meeting_id", str_meeting_id);
        hashmap.put("comp_id", comp_id);
        hashmap.put("emp_id", emp_id);
        hashmap.put("meeting_photo_path_1", encodedBase64Image);

        VolleyRequest.getInstance().othermeetingPhotoRequestAPICall(OTHERACTIVITY, "", hashmap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                if (response.equals(0)) {

                }
            }
            @Override
            public void notifyError(String error) {

            }
        });
    }
    /**
     * Empties the six gallery lists so settextboxvalues rebuilds them from this response, then
     * fetches the meeting by id.
     */
    public void meetingviewapirequest() {

        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_disti_array.clear();
        gallery_img_vdate_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();

        UtilClass.showProgressDialog(OTHERACTIVITY);
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("key", "view");
        hashmap.put("comp_id", comp_id);
        hashmap.put("emp_id", emp_id);
        hashmap.put("meeting_id", str_select_meeting_id);

        VolleyRequest.getInstance().othermeetingRequestAPICall(OTHERACTIVITY, "view", hashmap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the Integer 0 leaves MeetingActivity_view unset and the
                // fields as they were; the dialog is dismissed either way.
                if (response.equals(0)) {
                } else {
                    MeetingActivity_view = (MeetingActivity_Model.MeetingActivity_view[]) response;
                     settextboxvalues();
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
     * Only the first meeting in the response is shown. Zone fields change only when a market name
     * is present; each text field is cleared when its value is missing or empty.
     */
    public void settextboxvalues() {

        if (MeetingActivity_view != null && MeetingActivity_view.length > 0) {

            if (MeetingActivity_view[0].getVmeeting_market_name() != null && !MeetingActivity_view[0].getVmeeting_market_name().equals("")) {
                auto_zonesearch_txt.setText(MeetingActivity_view[0].getVmeeting_market_name());
                str_zone_name = MeetingActivity_view[0].getVmeeting_market_name();
                str_zone_id = MeetingActivity_view[0].getVmeeting_market_id();
            }
            if (MeetingActivity_view[0].getVmeeting_person_name() != null &&!MeetingActivity_view[0].getVmeeting_person_name().equals("")) {
                etxt_name_txt.setText(MeetingActivity_view[0].getVmeeting_person_name());
            } else {
                etxt_name_txt.setText("");
            }
            if (MeetingActivity_view[0].getVmeeting_person_contact() != null && !MeetingActivity_view[0].getVmeeting_person_contact().equals("")) {
                etxt_mobile_No.setText(MeetingActivity_view[0].getVmeeting_person_contact());
            } else {
                etxt_mobile_No.setText("");
            }
            if (MeetingActivity_view[0].getVmeeting_person_location() != null && !MeetingActivity_view[0].getVmeeting_person_location().equals("")) {
                etxt_address_txt.setText(MeetingActivity_view[0].getVmeeting_person_location());
            } else {
                etxt_address_txt.setText("");
            }
            if (MeetingActivity_view[0].getVmeeting_purpose() != null && !MeetingActivity_view[0].getVmeeting_purpose().equals("")) {
                etxt_purpose_met.setText(MeetingActivity_view[0].getVmeeting_purpose());
            } else {
                etxt_purpose_met.setText("");
            }
            if (MeetingActivity_view[0].getVmeeting_status() != null && !MeetingActivity_view[0].getVmeeting_status().equals("")) {
                etxt_out_come_met.setText(MeetingActivity_view[0].getVmeeting_status());
            } else {
                etxt_out_come_met.setText("");
            }
            // With a photo URL, the image view is cleared and a spinner shown while
            // DownloadImageTask loads it, and one entry is added to each gallery list in the same
            // branch, so all six lists keep equal length.
            if (MeetingActivity_view[0].getVmeeting_photo() != null && !MeetingActivity_view[0].getVmeeting_photo().equals("")) {
                img_meeting_img.setImageDrawable(null);
                progressBar_one.setVisibility(View.VISIBLE);
                new DownloadImageTask(img_meeting_img).execute(MeetingActivity_view[0].getVmeeting_photo());

                gallery_img_array.add(MeetingActivity_view[0].getVmeeting_photo());
                gallery_img_name_array.add(MeetingActivity_view[0].getVmeeting_person_name());
                gallery_lat_array.add(MeetingActivity_view[0].getVmeeting_lat());
                gallery_long_array.add(MeetingActivity_view[0].getVmeeting_long());

                if (MeetingActivity_view[0].getVmeeting_datetime() != null && !MeetingActivity_view[0].getVmeeting_datetime().equals("")) {
                    gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(MeetingActivity_view[0].getVmeeting_datetime()));
                }else{
                    gallery_img_vdate_array.add("");
                }
                // The employee label is "name(id)" when both are present, for example name "A" and
                // id "7" give "A(7)"; it is the name alone without an id and "" without a name.
                if (MeetingActivity_view[0].getVmeeting_emp_name() != null && !MeetingActivity_view[0].getVmeeting_emp_name().equals("")) {
                    if (MeetingActivity_view[0].getVmeeting_emp_id() != null && !MeetingActivity_view[0].getVmeeting_emp_id().equals("")) {
                        gallery_img_disti_array.add(MeetingActivity_view[0].getVmeeting_emp_name() + "(" + MeetingActivity_view[0].getVmeeting_emp_id() + ")");
                    } else {
                        gallery_img_disti_array.add(MeetingActivity_view[0].getVmeeting_emp_name());
                    }
                } else {
                    gallery_img_disti_array.add("");
                }
            }

            // Joins the parallel lists index by index into ImageModel objects and appends them to
            // data, which the photo viewer receives.
            if (gallery_img_array.size() > 0) {
                for (int i = 0; i < gallery_img_array.size(); i++) {
                    ImageModel imageModel = new ImageModel();
                    imageModel.setName(gallery_img_name_array.get(i));
                    imageModel.setUrl(gallery_img_array.get(i));
                    imageModel.setDatetime(gallery_img_vdate_array.get(i));
                    imageModel.setAddress_lat(gallery_lat_array.get(i));
                    imageModel.setAddress_long(gallery_long_array.get(i));
                    imageModel.setDistr_name(gallery_img_disti_array.get(i));
                    data.add(imageModel);
                }
            }

        }
    }
    /**
     * Shown after a successful add. Both buttons close the screen; YES starts the share intent
     * first.
     */
    public void sharemeetingphoto() {

        View layoutView = LayoutInflater.from(OTHERACTIVITY).inflate(R.layout.share_alertdialog, null);
        TextView txt_header_title = layoutView.findViewById(R.id.txt_header_title);
        TextView txt_description = layoutView.findViewById(R.id.txt_description);
        txt_header_title.setText("Share Meeting Details");
        txt_description.setText("Do you want to share this meeting details to your Manager (or) Head through Whatsapp?");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(OTHERACTIVITY);
        alertDialog.setView(layoutView)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int id) {
                        sharingoptionwhatsapp();
                        finish();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });

        alertDialog.show();

    }
    /**
     * Does nothing until imageuri is set: by cameraOpen (the raw capture file), by
     * BackgroundPhotoTask (the stamped copy) or by DownloadImageTask in view mode. The text lists
     * the name, purpose and status fields. The second setType replaces "text/plain", so the intent
     * goes out as "image/jpg".
     */
    public void sharingoptionwhatsapp() {

        if (imageuri != null) {
            boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
            boolean isWhatsappBusinessInstalled = appInstalledOrNot("com.whatsapp.w4b");
            String shareBody = etxt_name_txt.getText().toString();
            String name = etxt_purpose_met.getText().toString();
            String date = etxt_out_come_met.getText().toString();
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "Meeting Details\n" + "Name: " + shareBody + "\n" + "Purpose: " + name + "\n" + "Status: " + date);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_STREAM, imageuri);
            share.setType("image/jpg");

            // With both packages installed, a chooser is started and then the same intent is
            // started without a target package. With only one, the intent is bound to that
            // package; with neither, only a toast is shown.
            if (isWhatsappInstalled && isWhatsappBusinessInstalled) {
                Intent chooser  = Intent.createChooser(share, "Share");
                startActivity(chooser);
                startActivity(share);

            } else {

                if (isWhatsappInstalled) {
                    share.setPackage("com.whatsapp");
                    startActivity(share);
                } else if (isWhatsappBusinessInstalled) {
                    share.setPackage("com.whatsapp.w4b");
                    startActivity(share);
                } else {
                    toastmessage("Please install WhatsApp to share photos.");
                }
            }
        }
    }
    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
     * turned into false.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Below API 23 the camera opens directly; from it the runtime CAMERA permission is checked,
     * and a grant is handled in onRequestPermissionsResult.
     */
    public void checkpermissioncamera() {

        // requestPermissions and checkSelfPermission on the activity exist only from API 23, so
        // older devices open the camera directly, relying on install-time permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cameraOpen();
        } else {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        MY_CAMERA_PERMISSION_CODE);
            } else {
                cameraOpen();
            }
        }
    }
    /**
     * Creates an empty temp file in the app's external Pictures directory for the camera to fill.
     * createTempFile adds random characters between prefix and suffix, so the name is
     * "mettingphoto<n>.jpg<random>.jpg". The FileProvider authority must match the provider
     * declared for the app. imageuri points at this raw file until a photo task replaces it; on
     * IOException no camera is launched.
     */
    public void cameraOpen() {

        String imgName = "mettingphoto" + (generator_image.nextInt(10000)) + ".jpg";

        File storageLoc = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File mediaFile = null;
        try {

            mediaFile = File.createTempFile(imgName, ".jpg", storageLoc);
            imageFilePath = mediaFile;
            photoPath = mediaFile.getAbsolutePath();

            Uri photoURI = FileProvider.getUriForFile(OTHERACTIVITY,
                    "com.jalvelor.salesforceapp.fileprovider",
                    mediaFile);

            imageuri = photoURI;

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            cameraActivityResultLauncher.launch(cameraIntent);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            // An empty grantResults array means the request was interrupted and is handled as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("Camera permission granted");
                cameraOpen();
            } else {
                toastmessage("Camera permission denied");
            }
        }
    }
    /**
     * Collects every capture of this activity instance; each call appends one object and rewrites
     * the whole array as a string under "storeimageFilePath", so the preference lists all files
     * captured since the screen opened.
     */
    JSONArray array_storeImageFilePath = new JSONArray();
    private void saveFileImagePath() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The File object is stored as is and converted to text when the array is turned into
            // a string.
            jsonObject.put("imageFilePath", imageFilePath);
            array_storeImageFilePath.put(jsonObject);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("storeimageFilePath", String.valueOf(array_storeImageFilePath));
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. A cancelled capture changes nothing, although the empty
     * temp file and imageuri from cameraOpen remain.
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            saveFileImagePath();
                            // Reads the captured file and applies its rotation; the result is
                            // shown at once while the heavier work runs in BackgroundPhotoTask.
                            Bitmap bitmap = UtilClass.decodeToRotate(photoPath);

                            img_meeting_img.setImageBitmap(bitmap);
                            // The count goes up before execute, so a submit tapped immediately
                            // sees a pending task instead of a missing photo.
                            printPhotoTaskCount = printPhotoTaskCount +1;
                             new BackgroundPhotoTask("1").execute(bitmap);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // The stored error message and date are read by later openings of this
                            // screen, where a non-empty message lets an add proceed without a
                            // photo.
                            UtilClass.savePreferences(OTHERACTIVITY, "eoutletvisit_error_msg", String.valueOf(e.toString()));
                            Date c = Calendar.getInstance().getTime();
                            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                            String errorDate = df.format(c);
                            UtilClass.savePreferences(OTHERACTIVITY, "eoutletvisit_error_date", errorDate);
                            toastmessage("Error onActivityResult  : " +  e.toString());

                        }
                    }
                }
            });

    /**
     * Draws the name, capture time and address lines at the top left and the employee label near
     * the bottom right, then saves the result to MediaStore and returns its URI. The copy is
     * needed because a Canvas can only draw on a mutable bitmap; the several Canvas objects all
     * draw onto that same copy.
     */
    public Uri getLocalBitmapUri(Bitmap bmp, String name, String dtString, String locString, String cmpString, Context context) {
        Bitmap mutableBitmap = Bitmap.createBitmap(bmp).copy(Bitmap.Config.ARGB_8888, true);
        int width = mutableBitmap.getWidth();
        int height = mutableBitmap.getHeight();
        // Images taller than 500 px use 90 px text with lines at y 100, 220 and 340; shorter ones
        // use 60 px text at y 100, 260 and 420.
        int textsize = height > 500 ? 90 : 60;
        Canvas canvas = new Canvas(mutableBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(textsize);
        paint.setTextAlign(Paint.Align.LEFT);
        Canvas dtcanvas = new Canvas(mutableBitmap);
        Paint dtpaint = new Paint();
        dtpaint.setColor(Color.WHITE);
        dtpaint.setTextSize(textsize);
        dtpaint.setTextAlign(Paint.Align.LEFT);
        Canvas loccanvas = new Canvas(mutableBitmap);
        Paint locpaint = new Paint();
        locpaint.setColor(Color.WHITE);
        locpaint.setTextSize(textsize);
        locpaint.setTextAlign(Paint.Align.LEFT);
        Paint tmpPaint = new Paint();
        tmpPaint.setTextSize(textsize);
        tmpPaint.setColor(Color.WHITE);
        tmpPaint.setStyle(Paint.Style.FILL);
        Rect bounds = new Rect();
        tmpPaint.getTextBounds(cmpString, 0, cmpString.length(), bounds);
        // The label is placed so it ends 40 px from the right edge: for a 3000 px wide image and
        // 600 px of text, x = 3000 − 640 = 2360, drawn 150 px above the bottom in the large case
        // or 40 px in the small one.
        int xcord = bounds.width();
        xcord += 40;
        Canvas cmpcanvas = new Canvas(mutableBitmap);
        Paint cmppaint = new Paint();
        cmppaint.setColor(Color.WHITE);
        cmppaint.setTextSize(textsize);
        cmppaint.setTextAlign(Paint.Align.LEFT);
        if (textsize == 90) {
            canvas.drawText(name, 50, 100, paint);
            dtcanvas.drawText(dtString, 50, 220, dtpaint);
            if (locString != null) {
                loccanvas.drawText(locString, 50, 340, locpaint);
            } else {
                loccanvas.drawText("", 50, 340, locpaint);
            }
            cmpcanvas.drawText(cmpString, width - xcord, height - 150, cmppaint);
        } else {
            canvas.drawText(name, 50, 100, paint);
            dtcanvas.drawText(dtString, 50, 260, dtpaint);
            if (locString != null) {
                loccanvas.drawText(locString, 50, 420, locpaint);
            } else {
                loccanvas.drawText("", 50, 420, locpaint);
            }
            cmpcanvas.drawText(cmpString, width - xcord, height - 40, cmppaint);
        }
        // The MediaStore title is "Meeting-" plus 0–999; insertImage returns the new item's
        // content URI as a string, which Uri.parse turns back into a Uri.
        int code = generator.nextInt(1000);
        String filname = "Meeting-" + code + ".jpg";
        return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), mutableBitmap, filname, null));
    }

    /**
     * Starts the location service only when both fine and coarse location are granted; otherwise
     * it asks for fine location with request code 1.
     */
    public void getLocation_1() {
        if (ContextCompat.checkSelfPermission(OTHERACTIVITY, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(OTHERACTIVITY, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(OTHERACTIVITY, GoogleService.class);
            startService(i);
        } else {
            ActivityCompat.requestPermissions(OTHERACTIVITY, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        // Maps the picked name back to its id by searching the name list; with duplicate names the
        // first match's id is used.
        str_zone_name = (String) adapterView.getItemAtPosition(position);

        for (int i = 0; i < autotext_zone_list_name.size(); i++) {
            if (autotext_zone_list_name.get(i).equals(str_zone_name)) {
                str_zone_id = autotext_zone_list_id.get(i);
                break;
            }
        }

        hidekeyBoard();
        // A recorded photo error hides the photo layout, since an add will be accepted without a
        // photo.
        if(str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals("")){
            lyt_photo_lyt.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Stamps a downloaded meeting photo the same way as getLocalBitmapUri, with sizes chosen for
     * server images, and saves it to MediaStore.
     */
    public Uri getLocalBitmapUri_response(Bitmap bmp, String name, String dtString, String locString, String cmpString, Context context) {
        Bitmap mutableBitmap = Bitmap.createBitmap(bmp).copy(Bitmap.Config.ARGB_8888, true);
        int width = mutableBitmap.getWidth();
        int height = mutableBitmap.getHeight();
        // Width exactly 640 gives 17 px text; otherwise height above 1000 gives 70 px and anything
        // else 22 px. For example 640×480 → 17, 1080×1920 → 70, 800×600 → 22.
        int textsize = width == 640 ? 17 : height > 1000 ? 70 : 22;
        Canvas canvas = new Canvas(mutableBitmap);
        Paint paint = new Paint();

        paint.setColor(Color.WHITE);
        paint.setTextSize(textsize);
        paint.setTextAlign(Paint.Align.LEFT);
        Canvas dtcanvas = new Canvas(mutableBitmap);
        Paint dtpaint = new Paint();

        dtpaint.setColor(Color.WHITE);
        dtpaint.setTextSize(textsize);
        dtpaint.setTextAlign(Paint.Align.LEFT);

        Canvas loccanvas = new Canvas(mutableBitmap);
        Paint locpaint = new Paint();

        locpaint.setColor(Color.WHITE);
        locpaint.setTextSize(textsize);
        locpaint.setTextAlign(Paint.Align.LEFT);

        Paint tmpPaint = new Paint();
        tmpPaint.setTextSize(textsize);
        tmpPaint.setColor(Color.WHITE);
        tmpPaint.setStyle(Paint.Style.FILL);
        Rect bounds = new Rect();

        tmpPaint.getTextBounds(cmpString, 0, cmpString.length(), bounds);
        int xcord = bounds.width();
        // The label ends 20 px from the right edge here, instead of 40 as in getLocalBitmapUri.
        xcord += 20;

        Canvas cmpcanvas = new Canvas(mutableBitmap);
        Paint cmppaint = new Paint();

        cmppaint.setColor(Color.WHITE);
        cmppaint.setTextSize(textsize);
        cmppaint.setTextAlign(Paint.Align.LEFT);

        // 70 px text uses lines at y 100, 220 and 340 and places the label 100 px above the
        // bottom; the small sizes use y 20, 45 and 70 at x 10 and place it 20 px above the bottom.
        if (textsize == 70) {
            canvas.drawText(name, 50, 100, paint);
            dtcanvas.drawText(dtString, 50, 220, dtpaint);
            loccanvas.drawText(locString, 50, 340, locpaint);
            cmpcanvas.drawText(cmpString, width - xcord, height - 100, cmppaint);

        } else {
            canvas.drawText(name, 10, 20, paint);
            dtcanvas.drawText(dtString, 10, 45, dtpaint);
            if (locString != null) {
                loccanvas.drawText(locString, 10, 70, locpaint);
            }

            cmpcanvas.drawText(cmpString, width - xcord, height - 20, cmppaint);
        }
        int code = generator.nextInt(1000);
        String filname = "Meeting-" + code + ".jpg";
        return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), mutableBitmap, filname, null));
    }

    /**
     * Picks the stored fix with the smallest accuracy value. Accuracies 25, 12 and 12 select the
     * second entry, since only a strictly smaller value replaces the current one. If the list is
     * empty, cannot be parsed, or yields "0.0" or null, the last known location preferences are
     * used, which are themselves "0.0" when absent.
     */
    public void getCurrentLocation() {
        double accuracy = 0;
        String lastKnownLocationLat = "0.0";
        String lastKnownLocationLng = "0.0";

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The default "default value" is not valid JSON, so a missing list ends in the
        // JSONException branch and then in the last-known fallback; the null check never fails
        // because the default is not null.
        String locationList = sharedPreferences.getString("locationlist", "default value");

        if (locationList != null) {
            try {
                // Parse the JSON string to get the array of locations
                JSONArray locationsArray = new JSONArray(locationList);

                if (locationsArray.length() > 0) {
                    for (int i = 0; i < locationsArray.length(); i++) {
                        JSONObject locationJson = locationsArray.getJSONObject(i);
                        if (i == 0) {
                            accuracy_lat = locationJson.getString("latitude");
                            accuracy_long = locationJson.getString("longitude");
                            accuracy = Float.parseFloat(locationJson.getString("accuracy"));
                        } else {
                            if (Float.parseFloat(locationJson.getString("accuracy")) < accuracy) {
                                accuracy = Float.parseFloat(locationJson.getString("accuracy"));
                                accuracy_lat = locationJson.getString("latitude");
                                accuracy_long = locationJson.getString("longitude");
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

        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            lastKnownLocationLat = sharedPreferences.getString("last_known_location_lat", "0.0");
            lastKnownLocationLng = sharedPreferences.getString("last_known_location_lng", "0.0");
            accuracy_lat = lastKnownLocationLat;
            accuracy_long = lastKnownLocationLng;
        }
    }

    /**
     * Gives every string field a non-null "" starting value; onCreate calls it before reading
     * saved state, user details and extras.
     */
    public void clearstringvalues() {
        emp_id = "";
        comp_id = "";
        user_id = "";
        emp_login_id = "";
        emp_name = "";
        accuracy_lat = "";
        accuracy_long = "";
        photoPath = "";
        encodedBase64Image = "";
        str_zone_id = "";
        str_zone_name = "";
        str_key = "";
        str_meeting_id = "";
        Str_updatevalues = "";
        str_select_meeting_id = "";
        str_photo_cap_datetime = "";
        selectedvisitdate = "";
        str_current_date = "";
        selected_visited_emp_id = "";
        str_photo_cap_error_msg = "";
    }
    /**
     * Makes all six fields read-only and gray with no cursor. The edit icon is offered only when
     * the visit date string equals today's and the meeting's employee id equals the logged-in
     * employee's; otherwise neither the icon nor the submit/cancel row is shown.
     */
    public void noteditabletextview() {
        auto_zonesearch_txt.setFocusableInTouchMode(false);
        etxt_name_txt.setFocusableInTouchMode(false);
        etxt_mobile_No.setFocusableInTouchMode(false);
        etxt_address_txt.setFocusableInTouchMode(false);
        etxt_purpose_met.setFocusableInTouchMode(false);
        etxt_out_come_met.setFocusableInTouchMode(false);

        auto_zonesearch_txt.setTextColor(Color.GRAY);
        etxt_name_txt.setTextColor(Color.GRAY);
        etxt_mobile_No.setTextColor(Color.GRAY);
        etxt_address_txt.setTextColor(Color.GRAY);
        etxt_purpose_met.setTextColor(Color.GRAY);
        etxt_out_come_met.setTextColor(Color.GRAY);

        auto_zonesearch_txt.setCursorVisible(false);
        etxt_name_txt.setCursorVisible(false);
        etxt_mobile_No.setCursorVisible(false);
        etxt_address_txt.setCursorVisible(false);
        etxt_purpose_met.setCursorVisible(false);
        etxt_out_come_met.setCursorVisible(false);

        if(selectedvisitdate != null && selectedvisitdate.equals(str_current_date) && emp_id != null && emp_id.equals(selected_visited_emp_id)) {
            img_edit_view.setVisibility(View.VISIBLE);
            lyt_other_submit_cancel.setVisibility(View.GONE);
        }else {
            img_edit_view.setVisibility(View.GONE);
            lyt_other_submit_cancel.setVisibility(View.GONE);
        }
    }

    /**
     * The zone field stays non-editable and gray, so an update keeps the meeting's zone while the
     * other five fields become editable.
     */
    public void editabletextfieldsview() {
        auto_zonesearch_txt.setFocusableInTouchMode(false);
        etxt_name_txt.setFocusableInTouchMode(true);
        etxt_mobile_No.setFocusableInTouchMode(true);
        etxt_address_txt.setFocusableInTouchMode(true);
        etxt_purpose_met.setFocusableInTouchMode(true);
        etxt_out_come_met.setFocusableInTouchMode(true);

        auto_zonesearch_txt.setTextColor(Color.GRAY);
        etxt_name_txt.setTextColor(Color.BLACK);
        etxt_mobile_No.setTextColor(Color.BLACK);
        etxt_address_txt.setTextColor(Color.BLACK);
        etxt_purpose_met.setTextColor(Color.BLACK);
        etxt_out_come_met.setTextColor(Color.BLACK);

        auto_zonesearch_txt.setCursorVisible(true);
        etxt_name_txt.setCursorVisible(true);
        etxt_mobile_No.setCursorVisible(true);
        etxt_address_txt.setCursorVisible(true);
        etxt_purpose_met.setCursorVisible(true);
        etxt_out_come_met.setCursorVisible(true);

        img_edit_view.setVisibility(View.GONE);
        lyt_other_submit_cancel.setVisibility(View.VISIBLE);
    }
    /**
     * A number made wholly of letters is rejected; anything else passes if its length is 10 to 13.
     * For example "+919876543210" (13) passes and "12345" (5) fails.
     */
    private boolean isValidMobile(String phone) {
        boolean check = false;
        if (!Pattern.matches("[a-zA-Z]+", phone)) {
            if (phone.length() < 10 || phone.length() > 13) {
                check = false;
            } else {
                check = true;
            }
        } else {
            check = false;
        }
        return check;
    }
    /**
     * When the form is editable, asks before leaving; YES clears "visit_outlet_loadstatus" and
     * finishes, NO keeps the screen. In read-only mode back behaves normally.
     */
    @Override
    public void onBackPressed() {
        if(Str_updatevalues.equals("updatevalues")) {
            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(OTHERACTIVITY);
            alertDialogBuilder.setTitle(Html.fromHtml("<font color='#532f9c'>" + "Exit Alert" + "</font>"));
            alertDialogBuilder.setMessage("Are you sure want to exit this page?");
            alertDialogBuilder.setPositiveButton("YES",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            UtilClass.savePreferences(OTHERACTIVITY, "visit_outlet_loadstatus", "");
                            finish();
                        }
                    });

            alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });

            android.app.AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }else{
            super.onBackPressed();
        }
    }
    public void hidekeyBoard() {
        // The zone field's window token is used because this is called right after a zone is
        // picked in its dropdown.
        InputMethodManager inputMethodManager = (InputMethodManager) OTHERACTIVITY.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                auto_zonesearch_txt.getWindowToken(), 0);
    }
    /**
     * Inflates a custom layout into a long-duration toast, so every message on this screen shares
     * one look.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView txt_toast_msg = layout.findViewById(R.id.text);
        txt_toast_msg.setText(msg);

        Toast toastone = new Toast(OTHERACTIVITY);
        toastone.setDuration(Toast.LENGTH_LONG);
        toastone.setView(layout);
        toastone.show();
    }
    /**
     * Loads the meeting photo from its URL off the UI thread, also makes a stamped copy in
     * MediaStore and stores that copy's URI in imageuri so sharing works in view mode. The image
     * view itself gets the unstamped bitmap in onPostExecute.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);

                // Reads the first meeting again on the background thread; the text mirrors
                // settextboxvalues, including the "name(id)" employee label.
                String personname = MeetingActivity_view[0].getVmeeting_person_name();
                String personlocation = MeetingActivity_view[0].getVmeeting_person_location();
                String datetime = (MeetingActivity_view[0].getVmeeting_datetime() == null || MeetingActivity_view[0].getVmeeting_datetime().equals("")) ? "" : UtilClass.IsodateformaterFullDateTime(MeetingActivity_view[0].getVmeeting_datetime());
                String disti_name = (MeetingActivity_view[0].getVmeeting_emp_name() == null || MeetingActivity_view[0].getVmeeting_emp_name().equals("")) ? "" : (MeetingActivity_view[0].getVmeeting_emp_id() == null || MeetingActivity_view[0].getVmeeting_emp_id().equals("") ? MeetingActivity_view[0].getVmeeting_emp_name() : MeetingActivity_view[0].getVmeeting_emp_name() + "(" + MeetingActivity_view[0].getVmeeting_emp_id() + ")");
                Uri getvalue_imageuri = getLocalBitmapUri_response(mIcon11, personname, datetime, personlocation, disti_name, OTHERACTIVITY);
                OTHERACTIVITY.imageuri = getvalue_imageuri;

                progressBar_one.setVisibility(View.INVISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            progressBar_one.setVisibility(View.INVISIBLE);
        } 
    }

    /**
     * Turns a captured bitmap into the Base64 upload string and a stamped, shareable MediaStore
     * copy, writing both to activity fields that the submit flow reads after the count has
     * dropped.
     */
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {
        String localPhotoIndex;

        public BackgroundPhotoTask(String photoIndex) {
            this.localPhotoIndex = photoIndex;
        }

        protected Boolean doInBackground(Bitmap... bitmap) {
            Bitmap bitmap_image = bitmap[0];

            try {
                // The capture time and address are filled only while empty, so later retakes in
                // the same screen reuse the first photo's time and address.
                if (str_photo_cap_datetime == null || str_photo_cap_datetime.equals("")) {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    Date fileDate = new Date();
                    str_photo_cap_datetime = df.format(fileDate);
                }

                if (str_photo_cap_address == null || str_photo_cap_address.equals("")) {
                    // The address comes from the latitude and longitude picked by
                    // getCurrentLocation, turned into a short address by UtilClass.
                    getCurrentLocation();
                    if (accuracy_lat != null && !accuracy_lat.equals("") && (accuracy_long != null && !accuracy_long.equals(""))) {
                        Double lat = Double.valueOf(accuracy_lat);
                        Double lan = Double.valueOf(accuracy_long);
                        String address = UtilClass.getShortAddress(new LatLng(lat, lan),OTHERACTIVITY);
                        str_photo_cap_address = address;
                    }
                }

                    // The compressed bitmap is used only for the upload string; the stamped share
                    // copy is made from the uncompressed bitmap.
                    Bitmap compress_image = UtilClass.decodeToCompress(bitmap_image);

                    byte[] imagbyte = UtilClass.convertBase64(compress_image);
                    String encodedBase64 = Base64.encodeToString(imagbyte, Base64.DEFAULT);

                    String name = etxt_name_txt.getText().toString();
                    String empname = emp_name + "(" + emp_login_id + ")";
                    Uri getvalue_imageuri = getLocalBitmapUri(bitmap_image, name, str_photo_cap_datetime, str_photo_cap_address, empname,OTHERACTIVITY);
                    encodedBase64Image =encodedBase64;
                    imageuri = getvalue_imageuri;

            } catch (Exception e) {
                e.printStackTrace();
                // Saving the error and showing the toast are moved to the UI thread because this
                // runs in doInBackground; the saved message lets a later add skip the photo.
                OTHERACTIVITY.runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        UtilClass.savePreferences(OTHERACTIVITY, "eoutletvisit_error_msg", String.valueOf(e.toString()));
                        Date c = Calendar.getInstance().getTime();
                        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                        String errorDate = df.format(c);
                        UtilClass.savePreferences(OTHERACTIVITY, "eoutletvisit_error_date", errorDate);
                        toastmessage("Error  : " + e.toString());
                    }
                }));
            }
            // Returns true even after an exception, so onPostExecute still lowers the count and
            // the PostMeeting methods stop waiting.
            return true;
        }

        protected void onPostExecute(Boolean run) {
            printPhotoTaskCount = printPhotoTaskCount - 1;
        }
    }
    /**
     * Saves the zone and the five text fields under the keys read back in onCreate. The mode and
     * meeting id come again from the intent extras on recreation, and the photo fields are not in
     * this bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putString("store_zone_id", str_zone_id);
        outState.putString("store_zone_name", str_zone_name);
        outState.putString("store_person_name", etxt_name_txt.getText().toString());
        outState.putString("store_mobile_no", etxt_mobile_No.getText().toString());
        outState.putString("store_address", etxt_address_txt.getText().toString());
        outState.putString("store_purpose_met", etxt_purpose_met.getText().toString());
        outState.putString("store_outcome_met", etxt_out_come_met.getText().toString());

    }
}

/*
 * Lets a field employee record a new visit to a prospective distributor, or view and then edit an
 * existing visit. In add mode the employee picks a distributor from an auto-complete list loaded
 * from the server, whose detail record fills the address and market fields. In view mode a stored
 * visit is loaded and shown read-only until the edit icon is tapped. Status, follow-up date,
 * comments, location and an optional camera photo are kept in string fields that
 * onSaveInstanceState saves and onCreate restores. Submitting sends an add or update request,
 * waits for any photo stamping to finish, uploads the Base64 photo, and may show completion and
 * share dialogs before closing.
 */
package com.jalvelor.salesforceapp.VisitsActivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Adapter.ActivityHistoryAdapter;
import com.jalvelor.salesforceapp.MasterActivity.Add_ApproachDistri_Activity;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.NewDistrMaster_Model;
import com.jalvelor.salesforceapp.Model.NewDistriVisitModel;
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
 * Implements OnItemClickListener so the activity itself receives picks from the distributor
 * auto-complete dropdown; onItemClick maps the picked name back to its id through the parallel
 * name and id lists.
 */
public class Entry_VisitApproachDistri_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    //Context
    public Entry_VisitApproachDistri_Activity ENTRYVISTAPPROCAHDISTRI_CONTEXT;
    //Icons
    ImageView img_back, img_edit_visit_prospect, img_call_action, img_distr_edit_action, img_new_distr_img;
    //TextView
    TextView tv_header_titleprospect, tv_new_distr_address,
            tv_new_distr_inprogress, tv_new_distr_complete, tv_new_distr_notins, tv_new_distr_market_name, tv_remainder_date;
    //Edit Text
    EditText etxt_commands;
    //Button
    Button btn_prospect_cancel, btn_submit_app_action;
    //Linearlayout
    LinearLayout lyt_newditr_nav_action, lyt_visit_prospect_cncel, lyt_share_visits, lyt_Commands, lyt_status, lyt_photo_lyt, lyt_remainder_datelyt;
    //AutoCompleteTextView
    AutoCompleteTextView new_distr_auto_search;
    //RecyclerView
    RecyclerView activity_history_list;
    //ArrayList
    List<NewDistriVisitModel.NewDistriactivityhistory> newdistr_activityhis_list = new ArrayList<>();

    //Model
    NewDistrMaster_Model.NewDistrMaster_list[] NewDistrMaster_list;
    /**
     * Detail record of the distributor picked in add mode, filled by newdistributorviewapi; only
     * element 0 is read, and the call button uses it whenever the mode key is not "view".
     */
    NewDistrMaster_Model.NewDistrMaster_view[] NewDistrMaster_view;
    /**
     * Stored visit loaded by newdistrviewAPICall in view mode; element 0 feeds the form, the photo
     * viewer check, the call button and the text stamped by DownloadImageTask.
     */
    NewDistriVisitModel.NewDistriiVisit_View[] NewDistriiVisit_View;
    /**
     * Raw history array from the server; its entries are copied into newdistr_activityhis_list,
     * which is the list the adapter actually shows.
     */
    NewDistriVisitModel.NewDistriactivityhistory[] NewDistriactivityhistory;
    //Adapter & ArrayAdapter
    ArrayAdapter adapter_newdistri;
    /**
     * Rebuilt and reattached on every history load, so it always wraps the current contents of
     * newdistr_activityhis_list.
     */
    ActivityHistoryAdapter adapter_list;
    //String
    String str_market_id, str_market_name, user_id, emp_id, comp_id, emp_name, emp_login_id,
            new_distr_name, new_distr_id, str_newditri_status, str_remainder_date, accuracy_lat, accuracy_long,
            selected_new_vdistr_id, selectedkey, Str_updatevalues;
    /**
     * Parallel lists: index j of the name list pairs with index j of the id list. Both are cleared
     * and refilled in server order by newdistrlistAPICall, and onItemClick searches the names to
     * find the matching id.
     */
    List<String> autotext_newdistr_list_name = new ArrayList<>();
    List<String> autotext_newdistr_list_id = new ArrayList<>();
    //LOGIN_USER MODEL
    MCompanyLogin[] user_details;
    //OnActivityResult
    String encodedBase64Image_One,str_distr_visit_id;
    /**
     * Shown over the photo while the stored visit photo downloads, and hidden again on both the
     * success and the failure path of DownloadImageTask.
     */
    ProgressBar progressBar_one;
    /**
     * Uri of the photo to share. cameraOpen sets it to the capture file, BackgroundPhotoTask
     * replaces it with the stamped media-store copy, and DownloadImageTask sets it for a stored
     * visit. A non-null value is what makes the share prompt appear after saving.
     */
    Uri imageuri = null;
    /**
     * Request code for the camera permission prompt, matched in onRequestPermissionsResult; it is
     * written to the saved state bundle and read back in onCreate.
     */
    private static int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Request code for the capture intent; onActivityResult acts only on results carrying this
     * code.
     */
    private static int CAMERA_REQUEST = 1888;
    /**
     * Absolute path of the temporary file the camera app writes into. It is saved with the
     * instance state so onActivityResult can still decode the photo if the activity was recreated
     * while the camera was open.
     */
    String photoPath;

    //Cardview
    MaterialCardView cartview_activityhistory;
    //Photo gallery
    List<String> gallery_img_array = new ArrayList<>();
    /**
     * The gallery lists are parallel: each index holds one photo's url, distributor name, employee
     * id, formatted date, latitude and longitude, and setview_vistedvaluesintext zips them by
     * index into ImageModel entries.
     */
    List<String> gallery_img_name_array = new ArrayList<>();
    List<String> gallery_img_disti_array = new ArrayList<>();
    List<String> gallery_img_vdate_array = new ArrayList<>();
    List<String> gallery_lat_array = new ArrayList<>();
    List<String> gallery_long_array = new ArrayList<>();
    /**
     * ImageModel entries passed as a parcelable list to the photo viewer when the stored visit
     * photo is tapped.
     */
    ArrayList<ImageModel> data = new ArrayList<>();
    /**
     * Set when the user leaves for the distributor master screen; onResume reloads the distributor
     * list while it is true, and it stays true after being set, so every later resume reloads as
     * well.
     */
    Boolean isNewDistriMasterNav = false;
    //DateTime
    Calendar startCalendar = new GregorianCalendar();
    /**
     * Display format for the follow-up date; the picker also parses the displayed text back with
     * it to seed the dialog's starting day.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Format of the follow-up date sent to the server as next_followup_date; the picker writes
     * both formats at once, so the displayed day and the sent day always describe the same date.
     */
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Assigned in DateTimePickers after the click listener is registered; the click handler reads
     * the field only when the dialog is built, so the later assignment is still in place by then.
     */
    DatePickerDialog.OnDateSetListener DatePickerEndDate;
    /**
     * Number of BackgroundPhotoTask runs still working. It is incremented on the main thread in
     * onActivityResult before execute and decremented in onPostExecute, and the PostMeeting
     * methods poll it so they never upload before encodedBase64Image_One and imageuri are set.
     */
    int printPhotoTaskCount =0;
    /**
     * Caption date and address for stamped photos; they are filled only while empty, so every
     * photo taken on this screen reuses the values fixed by the first one.
     */
    String str_photo_cap_datetime, str_photo_cap_address;
    /**
     * Supplies the random suffix, 0 to 999, in the titles of images saved to the media store.
     */
    Random generator = new Random();

    /**
     * Order matters here: clearstringvalues must run before the user details, intent extras and
     * saved state are read, because it resets every field they fill. After that the mode is chosen
     * from the "key" extra and all click handlers are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_visit_approach_distri);
        // Stored before any call below, since every dialog, request and intent in this class is
        // built with this field as its context.
        ENTRYVISTAPPROCAHDISTRI_CONTEXT = this;
        // Called once with a context here, while every request in this class later uses the
        // no-argument getInstance.
        VolleyRequest.getInstance(this);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_edit_visit_prospect = (ImageView) findViewById(R.id.img_edit_visit_prospect);
        img_call_action = (ImageView) findViewById(R.id.img_call_action);
        img_distr_edit_action = (ImageView) findViewById(R.id.img_distr_edit_action);
        new_distr_auto_search = (AutoCompleteTextView) findViewById(R.id.new_distr_auto_search);
        lyt_newditr_nav_action = (LinearLayout) findViewById(R.id.lyt_newditr_nav_action);
        lyt_visit_prospect_cncel = (LinearLayout) findViewById(R.id.lyt_visit_prospect_cncel);
        tv_new_distr_market_name = (TextView) findViewById(R.id.tv_new_distr_market_name);
        tv_new_distr_address = (TextView) findViewById(R.id.tv_new_distr_address);
        tv_remainder_date = (TextView) findViewById(R.id.tv_remainder_date);
        tv_new_distr_inprogress = (TextView) findViewById(R.id.tv_new_distr_inprogress);
        tv_new_distr_complete = (TextView) findViewById(R.id.tv_new_distr_complete);
        tv_new_distr_notins = (TextView) findViewById(R.id.tv_new_distr_notins);
        etxt_commands = (EditText) findViewById(R.id.etxt_commands);
        btn_prospect_cancel = (Button) findViewById(R.id.btn_prospect_cancel);
        btn_submit_app_action = (Button) findViewById(R.id.btn_submit_app_action);
        tv_header_titleprospect = (TextView) findViewById(R.id.tv_header_titleprospect);
        img_new_distr_img = (ImageView) findViewById(R.id.img_new_distr_img);
        lyt_share_visits = (LinearLayout) findViewById(R.id.lyt_share_visits);
        lyt_status = (LinearLayout) findViewById(R.id.lyt_status);
        lyt_Commands = (LinearLayout) findViewById(R.id.lyt_Commands);
        lyt_photo_lyt = (LinearLayout) findViewById(R.id.lyt_photo_lyt);
        lyt_remainder_datelyt = (LinearLayout) findViewById(R.id.lyt_remainder_datelyt);
        progressBar_one = (ProgressBar) findViewById(R.id.progressBar_one);
        activity_history_list = (RecyclerView) findViewById(R.id.activity_history_list);
        cartview_activityhistory = (MaterialCardView) findViewById(R.id.cartview_activityhistory);
        // Gives the string fields empty defaults so the many equals calls below do not meet null,
        // and starts the status as "inprogress".
        clearstringvalues();
        LinearLayoutManager Linearlayoutmanager = new LinearLayoutManager(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
        Linearlayoutmanager.setOrientation(RecyclerView.VERTICAL);
        activity_history_list.setLayoutManager(Linearlayoutmanager);
        activity_history_list.setNestedScrollingEnabled(false);
        // Only element 0 of the user details is read; if the array is null the ids stay empty and
        // are sent to the server as empty strings.
        user_details = UtilClass.get_user_Details(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name = user_details[0].getComp_user_name();
            emp_login_id = user_details[0].getUser_log_id();
        }
        //Clear the preferences
        UtilClass.clearPreferences(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "locationlist");
        //DateTimepickers Method
        DateTimePickers();
        // Starts the location service only when location permission is already held; otherwise it
        // asks for fine location with request code 1, which onRequestPermissionsResult does not
        // handle, so the service is not started from that answer on this screen.
        getLocation_1();
        //Location Information
        UtilClass.getLastKnownLocation(Entry_VisitApproachDistri_Activity.this);
        //Get Intent values
        Bundle bd = getIntent().getExtras();
        // Extras give the stored visit id, the mode key, and a preselected distributor id and
        // name; fields whose extras are absent are overwritten with whatever bd.get returns.
        if (bd != null) {
            selected_new_vdistr_id = (String) bd.get("selected_newvisited_dist_id");
            selectedkey = (String) bd.get("key");
            new_distr_id = (String) bd.get("distr_id");
            new_distr_name = (String) bd.get("distr_name");
        }
        // Only the exact key "view" opens the read-only mode; "visits" (distributor preselected by
        // the caller) and every other value take the add path.
        if (selectedkey.equals("view")) {
            //NotEditableTextBox
            noteditabletextbox();
            //Load the visit details
            newdistrviewAPICall();
            //Show the edit icon and the share option
            btn_submit_app_action.setText("UPDATE");
            // Read-only view hides the cancel row and the new-distributor shortcut, and shows the
            // edit icon and share row instead.
            lyt_visit_prospect_cncel.setVisibility(View.GONE);
            lyt_newditr_nav_action.setVisibility(View.GONE);
            img_edit_visit_prospect.setVisibility(View.VISIBLE);
            lyt_share_visits.setVisibility(View.VISIBLE);
        } else {
            //Get the New Distributor List API Values
            newdistrlistAPICall();
            // Str_updatevalues equal to "updatevalues" marks the form as editable: back press then
            // asks for confirmation, and tapping the photo opens the camera instead of the photo
            // viewer.
            Str_updatevalues = "updatevalues";
            btn_submit_app_action.setText("ADD");
            lyt_visit_prospect_cncel.setVisibility(View.VISIBLE);
            lyt_newditr_nav_action.setVisibility(View.VISIBLE);
            etxt_commands.setCursorVisible(true);
            lyt_share_visits.setVisibility(View.INVISIBLE);
            // The form sections stay hidden in add mode until a distributor is chosen, either in
            // onItemClick or through a "visits" preselection once the list loads.
            lyt_remainder_datelyt.setVisibility(View.GONE);
            lyt_Commands.setVisibility(View.GONE);
            lyt_status.setVisibility(View.GONE);
            lyt_photo_lyt.setVisibility(View.GONE);
        }
        // Runs after recreation, such as rotation or the process being killed while the camera was
        // open; the form sections are shown regardless of mode and the typed values are put back
        // from the bundle.
        if (savedInstanceState != null) {
            lyt_Commands.setVisibility(View.VISIBLE);
            lyt_status.setVisibility(View.VISIBLE);
            lyt_photo_lyt.setVisibility(View.VISIBLE);
            // The request codes are restored from the bundle, so the camera result still matches
            // CAMERA_REQUEST after recreation.
            MY_CAMERA_PERMISSION_CODE = savedInstanceState.getInt("camera_permission_code");
            CAMERA_REQUEST = savedInstanceState.getInt("camera_request");
            photoPath = savedInstanceState.getString("store_photo_path");
            new_distr_id = savedInstanceState.getString("store_newdistri_id", "");
            new_distr_name = savedInstanceState.getString("store_newdistri_name", "");
            // Only the text is restored into the auto-complete; the distributor list itself is
            // reloaded by newdistrlistAPICall in add mode.
            new_distr_auto_search.setText(new_distr_name);
            str_market_id = savedInstanceState.getString("store_new_market_id", "");
            str_market_name = savedInstanceState.getString("store_new_market_name", "");
            tv_new_distr_market_name.setText(savedInstanceState.getString("store_new_state_market_zone", ""));
            tv_new_distr_address.setText(savedInstanceState.getString("store_new_dist_address", ""));
            etxt_commands.setText(savedInstanceState.getString("store_commands", ""));
            encodedBase64Image_One = savedInstanceState.getString("store_encode_photo_one", "");
            str_newditri_status = savedInstanceState.getString("store_newdistri_status", "");
            // Re-applies the saved status tab; only "inprogress" shows the reminder row and
            // restores both the displayed date and the converted date that is sent on submit.
            if (str_newditri_status != null && !str_newditri_status.equals("")) {
                if (str_newditri_status.equals("inprogress")) {
                    inprogresstagselect();
                    lyt_remainder_datelyt.setVisibility(View.VISIBLE);
                    String remainder_date_text = savedInstanceState.getString("store_remainder_date", "");
                    if (!remainder_date_text.equals("") && remainder_date_text != null) {
                        tv_remainder_date.setText(remainder_date_text);
                        str_remainder_date = savedInstanceState.getString("store_remainder_date_convert", "");
                    }
                } else if (str_newditri_status.equals("completed")) {
                    completedtagselect();
                    lyt_remainder_datelyt.setVisibility(View.GONE);
                } else if (str_newditri_status.equals("notinterested")) {
                    notinterestedtagselect();
                    lyt_remainder_datelyt.setVisibility(View.GONE);
                }
            } else {
                lyt_remainder_datelyt.setVisibility(View.GONE);
            }
            // Reloads only the activity history, since the address and market text were already
            // restored from the bundle rather than fetched again.
            if (new_distr_id != null && !new_distr_id.equals("")) {
                newdistrviewAPICall_activityhistory();
            }
        }
        //Click Listeners
        img_edit_visit_prospect.setOnClickListener(view -> {
            //set the text box value edittext
            editabletextbox();
        });
        // Picking "in progress" shows the follow-up date row, which the submit check then requires
        // to be filled.
        tv_new_distr_inprogress.setOnClickListener(view -> {
            inprogresstagselect();
            lyt_remainder_datelyt.setVisibility(View.VISIBLE);
        });
        // Picking "completed" hides the date row but leaves str_remainder_date as it was, so a
        // date chosen earlier is still sent on submit.
        tv_new_distr_complete.setOnClickListener(view -> {
            completedtagselect();
            lyt_remainder_datelyt.setVisibility(View.GONE);
        });
        // notinterestedtagselect itself clears the follow-up date, so hiding the row here cannot
        // leave a stale date to send.
        tv_new_distr_notins.setOnClickListener(view -> {
            notinterestedtagselect();
            lyt_remainder_datelyt.setVisibility(View.GONE);
        });
        //Sharing with WhatsApp
        lyt_share_visits.setOnClickListener(view -> {
            sharingoptionwhatsapp();
        });
        //Open the Photo Preview
        img_new_distr_img.setOnClickListener(view -> {
            // In an editable form the photo tap opens the camera; in read-only view it opens the
            // viewer only when the loaded visit has a photo url, starting at position 0, which
            // holds that visit photo.
            if (!Str_updatevalues.equals("updatevalues")) {
                if (NewDistriiVisit_View != null) {
                    if (NewDistriiVisit_View[0].getVnew_dis_photo() != null && !NewDistriiVisit_View[0].getVnew_dis_photo().equals("")) {
                        Intent intent = new Intent(ENTRYVISTAPPROCAHDISTRI_CONTEXT, Photoviewer_Activity.class);
                        intent.putParcelableArrayListExtra("data", data);
                        intent.putExtra("select_type", "visitphoto");
                        int pos = 0;
                        intent.putExtra("pos", pos);
                        startActivity(intent);
                    }
                }
            } else {
                checkpermissioncamera();
            }

        });
        btn_prospect_cancel.setOnClickListener(view -> {
            onBackPressed();
        });
        img_back.setOnClickListener(view -> {
            onBackPressed();
        });
        //Navigation  New Distr Page
        lyt_newditr_nav_action.setOnClickListener(view -> {
            // Opens the distributor master screen to create a distributor; the flag makes onResume
            // reload the list so the new entry can be picked.
            Intent intent = new Intent(ENTRYVISTAPPROCAHDISTRI_CONTEXT.getApplication(), Add_ApproachDistri_Activity.class);
            startActivity(intent);
            isNewDistriMasterNav = true;
        });
        //Contact
        img_call_action.setOnClickListener(view -> {
            // Calling needs a chosen distributor. In view mode the number comes from the visit
            // record, otherwise from the distributor detail record.
            if (!new_distr_id.equals("")) {
                if (selectedkey.equals("view")) {
                    if (NewDistriiVisit_View[0].getVnew_dis_contact_no() != null && !NewDistriiVisit_View[0].getVnew_dis_contact_no().equals("")) {
                        String firstCall = "";
                        String secondCall = "";
                        // Several numbers are stored comma-separated; for a contact string "A,B"
                        // the split gives two parts and A is dialled, and a single number is
                        // dialled as it is.
                        String arry[] = NewDistriiVisit_View[0].getVnew_dis_contact_no().split(",");
                        if (arry.length == 2) {
                            firstCall = arry[0];
                            secondCall = arry[1];
                        } else {
                            firstCall = arry[0];
                        }
                        // ACTION_DIAL only opens the dialler with the number filled in, so no call
                        // permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + firstCall));
                        startActivity(intent);
                    } else {
                        toastmessage("No Contact Number");
                    }
                } else {
                    if (NewDistrMaster_view[0].getView_newdiscontact_no() != null && !NewDistrMaster_view[0].getView_newdiscontact_no().equals("")) {
                        String firstCall = "";
                        String secondCall = "";
                        String arry[] = NewDistrMaster_view[0].getView_newdiscontact_no().split(",");
                        if (arry.length == 2) {
                            firstCall = arry[0];
                            secondCall = arry[1];
                        } else {
                            firstCall = arry[0];
                        }
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + firstCall));
                        startActivity(intent);
                    } else {
                        toastmessage("No Contact Number");
                    }
                }
            } else {
                toastmessage("Please Select New Distributor Name");
            }
        });
        // Opens the master screen for the chosen distributor in its "view" mode with the
        // distributor id; the flag reloads the list on return in case a name changed.
        img_distr_edit_action.setOnClickListener(view -> {
            if (!new_distr_id.equals("") && new_distr_id != null) {
                Intent intent = new Intent(ENTRYVISTAPPROCAHDISTRI_CONTEXT, Add_ApproachDistri_Activity.class);
                intent.putExtra("selected_newdistr_id", new_distr_id);
                intent.putExtra("key", "view");
                startActivity(intent);
                isNewDistriMasterNav = true;
            } else {
                toastmessage("Please Select New Distributor Name");
            }
        });
        // Shows the whole dropdown on touch without typing; returning false lets the normal touch
        // handling continue, so the field still takes focus.
        new_distr_auto_search.setOnTouchListener((view, motionEvent) -> {
            new_distr_auto_search.showDropDown();
            return false;
        });
        //SAVE NEWDISTR DETAILS VIEW AND ADDCREATE
        btn_submit_app_action.setOnClickListener(view -> {
            // Reads the best stored location before validation; if none was found the coordinates
            // fall back to "0.0" so the request always carries numbers.
            getCurrentLocation();
            if (accuracy_lat == null || accuracy_lat.equals("")) {
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
            // Checks run in order: distributor chosen, follow-up date present when the status is
            // "inprogress", comments not empty; only then is an update or add sent. Because the
            // status starts as "inprogress", an untouched form still needs a date.
            if (new_distr_id == null || new_distr_id.equals("")) {
                toastmessage("Please Select New Distributor Name");
            } else if (str_newditri_status.equals("inprogress") && str_remainder_date.equals("")) {
                toastmessage("Please Select Next Follow Up Date");
            } else if (etxt_commands.getText().toString().equals("")) {
                toastmessage("Please Enter Comments");
            } else if (selectedkey.equals("view")) {
                visitsnewdistibutorapi("update");
            } else {
                // The button is disabled only for an add, to block a second submission, and is
                // re-enabled when a response arrives.
                btn_submit_app_action.setClickable(false);
                btn_submit_app_action.setEnabled(false);
                visitsnewdistibutorapi("add");
            }
        });

    }

    //New Distributor List API
    private void newdistrlistAPICall() {
        //showLoader
        UtilClass.showProgressDialog(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
        // Cleared first because onResume can call this again after a return from the master
        // screen, which would otherwise append duplicate entries.
        autotext_newdistr_list_name.clear();
        autotext_newdistr_list_id.clear();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // Requests the distributors the server returns for the "browse_inprogress" key, for this
        // company and employee.
        stringStringHashMap.put("key", "browse_inprogress");
        stringStringHashMap.put("comp_id", comp_id);
        stringStringHashMap.put("emp_id", emp_id);
        VolleyRequest.getInstance().newdistributorapirequest(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "browse", stringStringHashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                // A response equal to 0 is the no-data or failure result of the request helper;
                // any other response is cast to the distributor list array.
                if (!response.equals(0)) {
                    NewDistrMaster_list = (NewDistrMaster_Model.NewDistrMaster_list[]) response;
                    for (int i = 0; i < NewDistrMaster_list.length; i++) {
                        autotext_newdistr_list_name.add(NewDistrMaster_list[i].getNewdistr_comp_name());
                        autotext_newdistr_list_id.add(NewDistrMaster_list[i].getNewdistr_id());
                    }
                    // The adapter filters on names only, so two distributors with the same name
                    // map to the first matching id in onItemClick.
                    adapter_newdistri = new ArrayAdapter<String>(ENTRYVISTAPPROCAHDISTRI_CONTEXT, android.R.layout.simple_list_item_1, autotext_newdistr_list_name);
                    new_distr_auto_search.setAdapter(adapter_newdistri);
                    //Item selection
                    new_distr_auto_search.setOnItemClickListener(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
                    // With the "visits" key the caller preselected a distributor, so its details
                    // load and the form sections open as if the user had picked it; this also
                    // happens after each reload from onResume.
                    if (selectedkey != null && !selectedkey.equals("")) {
                        if (selectedkey.equals("visits")) {
                            new_distr_auto_search.setText(new_distr_name);
                            if (new_distr_id != null && !new_distr_id.equals("")) {
                                newdistributorviewapi();
                                lyt_remainder_datelyt.setVisibility(View.VISIBLE);
                                lyt_Commands.setVisibility(View.VISIBLE);
                                lyt_status.setVisibility(View.VISIBLE);
                                lyt_photo_lyt.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    //New Distributor details API
    public void newdistributorviewapi() {
        // Loads the detail record for new_distr_id; the progress dialog is dismissed on both the
        // response and the error path.
        UtilClass.showProgressDialog(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("key", "view");
        stringStringHashMap.put("comp_id", comp_id);
        stringStringHashMap.put("emp_id", emp_id);
        stringStringHashMap.put("dist_id", new_distr_id);
        VolleyRequest.getInstance().newdistributorapirequest(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "view", stringStringHashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Fills the address and market fields, then chains the history request so it runs
                // with the same new_distr_id.
                if (!response.equals(0)) {
                    NewDistrMaster_view = (NewDistrMaster_Model.NewDistrMaster_view[]) response;
                    setresponsevaluestext();
                    //Activity History
                    newdistrviewAPICall_activityhistory();
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    //Update or Create New Distributor
    public void visitsnewdistibutorapi(String updateorAdd) {
        // Builds the payload from the form fields; the key "add" or "update" is also passed as the
        // request type, and the progress dialog stays open on success until a PostMeeting method
        // dismisses it.
        UtilClass.showProgressDialog(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("key", updateorAdd);
        stringStringHashMap.put("comp_id", comp_id);
        stringStringHashMap.put("emp_id", emp_id);
        stringStringHashMap.put("market_id", str_market_id);
        stringStringHashMap.put("market_name", str_market_name);
        stringStringHashMap.put("dist_id", new_distr_id);
        stringStringHashMap.put("distributor_name", new_distr_name);
        stringStringHashMap.put("lat", accuracy_lat);
        stringStringHashMap.put("long", accuracy_long);
        stringStringHashMap.put("status", str_newditri_status);
        // Apostrophes are removed from the comments before sending; all other characters go as
        // typed.
        stringStringHashMap.put("comments", etxt_commands.getText().toString().replace("'",""));
        stringStringHashMap.put("next_followup_date", str_remainder_date);
        // Only an update names the visit being changed, using the id that came with the intent.
        if (selectedkey.equals("view")) {
            stringStringHashMap.put("visit_id", selected_new_vdistr_id);
        }
        // The current battery percentage is sent with every add and update.
        stringStringHashMap.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYVISTAPPROCAHDISTRI_CONTEXT));
        VolleyRequest.getInstance().visitnewdistributorapirequest(ENTRYVISTAPPROCAHDISTRI_CONTEXT, updateorAdd, stringStringHashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A 0 response means the save failed; the server message is read from the
                // "message" preference, and String.valueOf shows "null" when that preference is
                // absent.
                if (response.equals(0)) {
                    String message = UtilClass.getPreferences(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "message", null);
                    toastmessage(String.valueOf(message));
                    UtilClass.dismissProgressDialog();
                } else {
                    // On success a load-status preference is written for other screens to read,
                    // and the id of the new visit is read from the "meeting_id" preference for the
                    // photo upload.
                    if (updateorAdd.equals("add")) {
                        UtilClass.savePreferences(Entry_VisitApproachDistri_Activity.this, "new_visit_distr_loadstatus", "newdistri_visit_saveupdate");
                        str_distr_visit_id = UtilClass.getPreferences(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "meeting_id", null);
                        PostMeetingaddCreation();
                    } else if (updateorAdd.equals("update")) {
                        UtilClass.savePreferences(Entry_VisitApproachDistri_Activity.this, "new_visit_distr_loadstatus", "newdistri_visit_saveupdate");
                        PostMeetingupdateCreation();
                    }
                }
                // Re-enabled for failure and success alike, so a failed add can be submitted
                // again.
                btn_submit_app_action.setClickable(true);
                btn_submit_app_action.setEnabled(true);
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Re-posts itself every 250 ms while photo stamping tasks are still running, so the upload and
     * share steps always see the final Base64 string and stamped Uri.
     */
    public void PostMeetingaddCreation() {
        if(printPhotoTaskCount > 0) {
            try {
                // A Handler built with no arguments uses the calling thread's looper, which here
                // is the main thread, so the retry runs on the UI thread.
                Handler handle = new Handler();
                handle.postDelayed(this::PostMeetingaddCreation, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            toastmessage("New Distributor Visit Added Successfully");
            // The photo is uploaded only when both a visit id and an encoded photo exist; a visit
            // saved without a photo skips the upload.
            if (str_distr_visit_id != null && encodedBase64Image_One != null && !encodedBase64Image_One.equals("")) {
                newdistruploadapirequest();
            }
            // For a completed visit the completion notice comes first and handles sharing;
            // otherwise the share prompt appears only when a photo Uri exists, and the screen
            // closes directly when there is none.
            UtilClass.dismissProgressDialog();
            //NewDistri Completion-photoShared
            if (str_newditri_status.equals("completed")) {
                showalertmessage();
            } else {
                if(imageuri != null && !imageuri.equals("")){
                    sharenewdistrphoto();
                }else{
                    finish();
                }
            }
        }
    }

    /**
     * Same wait-then-finish sequence as the add path, but the visit id is the one being edited
     * and, unless the status is completed, the screen closes without offering to share.
     */
    public void PostMeetingupdateCreation() {
        if(printPhotoTaskCount > 0) {
            try {
                Handler handle = new Handler();
                handle.postDelayed(this::PostMeetingupdateCreation, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            toastmessage("New Distributor Visit Updated Successfully");
            // An update has no new id from the server, so the edited visit's id is used for the
            // photo upload.
            str_distr_visit_id = selected_new_vdistr_id;
            if (str_distr_visit_id != null && encodedBase64Image_One != null && !encodedBase64Image_One.equals("")) {
                newdistruploadapirequest();
            }
            UtilClass.dismissProgressDialog();
            //NewDistri Completion-photoShared
            if (str_newditri_status.equals("completed")) {
                showalertmessage();
            } else {
                finish();
            }
        }
    }

    /**
     * Shown only for completed visits; the single OK button marks the master list for reloading
     * through a preference, then offers sharing or closes the screen.
     */
    public void showalertmessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#532f9c'>New Distributor Completion</font>"));
        builder.setMessage("Please contact Salesmatic Admin to add this new distributor to Distributor Master.");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        UtilClass.savePreferences(Entry_VisitApproachDistri_Activity.this, "newdistrimaster_loadstatus", "newdistri_saveupdate");
                        if(imageuri != null && !imageuri.equals("")){
                            sharenewdistrphoto();
                        }else{
                            finish();
                        }
                    }
                });
        builder.show();
    }

    /**
     * Only element 0 is used. The market id and name are taken only when the market name is
     * present, otherwise the previous values stay and are sent on submit.
     */
    public void setresponsevaluestext() {
        if (NewDistrMaster_view != null && NewDistrMaster_view.length > 0) {
            if (NewDistrMaster_view[0].getView_newdis_address() != null && !NewDistrMaster_view[0].getView_newdis_address().equals("")) {
                tv_new_distr_address.setText(NewDistrMaster_view[0].getView_newdis_address());
            } else {
                tv_new_distr_address.setText("");
            }
            if (NewDistrMaster_view[0].getView_newdismarket_name() != null && !NewDistrMaster_view[0].getView_newdismarket_name().equals("")) {
                str_market_name = NewDistrMaster_view[0].getView_newdismarket_name();
                str_market_id = NewDistrMaster_view[0].getView_newdismarket_id();
            }
            // Builds the "state > market > zone" path, such as "S > M > Z"; all three parts must
            // be non-null, though empty parts are still joined.
            if (NewDistrMaster_view[0].getView_newdisstate_name() != null && NewDistrMaster_view[0].getView_newdismarket_name() != null &&
                    NewDistrMaster_view[0].getView_newdiszone_name() != null) {
                String state_market_zone = NewDistrMaster_view[0].getView_newdisstate_name() + " > " + NewDistrMaster_view[0].getView_newdismarket_name() +
                        " > " + NewDistrMaster_view[0].getView_newdiszone_name();
                tv_new_distr_market_name.setText(state_market_zone);
            } else {
                tv_new_distr_market_name.setText("");
            }
        }
    }

    /**
     * Copies the stored visit into the form. The distributor id and market come from the visit
     * record only when its distributor name is present, and the loaded ids are what a later update
     * sends.
     */
    public void setview_vistedvaluesintext() {
        if (NewDistriiVisit_View != null && NewDistriiVisit_View.length > 0) {
            if (NewDistriiVisit_View[0].getVnew_dis_distri_name() != null && !NewDistriiVisit_View[0].getVnew_dis_distri_name().equals("")) {
                new_distr_auto_search.setText(NewDistriiVisit_View[0].getVnew_dis_distri_name());
                new_distr_name = NewDistriiVisit_View[0].getVnew_dis_distri_name();
                new_distr_id = NewDistriiVisit_View[0].getVnew_dis_distri_id();
                str_market_name = NewDistriiVisit_View[0].getVnew_dis_market_name();
                str_market_id = NewDistriiVisit_View[0].getVnew_dis_market_id();
            }
            if (NewDistriiVisit_View[0].getVnew_dis_state_name() != null && NewDistriiVisit_View[0].getVnew_dis_market_name() != null &&
                    NewDistriiVisit_View[0].getVnew_dis_zone_name() != null) {
                String state_market_zone = NewDistriiVisit_View[0].getVnew_dis_state_name() + " > " + NewDistriiVisit_View[0].getVnew_dis_market_name() +
                        " > " + NewDistriiVisit_View[0].getVnew_dis_zone_name();
                tv_new_distr_market_name.setText(state_market_zone);
            } else {
                tv_new_distr_market_name.setText("");
            }
            if (NewDistriiVisit_View[0].getVnew_dis_comments() != null && !NewDistriiVisit_View[0].getVnew_dis_comments().equals("")) {
                etxt_commands.setText(NewDistriiVisit_View[0].getVnew_dis_comments());
            } else {
                etxt_commands.setText("");
            }
            // The address shown is reverse-geocoded from the saved coordinates rather than read
            // from a stored address; Double.valueOf throws on non-numeric text.
            if (NewDistriiVisit_View[0].getVnew_dis_lat() != null && !NewDistriiVisit_View[0].getVnew_dis_lat().equals("")
                    && NewDistriiVisit_View[0].getVnew_dis_long() != null && !NewDistriiVisit_View[0].getVnew_dis_long().equals("")) {
                Double lat = Double.valueOf(NewDistriiVisit_View[0].getVnew_dis_lat());
                Double longi = Double.valueOf(NewDistriiVisit_View[0].getVnew_dis_long());
                String addressshort = UtilClass.getShortAddress(new LatLng(lat,longi),ENTRYVISTAPPROCAHDISTRI_CONTEXT);
                tv_new_distr_address.setText(addressshort);
            }else{
                tv_new_distr_address.setText("");
            }
            if (NewDistriiVisit_View[0].getVnew_dis_status() != null && !NewDistriiVisit_View[0].getVnew_dis_status().equals("")) {
                String vnew_dis_status = NewDistriiVisit_View[0].getVnew_dis_status();
                // A completed visit hides the edit icon, so it cannot be switched to the editable
                // form.
                if (vnew_dis_status.equals("completed")) {
                    completedtagselect();
                    img_edit_visit_prospect.setVisibility(View.INVISIBLE);
                    lyt_remainder_datelyt.setVisibility(View.GONE);
                } else if (vnew_dis_status.equals("inprogress")) {
                    inprogresstagselect();
                    lyt_remainder_datelyt.setVisibility(View.VISIBLE);
                } else if (vnew_dis_status.equals("notinterested")) {
                    notinterestedtagselect();
                    // The cleared date is then replaced by any follow-up date the server still
                    // returns, because the date block below runs for every status.
                    str_remainder_date = "";
                    lyt_remainder_datelyt.setVisibility(View.GONE);
                }
            }
            if(NewDistriiVisit_View[0].getVnew_dis_next_follow_date()!=null && !NewDistriiVisit_View[0].getVnew_dis_next_follow_date().equals("")){
                // The Isodateformater1 result is kept as the value to send and the Isodateformater
                // result is the one shown.
                str_remainder_date = UtilClass.Isodateformater1(NewDistriiVisit_View[0].getVnew_dis_next_follow_date());
                tv_remainder_date.setText(UtilClass.Isodateformater(NewDistriiVisit_View[0].getVnew_dis_next_follow_date()));
            }else {
                str_remainder_date = "";
                tv_remainder_date.setText("");
            }
            if (NewDistriiVisit_View[0].getVnew_dis_photo() != null && !NewDistriiVisit_View[0].getVnew_dis_photo().equals("")) {
                // Clears the previous image and shows the progress bar while the background task
                // downloads the photo.
                img_new_distr_img.setImageDrawable(null);
                progressBar_one.setVisibility(View.VISIBLE);
                //Loading Photo
                new DownloadImageTask(img_new_distr_img).execute(NewDistriiVisit_View[0].getVnew_dis_photo());
                // Appends one entry to each parallel gallery list, using empty strings for a
                // missing date or employee id so all the lists keep the same length.
                gallery_img_array.add(NewDistriiVisit_View[0].getVnew_dis_photo());
                gallery_img_name_array.add(NewDistriiVisit_View[0].getVnew_dis_distri_name());
                gallery_lat_array.add(NewDistriiVisit_View[0].getVnew_dis_lat());
                gallery_long_array.add(NewDistriiVisit_View[0].getVnew_dis_long());

                if (NewDistriiVisit_View[0].getVnew_dis_datetime() != null && !NewDistriiVisit_View[0].getVnew_dis_datetime().equals("")) {
                    gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(NewDistriiVisit_View[0].getVnew_dis_datetime()));
                } else {
                    gallery_img_vdate_array.add("");
                }
                if (NewDistriiVisit_View[0].getVnew_dis_emp_id() != null && !NewDistriiVisit_View[0].getVnew_dis_emp_id().equals("")) {
                    gallery_img_disti_array.add(NewDistriiVisit_View[0].getVnew_dis_emp_id());
                } else {
                    gallery_img_disti_array.add("");
                }
            }
            // Builds one ImageModel per gallery index; setDistr_name receives the employee id
            // entry, matching how the stamped photo uses it.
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
     * Downloads the stored visit photo off the main thread, shows the plain bitmap, and also saves
     * a copy stamped with the distributor name, date, address and employee id so the visit can be
     * shared.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        /**
         * Runs on a background thread; text for the stamp is read from the loaded visit record and
         * from the address view.
         */
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                // The URL is opened and decoded directly; a failed decode makes the stamping step
                // throw, which the catch below handles.
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                //distributor name
                String demo_id_name = NewDistriiVisit_View[0].getVnew_dis_distri_name();
                //address
                String country = tv_new_distr_address.getText().toString();
                //DateTime
                String datetime = "";
                // The stamped date uses the full date-time format of UtilClass, or stays empty
                // when the record has no date.
                if (NewDistriiVisit_View[0].getVnew_dis_datetime() != null && !NewDistriiVisit_View[0].getVnew_dis_datetime().equals("")) {
                    datetime = UtilClass.IsodateformaterFullDateTime(NewDistriiVisit_View[0].getVnew_dis_datetime());
                }
                //employee id
                String store_code = "";
                if (NewDistriiVisit_View[0].getVnew_dis_emp_id() != null && !NewDistriiVisit_View[0].getVnew_dis_emp_id().equals("")) {
                    store_code = NewDistriiVisit_View[0].getVnew_dis_emp_id();
                }
                Uri imageuri = getLocalBitmapUri_response(mIcon11, demo_id_name, datetime, country, store_code, ENTRYVISTAPPROCAHDISTRI_CONTEXT);
                // The local Uri shadows the field, so the field is set explicitly through the
                // outer instance to make the share action use this copy.
                Entry_VisitApproachDistri_Activity.this.imageuri = imageuri;
                runOnUiThread(() -> progressBar_one.setVisibility(View.INVISIBLE));

            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the progress bar is hidden from the UI thread and the result may
                // be null, which clears the image in onPostExecute.
                runOnUiThread(() -> progressBar_one.setVisibility(View.INVISIBLE));
            }
            return mIcon11;
        }

        /**
         * Runs on the main thread, so the bitmap is set and the progress bar hidden safely here.
         */
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            progressBar_one.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Draws white caption text onto a mutable copy of a downloaded photo and saves it to the media
     * store. Text size depends on the size: width 640 gives 17; otherwise height above 1000 gives
     * 70, else 22.
     */
    public Uri getLocalBitmapUri_response(Bitmap bmp, String Topstring, String datetime, String buttomAddress, String branncode, Context context) {
        // Canvas needs a mutable bitmap, so the source is copied as ARGB_8888 with the mutable
        // flag set.
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp).copy(Bitmap.Config.ARGB_8888, true);
        int bmpWidth = bmpWithBorder.getWidth();
        int bmpheight = bmpWithBorder.getHeight();
        int textsize;
        if (bmpWidth == 640) {
            textsize = 17;
        } else {
            if (bmpheight > 1000) {
                textsize = 70;
            } else {
                textsize = 22;
            }
        }
        Canvas canvas = new Canvas(bmpWithBorder);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize((float) textsize);
        paint.setTextAlign(Paint.Align.LEFT);
        //2nd line
        Canvas canvas1 = new Canvas(bmpWithBorder);
        Paint paint1 = new Paint();
        paint1.setColor(Color.WHITE);
        paint1.setTextSize((float) textsize);
        paint1.setTextAlign(Paint.Align.LEFT);
        //3rd line
        Canvas canvas2 = new Canvas(bmpWithBorder);
        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        paint2.setTextSize((float) textsize);
        paint2.setTextAlign(Paint.Align.LEFT);
        //For bottom right corner text
        Paint paint8 = new Paint();
        paint8.setTextSize((float) textsize);
        paint8.setColor(Color.WHITE);
        paint8.setStyle(Paint.Style.FILL);
        Rect rect2 = new Rect();
        // The employee id is measured to right-align it; for a label 300 px wide the 20 px margin
        // gives x = width - 320.
        paint8.getTextBounds(branncode, 0, branncode.length(), rect2);
        int width2 = rect2.width();
        width2 = width2 + 20;
        Canvas canvas8 = new Canvas(bmpWithBorder);
        Paint paint11 = new Paint();
        paint11.setColor(Color.WHITE);
        paint11.setTextSize((float) textsize);
        paint11.setTextAlign(Paint.Align.LEFT);
        // Size 70 uses a large layout with lines at y 50, 130 and 250 and the id 100 px above the
        // bottom edge; the others use lines at 20, 45 and 70 and the id 20 px above the bottom.
        if (textsize == 70) {
            //draw text for top
            canvas.drawText(Topstring, 50, 50, paint11);
            canvas1.drawText(datetime, 50, 130, paint11);
            canvas2.drawText(buttomAddress, 50, 250, paint11);
            //draw text for bottom right
            canvas8.drawText(branncode, bmpWidth - width2, bmpheight - 100, paint11);
        } else {
            //draw text for top
            canvas.drawText(Topstring, 10, 20, paint11);
            canvas1.drawText(datetime, 10, 45, paint11);
            // Only the small layout skips a null address; in the large layout the address must be
            // non-null.
            if (buttomAddress != null) {
                canvas2.drawText(buttomAddress, 10, 70, paint11);
            }
            //draw text for bottom right
            canvas8.drawText(branncode, bmpWidth - width2, bmpheight - 20, paint11);
        }
        // Saves the stamped bitmap to the device media store under "NewDistVisit-" plus a random
        // number, and returns the content Uri that was given back.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmpWithBorder, "NewDistVisit-" + generator.nextInt(1000) + ".jpg", null);
        return Uri.parse(path);
    }

    /**
     * Takes the picked name, then finds the first equal name in the list to get its id; if no name
     * matches, new_distr_id keeps its previous value.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        new_distr_name = (String) adapterView.getItemAtPosition(i);
        for (int j = 0; j < autotext_newdistr_list_name.size(); j++) {
            if (autotext_newdistr_list_name.get(j).equals(new_distr_name)) {
                new_distr_id = autotext_newdistr_list_id.get(j);
                break;
            }
        }
        // Opens the form sections, loads the chosen distributor's details and history, and hides
        // the keyboard left open by typing in the search field.
        lyt_remainder_datelyt.setVisibility(View.VISIBLE);
        lyt_Commands.setVisibility(View.VISIBLE);
        lyt_status.setVisibility(View.VISIBLE);
        lyt_photo_lyt.setVisibility(View.VISIBLE);
        newdistributorviewapi();
        hidekeyBoard();
    }


    /**
     * Sends the Base64 photo for the saved visit; the response and any error are ignored, and the
     * PostMeeting methods do not wait for it before closing the screen.
     */
    public void newdistruploadapirequest() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("visit_id", str_distr_visit_id);
        stringStringHashMap.put("comp_id", comp_id);
        stringStringHashMap.put("emp_id", emp_id);
        stringStringHashMap.put("visit_photo_path_1", encodedBase64Image_One);
        VolleyRequest.getInstance().visitnewdistrPhotoRequestAPICall(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "", stringStringHashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                response.equals(0);
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Asks whether to share the visit; YES starts the share and then closes the screen, NO just
     * closes it, so both answers end the activity.
     */
    public void sharenewdistrphoto() {
        //Dailogbox values
        LayoutInflater li = LayoutInflater.from(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
        View dialogView = li.inflate(R.layout.share_alertdialog, null);
        TextView share_dialog_header_title = (TextView) dialogView.findViewById(R.id.txt_header_title);
        TextView share_dialog_description = (TextView) dialogView.findViewById(R.id.txt_description);
        share_dialog_header_title.setText("Share New Distributor Details");
        share_dialog_description.setText("Do you want to share this new distributor details to your Manager (or) Head through Whatsapp?");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
        // The dialog uses a custom layout for its title and text, with the buttons supplied by the
        // builder.
        builder.setView(dialogView)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sharingoptionwhatsapp();
                        finish();
                    }
                }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Sharing needs a photo Uri. The message lists the distributor name, a readable status and the
     * comments, with the photo attached as the stream.
     */
    public void sharingoptionwhatsapp() {
        if (imageuri != null) {
            boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
            boolean isWAdinessInstalled = appInstalledOrNot("com.whatsapp.w4b");
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            String retailername = new_distr_auto_search.getText().toString();
            String commands = etxt_commands.getText().toString();
            // Maps stored status codes to labels, such as "notinterested" to "Not Interested"; an
            // unknown code is shown as it is.
            String newdisr_status = str_newditri_status;
            if (str_newditri_status.equals("inprogress")) {
                newdisr_status = "In Progress";
            } else if (str_newditri_status.equals("completed")) {
                newdisr_status = "Completed";
            } else if (str_newditri_status.equals("notinterested")) {
                newdisr_status = "Not Interested";
            }
            intent.putExtra(Intent.EXTRA_TEXT, "New Distributor Visit Details" + "\n" + "Name: " + retailername + "\n" + "Status: " + newdisr_status + "\n" + "Comments: " + commands);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_STREAM, imageuri);
            // The second setType replaces "text/plain", so the intent goes out as an image with
            // the text as an extra.
            intent.setType("image/jpg");
            // With both package variants installed a chooser is shown; with only one, the intent
            // is sent straight to that package; with neither, only a toast appears.
            if (isWhatsappInstalled && isWAdinessInstalled) {
                Intent Securely_Share = Intent.createChooser(intent, "Share");
                startActivity(Securely_Share);
            } else if (isWhatsappInstalled) {
                intent.setPackage("com.whatsapp");
                startActivity(intent);
            } else if (isWAdinessInstalled) {
                intent.setPackage("com.whatsapp.w4b");
                startActivity(intent);
            } else {
                // WhatsApp not installed
                toastmessage("Please install WhatsApp to share photos.");
            }
        } else {
            // No photo to share
            toastmessage("No photos available to share.");
        }
    }

    /**
     * Reports whether a package is installed by asking the PackageManager for it;
     * NameNotFoundException means it is absent.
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
     * Clears the gallery lists before loading so a reload does not duplicate the photo entries,
     * then loads the stored visit by its id.
     */
    public void newdistrviewAPICall() {
        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_disti_array.clear();
        gallery_img_vdate_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();
        UtilClass.showProgressDialog(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("key", "view");
        stringStringHashMap.put("visit_id", selected_new_vdistr_id);
        stringStringHashMap.put("comp_id", comp_id);
        stringStringHashMap.put("emp_id", emp_id);
        VolleyRequest.getInstance().visitnewdistributorapirequest(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "view", stringStringHashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A 0 response shows the message stored under the "apply_leave" preference; the
                // history still loads, using the distributor id from the intent extras.
                if (response.equals(0)) {
                    String message = UtilClass.getPreferences(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "apply_leave", null);
                    toastmessage(String.valueOf(message));
                    //Activity History
                    newdistrviewAPICall_activityhistory();
                } else {
                    // On success the form is filled first, so the history request uses the
                    // distributor id taken from the visit record.
                    NewDistriiVisit_View = (NewDistriVisitModel.NewDistriiVisit_View[]) response;
                    setview_vistedvaluesintext();
                    //Activity History
                    newdistrviewAPICall_activityhistory();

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
     * Loads the visit history for new_distr_id and shows it in the card; errors are ignored and
     * leave the card as it was.
     */
    public void newdistrviewAPICall_activityhistory() {
        newdistr_activityhis_list.clear();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("key", "visit_activity_report");
        stringStringHashMap.put("dist_id", new_distr_id);
        stringStringHashMap.put("comp_id", comp_id);
        stringStringHashMap.put("emp_id", emp_id);
        VolleyRequest.getInstance().visitnewdistributorapirequest(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "visit_activity_report", stringStringHashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // No history hides the whole card, but the adapter is still set below with the
                // cleared list.
                if (response.equals(0)) {
                    cartview_activityhistory.setVisibility(View.GONE);
                } else {
                    cartview_activityhistory.setVisibility(View.VISIBLE);
                    NewDistriactivityhistory = (NewDistriVisitModel.NewDistriactivityhistory[]) response;
                    for (int i = 0; i < NewDistriactivityhistory.length; i++) {
                        newdistr_activityhis_list.add(NewDistriactivityhistory[i]);
                    }
                    //Created by:
                    String created_name = UtilClass.getPreferences(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "new_distr_create_empname", null);
                    // When both "created" preferences hold values, a synthetic "Created" row with
                    // status "new" is appended after the server rows.
                    String create_datetime = UtilClass.getPreferences(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "new_distr_create_datetime", null);
                    if (created_name != null && !created_name.equals("") && create_datetime != null && !create_datetime.equals("")) {
                        NewDistriVisitModel.NewDistriactivityhistory newdactivitymodel = new NewDistriVisitModel.NewDistriactivityhistory();
                        newdactivitymodel.setVnew_dis_activty_his_date(create_datetime);
                        newdactivitymodel.setVnew_dis_activty_his_visited_by(created_name);
                        newdactivitymodel.setVnew_dis_activty_his_comments("Created");
                        newdactivitymodel.setVnew_dis_activty_his_status("new");
                        newdistr_activityhis_list.add(newdactivitymodel);
                    }
                }
                //set the List Value
                adapter_list = new ActivityHistoryAdapter(ENTRYVISTAPPROCAHDISTRI_CONTEXT, newdistr_activityhis_list);
                // The adapter is set after the list is complete, so the synthetic row appears at
                // the end.
                activity_history_list.setAdapter(adapter_list);

                //set the values for preferences
                UtilClass.savePreferences(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "new_distr_create_empname", "");
                // Both preferences are reset to empty after every load, so the "Created" row is
                // added at most once for each value written.
                UtilClass.savePreferences(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "new_distr_create_datetime", "");

            }
            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Each tag selector sets the status code and passes its own tab first to BackgroundChange,
     * which marks the first tab as selected and the other two as unselected.
     */
    public void inprogresstagselect() {
        str_newditri_status = "inprogress";
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect,
                getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white),
                tv_new_distr_inprogress, tv_new_distr_complete, tv_new_distr_notins);
    }

    /**
     * Selecting "completed" leaves any chosen follow-up date in place; only the date row
     * visibility changes in the callers.
     */
    public void completedtagselect() {
        str_newditri_status = "completed";
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect,
                getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white),
                tv_new_distr_complete, tv_new_distr_notins, tv_new_distr_inprogress);
    }

    /**
     * Not-interested visits carry no follow-up date, so both the sent date and the displayed date
     * are cleared.
     */
    public void notinterestedtagselect() {
        str_newditri_status = "notinterested";
        // Cleared here rather than in the callers, so the click handler, the restored state and
        // the loaded visit all drop the date the same way.
        str_remainder_date = "";
        tv_remainder_date.setText("");
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect,
                getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white),
                tv_new_distr_notins, tv_new_distr_inprogress, tv_new_distr_complete);
    }

    /**
     * The text colours come in reverse order: zero_tab gets the last colour argument, first_tab
     * the middle, second_tab the first. The callers pass primary, primary, white, so only the
     * selected tab has white text.
     */
    public void BackgroundChange(int zero_background, int first_background, int second_background, int second_textcolor, int first_textcolor, int zero_textcolor,
                                 TextView zero_tab, TextView first_tab, TextView second_tab) {
        zero_tab.setBackgroundResource(zero_background);
        first_tab.setBackgroundResource(first_background);
        second_tab.setBackgroundResource(second_background);
        zero_tab.setTextColor(zero_textcolor);
        first_tab.setTextColor(first_textcolor);
        second_tab.setTextColor(second_textcolor);
    }

    /**
     * Sets up the follow-up date picker: a tap opens it seeded with the displayed date, and the
     * listener writes both the displayed and the sent formats.
     */
    private void DateTimePickers() {
        //For Remainder
        tv_remainder_date.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View view) {

                                                     // An empty or unreadable display text makes parse
                                                     // throw, leaving date as the current moment, so the
                                                     // picker opens on today.
                                                     String selectedDate = tv_remainder_date.getText().toString();
                                                     Date date = new Date();
                                                     try {
                                                         date = dateFormat.parse(selectedDate);
                                                     } catch (ParseException e) {
                                                         e.printStackTrace();
                                                     }
                                                     Calendar cal = Calendar.getInstance();
                                                     cal.setTime(date);
                                                     DatePickerDialog endDateDialog = new DatePickerDialog(ENTRYVISTAPPROCAHDISTRI_CONTEXT, DatePickerEndDate,
                                                             cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar
                                                             .DAY_OF_MONTH));
                                                     // The minimum date is the current time, so no day
                                                     // before today can be chosen as the follow-up.
                                                     endDateDialog.setCanceledOnTouchOutside(false);
                                                     long millisstartCalendar = System.currentTimeMillis();
                                                     // Sets the lower bound from the current time in
                                                     // milliseconds, which the picker compares against
                                                     // its selected day.
                                                     endDateDialog.getDatePicker().setMinDate(millisstartCalendar);
                                                     endDateDialog.show();


                                                 }
                                             }

        );
        // Only year, month and day are set on the shared calendar; its time of day stays as when
        // the activity was created, which neither format shows.
        DatePickerEndDate = (view, year, monthOfYear, dayOfMonth) -> {
            startCalendar.set(Calendar.YEAR, year);
            startCalendar.set(Calendar.MONTH, monthOfYear);
            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Date datef = startCalendar.getTime();
            String strFrom = dateFormat.format(datef);
            tv_remainder_date.setText(strFrom);
            SimpleDateFormat currentformat_date = new SimpleDateFormat("yyyy-MM-dd");
            // This is the value validated on submit and sent as next_followup_date.
            str_remainder_date = dateFormat_Date.format(datef);
        };

    }

    /**
     * Hides the soft keyboard using the search field's window token, the field that was being
     * typed into.
     */
    public void hidekeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) ENTRYVISTAPPROCAHDISTRI_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(new_distr_auto_search.getWindowToken(), 0);
    }

    /**
     * Shows a long toast with the app's custom toast layout instead of the platform default text
     * view.
     */
    public void toastmessage(String str_msg) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = view.findViewById(R.id.text);
        text.setText(str_msg);
        Toast toast = new Toast(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    /**
     * The request is made only when neither fine nor coarse location is granted, and it asks for
     * fine location alone.
     */
    public void getLocation_1() {
        if (ContextCompat.checkSelfPermission(ENTRYVISTAPPROCAHDISTRI_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(ENTRYVISTAPPROCAHDISTRI_CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ENTRYVISTAPPROCAHDISTRI_CONTEXT, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            Intent mServiceIntent = new Intent(ENTRYVISTAPPROCAHDISTRI_CONTEXT, GoogleService.class);
            startService(mServiceIntent);
        }
    }

    /**
     * Android asks for dangerous permissions at run time only from Marshmallow; below that the
     * camera opens directly.
     */
    public void checkpermissioncamera() {
        // At SDK levels below M, the camera opens without a runtime permission check.
        if (Build.VERSION_CODES.M > Build.VERSION.SDK_INT) {
            cameraOpen();
        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult, which opens the camera when
                // permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
            } else {
                cameraOpen();
            }
        }
    }

    /**
     * Creates an empty temporary JPEG in the app's external pictures folder and asks a camera app
     * to write the full-size photo into it.
     */
    public void cameraOpen() {
        File directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = null;
        try {
            // createTempFile adds a random part to the "photo" prefix, so each capture gets its
            // own file.
            file = File.createTempFile("photo", ".jpg", directory);
            photoPath = file.getAbsolutePath();
            // FileProvider turns the file into a content Uri the camera app can write to; the
            // authority string must match the provider declared for the app.
            imageuri = FileProvider.getUriForFile(ENTRYVISTAPPROCAHDISTRI_CONTEXT, "com.jalvelor.salesforceapp.fileprovider", file);

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Camera facing hint for camera apps that honour this extra
            int cameraFacing = 0;
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", cameraFacing);
            // With EXTRA_OUTPUT set, the photo is written to the file instead of being returned in
            // the result intent, which is why onActivityResult decodes from photoPath.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
            startActivityForResult(cameraIntent, CAMERA_REQUEST);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the camera request code is handled; a granted camera permission opens the camera at
     * once, while a denial only shows a toast.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("Camera permission granted");
                cameraOpen();
            } else {
                toastmessage("Camera permission denied");
            }
        }
    }

    /**
     * Only a successful capture with the camera request code is processed; a cancelled capture
     * changes nothing.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent cameraresult) {
        try {
            if (requestCode == CAMERA_REQUEST) {

                // The photo is decoded with rotation from the saved path, shown at once, and then
                // handed to the stamping task.
                if (resultCode == Activity.RESULT_OK) {
                    //convert the bitmap of image
                    Bitmap bmp = UtilClass.decodeToRotate(photoPath);
                    img_new_distr_img.setImageBitmap(bmp);
                    //count up
                    printPhotoTaskCount++;
                    // The counter is raised before execute, so the PostMeeting methods already see
                    // a pending task even before it starts running.
                    new BackgroundPhotoTask("1").execute(bmp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            toastmessage("Error onActivityResult  : " + e.toString());
        }

    }

    /**
     * Compresses and Base64-encodes a captured photo for upload, and saves a stamped copy for
     * sharing; both outputs are written to activity fields used by submit.
     */
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {
        String bitmappostion;

        public BackgroundPhotoTask(String bitmappostion) {
            this.bitmappostion = bitmappostion;
        }

        /**
         * Runs on a background thread and always returns true, so failures show up only as a toast
         * and the counter is always lowered.
         */
        @Override
        protected Boolean doInBackground(Bitmap... bitmaps) {
            Bitmap bmp = bitmaps[0];
            try {
                String selected_location_address = "";
                //set the text for Date and Address
                if(str_photo_cap_datetime == null || str_photo_cap_datetime.equals("")){
                    // The caption date uses a 12-hour clock with an AM/PM marker and is fixed at
                    // the first photo.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    Date date = new Date();
                    String date_time = sdf.format(date);
                    str_photo_cap_datetime = date_time;
                }
                // The caption address is found from the best stored fix through reverse geocoding,
                // falling back to the distributor address text when geocoding yields nothing.
                if(str_photo_cap_address == null || str_photo_cap_address.equals("")){
                    getCurrentLocation();
                    if (accuracy_lat != null && !accuracy_lat.equals("") && accuracy_long != null && !accuracy_long.equals("")) {
                        Double lat = Double.valueOf(accuracy_lat);
                        Double longi = Double.valueOf(accuracy_long);
                        String addressshort = UtilClass.getShortAddress(new LatLng(lat, longi), ENTRYVISTAPPROCAHDISTRI_CONTEXT);
                        selected_location_address = addressshort;
                        str_photo_cap_address = selected_location_address;
                        if(str_photo_cap_address == null || str_photo_cap_address.equals("")){
                            //address
                            str_photo_cap_address = tv_new_distr_address.getText().toString();
                        }
                    }
                }
                //call the compressFormat
                byte[] byte_arr = UtilClass.convertBase64(UtilClass.decodeToCompress(bmp));
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded output.
                String imgStringOne = Base64.encodeToString(byte_arr, 0);
                String distrName, datetime, address, emp_details;
                distrName = new_distr_auto_search.getText().toString();
                //datetime
                datetime = str_photo_cap_datetime;
                //address
                address = str_photo_cap_address;
                // The bottom-right label is the employee name followed by the login id in
                // brackets.
                emp_details = emp_name + "(" + emp_login_id + ")";
                // The stamped copy is saved to the media store here; its Uri then replaces the
                // camera file Uri for sharing.
                Uri img_uri = getLocalBitmapUri(bmp, distrName, datetime, address, emp_details, ENTRYVISTAPPROCAHDISTRI_CONTEXT);
                //Base64 encoding for First Photo
                encodedBase64Image_One = imgStringOne;
                //set the imageuri
                imageuri = img_uri;
            } catch (Exception e) {
                e.printStackTrace();
                // The error toast must run on the UI thread, so it is posted with runOnUiThread.
                runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        toastmessage("Error  : " + e.toString());
                    }
                }));
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the main thread after the fields are set; a count of 0 lets the waiting
            // PostMeeting method continue.
            printPhotoTaskCount--;
        }
    }

    /**
     * Stamps a captured photo with the distributor name, date, address and employee label. Height
     * up to 500 gives text size 60, anything taller gives 90; a 3000 px high photo uses 90.
     */
    public Uri getLocalBitmapUri(Bitmap bmp, String Topstring, String datetime, String buttomAddress, String branncode, Context context) {
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp).copy(Bitmap.Config.ARGB_8888, true);
        int bmpWidth = bmpWithBorder.getWidth();
        int bmpheight = bmpWithBorder.getHeight();
        int textsize;
        // Camera photos are large, so the sizes are much bigger than in
        // getLocalBitmapUri_response, which handles downloaded photos.
        if (bmpheight <= 500) {
            textsize = 60;
        } else {
            textsize = 90;
        }
        Canvas canvas = new Canvas(bmpWithBorder);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize((float) textsize);
        paint.setTextAlign(Paint.Align.LEFT);
        //2nd line
        Canvas canvas1 = new Canvas(bmpWithBorder);
        Paint paint1 = new Paint();
        paint1.setColor(Color.WHITE);
        paint1.setTextSize((float) textsize);
        paint1.setTextAlign(Paint.Align.LEFT);
        //3rd line
        Canvas canvas2 = new Canvas(bmpWithBorder);
        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        paint2.setTextSize((float) textsize);
        paint2.setTextAlign(Paint.Align.LEFT);
        //For bottom right corner text
        Paint paint8 = new Paint();
        paint8.setTextSize((float) textsize);
        paint8.setColor(Color.WHITE);
        paint8.setStyle(Paint.Style.FILL);
        Rect rect2 = new Rect();
        paint8.getTextBounds(branncode, 0, branncode.length(), rect2);
        int width2 = rect2.width();
        // A 40 px margin right-aligns the label; a 400 px label on a 4000 px wide photo starts at
        // x = 3560.
        width2 = width2 + 40;
        Canvas canvas8 = new Canvas(bmpWithBorder);
        Paint paint11 = new Paint();
        paint11.setColor(Color.WHITE);
        paint11.setTextSize((float) textsize);
        paint11.setTextAlign(Paint.Align.LEFT);
        // Size 90 places lines at y 130, 250 and 370 with the label 150 px above the bottom; size
        // 60 uses 100, 200 and 300 and 40 px.
        if (textsize == 90) {
            //draw text for top
            canvas.drawText(Topstring, 50, 130, paint11);
            canvas1.drawText(datetime, 50, 250, paint11);
            // A null address is drawn as empty text, so both layouts always draw three lines.
            if (buttomAddress != null) {
                canvas2.drawText(buttomAddress, 50, 370, paint11);
            } else {
                canvas2.drawText("", 50, 370, paint11);
            }
            //draw text for bottom right
            canvas8.drawText(branncode, (bmpWidth - width2), bmpheight - 150, paint11);
        } else {
            //draw text for top
            canvas.drawText(Topstring, 50, 100, paint11);
            canvas1.drawText(datetime, 50, 200, paint11);
            if (buttomAddress != null) {
                canvas2.drawText(buttomAddress, 50, 300, paint11);
            } else {
                canvas2.drawText("", 50, 300, paint11);
            }
            //draw text for bottom right
            canvas8.drawText(branncode, (bmpWidth - width2), bmpheight - 40, paint11);
        }
        // Saves the stamped copy to the media store under a random title and returns its content
        // Uri for sharing.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmpWithBorder, "NewDistVisit-" + generator.nextInt(1000) + ".jpg", null);
        return Uri.parse(path);
    }


    /**
     * Picks the most accurate fix from the stored JSON list, falling back to the last known
     * location when none is usable.
     */
    public void getCurrentLocation() {
        // Gets the stored location list from the default SharedPreferences
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty stored value is not valid JSON, so the parse throws and the fields keep their
        // previous values.
        String return_object = settings.getString("locationlist", "");
        Float accuracycheck = 0.0f;
        try {
            JSONArray jsonArray = new JSONArray(return_object);
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject new_object = jsonArray.getJSONObject(i);
                    // The first entry seeds the best value; later entries replace it only when
                    // their accuracy number is strictly smaller.
                    if (i == 0) {
                        accuracy_lat = new_object.getString("latitude");
                        accuracy_long = new_object.getString("longitude");
                        accuracycheck = Float.parseFloat(new_object.getString("accuracy"));
                    } else {
                        Float contro_set = Float.parseFloat(new_object.getString("accuracy"));
                        // For accuracies 25, 10 and 40 the second entry wins; on a tie the earlier
                        // entry is kept.
                        if (contro_set < accuracycheck) {
                            accuracycheck = Float.parseFloat(new_object.getString("accuracy"));
                            accuracy_lat = new_object.getString("latitude");
                            accuracy_long = new_object.getString("longitude");
                        }
                    }
                }
            } else {
                // An empty list gives "0.0", which then triggers the last-known fallback below.
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
            //Check is it null? If it is null set the last known location
            if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
                // The last known coordinates are read from the same preferences, and default to
                // "0.0" when never stored.
                accuracy_lat = settings.getString("last_known_location_lat", "0.0");
                accuracy_long = settings.getString("last_known_location_lng", "0.0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets every form and user field to empty strings so equals calls never meet null; onCreate
     * calls it before reading extras and saved state.
     */
    public void clearstringvalues() {
        emp_id = "";
        comp_id = "";
        user_id = "";
        emp_name = "";
        emp_login_id = "";
        new_distr_name = "";
        new_distr_id = "";
        accuracy_lat = "";
        accuracy_long = "";
        // The default status means a fresh form starts as "in progress", and the submit check then
        // requires a follow-up date.
        str_newditri_status = "inprogress";
        str_remainder_date = "";
        str_market_name = "";
        str_market_id = "";
        selected_new_vdistr_id = "";
        selectedkey = "";
        Str_updatevalues = "";
        encodedBase64Image_One = "";
        str_distr_visit_id = "";
    }

    /**
     * Locks the form for view mode: the text fields stop taking touch focus, the status tabs and
     * date picker are disabled, and the text is greyed.
     */
    public void noteditabletextbox() {
        new_distr_auto_search.setFocusableInTouchMode(false);
        etxt_commands.setFocusableInTouchMode(false);
        tv_remainder_date.setEnabled(false);
        tv_remainder_date.setClickable(false);
        tv_new_distr_inprogress.setEnabled(false);
        tv_new_distr_inprogress.setClickable(false);
        tv_new_distr_complete.setEnabled(false);
        tv_new_distr_complete.setClickable(false);
        tv_new_distr_notins.setEnabled(false);
        tv_new_distr_notins.setClickable(false);
        tv_remainder_date.setTextColor(Color.GRAY);
        new_distr_auto_search.setTextColor(Color.GRAY);
        etxt_commands.setTextColor(Color.GRAY);
        etxt_commands.setCursorVisible(false);
        new_distr_auto_search.setCursorVisible(false);
        tv_header_titleprospect.setText("New Distributor Details");
        img_distr_edit_action.setBackgroundResource(R.drawable.ic_view_eye);
    }

    public void editabletextbox() {
        // The distributor stays locked even when editing, so an existing visit cannot be moved to
        // another distributor.
        new_distr_auto_search.setFocusableInTouchMode(false);
        etxt_commands.setFocusableInTouchMode(true);
        tv_remainder_date.setEnabled(true);
        tv_remainder_date.setClickable(true);
        tv_new_distr_inprogress.setEnabled(true);
        tv_new_distr_inprogress.setClickable(true);
        tv_new_distr_complete.setEnabled(true);
        tv_new_distr_complete.setClickable(true);
        tv_new_distr_notins.setEnabled(true);
        tv_new_distr_notins.setClickable(true);
        new_distr_auto_search.setTextColor(Color.GRAY);
        tv_remainder_date.setTextColor(Color.BLACK);
        etxt_commands.setTextColor(Color.BLACK);
        etxt_commands.setCursorVisible(true);
        new_distr_auto_search.setCursorVisible(false);
        // Marks the form as editable, which changes the photo tap to the camera and makes back
        // press ask for confirmation.
        Str_updatevalues = "updatevalues";
        lyt_visit_prospect_cncel.setVisibility(View.VISIBLE);
        img_edit_visit_prospect.setVisibility(View.INVISIBLE);
        img_distr_edit_action.setBackgroundResource(R.drawable.ic_edit_icon_visit);
    }

    //On Back Pressed
    @Override
    public void onBackPressed() {
        // An editable form asks before leaving so typed values are not lost; a read-only form
        // closes normally.
        if (Str_updatevalues.equals("updatevalues")) {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(ENTRYVISTAPPROCAHDISTRI_CONTEXT);
            alertbox.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            alertbox.setMessage("Are you sure want to exit this page?");
            alertbox.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    // YES clears the visit load-status preference before closing; NO simply
                    // dismisses the dialog.
                    UtilClass.savePreferences(getApplicationContext(), "visit_newdistri_loadstatus", "");
                    finish();
                }
            });
            alertbox.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            });
            //show dialog box
            alertbox.show();
        } else {
            // The default back handling finishes the activity without a prompt.
            super.onBackPressed();
        }
    }

    /**
     * Saves every value onCreate restores, including both the displayed and the converted
     * follow-up date, the Base64 photo and the camera file path.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);      //call superclass to save any view hierarchy
        //Permission code for Camera
        outState.putInt("camera_permission_code", MY_CAMERA_PERMISSION_CODE);
        // The capture request code is saved so the camera result still matches after recreation.
        outState.putInt("camera_request", CAMERA_REQUEST);
        outState.putString("store_newdistri_id", new_distr_id);
        outState.putString("store_newdistri_name", new_distr_name);
        outState.putString("store_new_state_market_zone", tv_new_distr_market_name.getText().toString());
        outState.putString("store_new_dist_address", tv_new_distr_address.getText().toString());
        // The displayed date text is saved alongside the converted value, since onCreate restores
        // the two separately.
        outState.putString("store_remainder_date", tv_remainder_date.getText().toString());
        outState.putString("store_remainder_date_convert", str_remainder_date);
        outState.putString("store_commands", etxt_commands.getText().toString());
        outState.putString("store_newdistri_status", str_newditri_status);
        // The encoded photo is saved so a photo taken before recreation is still uploaded on
        // submit.
        outState.putString("store_encode_photo_one", encodedBase64Image_One);
        outState.putString("store_new_market_id", str_market_id);
        outState.putString("store_new_market_name", str_market_name);
        outState.putString("store_photo_path", photoPath);
    }

    /**
     * After a visit to the master screen the distributor list is reloaded so new or renamed
     * entries appear in the dropdown.
     */
    @Override
    public void onResume() {
        super.onResume();
        //For Coming From NewDistri MAster
        if(isNewDistriMasterNav){
            //Refresh the newdisteributor List
            newdistrlistAPICall();
        }
    }
}

/*
 * Records a new office visit, or shows an existing one and lets its creator edit it on the day it
 * took place. onCreate picks the mode from the intent key: "view" loads the visit and locks the
 * form, and any other key loads the office list for the search box. Submitting runs Validate and
 * then an add or update request. When that request succeeds, a poll waits for the photo tasks
 * counted in printPhotoTaskCount, then uploads the Base64 photo and either finishes or offers to
 * share. A captured photo is compressed, encoded and stamped with office, time, address and
 * employee on a background task, and that task also fills the location fields sent with the visit.
 */
package com.jalvelor.salesforceapp.VisitsActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.MasterActivity.Add_OfficeMaster_Activity;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OfficeMaster_Model;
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

public class Entry_OfficeVisit_Activity extends AppCompatActivity {

    /**
     * Holds this activity and is assigned in onCreate. The camera result callback, the listeners
     * and both tasks use it wherever a Context is needed.
     */
    public Entry_OfficeVisit_Activity ENTRYOFFICEVIST_CONTEXT;
    /**
     * Filled from UtilClass.get_user_Details and only element 0 is read. If the result is null,
     * the ids keep the empty strings set by emptyStringValues.
     */
    MCompanyLogin[] user_details;
    String emp_id, comp_id, user_id, emp_name, emp_login_id,emp_admin_ind;

    ImageView img_back, img_edit_officevisit, img_call_action, img_officemaster_edit, img_share_visits, img_visit_office_photo;
    TextView add_office_action, txt_officephone_no, txt_office_address, txt_start_date, txt_start_time, txt_end_date, txt_end_time,txt_visted_by ;
    EditText etxt_visiting_person, etxt_commands;
    AutoCompleteTextView office_auto_search;
    ProgressBar progressBar_one;
    LinearLayout lyt_visit_visit_cancel, lyt_add_newoffice, lyt_datetime_selection,lyt_strttime_selection, lyt_endtime_selection, lyt_photo_lyt;
    Button btn_cancel, btn_submit;

    ArrayAdapter adapter_officename;
    /**
     * Responses from the office master API: the full list for the search box, or the single office
     * shown after a pick. Only index 0 is read when showing details.
     */
    OfficeMaster_Model.OfficeMasterList[] OfficeMasterList;
    /**
     * Visit returned by the view request. It stays null until that response arrives, which is why
     * the photo click handler checks it before opening the viewer.
     */
    OfficeMaster_Model.OfficeVistView[] OfficeVistView;

    /**
     * str_photo_cap_error_msg mirrors the stored eoutletvisit_error_msg preference. A non-empty
     * value waives the photo check in Validate and hides the photo row when an office is picked.
     * photoPath points at the camera output file and survives recreation through
     * onSaveInstanceState.
     */
    String str_photo_cap_address, str_photo_cap_datetime, str_photo_cap_error_msg, photoPath, str_latlong_array_count, accuracy_lat, accuracy_long;
    /**
     * Best-accuracy coordinates filled by getCurrentLocation inside the background photo task,
     * plus the Base64 photo that Validate and the upload read. All of them start as empty strings.
     */
    String accuracy_gps, accuracy_gps_lat, accuracy_gps_long, accuracy_network, accuracy_network_lat, accuracy_network_long, encodedBase64Image_One;

    /**
     * visitOfficeMasterId and visitOfficeMasterName track the chosen office. selectedkey is the
     * mode taken from the intent: "view" opens an existing visit, whose id, date and creator are
     * held in selected_visited_id, selected_date and selected_employee_id.
     */
    String visitOfficeMasterId, visitOfficeMasterName, selectedkey, selected_visited_id, selected_date, selected_employee_id;
    /**
     * Request code matched in onRequestPermissionsResult, so the camera opens once the runtime
     * permission is granted.
     */
    private static int MY_CAMERA_PERMISSION_CODE = 100;
    private static int CAMERA_REQUEST = 1888;
    /**
     * Both calendars start at construction time. They only seed the time pickers and combine a
     * picked date and time for display; Validate parses the text views instead.
     */
    Calendar startCalendar = new GregorianCalendar(), endCalendar = new GregorianCalendar();
    DatePickerDialog.OnDateSetListener DatePickerStrtDate, DatePickerEndDate;
    TimePickerDialog.OnTimeSetListener TimePickerStartTime, TimePickerEndTime;
    /**
     * dateFormat1 gives the year-first form kept in StartDate and EndDate. dateFormat is the
     * day-first form shown in the date fields and parsed back when a date picker opens. timeFormat
     * is the 12-hour form, so 14:05 shows as 02:05 PM in an English locale.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
    /**
     * FinalStartDateTime and FinalEndDateTime are assigned only in the view branch of Validate,
     * from the shown date and time text.
     */
    String StartDate, EndDate, StartTime, EndTime, str_start_date, str_end_date,FinalStartDateTime,FinalEndDateTime;
    /**
     * The office name and id lists are index-aligned: officeMasterRequest appends to both in one
     * loop, so position i in each describes the same office. The gallery lists are aligned the
     * same way and feed the ImageModel entries.
     */
    List<String> autotext_office_name = new ArrayList<>(), autotext_office_id = new ArrayList<>(), gallery_img_array = new ArrayList<>(),
            gallery_img_name_array = new ArrayList<>(), gallery_img_disti_array = new ArrayList<>(), gallery_img_vdate_array = new ArrayList<>();
    List<String> gallery_lat_array = new ArrayList<>(), gallery_long_array = new ArrayList<>();
    /**
     * Entries handed to Photoviewer_Activity; setOfficeVistViewText appends to this list.
     */
    ArrayList<ImageModel> data = new ArrayList<>();
    Random generator = new Random();
    /**
     * Uri that sharingoptionwhatsapp sends. cameraOpen sets it to the capture target, and
     * BackgroundPhotoTask or DownloadImageTask then replaces it with the stamped copy.
     */
    Uri imageuri = null;
    File imageFilePath;
    /**
     * Collects each capture file for this activity instance. The whole array is rewritten to the
     * storeimageFilePath preference on every capture.
     */
    JSONArray array_storeImageFilePath = new JSONArray();
    /**
     * isUpdated is true whenever the form is editable, in add mode or after the edit icon is
     * tapped; it makes back ask before leaving and makes a photo tap open the camera.
     * isNewOfficeMaster is set when the office master screen is opened, so onResume reloads the
     * office list.
     */
    boolean isNewOfficeMaster = false, isUpdated = false;
    /**
     * Count of BackgroundPhotoTask runs started but not yet finished. It is incremented before
     * execute and decremented in onPostExecute, both on the main thread, and polled by
     * PostVisitCreation and PostVisitUpdation.
     */
    int printPhotoTaskCount = 0;

    ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed. The Activity Result API requires registration before the activity is started.
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a successful capture is processed. The camera wrote its image to the
                    // file given through EXTRA_OUTPUT, so the result intent itself is never read.
                    if (result.getResultCode() == RESULT_OK) {
                        try {
                            saveFileImagePath();
                            // decodeToRotate reads the file at photoPath, which
                            // onSaveInstanceState preserves. This still works if the activity was
                            // recreated while the camera was open.
                            Bitmap bitmap = UtilClass.decodeToRotate(photoPath);
                            img_visit_office_photo.setImageBitmap(bitmap);
                            // Counted before the task starts, so a submit made while encoding is
                            // still running waits for it in PostVisitCreation or
                            // PostVisitUpdation.
                            printPhotoTaskCount += 1;
                            new BackgroundPhotoTask("1").execute(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failure is stored with today's day-first date under the
                            // eoutletvisit preferences. On a later onCreate the message is read
                            // into str_photo_cap_error_msg, which then waives the photo
                            // requirement in Validate.
                            UtilClass.savePreferences(ENTRYOFFICEVIST_CONTEXT, "eoutletvisit_error_msg", String.valueOf(e.toString()));
                            Date today = Calendar.getInstance().getTime();
                            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                            String todayDate = formatter.format(today);
                            UtilClass.savePreferences(ENTRYOFFICEVIST_CONTEXT, "eoutletvisit_error_date", todayDate);
                            toastmessage("Error onActivityResult  : " + e.toString());
                        }
                    }
                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_office_visit);
        ENTRYOFFICEVIST_CONTEXT = this;
        // Called with a context before the request methods use the argument-free getInstance().
        VolleyRequest.getInstance(this);

        img_back = (ImageView) findViewById(R.id.img_back);
        img_edit_officevisit = (ImageView) findViewById(R.id.img_edit_officevisit);
        img_call_action = (ImageView) findViewById(R.id.img_call_action);
        img_officemaster_edit = (ImageView) findViewById(R.id.img_officemaster_edit);
        img_share_visits = (ImageView) findViewById(R.id.img_share_visits);
        img_visit_office_photo = (ImageView) findViewById(R.id.img_visit_office_photo);
        office_auto_search = (AutoCompleteTextView) findViewById(R.id.office_auto_search);
        add_office_action = (TextView) findViewById(R.id.add_office_action);
        txt_officephone_no = (TextView) findViewById(R.id.txt_officephone_no);
        txt_office_address = (TextView) findViewById(R.id.txt_office_address);
        txt_start_date = (TextView) findViewById(R.id.txt_start_date);
        txt_start_time = (TextView) findViewById(R.id.txt_start_time);
        txt_end_date = (TextView) findViewById(R.id.txt_end_date);
        txt_end_time = (TextView) findViewById(R.id.txt_end_time);
        txt_visted_by = (TextView) findViewById(R.id.txt_visted_by);
        etxt_visiting_person = (EditText) findViewById(R.id.etxt_visiting_person);
        etxt_commands = (EditText) findViewById(R.id.etxt_commands);
        progressBar_one = (ProgressBar) findViewById(R.id.progressBar_one);
        lyt_visit_visit_cancel = (LinearLayout) findViewById(R.id.lyt_visit_visit_cancel);
        lyt_add_newoffice = (LinearLayout) findViewById(R.id.lyt_add_newoffice);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        lyt_datetime_selection = (LinearLayout) findViewById(R.id.lyt_datetime_selection);
        lyt_strttime_selection = (LinearLayout) findViewById(R.id.lyt_strttime_selection);
        lyt_endtime_selection = (LinearLayout) findViewById(R.id.lyt_endtime_selection);
        lyt_photo_lyt = (LinearLayout) findViewById(R.id.lyt_photo_lyt);

        // Gives ids, the key, the location fields and the Base64 photo empty-string values before
        // user details, intent extras or saved state replace them.
        emptyStringValues();
        // Acts on the locationlist preference key, the same key getCurrentLocation parses later.
        UtilClass.clearPreferences(ENTRYOFFICEVIST_CONTEXT, "locationlist");
        user_details = UtilClass.get_user_Details(ENTRYOFFICEVIST_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name = user_details[0].getComp_user_name();
            emp_login_id = user_details[0].getUser_log_id();
            emp_admin_ind = user_details[0].getComp_user_admin_ind();
        }
        // Only installs the tap handlers and set listeners; no dialog opens here.
        dateTimePickers();

        // Starts GoogleService if location permission is already held; otherwise it only requests
        // fine location.
        getLocation_1();

        UtilClass.getLastKnownLocation(this);

        // Extras decide the mode: key, som_id (here the visit id), visitdate and createdempid.
        // Without extras, selectedkey keeps the empty string from emptyStringValues and the screen
        // opens in add mode.
        final Bundle b = getIntent().getExtras();
        if (b != null) {
            selectedkey = (String) b.get("key");
            selected_visited_id = (String) b.get("som_id");
            selected_date = (String) b.get("visitdate");
            selected_employee_id = (String) b.get("createdempid");
        }
        // View mode locks the form and loads the visit. Any other key loads the office list for a
        // new entry and hides sharing and the date-time block.
        if (selectedkey != null) {
            if (selectedkey.equals("view")) {
                isUpdated = false;
                noteditabletext();
                visitOfficeViewRequest();
                lyt_datetime_selection.setVisibility(View.VISIBLE);

            } else {
                isUpdated = true;
                officeMasterRequest();
                img_share_visits.setVisibility(View.INVISIBLE);
                lyt_datetime_selection.setVisibility(View.GONE);

            }
        } else {
            isUpdated = true;
            officeMasterRequest();
            img_share_visits.setVisibility(View.INVISIBLE);
            lyt_datetime_selection.setVisibility(View.GONE);

        }
        // An admin indicator of "1" shows the office master edit icon, and shows the
        // add-new-office row outside view mode. Any other indicator, or none, hides both.
        if(emp_admin_ind!=null) {
            if (emp_admin_ind.equals("1")) {
                if (!selectedkey.equals("view")) {
                    lyt_add_newoffice.setVisibility(View.VISIBLE);
                }else{
                    lyt_add_newoffice.setVisibility(View.GONE);
                }
                img_officemaster_edit.setVisibility(View.VISIBLE);
            } else {
                lyt_add_newoffice.setVisibility(View.GONE);
                img_officemaster_edit.setVisibility(View.GONE);
            }
        }else{
            lyt_add_newoffice.setVisibility(View.GONE);
            img_officemaster_edit.setVisibility(View.GONE);
        }
        // The value comes from an earlier capture failure and is consulted by Validate and by the
        // office selection handler.
        str_photo_cap_error_msg = UtilClass.getPreferences(ENTRYOFFICEVIST_CONTEXT, "eoutletvisit_error_msg", null);
        // Refills the form after recreation. The requests above were already sent, so a view
        // response that arrives later still overwrites these fields.
        if (savedInstanceState != null) {
            visitOfficeMasterId = savedInstanceState.getString("store_offliceid", "");
            visitOfficeMasterName = savedInstanceState.getString("store_offlicename", "");
            office_auto_search.setText(visitOfficeMasterName);
            txt_officephone_no.setText(savedInstanceState.getString("store_offlicephonenumber", ""));
            txt_office_address.setText(savedInstanceState.getString("store_offliceaddress", ""));
            etxt_visiting_person.setText(savedInstanceState.getString("store_visited_by", ""));
            etxt_commands.setText(savedInstanceState.getString("store_comments", ""));
            photoPath = savedInstanceState.getString("store_photopath", "");
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        img_edit_officevisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editabletext();
            }
        });

        // In view mode the number comes from the loaded visit; otherwise it comes from the phone
        // text filled by setOfficeMasterText. ACTION_DIAL only opens the dialer with the number
        // filled in.
        img_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedkey.equals("view")) {

                    Intent intent;
                    if (OfficeVistView[0].getOfficeContactNumber() != null && !OfficeVistView[0].getOfficeContactNumber().equals("")) {
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + OfficeVistView[0].getOfficeContactNumber()));
                        startActivity(intent);
                    } else {
                        toastmessage("No contact number");
                    }
                } else {
                    if (!txt_officephone_no.getText().toString().equals("")) {
                        Intent intent;
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + txt_officephone_no.getText().toString()));
                        startActivity(intent);
                    } else {
                        toastmessage("No contact number");
                    }
                }
            }
        });

        // Flags the office list for reload in onResume, so a newly added office shows up in the
        // search box on return.
        add_office_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isNewOfficeMaster = true;
                Intent intent = new Intent(ENTRYOFFICEVIST_CONTEXT, Add_OfficeMaster_Activity.class);
                startActivity(intent);
            }
        });

        // Opens the chosen office on the master screen in view mode. An office must have been
        // picked or loaded first, so that visitOfficeMasterId is not empty.
        img_officemaster_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!visitOfficeMasterId.equals("")) {
                    isNewOfficeMaster = true;
                    Intent intent = new Intent(ENTRYOFFICEVIST_CONTEXT, Add_OfficeMaster_Activity.class);
                    intent.putExtra("som_id", visitOfficeMasterId);
                    intent.putExtra("key", "view");
                    startActivity(intent);
                } else {
                    toastmessage("Please select office name");
                }
            }
        });

        img_share_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharingoptionwhatsapp();
            }
        });
        // While not editing, a tap opens the loaded photo in the viewer, and only if the visit has
        // one. While editing, a tap captures a new photo, which PostVisitUpdation then uploads.
        img_visit_office_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isUpdated) {
                    if (OfficeVistView != null && OfficeVistView[0].getPhotoOne() != null && !OfficeVistView[0].getPhotoOne().equals("")) {
                        Intent intent = new Intent(ENTRYOFFICEVIST_CONTEXT, Photoviewer_Activity.class);
                        intent.putParcelableArrayListExtra("data", data);
                        intent.putExtra("select_type", "visitphoto");
                        intent.putExtra("pos", 0);
                        startActivity(intent);
                    }
                } else {
                    checkpermissioncamera();
                }
            }
        });


        // Outside view mode, touching the box shows the whole list, so an office can be picked
        // without typing. Returning false keeps the normal touch handling.
        office_auto_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!selectedkey.equals("view")) {
                    office_auto_search.showDropDown();
                }

                return false;

            }
        });
        // Maps the picked name back to its id using the first equal entry in the aligned lists.
        // With names A, B, A and ids 7, 8, 9, picking the second A still yields 7. If no name
        // matches, the previous id stays.
        office_auto_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                visitOfficeMasterName = adapter_officename.getItem(position).toString();
                for (int ii = 0; ii < autotext_office_name.size(); ii++) {
                    if (autotext_office_name.get(ii).equals(visitOfficeMasterName)) {
                        visitOfficeMasterId = autotext_office_id.get(ii);
                        break;
                    }
                }
                if (visitOfficeMasterId != null) {
                    officeMasterViewRequest();
                }
                // Once a capture failure has been stored, the photo row is hidden after every
                // office pick.
                if (str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals("")) {
                    lyt_photo_lyt.setVisibility(View.INVISIBLE);
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The button is disabled to block a double submit, and the add or update callback enables
        // it again. View mode means an existing visit is being edited, so it is updated; otherwise
        // a new visit is added.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Validate()) {
                    btn_submit.setClickable(false);
                    btn_submit.setEnabled(false);
                    if (selectedkey.equals("view")) {
                        addUpdateOfficeVisitRequest("update");
                    } else {
                        addUpdateOfficeVisitRequest("add");
                    }
                }
            }
        });
    }

    /**
     * Checks the form in order and stops at the first problem with its message. Times are checked
     * only when editing: both combined texts are parsed as day-first 12-hour values, end may not
     * be before start, and start may not be after now. Example: start 09:30 AM and end 09:15 AM on
     * the same day makes date_end.compareTo(date_start) negative, so the update is refused.
     */
    private boolean Validate() {
        if (office_auto_search.getText().toString().equals("")){
            toastmessage("Please search office name");
            return false;
        }
        // Text in the box is not enough: an office must have been chosen from the list, or loaded
        // with the visit, so that its id is known.
        if (visitOfficeMasterId.equals("")) {
            toastmessage("Please select office name");
            return false;
        }
        if (selectedkey.equals("view")) {

            if (txt_end_date.getText().toString().equals("")) {
                toastmessage("Please select end date");
                return false;
            }
            if (txt_end_time.getText().toString().equals("")) {
                toastmessage("PPlease select end time");
                return false;
            }

            String Start_DateTime = txt_start_date.getText().toString()+" "+txt_start_time.getText().toString();
            String End_DateTime = txt_end_date.getText().toString()+" "+txt_end_time.getText().toString();
            // The 24-hour forms built here are what addUpdateOfficeVisitRequest sends as the visit
            // start and end times.
            FinalStartDateTime = UtilClass.ISTtoTwentyFourHours(Start_DateTime);
            FinalEndDateTime = UtilClass.ISTtoTwentyFourHours(End_DateTime);
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
            Date date_start = null,date_end = null;
            try {
                date_start = formatter.parse(Start_DateTime);
                date_end = formatter.parse(End_DateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date today = Calendar.getInstance().getTime();
            if (date_end.compareTo(date_start) < 0) {
                toastmessage("FROM DateTime should be less than TO DateTime");
                return false;
            }else if(today.compareTo(date_start)<0){
                toastmessage("FROM DateTime should not be future DateTime");
                return false;
            }

        }
        if (etxt_visiting_person.getText().toString().equals("")) {
            toastmessage("Please enter Person To Meet");
            return false;
        }
        if (etxt_commands.getText().toString().equals("")) {
            toastmessage("Please enter purpose of meet");
            return false;
        }

        // A photo is required only for a new visit, and not at all once a capture failure has been
        // stored. encodedBase64Image_One becomes non-empty only when BackgroundPhotoTask has
        // finished encoding.
        if ((str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals("")) || !encodedBase64Image_One.equals("")
                || selectedkey.equals("view")) {
        } else {
            toastmessage("Please capture office visit photo");
            return false;
        }

        return true;
    }


    /**
     * Fetches the company's offices for this employee and rebuilds the aligned name and id lists,
     * then a new search adapter. A response equal to 0, an empty array or an error leaves both
     * lists empty and the adapter unchanged.
     */
    public void officeMasterRequest() {

        autotext_office_id.clear();
        autotext_office_name.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        VolleyRequest.getInstance().officeMasterAPICall(ENTRYOFFICEVIST_CONTEXT, "list", params,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object mResponse) {
                        if (!mResponse.equals(0)) {

                            OfficeMasterList = (OfficeMaster_Model.OfficeMasterList[]) mResponse;
                            if (OfficeMasterList != null && OfficeMasterList.length > 0) {
                                for (int i = 0; i < OfficeMasterList.length; i++) {
                                    autotext_office_name.add(OfficeMasterList[i].getOfficeName());
                                    autotext_office_id.add(OfficeMasterList[i].getUniqueId());
                                }
                                adapter_officename = new ArrayAdapter<String>(ENTRYOFFICEVIST_CONTEXT, android.R.layout.simple_list_item_1, autotext_office_name);
                                office_auto_search.setAdapter(adapter_officename);
                            }
                        }
                    }

                    @Override
                    public void notifyError(String error) {

                    }
                });
    }

    /**
     * Loads the office in visitOfficeMasterId to show its phone and address. The progress dialog
     * is dismissed on success and on error.
     */
    public void officeMasterViewRequest() {
        UtilClass.showProgressDialog(ENTRYOFFICEVIST_CONTEXT);
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "view");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("som_id", visitOfficeMasterId);
        VolleyRequest.getInstance().officeMasterAPICall(ENTRYOFFICEVIST_CONTEXT, "view", params,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object mResponse) {
                        if (!mResponse.equals(0)) {

                            OfficeMasterList = (OfficeMaster_Model.OfficeMasterList[]) mResponse;
                            setOfficeMasterText();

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
     * Only index 0 is shown, and a missing phone or address appears as a dash.
     */
    public void setOfficeMasterText() {

        if (OfficeMasterList != null) {
            if (OfficeMasterList[0].getContactNumber() != null) {
                txt_officephone_no.setText(OfficeMasterList[0].getContactNumber());
            } else {
                txt_officephone_no.setText("-");
            }
            if (OfficeMasterList[0].getAddress() != null) {
                txt_office_address.setText(OfficeMasterList[0].getAddress());
            } else {
                txt_office_address.setText("-");
            }

        }

    }

    /**
     * Sends the chosen office, the shown address, person, comments, battery level and the GPS and
     * network coordinates last set by getCurrentLocation; only update adds sov_id. A 0 response
     * shows the message preference. Otherwise the visit id stored under sov_id is taken and
     * officevisit_loadstatus is set before the post-save step.
     */
    public void addUpdateOfficeVisitRequest(String keyValue) {
        UtilClass.showProgressDialog(ENTRYOFFICEVIST_CONTEXT);
        HashMap<String, String> params = new HashMap<>();
        params.put("key",keyValue);
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("office_id", visitOfficeMasterId);
        params.put("office_name", visitOfficeMasterName);
        params.put("address", txt_office_address.getText().toString());
        params.put("visit_start_time", FinalStartDateTime);
        params.put("visit_end_time", FinalEndDateTime);
        params.put("visiting_person_name", etxt_visiting_person.getText().toString());
        params.put("comments", etxt_commands.getText().toString());
        params.put("gps_lat", accuracy_gps_lat);
        params.put("gps_long", accuracy_gps_long);
        params.put("gps_accuracy_param", accuracy_gps);
        params.put("network_lat", accuracy_network_lat);
        params.put("network_long", accuracy_network_long);
        params.put("network_accuracy_param", accuracy_network);
        if (selectedkey.equals("view") ) {
            params.put("sov_id",selected_visited_id);
        }
        params.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYOFFICEVIST_CONTEXT));
        VolleyRequest.getInstance().visitofficeAPICall(ENTRYOFFICEVIST_CONTEXT, keyValue, params,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object mResponse) {
                        if (mResponse.equals(0)) {
                            String message = UtilClass.getPreferences(ENTRYOFFICEVIST_CONTEXT, "message", null);
                            toastmessage(String.valueOf(message));
                        } else {
                            if(keyValue.equals("add")){
                                selected_visited_id = UtilClass.getPreferences(ENTRYOFFICEVIST_CONTEXT, "sov_id", null);
                                UtilClass.savePreferences(ENTRYOFFICEVIST_CONTEXT, "officevisit_loadstatus", "save_update_officevisit");
                                PostVisitCreation();
                            }else{
                                selected_visited_id = UtilClass.getPreferences(ENTRYOFFICEVIST_CONTEXT, "sov_id", null);
                                UtilClass.savePreferences(ENTRYOFFICEVIST_CONTEXT, "officevisit_loadstatus", "save_update_officevisit");
                                PostVisitUpdation();

                            }

                        }
                        // Runs right after the post-save step is started, not after it completes,
                        // so the button works again while the photo poll may still be waiting.
                        btn_submit.setClickable(true);
                        btn_submit.setEnabled(true);
                        UtilClass.dismissProgressDialog();
                    }

                    @Override
                    public void notifyError(String error) {
                        UtilClass.dismissProgressDialog();
                    }
                });
    }

    // Waits until the background photo task has finished before completing the visit creation
    private void PostVisitCreation() {
        // While a photo task is running, this re-posts itself every 250 ms on the main thread, so
        // the upload below sends the finished Base64 string. Example: a task that ends at 600 ms
        // is seen still running at 0, 250 and 500 ms, and the visit proceeds at 750 ms.
        if (printPhotoTaskCount > 0) {
            try {
                new Handler().postDelayed(this::PostVisitCreation, 250);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A new visit always uploads its photo under the sov_id just received, then offers
            // sharing. Both answers in that dialog close the screen.
            toastmessage("Office visit added successfully");
            officevisituploadapirequest();
            UtilClass.dismissProgressDialog();
            shareofficevisitphoto();
        }
    }

    /**
     * Waits the same 250 ms steps as PostVisitCreation. An update uploads a photo only if one was
     * captured while editing, then closes the screen.
     */
    private void PostVisitUpdation() {
        if (printPhotoTaskCount > 0) {
            try {
                new Handler().postDelayed(this::PostVisitUpdation, 250);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toastmessage("Office visit updated successfully");
            if(encodedBase64Image_One!=null && !encodedBase64Image_One.equals("")){
                officevisituploadapirequest();
            }
            UtilClass.dismissProgressDialog();
            finish();
        }
    }

    /**
     * Sends the Base64 photo for the visit id in selected_visited_id; neither the response nor an
     * error is acted on.
     */
    public void officevisituploadapirequest() {

        HashMap<String, String> params = new HashMap<>();
        params.put("sov_id",selected_visited_id);
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("visit_photo_path", encodedBase64Image_One);

        VolleyRequest.getInstance().officeVisitPhotoRequestAPICall(ENTRYOFFICEVIST_CONTEXT, "photo", params,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object mResponse) {
                        if (!mResponse.equals(0)) {

                        }
                    }

                    @Override
                    public void notifyError(String error) {

                    }
                });
    }

    /**
     * Loads the visit named by selected_visited_id. The gallery lists are cleared first, so the
     * single photo entry built from the response sits at index 0.
     */
    public void visitOfficeViewRequest() {
        UtilClass.showProgressDialog(ENTRYOFFICEVIST_CONTEXT);
        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_disti_array.clear();
        gallery_img_vdate_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "view");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("sov_id", selected_visited_id);

        VolleyRequest.getInstance().visitofficeAPICall(ENTRYOFFICEVIST_CONTEXT, "view", params,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object mResponse) {
                        if (!mResponse.equals(0)) {

                            OfficeVistView = (OfficeMaster_Model.OfficeVistView[]) mResponse;
                            setOfficeVistViewText();

                        }
                        UtilClass.dismissProgressDialog();
                    }

                    @Override
                    public void notifyError(String error) {
                        UtilClass.dismissProgressDialog();
                    }
                });
    }

    public void setOfficeVistViewText() {

        if (OfficeVistView != null) {
            if (OfficeVistView[0].getOfficeName() != null) {
                office_auto_search.setText(OfficeVistView[0].getOfficeName());
                visitOfficeMasterName = OfficeVistView[0].getOfficeName();
            }
            if (OfficeVistView[0].getEmployeeName() != null) {
                // The employee appears as name with login id in square brackets when both exist,
                // otherwise as the name alone.
                if(OfficeVistView[0].getEmployeeLoginId() != null){
                    txt_visted_by.setText(OfficeVistView[0].getEmployeeName()+"["+OfficeVistView[0].getEmployeeLoginId()+"]");
                }else {
                    txt_visted_by.setText(OfficeVistView[0].getEmployeeName());
                }
            }
            // The office id is taken only when an office name is present.
            if (OfficeVistView[0].getOfficeName() != null) {
                visitOfficeMasterId = OfficeVistView[0].getOfficeId();
            }
            if (OfficeVistView[0].getOfficeAddress() != null) {
                txt_office_address.setText(OfficeVistView[0].getOfficeAddress());
            }
            if (OfficeVistView[0].getOfficeContactNumber() != null) {
                txt_officephone_no.setText(OfficeVistView[0].getOfficeContactNumber());
            }
            if (OfficeVistView[0].getVistingPersonName() != null) {
                etxt_visiting_person.setText(OfficeVistView[0].getVistingPersonName());
            }
            if (OfficeVistView[0].getComments() != null) {
                etxt_commands.setText(OfficeVistView[0].getComments());
            }
            // Start and end are each split into a date text and a time text, which Validate later
            // joins again for parsing.
            if (OfficeVistView[0].getStartdatetime() != null && !OfficeVistView[0].getStartdatetime().equals("")) {
                txt_start_date.setText(UtilClass.IsodateformaterFullDate(OfficeVistView[0].getStartdatetime()));
                txt_start_time.setText(UtilClass.Isotimeformaterfull(OfficeVistView[0].getStartdatetime()));
            }
            if (OfficeVistView[0].getEnddatetime() != null && !OfficeVistView[0].getEnddatetime().equals("")) {
                txt_end_date.setText(UtilClass.IsodateformaterFullDate(OfficeVistView[0].getEnddatetime()));
                txt_end_time.setText(UtilClass.Isotimeformaterfull(OfficeVistView[0].getEnddatetime()));
            }
            // The download fills the image view in the background. The gallery entry uses the
            // network coordinates when the GPS latitude is exactly "0", and the GPS coordinates
            // otherwise.
            if (OfficeVistView[0].getPhotoOne() != null && !OfficeVistView[0].getPhotoOne().equals("")) {
                img_visit_office_photo.setImageDrawable(null);
                progressBar_one.setVisibility(View.VISIBLE);
                new DownloadImageTask(img_visit_office_photo).execute(OfficeVistView[0].getPhotoOne());

                gallery_img_array.add(OfficeVistView[0].getPhotoOne());
                gallery_img_name_array.add(OfficeVistView[0].getOfficeName());
                gallery_img_vdate_array.add(OfficeVistView[0].getCreatedatetime());
                if (OfficeVistView[0].getGpsLatitude() != null && OfficeVistView[0].getGpsLatitude().equals("0")) {
                    gallery_lat_array.add(OfficeVistView[0].getNetworkLatitude());
                    gallery_long_array.add(OfficeVistView[0].getNetworkLongitiude());
                } else {
                    gallery_lat_array.add(OfficeVistView[0].getGpsLatitude());
                    gallery_long_array.add(OfficeVistView[0].getGpsLongitiude());
                }
                if (gallery_img_array.size() > 0) {
                    for (int i = 0; i < gallery_img_array.size(); i++) {
                        ImageModel imageModel = new ImageModel();
                        imageModel.setName(gallery_img_name_array.get(i));
                        imageModel.setUrl(gallery_img_array.get(i));
                        imageModel.setDatetime(gallery_img_vdate_array.get(i));
                        imageModel.setAddress_lat(gallery_lat_array.get(i));
                        imageModel.setAddress_long(gallery_long_array.get(i));
                        data.add(imageModel);
                    }
                }
            }

        }

    }

    /**
     * Downloads the visit photo off the main thread and shows it. It also writes a stamped copy
     * with office, visit time, address and employee, so imageuri can be shared. It reads
     * OfficeVistView, so it must start only after the view response, as setOfficeVistViewText
     * ensures.
     */
    @SuppressLint("StaticFieldLeak")
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;

        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                // A failed download or decode lands in the catch, which only hides the progress
                // bar. The null bitmap is then set, leaving the view empty.
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);

                // These are read from the worker thread; setOfficeVistViewText set them before the
                // task was started.
                String office_name = visitOfficeMasterName;
                String offirecreated_Address = txt_office_address.getText().toString();
                String val_date = OfficeVistView[0].getCreatedatetime();
                if (val_date != null && !val_date.equals("")) {
                    val_date = UtilClass.IsodateformaterFullDateTime(val_date);
                } else {
                    val_date = "";
                }
                String emp_name_details = "";
                if (OfficeVistView[0].getEmployeeName() != null && !OfficeVistView[0].getEmployeeName().equals("")) {
                    if (OfficeVistView[0].getEmployeeLoginId() != null && !OfficeVistView[0].getEmployeeLoginId().equals("")) {
                        emp_name_details = OfficeVistView[0].getEmployeeName() + "(" + OfficeVistView[0].getEmployeeLoginId() + ")";
                    } else {
                        emp_name_details = OfficeVistView[0].getEmployeeName();
                    }
                }
                // A random number below 1000 names the stamped file, so repeated downloads
                // normally produce copies with different names.
                String victim_image_name = "Office-" + generator.nextInt(1000) + ".jpg";
                Uri outputUrifwd = UtilClass.getLocalBitmapUri_response(mIcon11, office_name, val_date, offirecreated_Address, emp_name_details, victim_image_name, ENTRYOFFICEVIST_CONTEXT);
                imageuri = outputUrifwd;
                runOnUiThread(() -> progressBar_one.setVisibility(View.INVISIBLE));
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> progressBar_one.setVisibility(View.INVISIBLE));
            }
            return mIcon11;
        }

        /**
         * Runs on the main thread after doInBackground, whether or not the download succeeded.
         */
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            progressBar_one.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Adds tap handlers to the four date and time texts and builds their set listeners. The
     * listeners are assigned after the handlers, which works because they are read only when a tap
     * builds a dialog. A date dialog opens on the shown date and cannot go past now. A time dialog
     * opens on the matching calendar's hour and minute, in 12-hour mode.
     */
    private void dateTimePickers() {
        txt_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dateStr = txt_end_date.getText().toString();
                Date dateObj = new Date();
                try {
                    // If the parse fails, dateObj stays at today, so an empty field opens the
                    // picker on today.
                    dateObj = dateFormat.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateObj);
                DatePickerDialog datePickerDialog = new DatePickerDialog(ENTRYOFFICEVIST_CONTEXT, DatePickerEndDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCanceledOnTouchOutside(false);
                datePickerDialog.getDatePicker().setMaxDate((new Date()).getTime());
                datePickerDialog.show();
            }
        });
        txt_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerDialog timePickerDialog = new TimePickerDialog(ENTRYOFFICEVIST_CONTEXT, TimePickerEndTime, endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });

        txt_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dateStr = txt_start_date.getText().toString();
                Date dateObj = new Date();
                try {
                    dateObj = dateFormat.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateObj);
                DatePickerDialog datePickerDialog = new DatePickerDialog(ENTRYOFFICEVIST_CONTEXT, DatePickerStrtDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCanceledOnTouchOutside(false);
                datePickerDialog.getDatePicker().setMaxDate((new Date()).getTime());
                datePickerDialog.show();
            }
        });
        txt_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerDialog timePickerDialog = new TimePickerDialog(ENTRYOFFICEVIST_CONTEXT, TimePickerStartTime, startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });

        // Changes only the date part of startCalendar, keeping any time picked earlier. The
        // day-first date is shown and the year-first copy is stored in StartDate.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


                Date date = startCalendar.getTime();
                String selected_date = dateFormat.format(date);
                txt_start_date.setText(selected_date);
                StartDate = dateFormat1.format(date);
            }
        };

        // Same as the start listener, but for endCalendar, the end date text and EndDate.
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date date = endCalendar.getTime();
                String selected_date = dateFormat.format(date);
                txt_end_date.setText(selected_date);
                EndDate = dateFormat1.format(date);



            }
        };
        // Seconds are zeroed so the calendar holds a whole minute; the 12-hour text is both shown
        // and kept in StartTime.
        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {


                startCalendar.set(Calendar.HOUR_OF_DAY, hour);
                startCalendar.set(Calendar.MINUTE, minute);
                startCalendar.set(Calendar.SECOND, 0);

                Date time = startCalendar.getTime();
                String timeStr = timeFormat.format(time);
                txt_start_time.setText(timeStr);
                StartTime = timeFormat.format(time);

            }
        };
        // Same as the start time listener, but for endCalendar, the end time text and EndTime.
        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {


                endCalendar.set(Calendar.HOUR_OF_DAY, hour);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 0);

                Date time = endCalendar.getTime();
                String timeStr = timeFormat.format(time);
                txt_end_time.setText(timeStr);
                EndTime = timeFormat.format(time);

            }
        };
    }



    public void defaultSelection() {
        String strtOldDate,endOldDate;
        if (!str_start_date.equals("") && !str_end_date.equals("")) {
            strtOldDate = UtilClass.parseDateToyyyyMMdd(str_start_date);
            endOldDate = UtilClass.parseDateToyyyyMMdd(str_end_date);
            Date today_dateDate = Calendar.getInstance().getTime();
            SimpleDateFormat formatter_today = new SimpleDateFormat("dd-MM-yyyy");
            String todayDate = formatter_today.format(today_dateDate);
            if (todayDate.equals(UtilClass.getDate(endOldDate))) {
                SimpleDateFormat formatter_time = new SimpleDateFormat("hh:mm aa");
                String todayTime = formatter_time.format(today_dateDate);
                txt_start_date.setText(UtilClass.getDate(strtOldDate));
                txt_end_date.setText(UtilClass.getDate(endOldDate));
                txt_start_time.setText(UtilClass.getTime(strtOldDate));
                txt_end_time.setText(UtilClass.getTime(endOldDate));

            } else {
                txt_start_date.setText(UtilClass.getDate(strtOldDate));
                txt_end_date.setText(UtilClass.getDate(endOldDate));
                txt_start_time.setText(UtilClass.getTime(strtOldDate));
                txt_end_time.setText(UtilClass.getTime(endOldDate));

            }
        } else {
            final Date today = new Date();
            final String today_date = dateFormat.format(today);
            final String today_time = timeFormat.format(today);
            SimpleDateFormat timeTemp = new SimpleDateFormat("HH:mm aa");
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            txt_start_date.setText(today_date);
            txt_start_time.setText(timeTemp.format(startCalendar.getTime()));
            txt_end_date.setText(today_date);
            txt_end_time.setText(today_time);
        }
    }

    /**
     * Opens the camera directly when the permission is held. Otherwise it asks for the permission
     * and leaves onRequestPermissionsResult to open the camera once it is granted.
     */
    public void checkpermissioncamera() {
        // Below API 23 this opens the camera without a runtime permission check.
        if (23 > Build.VERSION.SDK_INT) {
            cameraOpen();
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    MY_CAMERA_PERMISSION_CODE);
        } else {
            cameraOpen();
        }
    }

    /**
     * Only the camera request code is acted on. A grant opens the camera straight away; a denial
     * only shows a message.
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

    /**
     * Creates an empty file in the app's external pictures folder and passes a FileProvider
     * content Uri for it as EXTRA_OUTPUT, so the camera writes the full image there.
     * createTempFile adds its own digits between prefix and suffix, so the prefix
     * OfficeVisit42.jpg gives OfficeVisit42.jpg, then digits, then .jpg. The authority must match
     * the app's declared provider, or getUriForFile fails.
     */
    public void cameraOpen() {
        String imageFileName = "OfficeVisit" + generator.nextInt(10000) + ".jpg";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
            imageFilePath = imageFile;
            // photoPath must be set before launching, because the result callback decodes from it.
            photoPath = imageFile.getAbsolutePath();
            imageuri = FileProvider.getUriForFile(ENTRYOFFICEVIST_CONTEXT, "com.jalvelor.salesforceapp.fileprovider", imageFile);
            Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,imageuri);
            cameraActivityResultLauncher.launch(intent);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends the latest capture file to the in-memory array and rewrites the whole array as text
     * under storeimageFilePath in the default preferences. apply writes in the background.
     */
    private void saveFileImagePath() {
        JSONObject object = new JSONObject();
        try {
            object.put("imageFilePath", imageFilePath);
            array_storeImageFilePath.put(object);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("storeimageFilePath", String.valueOf(array_storeImageFilePath));
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Picks the most accurate stored location overall, per GPS and per network provider
    public void getCurrentLocation() {
        // Parses the locationlist preference as a JSON array of objects with provider, latitude,
        // longitude and accuracy strings, and a lower accuracy number wins. If the key is missing,
        // the default text is not JSON: the parse fails and is caught, both provider arrays stay
        // empty, and each provider field becomes zero.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String storedValue = sp.getString("locationlist", "default value");
        float accuracy_one = 0;
        JSONArray array_networkSide = new JSONArray();
        JSONArray array_gpsSide = new JSONArray();
        Float minAccuracy = accuracy_one;
        try {

            JSONArray array_alllocation = new JSONArray(storedValue);
            str_latlong_array_count = String.valueOf(array_alllocation.length());
            // Example: entries network 12, gps 5 and gps 8 give an overall best of 5. The GPS pass
            // then also picks 5, and the network pass picks 12.
            if (array_alllocation.length() > 0) {
                for (int i = 0; i < array_alllocation.length(); i++) {
                    JSONObject object = array_alllocation.getJSONObject(i);
                    String provider = object.getString("provider");
                    if (i == 0) {
                        accuracy_lat = object.getString("latitude");
                        accuracy_long = object.getString("longitude");
                        minAccuracy = Float.parseFloat(object.getString("accuracy"));
                    } else {
                        Float currentFloat = Float.parseFloat(object.getString("accuracy"));
                        if (currentFloat < minAccuracy) {
                            minAccuracy = Float.parseFloat(object.getString("accuracy"));
                            accuracy_lat = object.getString("latitude");
                            accuracy_long = object.getString("longitude");
                        }
                    }
                    // Any provider string other than gps is grouped with network.
                    if (provider.equals("gps")) {
                        array_gpsSide.put(object);
                    } else {
                        array_networkSide.put(object);
                    }
                }

            } else {
                accuracy_lat = "0.0";
                accuracy_long = "0.0";

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (array_gpsSide.length() > 0) {
            for (int i_1 = 0; i_1 < array_gpsSide.length(); i_1++) {
                try {
                    JSONObject jObject_gps = array_gpsSide.getJSONObject(i_1);
                    // minAccuracy is reused here and restarts from the first GPS entry, so the
                    // overall minimum found above does not carry over.
                    if (i_1 == 0) {
                        minAccuracy = Float.parseFloat(jObject_gps.getString("accuracy"));
                        accuracy_gps_lat = jObject_gps.getString("latitude");
                        accuracy_gps_long = jObject_gps.getString("longitude");
                        accuracy_gps = String.valueOf(minAccuracy);
                    } else {
                        Float currentFloat = Float.parseFloat(jObject_gps.getString("accuracy"));
                        if (currentFloat < minAccuracy) {
                            minAccuracy = Float.parseFloat(jObject_gps.getString("accuracy"));
                            accuracy_gps_lat = jObject_gps.getString("latitude");
                            accuracy_gps_long = jObject_gps.getString("longitude");
                            accuracy_gps = String.valueOf(minAccuracy);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no GPS entries, the accuracy is the float 0, which String.valueOf writes as
            // "0.0".
            accuracy_gps_lat = "0";
            accuracy_gps_long = "0";
            accuracy_gps = String.valueOf(accuracy_one);
        }
        if (array_networkSide.length() > 0) {
            for (int i_1 = 0; i_1 < array_networkSide.length(); i_1++) {
                try {
                    JSONObject jObject_network = array_networkSide.getJSONObject(i_1);
                    // accuracy_one is still 0 from its declaration here. It is reused as the
                    // running network minimum and is reset by the first network entry.
                    if (i_1 == 0) {
                        accuracy_one = Float.parseFloat(jObject_network.getString("accuracy"));
                        accuracy_network_lat = jObject_network.getString("latitude");
                        accuracy_network_long = jObject_network.getString("longitude");
                        accuracy_network = String.valueOf(accuracy_one);
                    } else {
                        Float currentFloat = Float.parseFloat(jObject_network.getString("accuracy"));
                        if (currentFloat < accuracy_one) {
                            accuracy_one = Float.parseFloat(jObject_network.getString("accuracy"));
                            accuracy_network_lat = jObject_network.getString("latitude");
                            accuracy_network_long = jObject_network.getString("longitude");
                            accuracy_network = String.valueOf(accuracy_one);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            accuracy_network_lat = "0";
            accuracy_network_long = "0";
            accuracy_network = String.valueOf(accuracy_one);
        }
        // An empty stored list set "0.0" above, so that case always falls back to the
        // last-known-location preferences, whose defaults are empty strings. BackgroundPhotoTask
        // checks for empty before parsing.
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            accuracy_lat = sp.getString("last_known_location_lat", "");
            accuracy_long = sp.getString("last_known_location_lng", "");
        }
    }
    public void hidekeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) ENTRYOFFICEVIST_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(office_auto_search.getWindowToken(), 0);
    }

    /**
     * Shows the message in the app's custom toast layout for the long duration. Every toast on
     * this screen goes through here, including those posted from background tasks via
     * runOnUiThread.
     */
    public void toastmessage(String str_message) {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(str_message);

        Toast toast = new Toast(ENTRYOFFICEVIST_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
    /**
     * Requests only fine location when neither fine nor coarse location is held. GoogleService is
     * started only from this method, and only when permission is already present at the time of
     * the call.
     */
    public void getLocation_1() {
        if (ContextCompat.checkSelfPermission(ENTRYOFFICEVIST_CONTEXT, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(ENTRYOFFICEVIST_CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ENTRYOFFICEVIST_CONTEXT, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        } else {
            Intent moveToService = new Intent(ENTRYOFFICEVIST_CONTEXT, GoogleService.class);
            startService(moveToService);
        }

    }
    /**
     * Asks, after a new visit is saved, whether to share it. YES shares and then closes the
     * screen; NO just closes it.
     */
    public void shareofficevisitphoto() {
        String str_header_title = "Share Office Visit Details", str_desription = "Do you want to share this office visit details to your Manager (or) Head through Whatsapp?";
        LayoutInflater factory = LayoutInflater.from(ENTRYOFFICEVIST_CONTEXT);
        final View deleteDialogView = factory.inflate(R.layout.share_alertdialog, null);
        TextView txt_header_title = (TextView) deleteDialogView.findViewById(R.id.txt_header_title);
        TextView txt_description = (TextView) deleteDialogView.findViewById(R.id.txt_description);
        txt_header_title.setText(str_header_title);
        txt_description.setText(str_desription);

        final AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOFFICEVIST_CONTEXT);
        builder.setView(deleteDialogView).setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        sharingoptionwhatsapp();
                        finish();

                    }
                })

                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
        builder.show();
    }
    /**
     * Does nothing until a captured or stamped image Uri exists. The text goes in EXTRA_TEXT and
     * the image in the stream extra, and the second setType replaces the first, so the intent is
     * typed image/jpg. With both checked packages installed a chooser is shown; with one, the
     * intent is pinned to it; with neither, only a message appears.
     */
    public void sharingoptionwhatsapp() {
        if(imageuri!=null){
            boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
            boolean isEasyWhatsappInstalled = appInstalledOrNot("com.whatsapp.w4b");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Office Visit" + "\n" + "Office Name: " + visitOfficeMasterName + "\nVisiting Person: " + etxt_visiting_person.getText().toString());
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.STREAM", imageuri);
            intent.setType("image/jpg");
            if (isWhatsappInstalled && isEasyWhatsappInstalled) {
                startActivity(Intent.createChooser(intent, "Share"));
                startActivity(intent);
            } else if (isWhatsappInstalled) {
                intent.setPackage("com.whatsapp");
                startActivity(intent);
            }else if (isEasyWhatsappInstalled) {
                intent.setPackage("com.whatsapp.w4b");
                startActivity(intent);
            } else {
                toastmessage("Please install WhatsApp to share photos.");
            }
        }

    }
    /**
     * Treats a package as installed when the package manager returns its info;
     * NameNotFoundException means it is not installed.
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
     * While the form is editable, leaving needs confirmation. YES clears the
     * officemaster_loadstatus preference and finishes, and NO keeps the screen open; when the form
     * is read-only, back behaves normally.
     */
    @Override
    public void onBackPressed() {
        if (isUpdated) {
            android.app.AlertDialog.Builder alertconfirm = new android.app.AlertDialog.Builder(ENTRYOFFICEVIST_CONTEXT);
            alertconfirm.setTitle(Html.fromHtml("<font color='#532f9c'>" + "Exit Alert" + "</font>"));
            alertconfirm.setMessage("Do you want to exit this page?");
            alertconfirm.setPositiveButton("YES",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            UtilClass.savePreferences(ENTRYOFFICEVIST_CONTEXT, "officemaster_loadstatus", "");
                            finish();
                        }
                    })
                    .setNegativeButton("NO",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
            alertconfirm.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Locks the form for view mode: text fields lose touch focus and turn grey, and the submit
     * button becomes Update. The edit icon is shown only when the visit date passed in equals
     * today's day-first date and the signed-in employee created the visit.
     */
    public void noteditabletext() {
        btn_submit.setText("Update");
        lyt_visit_visit_cancel.setVisibility(View.GONE);
        img_edit_officevisit.setVisibility(View.VISIBLE);
        etxt_commands.setFocusableInTouchMode(false);
        etxt_visiting_person.setFocusableInTouchMode(false);
        office_auto_search.setFocusableInTouchMode(false);
        etxt_commands.setTextColor(Color.GRAY);
        etxt_visiting_person.setTextColor(Color.GRAY);
        office_auto_search.setTextColor(Color.GRAY);
        etxt_commands.setCursorVisible(false);
        etxt_visiting_person.setCursorVisible(false);
        office_auto_search.setCursorVisible(false);

        // Runs after dateTimePickers has set the tap handlers. setOnClickListener makes a view
        // clickable, so this later call is what keeps the four texts from reacting.
        txt_start_date.setClickable(false);
        txt_start_time.setClickable(false);
        txt_end_date.setClickable(false);
        txt_end_time.setClickable(false);
        lyt_add_newoffice.setVisibility(View.GONE);

        final Date today = new Date();
        final String today_date = new SimpleDateFormat("dd-MM-yyyy").format(today);
        if (selected_date != null && selected_date.equals(today_date)) {
            if(emp_id!=null && emp_id.equals(selected_employee_id) ) {
                img_edit_officevisit.setVisibility(View.VISIBLE);
                lyt_visit_visit_cancel.setVisibility(View.GONE);
            }else{
                img_edit_officevisit.setVisibility(View.GONE);
                lyt_visit_visit_cancel.setVisibility(View.GONE);
            }
        } else {
            img_edit_officevisit.setVisibility(View.GONE);
            lyt_visit_visit_cancel.setVisibility(View.GONE);
        }
    }
    /**
     * Opens an existing visit for editing: only the person, the comments and the end date and time
     * become editable. The office search and the start date and time stay locked. Setting
     * isUpdated also makes back ask for confirmation and makes a photo tap open the camera.
     */
    public void editabletext() {
        isUpdated = true;
        lyt_visit_visit_cancel.setVisibility(View.VISIBLE);
        img_edit_officevisit.setVisibility(View.INVISIBLE);
        etxt_commands.setFocusableInTouchMode(true);
        etxt_visiting_person.setFocusableInTouchMode(true);
        etxt_commands.setTextColor(Color.BLACK);
        etxt_visiting_person.setTextColor(Color.BLACK);
        etxt_commands.setCursorVisible(true);
        etxt_visiting_person.setCursorVisible(true);

        txt_end_date.setClickable(true);
        txt_end_time.setClickable(true);


    }

    /**
     * Called first in onCreate, before user details, intent extras or saved state overwrite these
     * fields.
     */
    public void emptyStringValues() {
        emp_id = "";
        comp_id = "";
        user_id = "";
        emp_name = "";
        emp_login_id = "";
        str_latlong_array_count = "";
        accuracy_lat = "";
        accuracy_long = "";
        accuracy_gps = "";
        accuracy_gps_lat = "";
        accuracy_gps_long = "";
        accuracy_network = "";
        accuracy_network_lat = "";
        accuracy_network_long = "";
        encodedBase64Image_One = "";
        visitOfficeMasterId = "";
        visitOfficeMasterName = "";
        photoPath = "";
        str_photo_cap_datetime = "";
        str_photo_cap_address = "";
        str_start_date = "";
        str_end_date = "";
        selectedkey = "";
        selected_visited_id = "";
    }

    /**
     * Saves the office choice, the shown phone and address, the typed person and comments, and
     * photoPath, so onCreate can refill them after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("store_offliceid", visitOfficeMasterId);
        outState.putString("store_offlicename", visitOfficeMasterName);
        outState.putString("store_offlicephonenumber", txt_officephone_no.getText().toString());
        outState.putString("store_offliceaddress", txt_office_address.getText().toString());
        outState.putString("store_visited_by", etxt_visiting_person.getText().toString());
        outState.putString("store_comments", etxt_commands.getText().toString());
        outState.putString("store_photopath", photoPath);

    }

    /**
     * isNewOfficeMaster is never cleared, so once the office master screen has been opened, every
     * later resume reloads the office list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isNewOfficeMaster) {
            officeMasterRequest();
        }
    }
    /**
     * Processes a captured bitmap off the main thread: it sets the capture time text, finds an
     * address once, compresses and Base64-encodes the image, and writes a stamped copy for
     * sharing. It always returns true. onPostExecute lowers printPhotoTaskCount even after an
     * error, so the submit poll does not wait forever on a failed task.
     */
    @SuppressLint("StaticFieldLeak")
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {
        String localPhotoIndex;

        public BackgroundPhotoTask(String photoIndex) {
            localPhotoIndex = photoIndex;
        }

        @Override
        protected Boolean doInBackground(Bitmap... bitmaps) {
            final Bitmap bitmap = bitmaps[0];
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                Date date = new Date();
                str_photo_cap_datetime = formatter.format(date);
                // The address is looked up only while str_photo_cap_address is empty, so later
                // captures reuse the first address and skip the location work.
                if (str_photo_cap_address != null && !str_photo_cap_address.equals("")) {

                } else {

                    // Fills the GPS and network fields sent with the visit. Reverse geocoding the
                    // best coordinates gives the address, with the office address text as the
                    // fallback.
                    getCurrentLocation();
                    if (accuracy_lat != null && !accuracy_lat.trim().equals("")) {
                        Double latitude = Double.valueOf(accuracy_lat);
                        Double longitude = Double.valueOf(accuracy_long);
                        LatLng latLong = new LatLng(latitude, longitude);
                        String photo_addrs = UtilClass.getShortAddress(latLong, ENTRYOFFICEVIST_CONTEXT);
                        str_photo_cap_address = photo_addrs;
                    }
                    if (str_photo_cap_address == null || str_photo_cap_address.equals("")) {
                        str_photo_cap_address = txt_office_address.getText().toString();
                    }
                }
                    // Only the compressed bitmap is encoded for upload; the stamped share copy is
                    // made from the full decoded bitmap.
                    Bitmap new_bitmap = UtilClass.decodeToCompress(bitmap);
                    String basers64 = Base64.encodeToString(UtilClass.convertBase64(new_bitmap),
                            android.util.Base64.DEFAULT);

                    String office_name = office_auto_search.getText().toString();
                    String offirecreated_Address = str_photo_cap_address;
                    String val_date = str_photo_cap_datetime;
                    // The stamped employee text is the name followed by the login id in
                    // parentheses.
                    String emp_name_details = emp_name+"("+emp_login_id+")";
                    String victim_image_name = "Office-" + generator.nextInt(1000) + ".jpg";
                    Uri outputUrifwd = UtilClass.getLocalBitmapUriCamera(bitmap, office_name, val_date, offirecreated_Address, emp_name_details,
                            victim_image_name, ENTRYOFFICEVIST_CONTEXT);
                    // Assigned last, after location and stamping succeeded. A non-empty value
                    // therefore also means getCurrentLocation has run in this task or an earlier
                    // one.
                    encodedBase64Image_One = basers64;
                    imageuri = outputUrifwd;
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions are reported on the main thread, because a toast cannot be shown from
                // this worker thread.
                runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        toastmessage("Error  : " + e.toString());
                    }
                }));
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean objectNodeBoolean) {
            printPhotoTaskCount -= 1;
        }
    }
}

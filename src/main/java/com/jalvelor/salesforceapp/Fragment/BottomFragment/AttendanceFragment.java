/*
 * Runs the attendance screen: punch-in and punch-out with a selfie, optional vehicle odometer
 * readings and photos, and the list of today's plans. On view creation it reads the user's
 * settings from the stored user details and decides online or offline from the stored STATUS
 * value. It may restore state that onSaveInstanceState wrote to preferences, then loads today's
 * status either from a Volley browse request or from cached details and the local punch database.
 * The punch button checks location, selfie, plan and odometer input and asks for confirmation. It
 * then either posts to the server or inserts an offline row, and punchInOutButtonClickStatus flips
 * the button. Str_AttendanceType always holds the action the button will perform next ("punchin"
 * or "punchout"), not the state already recorded.
 */
package com.jalvelor.salesforceapp.Fragment.BottomFragment;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvelor.salesforceapp.Adapter.AttendancePlanedApdater;
import com.jalvelor.salesforceapp.Adapter.AttendanceTodayPlanAdapter;
import com.jalvelor.salesforceapp.Apply_Leave_Activity;
import com.jalvelor.salesforceapp.CommonFilter.AttendanceTodayPlanPopUp;
import com.jalvelor.salesforceapp.CommonFilter.LocationPermissionPopUp;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.DataBase.DB_PunchInOut;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Punchout_Status_Model;
import com.jalvelor.salesforceapp.Model.TodayPlansModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.PunchoutStatusShare;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.LocationService;
import com.jalvelor.salesforceapp.service.UtilBackrounSync;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most members are package-private fields shared between the view-creation code, the dialogs, the
 * Volley callbacks and the AsyncTasks. Any of these paths may read or overwrite a field that
 * another path set, so the order in which the callbacks arrive decides what the UI shows.
 */
public class AttendanceFragment extends Fragment {
    View view;
    RecyclerView todayplans_list,edittodayplan_list;
    TextView btn_punch_inout,tv_lastupdate;
    ImageView img_add_plans_action;
    /**
     * Str_AttendanceType is the next action ("punchin" or "punchout"). The str_mobile_* values and
     * the photo address/time strings are filled just before a punch and copied into the request
     * payload or the offline row.
     */
    String str_selecttype,unique_id,comp_id,comp_inchage_ind,user_id,user_name,user_login_id,emp_id,str_photo_cap_address,
            str_photo_cap_datetime,Str_AttendanceType,selecttypeid,selectbeatdistbutortype,
            select_distributorid_beatbase,select_distributorname_beatbase,str_android_version, str_mobile_ram, str_mobile_width,
            str_mobile_height, str_mobile_model, str_mobile_make,str_selfie_photo_cap_error_msg;
    /**
     * accuracy_lat and accuracy_long are strings; "0.0" or empty means no usable fix. The three
     * encodedBase64 strings hold JPEG data for the selfie and the two odometer photos.
     * clearstringvalues resets them to "" and the camera results fill them.
     */
    String accuracy_lat,accuracy_long,photoPath,encodedBase64Image_One,encodedBase64ImageStartOdometer,encodedBase64ImageEndOdometer;
    File imageFilePath;
    /**
     * Plan entries edited before punch-in, one JSONObject per plan with keys such as tplan_type,
     * tplan_type_id and tplan_type_name. The array is sent in the online punch-in request, stored
     * as text in the offline row, and read by the edit-list adapter.
     */
    JSONArray add_today_plan = new JSONArray();
    /**
     * Grows by one object for every captured photo during this fragment's life. saveFileImagePath
     * writes the whole array back to preferences each time.
     */
    JSONArray array_storeImageFilePath = new JSONArray();
    JSONArray outletVisitJson = new JSONArray();
    JSONArray outletCreationJson = new JSONArray();
    JSONArray punchInOutJson = new JSONArray();
    AttendanceTodayPlanAdapter Adapter;
    AttendancePlanedApdater PlanedAdapter;
    NumberFormat formatter = new DecimalFormat("#,##,##,###");
//------------todayplans list-----------------
    TodayPlansModel.todayplansDetails[] status_todayplans_details;
    /**
     * Rows for the planned-list adapter, filled from status_todayplans_details by setTodayPlans or
     * OnlineToOfflineLastAttendanceStatus. Every status load and every punch request clears it
     * first.
     */
    List<TodayPlansModel.todayplansDetails> status_todayplaned =new ArrayList<>();
    /**
     * Duplicate guards for AddTodayPlanDetail. Beat and promoter ids share this first list, so a
     * beat and a promoter with the same id count as a duplicate.
     */
    List<String> attendance_beat_id_array =new ArrayList<>();
    List<String> attendance_dis_id_array =new ArrayList<>();
    List<String> attendance_emp_id_array =new ArrayList<>();
    int totalOutletVisitCount=0,totalAttendanceCount=0,totalOutletCreationCount=0;
    /**
     * str_selfie_status is "new" when a fresh selfie is required and "existing" when today's
     * selfie is already on record; it is sent to the server as selfi_status. str_selfie_back_key
     * becomes "selfie_background" after a punch-in that got an attendance id.
     */
    String str_atten_id="",str_selfie_status="new",str_selfie_back_key;
    /**
     * Set once a selfie has been shown, so later status loads do not download the server copy
     * again over a fresh capture.
     */
    boolean isimageloaded=false;
    /**
     * Chooses where sharingoptionwhatsapp takes plan names from: true uses the server plan list,
     * false uses the local add_today_plan array.
     */
    boolean isShareKey=true;
    /**
     * Both odometer flags are only ever set to true in this class, from indicators equal to "1",
     * so once on they stay on for this instance.
     */
    boolean isOdometerPhotoMandatory=false;
    boolean isOdometerMandatory=false;
    // offline mode
    MCompanyLogin[] user_details;
    /**
     * Fixed once in onCreateView from the STATUS preference. Every online/offline branch below
     * reads this field rather than checking the network again.
     */
    boolean networkStatus=true;
    Bitmap attendanceBitmap;

    // camera photo
    private static int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Written to preferences in onSaveInstanceState and parsed back during the crash-restore path
     * of onCreateView.
     */
    private static int REQUEST_CODE = 1;
    /**
     * Shareable image URI built from the selfie with the time, address and user name added by
     * UtilClass. The share actions do nothing without it, and a punch-out with it set marks the
     * selfie as "existing".
     */
    Uri uri_photo1 = null ;
    /**
     * orgPhotoBitmap holds the last camera result. rotateBitmap1 to 3 hold the compressed selfie,
     * start-odometer and end-odometer images rebuilt during crash restore.
     */
    Bitmap orgPhotoBitmap=null,rotateBitmap1=null,rotateBitmap2=null,rotateBitmap3=null;
    Bitmap startOdometerBitmap,endOdometerBitmap;
    Random generator = new Random();
    // Selfie photo capture
    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Registered as a field initializer, so registration happens while the fragment is
                // constructed, as the Activity Result API requires before the fragment is started.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Paths are read back from preferences instead of fields because the fragment
                    // may be recreated while the camera app is in front. checkpermissioncamera
                    // writes photo_path and photo_file before launching. Any failure while
                    // decoding or encoding is swallowed, leaving the previous image and encoded
                    // string in place.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try{
                            photoPath= UtilClass.getPreferences(getActivity(), "photo_path",null);
                            String photofile= UtilClass.getPreferences(getActivity(), "photo_file",null);
                            imageFilePath = new File(getActivity().getFilesDir(), photofile);
                            // Records the selfie under photo_path_one, the key the crash-restore
                            // path reads for the selfie slot.
                            UtilClass.savePreferences(getActivity(), "photo_path_one",photoPath);
                            saveFileImagePath();
                            orgPhotoBitmap = UtilClass.decodeToRotate(photoPath);
                            // loading photo
                            img_selfie_image.setImageBitmap(orgPhotoBitmap);
                            // The encoded string is built from a compressed copy of the rotated
                            // bitmap, not from the file on disk.
                            String encodedBase64ImageString = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(orgPhotoBitmap)), Base64.DEFAULT);
                            encodedBase64Image_One=encodedBase64ImageString;
                            isimageloaded=true;
                            // Builds uri_photo1, the shareable copy with the time, address and
                            // name, off the main thread. The selfie is shown and encoded before
                            // this finishes.
                            new BackgroundPhotoTask("1").execute(orgPhotoBitmap);
                        } catch (Exception e){
                        }
                    }
                }
            });
    // Start Odometer photo capture
    ActivityResultLauncher<Intent> cameraStartOdometerActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Same flow as the selfie launcher, but the result goes to the start-odometer
                // slot: it is stored under photo_path_two and fills
                // encodedBase64ImageStartOdometer.
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try{
                            photoPath= UtilClass.getPreferences(getActivity(), "photo_path",null);
                            String photofile= UtilClass.getPreferences(getActivity(), "photo_file",null);
                            imageFilePath = new File(getActivity().getFilesDir(), photofile);
                            UtilClass.savePreferences(getActivity(), "photo_path_two",photoPath);
                            saveFileImagePath();
                            orgPhotoBitmap = UtilClass.decodeToRotate(photoPath);
                            img_start_odometer_photo.setImageBitmap(orgPhotoBitmap);
                            String encodedBase64ImageStringStartOdometer = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(orgPhotoBitmap)), Base64.DEFAULT);
                            encodedBase64ImageStartOdometer=encodedBase64ImageStringStartOdometer;
                        } catch (Exception e){
                        }
                    }
                }
            });
    /**
     * Cached server details for today's punch state, selfie and odometer. Both the browse response
     * path and the offline path re-read them from UtilClass preferences.
     */
    TodayPlansModel.punchinoutStatus[] punchinout_details;
    TodayPlansModel.todayselfieDetails[] status_todayselfie_details;
    byte[] imageBytes;
    /**
     * isfirsttimeloading limits the progress dialog to the first browse request.
     * isfirsttimeloadingClose limits the guarded dismissal to the first response, though each
     * response also dismisses unconditionally.
     */
    boolean isfirsttimeloading=true;
    boolean isfirsttimeloadingClose=true;

    // Odometer Start and End
    MaterialCardView odometer_details;
    LinearLayout lyt_start_odometer,lyt_end_odometer,lyt_photo_layout;
    EditText etxt_start_odometer,etxt_end_odometer;
    ImageView img_start_odometer_photo,img_end_odometer_photo,img_selfie_image;
    TodayPlansModel.todayOdometerDetails[] todayOdometerDetails;
    ProgressBar progressBar,progressbar_start_odometer,progressbar_end_odometer;
    /**
     * Local file paths for the three photos. photoPath1 to 3 mirror preference keys photo_path_one
     * to three, and viewPhoto1 and 2 are remote photo addresses used when no local file exists.
     */
    String startOdometerPhotoPath,endOdometerPhotoPath,selfiePhotoPath,photoPath1,photoPath2,photoPath3,
            startOdometerKm,endOdometerKm, viewPhoto1,viewPhoto2;
    Punchout_Status_Model.Punchout_Status_Today_Model[] today_status_share;
    Punchout_Status_Model.Punchout_Status_MonthToDate_Model[] monthtodate_status_share;
    /**
     * Read from user details. punchoutAlert offers the today-status share only when both are
     * non-null and either promoterIndicator is "0" or adminIndicator is "1".
     */
    String adminIndicator,promoterIndicator;
    /**
     * Set to true by startServiceFunc and false when permissions are being requested.
     * startCurrentLocationService returns true early when it is set, and skips the
     * background-permission popup.
     */
    boolean permissionCheck=false;
    /**
     * Only MY_FINE_LOCATION_REQUEST is handled in onRequestPermissionsResult; the background code
     * is only used to make the request.
     */
    private static final int MY_BACKGROUND_LOCATION_REQUEST = 1023;
    private static final int MY_FINE_LOCATION_REQUEST = 1028;
    LocationService mLocationService;
    Intent mServiceIntent;
    String odometerEnableIndicator;
    String showBackgroundLocationPermissionIndicator;
    String odometerPhotoMandatoryIndicator;
    /**
     * Set in onCreateView, so getInstance returns null until a view has been created, and after
     * that the most recently created instance.
     */
    public static AttendanceFragment ATTENDANCE_FRAGMENT;
    ImageView img_selfie_share;
    int  length = 0;
    /**
     * True when the fragment rebuilt itself from saved preferences. It stops onCreateView from
     * issuing the initial status load over the restored values.
     */
    boolean crashEntry = false;
    DB_Master dataBaseMasters;
    DB_PunchInOut dataBasePunchInOut;
    DB_Outletvisit dataBaseOutletVisit;
    DB_OutletCreation dataBaseOutletCreation;
    long totalMemory = 0L;
    /**
     * Counts taps refused for lack of a location fix. It starts at 1, and the check is count > 2,
     * so the first two tapped attempts show the waiting message and the third proceeds even
     * without a fix.
     */
    int locationCheckCount=1;
    public static AttendanceFragment getInstance(){
        return ATTENDANCE_FRAGMENT;
    }

    /**
     * Builds the whole screen in one pass. It sets the header, binds views and reads user
     * settings, then resets fields. After that it optionally restores crash state, starts location
     * tracking, opens the local databases, loads today's status and wires every click handler. The
     * database helpers are created after the restore block, and the offline loader uses them, so
     * that load must stay below them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_attendance, container, false);
        // The static instance is set before anything else so that code reaching the fragment
        // through getInstance finds it during view setup.
        ATTENDANCE_FRAGMENT =this;
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Attendance");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);


        ((Navigation_Activity) getActivity()).tv_apply_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity().getApplication(), Apply_Leave_Activity.class);
                startActivity(intent);
            }
        });

        //----code to set Portrait Orientation-----
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Initializes the Volley singleton with a context; later requests in this class use the
        // no-argument getInstance. The stored locationlist entry is then cleared, which is the
        // name getCurrentLocation reads its samples from.
        VolleyRequest.getInstance(getActivity());
        //----Itinerary array locationlist----
        UtilClass.clearPreferences(getActivity(), "locationlist");
        img_add_plans_action = (ImageView)view.findViewById(R.id.img_add_plans_action);
        todayplans_list = (RecyclerView)view.findViewById(R.id.todayplans_list);
        edittodayplan_list = (RecyclerView)view.findViewById(R.id.edittodayplan_list);
        btn_punch_inout = (TextView) view.findViewById(R.id.btn_punch_inout);
        tv_lastupdate = (TextView) view.findViewById(R.id.tv_lastupdate);
        img_selfie_image = (ImageView)view.findViewById(R.id.img_selfie_image);
        lyt_photo_layout = (LinearLayout)view.findViewById(R.id.lyt_photo_layout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressbar_start_odometer = (ProgressBar) view.findViewById(R.id.progressbar_start_odometer);
        progressbar_end_odometer = (ProgressBar) view.findViewById(R.id.progressbar_end_odometer);
        img_selfie_share = (ImageView)view.findViewById(R.id.img_selfie_share);
        // Odometer Start and end
        img_start_odometer_photo = (ImageView)view.findViewById(R.id.img_start_odometer_photo);
        img_end_odometer_photo = (ImageView)view.findViewById(R.id.img_end_odometer_photo);
        lyt_start_odometer = (LinearLayout)view.findViewById(R.id.lyt_start_odometer);
        lyt_end_odometer = (LinearLayout)view.findViewById(R.id.lyt_end_odometer);
        odometer_details = (MaterialCardView) view.findViewById(R.id.odometer_details);
        etxt_start_odometer = (EditText) view.findViewById(R.id.etxt_start_odometer);
        etxt_end_odometer = (EditText) view.findViewById(R.id.etxt_end_odometer);

        //----------User Details-----------
        user_details = UtilClass.get_user_Details(getActivity());
        // Only the first user record is used. When no details are stored, every id and indicator
        // stays null, and the odometer card is hidden by clearstringvalues.
        if(user_details!=null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
            user_name = user_details[0].getComp_user_name();
            user_login_id = user_details[0].getUser_log_id();
            // check odometer enable or disable
            odometerEnableIndicator = user_details[0].getAttendanceOdometerIndicator();
            // These indicators are read before clearstringvalues runs below, which uses them to
            // show the odometer card and set the mandatory flags.
            odometerPhotoMandatoryIndicator = user_details[0].getAttendanceOdometerPhotoIndicator();
            adminIndicator=user_details[0].getComp_user_admin_ind();
            promoterIndicator=user_details[0].getPromoterIndicator();
            showBackgroundLocationPermissionIndicator=user_details[0].getShowBackgroundPermission();
        }
        // reset the string values and odometer fields
        clearstringvalues();

        // Internet Status
        if(UtilClass.getPreferences(getActivity(),"STATUS",null).equals("Online")){
            // STATUS is compared to "Online" exactly; any other stored value means offline mode
            // for the life of this view.
            networkStatus=true;
        }else {
            networkStatus=false;
        }
        // Eattendance error msg
        str_selfie_photo_cap_error_msg = UtilClass.getPreferences(getActivity(),"eattendance_error_msg",null);

        // Total device memory in MiB; for example 4294967296 bytes / 1048576 gives 4096. Failures
        // are only logged.
        try{
            ActivityManager actManager = (ActivityManager)
                    getActivity().getSystemService(Activity.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            totalMemory = memInfo.totalMem / (1024 * 1024);
        }catch (Exception e){
            e.printStackTrace();
        }

        //------------LayoutManager recyclerview---------
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Both lists use their own vertical manager with nested scrolling off, so they scroll with
        // the surrounding layout rather than on their own.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        todayplans_list.setLayoutManager(layoutManager);
        todayplans_list.setNestedScrollingEnabled(false);
        //------------LayoutManager recyclerview---------
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        edittodayplan_list.setLayoutManager(layoutManager1);
        edittodayplan_list.setNestedScrollingEnabled(false);

        // Hidden until today's status is known, so the user cannot punch in an undecided state.
        btn_punch_inout.setVisibility(View.INVISIBLE);
        img_add_plans_action.setVisibility(View.INVISIBLE);

        // Restore the screen state when the fragment is recreated after a crash
        try {
            // A saved bundle means the system recreated this fragment. It marks the crash flag and
            // swaps in a fresh instance, which reads the state back from preferences below. This
            // instance still runs the rest of onCreateView.
            if (savedInstanceState != null){
                UtilClass.savePreferences(getActivity(),"attendance_crash","true");
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, new AttendanceFragment()).commit();
            }
            // Crash-restore path: every value here comes from preferences written by
            // onSaveInstanceState or by the camera launch methods, not from the Bundle.
            if(UtilClass.getPreferences(getActivity(), "attendance_crash",null) != null
                    && UtilClass.getPreferences(getActivity(), "attendance_crash", null).equals("true")) {
                crashEntry = true;
                // photo_field_name records which camera was launched last ("selfi_camera",
                // "start_odometer" or "end_odometer"), so the pending photo is put back into the
                // matching image and encoded field.
                if (UtilClass.getPreferences(getActivity(), "photo_field_name", null) != null) {
                    try {
                        photoPath = UtilClass.getPreferences(getActivity(), "photo_path", null);
                        if (photoPath != null && !photoPath.equals("")) {
                            String photofile = UtilClass.getPreferences(getActivity(), "photo_file", null);
                            imageFilePath = new File(getActivity().getFilesDir(), photofile);
                            saveFileImagePath();
                            orgPhotoBitmap = UtilClass.decodeToRotate(photoPath);
                            String encodedBase64StringPhoto = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(orgPhotoBitmap)), Base64.DEFAULT);
                            if (UtilClass.getPreferences(getActivity(), "photo_field_name", null).equals("selfi_camera")) {
                                img_selfie_image.setImageBitmap(orgPhotoBitmap);
                                encodedBase64Image_One = encodedBase64StringPhoto;
                                isimageloaded = true;
                                new BackgroundPhotoTask("1").execute(orgPhotoBitmap);
                            } else if (UtilClass.getPreferences(getActivity(), "photo_field_name", null).equals("start_odometer")) {
                                img_start_odometer_photo.setImageBitmap(orgPhotoBitmap);
                                encodedBase64ImageStartOdometer = encodedBase64StringPhoto;
                            } else if (UtilClass.getPreferences(getActivity(), "photo_field_name", null).equals("end_odometer")) {
                                img_end_odometer_photo.setImageBitmap(orgPhotoBitmap);
                                encodedBase64ImageEndOdometer = encodedBase64StringPhoto;
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                // planStatus is passed to the edit-list adapter: "punchout" when not punched in,
                // "punchin" when punched in, and "" when no status type was saved.
                String planStatus = "punchin";
                // Both keys come from onSaveInstanceState. A missing value makes parseInt throw,
                // and the outer catch then skips the rest of this block.
                MY_CAMERA_PERMISSION_CODE = Integer.parseInt(UtilClass.getPreferences(getActivity(), "camera_permission_code",null));
                REQUEST_CODE = Integer.parseInt(UtilClass.getPreferences(getActivity(), "request_code",null));
                if (UtilClass.getPreferences(getActivity(), "today_plan_details_model",null) != null && !UtilClass.getPreferences(getActivity(), "today_plan_details_model",null).equals("")){
                    status_todayplans_details = new Gson().fromJson(UtilClass.getPreferences(getActivity(), "today_plan_details_model",null), TodayPlansModel.todayplansDetails[].class);
                }
                if (UtilClass.getPreferences(getActivity(), "status_today_plan_list",null) != null && !UtilClass.getPreferences(getActivity(), "status_today_plan_list",null).equals("")){
                    status_todayplaned = new Gson().fromJson(UtilClass.getPreferences(getActivity(), "status_today_plan_list",null), new TypeToken<List<TodayPlansModel.todayplansDetails>>() {}.getType());
                }
                Str_AttendanceType = UtilClass.getPreferences(getActivity(), "attendance_type",null);
                // today_status_type is saved by setTodayPlans from the server status. "punchin"
                // means already punched in, so the button is set up to punch out.
                if(UtilClass.getPreferences(getActivity(), "today_status_type",null) != null) {
                    btn_punch_inout.setVisibility(View.VISIBLE);
                    if (UtilClass.getPreferences(getActivity(), "today_status_type",null).equals("punchin")) {
                        btn_punch_inout.setText("Punch-Out");
                        btn_punch_inout.setBackgroundResource(R.drawable.checkout_button_background);
                        Str_AttendanceType = "punchout";
                        img_add_plans_action.setVisibility(View.INVISIBLE);
                        todayplans_list.setVisibility(View.VISIBLE);
                        edittodayplan_list.setVisibility(View.GONE);
                        //Set the Punch In Out details values
                        lyt_end_odometer.setVisibility(View.VISIBLE);
                        // The planned-list adapter gets the recorded state ("punchin" here), while
                        // Str_AttendanceType gets the next action ("punchout").
                        PlanedAdapter = new AttendancePlanedApdater(getActivity(), status_todayplaned, "punchin", this);
                        todayplans_list.setAdapter(PlanedAdapter);
                    } else {
                        btn_punch_inout.setText("Punch-In");
                        btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
                        Str_AttendanceType = "punchin";
                        img_add_plans_action.setVisibility(View.VISIBLE);
                        todayplans_list.setVisibility(View.VISIBLE);
                        edittodayplan_list.setVisibility(View.VISIBLE);
                        //Set the Punch In Out details values
                        lyt_end_odometer.setVisibility(View.INVISIBLE);
                        PlanedAdapter = new AttendancePlanedApdater(getActivity(), status_todayplaned, "punchout", this);
                        todayplans_list.setAdapter(PlanedAdapter);
                        planStatus = "punchout";
                    }
                    // Odometer Indicator
                    if (odometerEnableIndicator != null) {
                        // Only "1" enables the odometer card and makes the readings mandatory;
                        // null or any other value hides it.
                        if (odometerEnableIndicator.equals("1")) {
                            odometer_details.setVisibility(View.VISIBLE);
                            isOdometerMandatory=true;
                        } else {
                            odometer_details.setVisibility(View.GONE);
                        }
                    } else {
                        odometer_details.setVisibility(View.GONE);
                    }
                } else {
                    planStatus = "";
                }
                // The selfie status and last known fix saved before recreation are restored, so
                // the punch checks behave as they did before.
                str_selfie_status = UtilClass.getPreferences(getActivity(), "selfie_status",null);
                accuracy_lat = UtilClass.getPreferences(getActivity(), "accuracy_latitude",null);
                accuracy_long = UtilClass.getPreferences(getActivity(),  "accuracy_logitude",null);
                /*  Odometer or Lastupdate or AddToday plans cache values bind   */
                etxt_start_odometer.setText(UtilClass.getPreferences(getActivity(),  "etxt_start_odometer",null));
                // Odometer fields and the last-update label are refilled with the text saved
                // before recreation.
                etxt_end_odometer.setText(UtilClass.getPreferences(getActivity(),  "etxt_end_odometer",null));
                tv_lastupdate.setText(UtilClass.getPreferences(getActivity(),  "tv_lastupdate",null));
                // The saved plan array is rebuilt and rebound. A parse failure is rethrown as a
                // RuntimeException, which the outer catch(Exception) absorbs, so the remaining
                // restore steps are skipped.
                try {
                    add_today_plan = new JSONArray(UtilClass.getPreferences(getActivity(), "add_today_plan_json",null));
                    Adapter = new AttendanceTodayPlanAdapter(getActivity(), add_today_plan, this, networkStatus,planStatus);
                    edittodayplan_list.setAdapter(Adapter);
                }catch (JSONException e) {
                    throw new RuntimeException(e);
                }


                // -----------predefined date and time---------------------
                if (str_photo_cap_datetime == null || str_photo_cap_datetime.equals("")){
                    // The caption time uses the pattern dd-MM-yyyy hh:mm a, a 12-hour clock with
                    // AM/PM, the same as BackgroundPhotoTask.
                    str_photo_cap_datetime = new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date());
                }
                // An address lookup happens only with a non-empty latitude other than "0" and a
                // non-empty longitude.
                if (accuracy_lat != null && !accuracy_lat.equals("")&& !accuracy_lat.equals("0") && !accuracy_long.equals("")){
                    Double wayLatitude = Double.valueOf(accuracy_lat);
                    Double wayLongitude = Double.valueOf(accuracy_long);
                    str_photo_cap_address = UtilClass.getShortAddress(new LatLng(wayLatitude, wayLongitude), getActivity());
                }
                // The caption name has the form name(login id), for example a user "Ravi" with
                // login "R12" gives "Ravi(R12)"; it stays empty if either part is null.
                String str_photo_selfie_name = "";
                if (user_name != null && user_login_id != null) {
                    str_photo_selfie_name = user_name + "(" + user_login_id + ")";
                }
                if (str_photo_cap_address == null) {
                    str_photo_cap_address = "";
                }
                // Photo Capture 1, 2 and 3
                photoPath1=UtilClass.getPreferences(getActivity(), "photo_path_one",null);
                // photo_path_one, _two and _three hold the selfie, start-odometer and end-odometer
                // files, and each is read into two fields.
                selfiePhotoPath = UtilClass.getPreferences(getActivity(), "photo_path_one",null);
                photoPath2=UtilClass.getPreferences(getActivity(), "photo_path_two",null);
                startOdometerPhotoPath=UtilClass.getPreferences(getActivity(), "photo_path_two",null);
                photoPath3=UtilClass.getPreferences(getActivity(), "photo_path_three",null);
                endOdometerPhotoPath = UtilClass.getPreferences(getActivity(), "photo_path_three",null);
                viewPhoto1=UtilClass.getPreferences(getActivity(), "Vshop_photo_one",null);
                viewPhoto2=UtilClass.getPreferences(getActivity(), "Vshop_photo_two",null);
                // A saved local selfie file wins. It is decoded, compressed, given a caption URI
                // for sharing and re-encoded with convertBase64_25. Otherwise a non-empty
                // Vshop_photo_one address is downloaded instead.
                if (photoPath1 != null && !photoPath1.equals("")) {
                    try{
                        Bitmap photoBitmap = UtilClass.decodeToRotate(photoPath1);
                        if (photoBitmap != null){
                            rotateBitmap1 = UtilClass.decodeToCompress(photoBitmap);
                            uri_photo1 = UtilClass.getAttendanceLocalBitmapUri(photoBitmap,str_photo_cap_datetime,str_photo_cap_address,str_photo_selfie_name,getActivity());
                        }
                        img_selfie_image.setImageBitmap(rotateBitmap1);
                        // If photoBitmap was null, rotateBitmap1 stays null and this encode call
                        // throws; the inner catch then leaves the selfie fields as they were.
                        String encodeImage = Base64.encodeToString(UtilClass.convertBase64_25(rotateBitmap1), Base64.DEFAULT);
                        encodedBase64Image_One =encodeImage;
                    } catch (Exception e){
                    }
                }else{
                    // Remote fallback: the download task fills the selfie view and, offline, also
                    // caches the image.
                    if(viewPhoto1 != null && !viewPhoto1.equals("") ){
                        new DownloadImageTask(img_selfie_image).execute(viewPhoto1);
                    }
                }
                if (photoPath2 != null && !photoPath2.equals("")) {
                    try{
                        Bitmap photoBitmap = UtilClass.decodeToRotate(photoPath2);
                        if (photoBitmap != null){
                            rotateBitmap2 = UtilClass.decodeToCompress(photoBitmap);
                        }
                        img_start_odometer_photo.setImageBitmap(rotateBitmap2);
                        String encodeImage = Base64.encodeToString(UtilClass.convertBase64_25(rotateBitmap2), Base64.DEFAULT);
                        encodedBase64ImageStartOdometer =encodeImage;
                    } catch (Exception e){
                    }
                }else{
                    if(viewPhoto2 != null && !viewPhoto2.equals("") ){
                        new DownloadImageTaskStartOdometer(img_start_odometer_photo).execute(viewPhoto2);
                    }
                }
                // Unlike the two blocks above, this one has no inner catch, so a decode or encode
                // failure here ends the whole restore through the outer catch.
                if (photoPath3 != null && !photoPath3.equals("")) {
                    Bitmap photoBitmap = UtilClass.decodeToRotate(photoPath3);
                    if (photoBitmap != null){
                        rotateBitmap3 = UtilClass.decodeToCompress(photoBitmap);
                    }
                    img_end_odometer_photo.setImageBitmap(rotateBitmap3);
                    String encodeImage = Base64.encodeToString(UtilClass.convertBase64_25(rotateBitmap3), Base64.DEFAULT);
                    encodedBase64ImageEndOdometer =encodeImage;
                }
            }
        } catch (Exception e){
        }
        // Start the current location tracking
        getLocation_1();
        // getLocation_1 starts GoogleService or requests fine-location permission.
        // getLastKnownLocation is called right after so a fallback fix can be available for
        // getCurrentLocation.
        UtilClass.getLastKnownLocation(getActivity());
        // The four database helpers are created here. The offline status loader below reads from
        // dataBasePunchInOut, so it must run after this line.
        dataBaseMasters = new DB_Master(getActivity());
        dataBasePunchInOut = new DB_PunchInOut(getActivity());
        dataBaseOutletVisit = new DB_Outletvisit(getActivity());
        dataBaseOutletCreation = new DB_OutletCreation(getActivity());
        // Load Today Status Details (Online&Offline)
        if (networkStatus){
            if (!crashEntry){
                todayStatusRequestAPICall();
            }
        }else {
            img_add_plans_action.setVisibility(View.VISIBLE);
            btn_punch_inout.setVisibility(View.VISIBLE);
            btn_punch_inout.setText("Punch-In");
            btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
            ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
            if (!crashEntry){
                todayStatusRequestOfflineAPICall();
            }
        }
        //----Punch In / Punch Out Request---
        btn_punch_inout.setOnClickListener(new View.OnClickListener() {
            // The punch handler first refreshes location and device details, then applies the
            // location gate. After that come the checks for the action in Str_AttendanceType, and
            // it ends in a confirmation dialog. Each refused check shows a toast and returns
            // without changing state.
            @Override
            public void onClick(View v) {
                // Refreshes accuracy_lat/long from the stored location samples and fills the
                // device fields that go into the punch payload, so it must run before any check
                // below.
                clearDataandGetScreenWidth();
                if (networkStatus){
                    // The action proceeds when a fix other than "0.0" exists, or on the third
                    // refused tap (see locationCheckCount).
                    if((accuracy_lat != null && !accuracy_lat.equals("0.0")) || locationCheckCount>2){
                    if (Str_AttendanceType.equals("punchin")) {
                            // For punch-in, the location permissions must be in place first. When
                            // startCurrentLocationService returns false it has already shown a
                            // popup or a request, so the click just ends.
                            if(startCurrentLocationService()){

                                // A non-empty eattendance_error_msg preference turns off the
                                // selfie requirement here and the odometer photo requirement in
                                // odometerValidation.
                                if (str_selfie_photo_cap_error_msg != null && !str_selfie_photo_cap_error_msg.equals("")){

                                    // A plan exists if either the locally added array or the
                                    // server plan list is non-empty.
                                    if ((add_today_plan == null || add_today_plan.length() <= 0) && (status_todayplans_details == null || status_todayplans_details.length <= 0)) {
                                        toastmessage("Please Provide Today Plan");
                                    } else {
                                        // These two entries are cleared before the confirmation
                                        // dialog, whether or not the user then confirms.
                                        UtilClass.clearPreferences(getActivity(),"storeimageuri");
                                        UtilClass.clearPreferences(getActivity(),"VISITS_SHOP_LIST");

                                        if (odometerValidation()){
                                            punchinAlert();
                                        }

                                    }
                                }else {
                                    // "new" means no selfie is on record today, so a captured
                                    // selfie (non-empty encodedBase64Image_One) is required.
                                    // "existing" skips that check.
                                    if (str_selfie_status.equals("new")) {
                                        if(encodedBase64Image_One.equals("")) {
                                            toastmessage("Please Take Selfie Photo");
                                        } else {
                                            if ((add_today_plan == null || add_today_plan.length() <= 0) && (status_todayplans_details == null || status_todayplans_details.length <= 0)) {
                                                toastmessage("Please Provide Today Plan");
                                            } else {
                                                UtilClass.clearPreferences(getActivity(),"storeimageuri");
                                                UtilClass.clearPreferences(getActivity(),"VISITS_SHOP_LIST");
                                                if (odometerValidation()){
                                                    punchinAlert();
                                                }

                                            }
                                        }
                                    } else {
                                        if ((add_today_plan == null || add_today_plan.length() <= 0) && (status_todayplans_details == null || status_todayplans_details.length <= 0)) {
                                            toastmessage("Please Provide Today Plan");
                                        } else {
                                            UtilClass.clearPreferences(getActivity(),"storeimageuri");
                                            UtilClass.clearPreferences(getActivity(),"VISITS_SHOP_LIST");
                                            if (odometerValidation()){
                                                punchinAlert();
                                            }
                                        }
                                    }
                                }
                            }



                    } else if (Str_AttendanceType.equals("punchout")) {
                        // Punch-out needs only the odometer checks. The online punchoutAlert path
                        // sends the request, while offline it only shows a refusal.
                        if (odometerValidation()){
                            punchoutAlert();
                        }

                    } else {
                        toastmessage("Please Provide Today Plan");
                    }
                    }else {
                        toastmessage("Fetching details - please try after few seconds.");
                        locationCheckCount++;
                    }
                } else {
                    // Offline, a missing action defaults to punch-in, since no server status may
                    // have been loaded.
                    if (Str_AttendanceType == null){
                        Str_AttendanceType="punchin";
                    }
                    if((accuracy_lat != null && !accuracy_lat.equals("0.0")) || locationCheckCount>2){
                    if (Str_AttendanceType.equals("punchin")) {
                        if(startCurrentLocationService()) {
                            // Offline punch-in checks the selfie file path rather than the encoded
                            // image, and does not apply the error-message exemption used online.
                            if (selfiePhotoPath != null && !selfiePhotoPath.equals("")) {
                                if ((add_today_plan == null || add_today_plan.length() <= 0) && (status_todayplans_details == null || status_todayplans_details.length <= 0)) {
                                    toastmessage("Please add Today's Plan");
                                } else {
                                    UtilClass.clearPreferences(getActivity(), "storeimageuri");
                                    UtilClass.clearPreferences(getActivity(), "VISITS_SHOP_LIST");
                                    if (odometerValidation()) {
                                        punchinAlert();
                                    }
                                }
                            } else {
                                toastmessage("Please Take Selfie Photo");
                            }
                        }
                    } else if (Str_AttendanceType.equals("punchout")) {
                        if (odometerValidation()) {
                            punchoutAlert();
                        }

                    } else {
                        toastmessage("Please add Today's Plan");
                    }
                        // Closes any progress dialog left by the offline status load once the
                        // click has been handled.
                        UtilClass.dismissProgressDialog();
                    }else {
                        toastmessage("Fetching details - please try after few seconds.");
                        locationCheckCount++;
                    }
                }

            }
        });

        // Selfie Photo Capture
        img_selfie_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new selfie can be taken unless today's status is "punchin"; with no status
                // loaded the camera always opens.
                if (punchinout_details!=null){
                if (punchinout_details.length>0){
                    if (punchinout_details[0].getToday_status_type() != null) {
                        if (!punchinout_details[0].getToday_status_type().equals("punchin")){
                            checkpermissioncamera();
                        }
                    } else {
                        checkpermissioncamera();
                    }
                }else {
                    checkpermissioncamera();
                }
                }else {
                    checkpermissioncamera();
                }
            }
        });
        // Start Odometer photo
        img_start_odometer_photo.setOnClickListener(new View.OnClickListener() {
            // Start and end odometer photos can be retaken at any time. odometerValueShowing turns
            // off clicks on the start photo once a server copy is shown.
            @Override
            public void onClick(View v) {
                checkPermissionStartOdometerCamera();
            }
        });
        // End Odometer Photo
        img_end_odometer_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissionEndOdometerCamera();
            }
        });
        // Selfie Share Alert
        img_selfie_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online, a popup offers the selfie share or the today-status share. Offline, the
                // selfie is shared straight away without plan text.
                if (networkStatus){
                sharingOptionPopUp();
                }else {
                OfflineSelfieShare();
                }
            }
        });

        // Add Today Plans Action
        img_add_plans_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup receives networkStatus, and new plans come back through
                // AddTodayPlanDetail.
                attendanceTodayPlanPopUp = new AttendanceTodayPlanPopUp(getActivity(),networkStatus);
                attendanceTodayPlanPopUp.ShowDialog();
            }
        });
        return view;
    }
    /**
     * Kept as a field so the current plan popup instance stays reachable after this click handler
     * returns.
     */
    AttendanceTodayPlanPopUp attendanceTodayPlanPopUp;
    /**
     * Prepares for a punch. It clears the stored visit selections, updates the location fields,
     * then records RAM in MiB, screen size in pixels, and the device make, model and OS release. A
     * failure in the memory or display step is logged and the other values are still set.
     */
    private void clearDataandGetScreenWidth(){
        try{
            UtilClass.clearPreferences(getActivity(), "nvisit_beat_id");
            UtilClass.clearPreferences(getActivity(), "nvisit_name");
            UtilClass.clearPreferences(getActivity(), "eoutletvisit_beat_id");
            UtilClass.clearPreferences(getActivity(), "eoutletvisit_name");
            UtilClass.clearPreferences(getActivity(), "eoutletvisit_distriid");
            UtilClass.clearPreferences(getActivity(), "eoutletvisit_distriname");
            UtilClass.clearPreferences(getActivity(), "nvisit_distributor_id");
            UtilClass.clearPreferences(getActivity(), "nvisit_distributor_name");
            UtilClass.clearPreferences(getActivity(), "eoutletvisit_dist_id");
            UtilClass.clearPreferences(getActivity(), "eoutletvisit_dist_name");
            getCurrentLocation();
            try{
                ActivityManager actManager = (ActivityManager)
                        getActivity().getSystemService(Activity.ACTIVITY_SERVICE);

                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();

                actManager.getMemoryInfo(memInfo);
                // totalMem is reported, not available memory, converted to MiB; for example
                // 3221225472 bytes gives "3072".
                long availMemory = memInfo.totalMem / (1024 * 1024);
                str_mobile_ram=String.valueOf(availMemory);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                str_mobile_width= String.valueOf(width);
                str_mobile_height= String.valueOf(height);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            str_mobile_make = Build.MANUFACTURER;
            str_android_version = Build.VERSION.RELEASE;
            str_mobile_model = Build.MODEL;
        }catch (Exception e)
        {

        }
    }
    // Attendance AddToday Plan Details Function
    public void AddTodayPlanDetail(JSONObject jsonObject, String tplan_type, String tplan_type_id) {
        // Adds one plan after a duplicate check against the id list for its type. Beat and
        // promoter share one list, distributor and market-visit-with-executive have their own, and
        // any other type is never treated as a duplicate. On a duplicate it shows a toast built
        // from the type. For example, adding beat id "12" twice shows "Beat  name already added"
        // the second time, with two spaces because the loop appends a trailing space.
        String str_selfi_status="false";
        if (tplan_type.equals("beat")){
            if (attendance_beat_id_array!=null) {
                if (attendance_beat_id_array.contains(tplan_type_id)) {
                    str_selfi_status = "true";
                } else {
                    str_selfi_status = "false";
                }
            }
        } else if (tplan_type.equals("promoter")) {
            if (attendance_beat_id_array!=null){
                if (attendance_beat_id_array.contains(tplan_type_id)){
                    str_selfi_status="true";
                }else {
                    str_selfi_status="false";
                }
            }
        } else if (tplan_type.equals("distributor")) {
            if (attendance_dis_id_array!=null) {
                if (attendance_dis_id_array.contains(tplan_type_id)){
                    str_selfi_status="true";
                }else {
                    str_selfi_status="false";
                }
            }
        } else if (tplan_type.equals("marketvisitwithexecutive")) {
            if (attendance_emp_id_array != null) {
                if (attendance_emp_id_array.contains(tplan_type_id)) {
                    str_selfi_status = "true";
                } else {
                    str_selfi_status = "false";
                }
            }
        } else {
            str_selfi_status="false";
        }
                // Only a new entry is appended and its id recorded, so the id lists stay in step
                // with add_today_plan.
                if (str_selfi_status.equals("false")){
                    add_today_plan.put(jsonObject);
                    if (tplan_type.equals("beat")){
                        attendance_beat_id_array.add(tplan_type_id);
                    } else if (tplan_type.equals("promoter")) {
                        attendance_beat_id_array.add(tplan_type_id);
                    } else if (tplan_type.equals("distributor")) {
                        attendance_dis_id_array.add(tplan_type_id);
                    } else if (tplan_type.equals("marketvisitwithexecutive")) {
                        attendance_emp_id_array.add(tplan_type_id);
                    }
                    // Network Status Check
                    if (!networkStatus){
                        todayplans_list.setVisibility(View.GONE);
                        edittodayplan_list.setVisibility(View.VISIBLE);
                    }else {
                        todayplans_list.setVisibility(View.VISIBLE);
                    }
                    // Clears the distributor selection that came with the last beat-based plan, so
                    // the next popup entry starts empty.
                    selectbeatdistbutortype="";
                    select_distributorid_beatbase="";
                    select_distributorname_beatbase="";
                    // The adapter is rebuilt rather than notified; the "" status is the value used
                    // while plans are still being edited.
                    Adapter = new AttendanceTodayPlanAdapter(getActivity(), add_today_plan, this, networkStatus,"");
                    edittodayplan_list.setAdapter(Adapter);
                }else {
                    String getTask[]=tplan_type.split(" ");
                    StringBuilder str = new StringBuilder();
                    for (String s : getTask)
                    {
                        // Capitalizes the first letter of each space-separated word of the type
                        // name; an empty word here would throw.
                        String cap = s.substring(0, 1).toUpperCase() + s.substring(1);
                        str.append(cap + " ");
                    }
                    toastmessage(str + " name already added");
                }

    }

    //Punch In Details added to Offline
    private void OfflinePunchInOut(String statusImage){
        // Records a punch locally when offline. It builds one JSON row with ids, time, location,
        // device details, odometer values, photo paths and the plan array, and inserts it through
        // DB_PunchInOut. On success it updates the label, clears the cached online status so the
        // local row is used next time, and flips the button; on failure it only restores the
        // button. The statusImage argument is not read.
        try{
            // The row time uses a 12-hour clock ("yyyy-MM-dd hh:mm a"). The unique id is
            // user_comp_emp_ plus a 24-hour seconds timestamp, for example user 7, company 3 and
            // employee 21 give "7_3_21_" followed by the time.
            String currentDateTime =UtilClass.CurrentDateTime("yyyy-MM-dd hh:mm a");
            JSONArray punchInOutJson=new JSONArray();
            // Unique ID generate
            unique_id = user_id + "_" + comp_id + "_" + emp_id + "_" + UtilClass.CurrentDateTime("dd-MM-yyyy HH:mm:ss");
            JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("user_id",user_id);
                    jsonObject.put("comp_id",comp_id);
                    jsonObject.put("emp_id",emp_id);
                    jsonObject.put("emp_name",UtilClass.getUserEmployeeName(getActivity(),emp_id));
                    jsonObject.put("mobile_unique_trans_id",unique_id);
                    jsonObject.put("attn_type",Str_AttendanceType);
                    jsonObject.put("attn_date_time",currentDateTime);
                    // lat & lon
                if (accuracy_lat != null && !accuracy_lat.equals("")) {
                    jsonObject.put("attn_lat", accuracy_lat);
                } else
                {
                    // A missing fix is stored as the text "0.00" rather than left empty.
                    jsonObject.put("attn_lat", "0.00");
                }
                if (accuracy_long != null && !accuracy_long.equals("")) {
                    jsonObject.put("attn_long", accuracy_long);
                }else
                {
                    jsonObject.put("attn_long", "0.00");
                }
                    jsonObject.put("attn_address",str_photo_cap_address);
                    jsonObject.put("attn_mobile_make",str_mobile_make);
                    jsonObject.put("attn_mobile_model",str_mobile_model);
                    jsonObject.put("attn_mobile_brand","");
                    jsonObject.put("attn_mobile_version",str_android_version);
                // device and odometer values
                jsonObject.put("str_mobile_ram", str_mobile_ram);
                jsonObject.put("mobile_screen_width", str_mobile_width);
                jsonObject.put("mobile_screen_height", str_mobile_height);
                jsonObject.put("start_odometer_value", etxt_start_odometer.getText().toString().trim());
                jsonObject.put("end_odometer_value", etxt_end_odometer.getText().toString().trim());
                // photo path values
                jsonObject.put("start_odometer_photo_path", UtilClass.CheckNullOffline(startOdometerPhotoPath));
                // Paths pass through CheckNullOffline, and the selfie is stored as a path only;
                // the encoded field is left blank.
                jsonObject.put("end_odometer_photo_path", UtilClass.CheckNullOffline(endOdometerPhotoPath));
                jsonObject.put("selfie_photo_path",UtilClass.CheckNullOffline(selfiePhotoPath));
                jsonObject.put("selfie_photo_path_encoded","");
                jsonObject.put("selfie_status", "new");
                // The plan array is stored as its JSON text, which
                // todayStatusRequestOfflineAPICall parses back into add_today_plan.
                jsonObject.put("today_plan", String.valueOf(add_today_plan));
                punchInOutJson.put(jsonObject);
                // After a successful insert the cached online in/out, selfie and plan details are
                // cleared. The next offline status load then falls through to the local table.
                if (dataBasePunchInOut.insert_ADD_Punch_In_Out(punchInOutJson)){
                    if (Str_AttendanceType.equals("punchin")) {
                        tv_lastupdate.setText("Last Punch-In Time : " + UtilClass.DateFormatOffline((currentDateTime)));
                    } else {
                        tv_lastupdate.setText("Last Punch-Out Time : " + UtilClass.DateFormatOffline((currentDateTime)));
                    }
                    UtilClass.clearPreferences(getActivity(), "TODAYINOUTDETAILS");
                    UtilClass.clearPreferences(getActivity(), "TODAYSELFIEDETAILS");
                    UtilClass.clearPreferences(getActivity(), "TODAYPLAN");
                    UtilClass.savePreferences(getActivity(),"offline_date_store",UtilClass.CurrentDateTime("dd-MM-yyyy") );
                    // If the device is online again, the button is flipped and the background sync
                    // is started right away. Otherwise the row waits for a later sync.
                    if (UtilClass.isOnline(getActivity())) {
                        punchInOutButtonClickStatus(false);
                        btn_punch_inout.setVisibility(View.VISIBLE);
                        UtilClass.dismissProgressDialog();
                        UtilBackrounSync.OfflineSyncProcessMethod(getActivity());
                    }else {
                        punchInOutButtonClickStatus(false);
                    }
                } else {
                    btn_punch_inout.setVisibility(View.VISIBLE);
                    UtilClass.dismissProgressDialog();
                }


            } catch (JSONException e) {
                e.printStackTrace();
                btn_punch_inout.setVisibility(View.VISIBLE);
                UtilClass.dismissProgressDialog();
                toastmessage(String.valueOf(e));
            }
        } catch (Exception e) {
            e.printStackTrace();
            btn_punch_inout.setVisibility(View.VISIBLE);
            UtilClass.dismissProgressDialog();
            toastmessage(String.valueOf(e));
        }
    }
    /**
     * Public entry point that runs the offline branch of the button flip.
     */
    public void PunchInOutStatusMethod() {
        punchInOutButtonClickStatus(false);
    }
    /**
     * Flips the screen after a punch. isOnline chooses between the server-backed and the
     * local-table branches. In each branch, Str_AttendanceType decides which way the button turns.
     * Any other value resets to Punch-In.
     */
    private void punchInOutButtonClickStatus(boolean isOnline) {
        if (isOnline){
            if(Str_AttendanceType.equals("punchin")){
                btn_punch_inout.setText("Punch-Out");
                btn_punch_inout.setBackgroundResource(R.drawable.checkout_button_background);
                Str_AttendanceType = "punchout";
                img_add_plans_action.setVisibility(View.INVISIBLE);
                todayplans_list.setVisibility(View.VISIBLE);
                edittodayplan_list.setVisibility(View.GONE);
                UtilClass.savePreferences(getActivity(), "punch_inout_status", "Punchin");
                UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchin");
                str_atten_id = UtilClass.getPreferences(getActivity(),"attn_id",null);
                // After an online punch-in, a stored attn_id is needed to attach the selfie. The
                // upload runs, the share prompt is offered only for a new selfie, and today's
                // status is then reloaded from the server.
                if (str_atten_id != null && !str_atten_id.equals("")){
                    str_selfie_back_key = "selfie_background";
                    punchinselfiephotorequest();
                    if (str_selfie_status.equals("new")){
                        shareselfiephoto();
                    }
                }
                todayStatusRequestAPICall();


            } else if(Str_AttendanceType.equals("punchout")){
                attendance_beat_id_array.clear();
                attendance_dis_id_array.clear();
                attendance_emp_id_array.clear();
                stopServiceFunc();
                btn_punch_inout.setText("Punch-In");
                btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
                Str_AttendanceType = "punchin";
                img_add_plans_action.setVisibility(View.VISIBLE);
                todayplans_list.setVisibility(View.VISIBLE);
                edittodayplan_list.setVisibility(View.VISIBLE);
                status_todayplaned.clear();
                UtilClass.savePreferences(getActivity(), "punch_inout_status", "Punchout");
                UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                add_today_plan =new JSONArray( new ArrayList<>());
                Adapter = new AttendanceTodayPlanAdapter(getActivity(), add_today_plan, this, isOnline,"");
                edittodayplan_list.setAdapter(Adapter);
                if (uri_photo1 != null && !uri_photo1.equals("")){
                    str_selfie_status = "existing";
                }
            } else {
                btn_punch_inout.setText("Punch-In");
                btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
                Str_AttendanceType = "punchin";
                img_add_plans_action.setVisibility(View.VISIBLE);
                status_todayplaned.clear();
            }
        }else{
            // Offline punch-in shows only the editable list and then re-reads the cached and local
            // status.
            if(Str_AttendanceType.equals("punchin")){
                btn_punch_inout.setText("Punch-Out");
                btn_punch_inout.setBackgroundResource(R.drawable.checkout_button_background);
                Str_AttendanceType = "punchout";
                img_add_plans_action.setVisibility(View.INVISIBLE);
                todayplans_list.setVisibility(View.GONE);
                edittodayplan_list.setVisibility(View.VISIBLE);
                UtilClass.savePreferences(getActivity(), "punch_inout_status", "Punchin");
                UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchin");
                str_atten_id = UtilClass.getPreferences(getActivity(),"attn_id",null);
                if (str_atten_id != null && !str_atten_id.equals("")){
                    str_selfie_back_key = "selfie_background";
                    if (str_selfie_status.equals("new")){
                        if (isOnline){
                            shareselfiephoto();
                        }
                    }
                }
                todayStatusRequestOfflineAPICall();


            } else if(Str_AttendanceType.equals("punchout")){
                // Offline punch-out resets the button and re-reads status; unlike the online
                // branch it keeps add_today_plan and the market-visit id list.
                attendance_beat_id_array.clear();
                attendance_dis_id_array.clear();
                btn_punch_inout.setText("Punch-In");
                btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
                Str_AttendanceType = "punchin";
                img_add_plans_action.setVisibility(View.VISIBLE);
                todayplans_list.setVisibility(View.GONE);
                edittodayplan_list.setVisibility(View.VISIBLE);
                status_todayplaned.clear();
                UtilClass.savePreferences(getActivity(), "punch_inout_status", "Punchout");
                UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                Adapter = new AttendanceTodayPlanAdapter(getActivity(), add_today_plan, this, isOnline,"punchout");
                edittodayplan_list.setAdapter(Adapter);
                if (uri_photo1 != null && !uri_photo1.equals("")){
                    str_selfie_status = "existing";
                }
                todayStatusRequestOfflineAPICall();
            } else {
                btn_punch_inout.setText("Punch-In");
                btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
                Str_AttendanceType = "punchin";
                img_add_plans_action.setVisibility(View.VISIBLE);
                status_todayplaned.clear();
            }
            // Both offline outcomes end here, undoing the hidden button and progress dialog shown
            // by punchinAlert's offline path.
            UtilClass.dismissProgressDialog();
            btn_punch_inout.setVisibility(View.VISIBLE);
        }


    }

   // Today Status API Values set offline
    private void todayStatusRequestOfflineAPICall() {
        // Returns true only when no cached online status exists. Only then is the latest local
        // punch row applied.
        boolean existOfflineData=OnlineToOfflineLastAttendanceStatus(); // conversion for online to offline
        if (existOfflineData) {
            try {
                Cursor punchCursor ;
                punchCursor = dataBasePunchInOut.getdata_ADD_Punch_In_Out();
                if (punchCursor.getCount() != 0) {
                    while (punchCursor.moveToNext()) {
                        // Only the row the cursor visits last is applied, so the most recent
                        // offline punch decides the screen state.
                        if(punchCursor.isLast()) {
                            try {
                                // today plans
                                if(punchCursor.getString(punchCursor.getColumnIndex("today_plan")) != null && !punchCursor.getString(punchCursor.getColumnIndex("today_plan")).equals("")) {
                                    // An empty or missing plan column keeps the plan array already
                                    // in memory.
                                    add_today_plan = new JSONArray(punchCursor.getString(punchCursor.getColumnIndex("today_plan")));
                                }
                                // selfie path
                                photoPath=punchCursor.getString(punchCursor.getColumnIndex("selfie_photo_path"));
                                // start odometer photo path
                                startOdometerPhotoPath=punchCursor.getString(punchCursor.getColumnIndex("start_odometer_photo_path"));
                                // Start and end kms
                                startOdometerKm=punchCursor.getString(punchCursor.getColumnIndex("start_odometer_value"));
                                endOdometerKm=punchCursor.getString(punchCursor.getColumnIndex("end_odometer_value"));
                                if (photoPath != null && !photoPath.equals("")){
                                    img_selfie_image.setImageBitmap(UtilClass.decodeToRotate(photoPath));
                                }else {
                                        img_selfie_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_selfie_icon));
                                }
                                // last update
                                if(punchCursor.getString(punchCursor.getColumnIndex("attn_date_time")) != null && !punchCursor.getString(punchCursor.getColumnIndex("attn_date_time")).equals("")) {
                                    tv_lastupdate.setText("Last Punch-In Time :"+ UtilClass.DateFormatOffline(punchCursor.getString(punchCursor.getColumnIndex("attn_date_time"))));
                                }else {
                                    tv_lastupdate.setText("Last Punch-In Time : -");
                                }
                                // attn_type holds the action the row recorded. SetValuesOffline
                                // flips it, so a stored "punchin" leaves the button on Punch-Out.
                                Str_AttendanceType=punchCursor.getString(punchCursor.getColumnIndex("attn_type"));
                                SetValuesOffline();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                toastmessage(String.valueOf(e));
                            }
                        }
                    }
                } else {
                    Str_AttendanceType = "punchin";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Applies the state of the last local row. It first rebuilds the duplicate id lists from
     * add_today_plan. An empty plan array counts as not punched in. "punchin" means punched in, so
     * end-odometer input is shown and stored start values are restored. "punchout" clears the form
     * for the next punch-in.
     */
    private void SetValuesOffline(){
        if (add_today_plan != null && add_today_plan.length() > 0) {
            for (int i = 0; i < add_today_plan.length(); i++) {
                try {
                    JSONObject jsonObject = add_today_plan.getJSONObject(i);
                    // for avoid the duplication of beat and distributor check function
                    if (jsonObject.getString("tplan_type") != null) {
                        if (jsonObject.getString("tplan_type").equals("beat")){
                            attendance_beat_id_array.add(jsonObject.getString("tplan_type_id"));
                        } else if (jsonObject.getString("tplan_type").equals("promoter")){
                            attendance_beat_id_array.add(jsonObject.getString("tplan_type_id"));
                        }else if (jsonObject.getString("tplan_type").equals("distributor")){
                            attendance_dis_id_array.add(jsonObject.getString("tplan_type_id"));
                        } else if (jsonObject.getString("tplan_type").equals("marketvisitwithexecutive")) {
                            attendance_emp_id_array.add(jsonObject.getString("tplan_type_id"));
                        }
                    }
                } catch (JSONException e) {
                }
            }
        }
        // The empty check is tested first, so a row with no plans resets the form whatever
        // attn_type says.
        if (add_today_plan.length() == 0 || add_today_plan == null ) {
            btn_punch_inout.setText("Punch-In");
            btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
            Str_AttendanceType = "punchin";
            img_add_plans_action.setVisibility(View.VISIBLE);
            todayplans_list.setVisibility(View.GONE);
            edittodayplan_list.setVisibility(View.VISIBLE);
            img_selfie_image.setClickable(true);

            etxt_start_odometer.setText("");
            etxt_end_odometer.setText("");
            startOdometerPhotoPath="";
            selfiePhotoPath="";
            img_selfie_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_selfie_icon));
            img_start_odometer_photo.setImageDrawable(getResources().getDrawable(R.drawable.camera));
            img_end_odometer_photo.setImageDrawable(getResources().getDrawable(R.drawable.camera));
            lyt_end_odometer.setVisibility(View.INVISIBLE);
            UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
            Adapter = new AttendanceTodayPlanAdapter(getActivity(), add_today_plan, this, networkStatus,"punchout");
            edittodayplan_list.setAdapter(Adapter);
            attendance_beat_id_array.clear();
            attendance_dis_id_array.clear();
            attendance_emp_id_array.clear();
            odometerValueShowing();
        }  else if (Str_AttendanceType.equals("punchin")) {
            // The selfie is locked while punched in, matching the online rule in the selfie click
            // handler.
            btn_punch_inout.setText("Punch-Out");
            btn_punch_inout.setBackgroundResource(R.drawable.checkout_button_background);
            Str_AttendanceType = "punchout";
            img_add_plans_action.setVisibility(View.INVISIBLE);
            todayplans_list.setVisibility(View.GONE);
            edittodayplan_list.setVisibility(View.VISIBLE);
            img_selfie_image.setClickable(false);
            UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchin");
            Adapter = new AttendanceTodayPlanAdapter(getActivity(), add_today_plan, this, networkStatus,"punchin");
            edittodayplan_list.setAdapter(Adapter);
            // start odometer km and photo display
            lyt_end_odometer.setVisibility(View.VISIBLE);
            img_end_odometer_photo.setVisibility(View.VISIBLE);
            etxt_end_odometer.setVisibility(View.VISIBLE);

            // Start and end kilometres come from the last local row; blank or missing values clear
            // the fields.
            if (startOdometerKm != null && !startOdometerKm.trim().equals("")) {
                etxt_start_odometer.setText(startOdometerKm);
            } else {
                etxt_start_odometer.setText("");
            }
            if (endOdometerKm != null && !endOdometerKm.trim().equals("")) {
                etxt_end_odometer.setText(endOdometerKm);
            } else {
                etxt_end_odometer.setText("");
            }
            if (startOdometerPhotoPath != null && !startOdometerPhotoPath.equals("")) {
                img_start_odometer_photo.setImageBitmap(UtilClass.decodeToRotate(startOdometerPhotoPath));
            }else { /* Note : because of empty path string display the empty image */
                img_start_odometer_photo.setImageDrawable(getResources().getDrawable(R.drawable.camera));
            }
            img_end_odometer_photo.setImageDrawable(getResources().getDrawable(R.drawable.camera));

        }else if (Str_AttendanceType.equals("punchout")) {
            // After an offline punch-out the fields, paths and images are reset and
            // odometerValueShowing hides the end section.
            btn_punch_inout.setText("Punch-In");
            btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
            Str_AttendanceType = "punchin";
            img_add_plans_action.setVisibility(View.VISIBLE);
            todayplans_list.setVisibility(View.GONE);
            edittodayplan_list.setVisibility(View.VISIBLE);
            img_selfie_image.setClickable(true);
            etxt_start_odometer.setText("");
            etxt_end_odometer.setText("");
            startOdometerPhotoPath="";
            selfiePhotoPath="";
            img_selfie_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_selfie_icon));
            img_start_odometer_photo.setImageDrawable(getResources().getDrawable(R.drawable.camera));
            img_end_odometer_photo.setImageDrawable(getResources().getDrawable(R.drawable.camera));

            lyt_end_odometer.setVisibility(View.INVISIBLE);
            UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
            Adapter = new AttendanceTodayPlanAdapter(getActivity(), add_today_plan, this, networkStatus,"punchout");
            edittodayplan_list.setAdapter(Adapter);
            odometerValueShowing();

        }
    }
    //----Punch In Status Request---

    private boolean OnlineToOfflineLastAttendanceStatus() {
        // Uses the cached online status when there is one. The plan, in/out, selfie and odometer
        // details are read from preferences. If the in/out array is non-empty, the button, selfie,
        // plans and odometer are set from it and the method returns false. When there is no in/out
        // record it returns true, and the caller falls back to the local table.
        status_todayplans_details = UtilClass.getsave_todayplandetails(getActivity());
        punchinout_details = UtilClass.gettodayinoutdetails(getActivity());
        status_todayselfie_details = UtilClass.getsave_todayselfiedetails(getActivity());
        todayOdometerDetails = UtilClass.getsave_todayodometerdetails(getActivity());
        if (punchinout_details != null && punchinout_details.length != 0) {
                if (punchinout_details[0].getToday_status_type()!= null && !punchinout_details[0].getToday_status_type().equals("")) {
                    // A cached "punchin" sets up punch-out. The start and end values shown come
                    // from fields a previous local load may have set, not from the cached odometer
                    // details.
                    if (punchinout_details[0].getToday_status_type().equals("punchin")) {
                        btn_punch_inout.setText("Punch-Out");
                        btn_punch_inout.setBackgroundResource(R.drawable.checkout_button_background);
                        Str_AttendanceType = "punchout";
                        img_add_plans_action.setVisibility(View.INVISIBLE);
                        todayplans_list.setVisibility(View.GONE);
                        edittodayplan_list.setVisibility(View.VISIBLE);
                        img_selfie_image.setClickable(false);
                        UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchin");
                        if (punchinout_details[0].getToday_in_date()!= null && !punchinout_details[0].getToday_in_date().equals("")) {
                            tv_lastupdate.setText("Last Punch-In Time :"+ UtilClass.IsodateformaterFullDateTime(punchinout_details[0].getToday_in_date()));
                        }
                        Adapter = new AttendanceTodayPlanAdapter(getActivity(), add_today_plan, this, networkStatus,"punchin");
                        edittodayplan_list.setAdapter(Adapter);
                        img_end_odometer_photo.setVisibility(View.VISIBLE);
                        etxt_end_odometer.setVisibility(View.VISIBLE);
                        if (startOdometerKm != null && !startOdometerKm.trim().equals("")) {
                            etxt_start_odometer.setText(startOdometerKm);
                        }else {
                            etxt_start_odometer.setText("");
                        }
                        if (endOdometerKm != null && !endOdometerKm.trim().equals("")) {
                            etxt_end_odometer.setText(endOdometerKm);
                        }else {
                            etxt_end_odometer.setText("");
                        }

                        if (startOdometerPhotoPath !=null && !startOdometerPhotoPath.equals("")) {
                            img_start_odometer_photo.setImageBitmap(UtilClass.decodeToRotate(startOdometerPhotoPath));
                        } else { /* Note : because of empty path string display the empty image */
                            img_start_odometer_photo.setImageDrawable(getResources().getDrawable(R.drawable.camera));
                        }
                        if (endOdometerPhotoPath != null && !endOdometerPhotoPath.equals("")) {
                            img_end_odometer_photo.setImageBitmap(UtilClass.decodeToRotate(endOdometerPhotoPath));
                        }else { /* Note : because of empty path string display the empty image */
                            img_end_odometer_photo.setImageDrawable(getResources().getDrawable(R.drawable.camera));
                        }

                    } else {
                        // Any status other than punchin counts as punched out. The cached selfie
                        // details are dropped so the next punch-in asks for a new selfie.
                        btn_punch_inout.setText("Punch-In");
                        btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
                        Str_AttendanceType = "punchin";
                        img_add_plans_action.setVisibility(View.VISIBLE);
                        todayplans_list.setVisibility(View.GONE);
                        edittodayplan_list.setVisibility(View.VISIBLE);
                        img_selfie_image.setClickable(true);
                        UtilClass.clearPreferences(getActivity(), "TODAYSELFIEDETAILS");
                        UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                        if (punchinout_details[0].getToday_out_date()!= null && !punchinout_details[0].getToday_out_date().equals("")) {
                            tv_lastupdate.setText("Last Punch-Out Time :"+ UtilClass.IsodateformaterFullDateTime(punchinout_details[0].getToday_out_date()));
                        }
                        Adapter = new AttendanceTodayPlanAdapter(getActivity(), add_today_plan, this, networkStatus,"punchout");
                        edittodayplan_list.setAdapter(Adapter);
                        etxt_start_odometer.setText("");
                        etxt_end_odometer.setText("");
                        img_start_odometer_photo.setImageDrawable(getResources().getDrawable(R.drawable.camera));
                        img_end_odometer_photo.setImageDrawable(getResources().getDrawable(R.drawable.camera));
                        img_end_odometer_photo.setVisibility(View.GONE);
                        etxt_end_odometer.setVisibility(View.GONE);
                    }
                }
                //selfi picture status get values
                if (status_todayselfie_details != null && status_todayselfie_details.length !=0){
                        // A recorded selfie makes the status "existing". Its image is downloaded
                        // only if nothing was shown yet and the selfie was taken at punch-in; a
                        // punch-out selfie shows the placeholder.
                        if (status_todayselfie_details[0].getSelfiePhoto()!= null && !status_todayselfie_details[0].getSelfiePhoto().equals("")){
                            if (!isimageloaded){
                                isimageloaded=true;
                            img_selfie_image.setImageDrawable(null);
                        str_selfie_status = "existing";
                            if (status_todayselfie_details[0].getSelfieAttendanceType().equals("punchout")) {
                                img_selfie_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_selfie_icon));
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                                new DownloadImageTask(img_selfie_image).execute(status_todayselfie_details[0].getSelfiePhoto());
                            }
                                img_selfie_image.setClickable(true);
                            }else {
                                str_selfie_status = "existing";
                                isimageloaded=true;
                                img_selfie_image.setClickable(true);
                            }
                        } else {
                         // Without a selfie photo, a background upload from this session still
                         // counts as existing.
                         if(str_selfie_back_key.equals("selfie_background")  ){
                            str_selfie_status = "existing";
                                img_selfie_image.setClickable(true);
                         }else {
                                str_selfie_status = "new";
                                img_selfie_image.setClickable(true);
                         }
                        }
                }else {
                    str_selfie_status = "new";
                    img_selfie_image.setClickable(true);
                    img_selfie_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_selfie_icon));
                }
            //today plans
            if (status_todayplans_details != null){
                // Each cached plan becomes a JSON object appended to add_today_plan, with blank
                // coordinates and available_ind "1". Entries already in the array are kept.
                if (status_todayplans_details.length != 0){
                    try{
                        for (int i = 0; i < status_todayplans_details.length ; i++){
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("tplan_type", status_todayplans_details[i].getToday_plans_type());
                                jsonObject.put("tplan_type_name", status_todayplans_details[i].getToday_plans_type_name());
                                jsonObject.put("tplan_type_id", status_todayplans_details[i].getToday_plans_type_id());
                                jsonObject.put("tplan_date_time", status_todayplans_details[i].getToday_plans_datetime());
                                jsonObject.put("tplan_dist_id", status_todayplans_details[i].getToday_plans_distri_id_beatbase());
                                jsonObject.put("dist_name", UtilClass.CheckNullOffline(status_todayplans_details[i].getToday_plans_distri_name_beatbase()));
                                jsonObject.put("tplan_outlet_id", status_todayplans_details[i].getTodayPlansOutletId());
                                jsonObject.put("tplan_outlet_name", status_todayplans_details[i].getTodayPlansOutletName());
                                jsonObject.put("tplan_lat", "");
                                jsonObject.put("tplan_long", "");
                                jsonObject.put("available_ind", "1");
                                add_today_plan.put(jsonObject);
                            }catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The id lists are rebuilt from the cached plans, so duplicate checks
                        // match what the server recorded.
                        attendance_beat_id_array.clear();
                        attendance_dis_id_array.clear();
                        attendance_emp_id_array.clear();
                        for(int i =0; i<status_todayplans_details.length;i++) {
                            status_todayplaned.add(status_todayplans_details[i]);
                            // check beat and distributor for avoid the duplication
                            if (status_todayplans_details[i].getToday_plans_type()!= null){
                                if (status_todayplans_details[i].getToday_plans_type().equals("beat")) {
                                    attendance_beat_id_array.add(status_todayplans_details[i].getToday_plans_type_id());
                                } else if (status_todayplans_details[i].getToday_plans_type().equals("promoter")) {
                                    attendance_beat_id_array.add(status_todayplans_details[i].getToday_plans_type_id());
                                } else if (status_todayplans_details[i].getToday_plans_type().equals("distributor")) {
                                    attendance_dis_id_array.add(status_todayplans_details[i].getToday_plans_type_id());
                                } else if (status_todayplans_details[i].getToday_plans_type().equals("marketvisitwithexecutive")) {
                                    attendance_emp_id_array.add(status_todayplans_details[i].getToday_plans_type_id());
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            //Odometer Start and End Kms
            odometerValueShowing();
            // Odometer Photo Mandatory
            if (odometerPhotoMandatoryIndicator != null) {
                // Photo requirement follows the indicator; with "1" odometerValidation also
                // demands the photo files.
                if (odometerPhotoMandatoryIndicator.equals("1")) {
                    isOdometerPhotoMandatory=true;
                }
            }
        } else {
            // No cached status at all: the caller should read the local table instead.
            return true;
        }
        return false;
    }

    // Punch In Alert Dialog
    private void punchinAlert() {
        // Confirms punch-in. YES starts the location service first. It then resolves a full
        // address when the fix is non-empty and not zero. Online it sends the request; offline it
        // hides the button and shows a progress dialog, then runs the insert 50 ms later through a
        // Handler on the main thread.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(Html.fromHtml("<font color='#43A047'>PunchIn Alert</font>"));
        builder.setMessage("Do you want to Punch In today?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startServiceFunc();
                // Zero and empty fixes skip the lookup, leaving str_photo_cap_address as it was.
                if (accuracy_lat != null && !accuracy_lat.trim().equals("") &&!accuracy_lat.equals("0") && !accuracy_lat.equals("0.0")){
                        Double wayLatitude = Double.valueOf(accuracy_lat);
                        Double wayLongitude = Double.valueOf(accuracy_long);
                        LatLng latLng = new LatLng(wayLatitude, wayLongitude);
                        str_photo_cap_address = UtilClass.getFullAddress(latLng, getActivity());
                }
                if (networkStatus){
                    punchinoutrequest("add");
                } else {
                    btn_punch_inout.setVisibility(View.GONE);
                    UtilClass.showProgressDialog(getActivity());
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            OfflinePunchInOut("0");
                        }
                    }, 50);
                }
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    // Punch Out Alert Dialog
    private void punchoutAlert() {
        // Confirms punch-out. Offline it only shows a refusal toast, so punch-out needs the
        // server. Online it sends the request and, for the qualifying promoter/admin users, offers
        // the today-status share one second later, before the request has necessarily returned.
        try{
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(Html.fromHtml("<font color='#D32F2F'>PunchOut Alert</font>"));
            builder.setMessage("Do you want to Punch Out today?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (accuracy_lat != null && !accuracy_lat.trim().equals("") &&!accuracy_lat.equals("0") && !accuracy_lat.equals("0.0")){
                            Double wayLatitude = Double.valueOf(accuracy_lat);
                            Double wayLongitude = Double.valueOf(accuracy_long);
                            LatLng latLng = new LatLng(wayLatitude, wayLongitude);
                            str_photo_cap_address = UtilClass.getFullAddress(latLng, getActivity());
                    }
                    if (networkStatus){
                        punchinoutrequest("add");
                        // Needs both indicators non-null; then a promoter flag of "0" or an admin
                        // flag of "1" shows the share prompt.
                        if (promoterIndicator!= null && adminIndicator!= null){
                            if (promoterIndicator.equals("0") || adminIndicator.equals("1")) {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        totdaystatusshowsharealert();
                                    }
                                }, 1000);
                            }
                        }
                    } else {
                        toastmessage("You are in Offline. You can't able to Punchout. Please Switch to Online.");
                    }
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        }catch (Exception e){
        }

    }
   // Today status detail request
    public void todayStatusRequestAPICall(){
        // Loads today's status from the server for the current date. A response equal to 0 means
        // nothing is recorded, so the screen is reset for punch-in. Any other response is the plan
        // array, and the in/out, selfie and odometer details are read from stored preferences
        // before setTodayPlans applies them. On error the button is shown again, and only a null
        // action is reset to punch-in.
        status_todayplaned.clear();
        // The progress dialog appears only on the first call; later refreshes run without it.
        if (isfirsttimeloading){
            UtilClass.showProgressDialog(getActivity());
            isfirsttimeloading=false;
        }
        // The date is formatted with an English locale as yyyy-MM-dd, so digits and separators do
        // not vary with the device language.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date curDate = new Date();
        String currentDate = dt.format(curDate);
        JSONObject js = new JSONObject();
        try {
            js.put("key", "browse");
            js.put("comp_id", comp_id);
            js.put("emp_id", emp_id);
            js.put("user_id",user_id);
            js.put("current_date", currentDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().attendancerequestsapi(getActivity(), "browse","browse", js, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                if (object.equals(0)) {
                    btn_punch_inout.setText("Punch-In");
                    btn_punch_inout.setVisibility(View.VISIBLE);
                    btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
                    Str_AttendanceType = "punchin";
                    img_add_plans_action.setVisibility(View.VISIBLE);
                    status_todayplaned.clear();
                    odometerValueShowing();
                } else {
                    status_todayplaned.clear();
                    punchinout_details = UtilClass.gettodayinoutdetails(getActivity());
                    status_todayselfie_details = UtilClass.getsave_todayselfiedetails(getActivity());
                    todayOdometerDetails = UtilClass.getsave_todayodometerdetails(getActivity());
                    // Any non-zero response is cast to a plan array; a different type would throw
                    // inside the callback.
                    status_todayplans_details = (TodayPlansModel.todayplansDetails[]) object;
                    setTodayPlans();
                    if (isfirsttimeloadingClose){
                        UtilClass.dismissProgressDialog();
                        isfirsttimeloadingClose = false;
                    }
                }
                if (isfirsttimeloadingClose){
                    UtilClass.dismissProgressDialog();
                        isfirsttimeloadingClose = false;
                 }
                // The dialog is dismissed on every response, whatever the first-load flags say.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String errResponse) {
                UtilClass.dismissProgressDialog();
                // Only a null action is reset to punch-in; otherwise the current button state is
                // kept and just made visible.
                if (Str_AttendanceType == null) {
                    attendanceStatusChange();
                } else {
                    btn_punch_inout.setVisibility(View.VISIBLE);
                }

            }
        });
    }
    // Today Plans Details
    private void setTodayPlans() {
        // Applies the server status. It sets the selfie status and image, saves the status type
        // for crash restore, sets the last-update label, and refills the planned list and
        // duplicate id lists. It then turns the button to Punch-Out when punched in, or Punch-In
        // otherwise. A missing status array or status type resets to punch-in.
        // odometerValueShowing runs last whatever happened above, including after a caught
        // exception.
        try{
            if (status_todayselfie_details != null) {
                if (status_todayselfie_details.length > 0) {

                    // A recorded selfie is downloaded only once per view (isimageloaded); later
                    // calls just keep the status "existing".
                    if (status_todayselfie_details[0].getSelfiePhoto() != null && !status_todayselfie_details[0].getSelfiePhoto().equals("")){
                        if (!isimageloaded){
                            isimageloaded=true;
                            img_selfie_image.setImageDrawable(null);
                            progressBar.setVisibility(View.VISIBLE);
                            str_selfie_status = "existing";
                                new DownloadImageTask(img_selfie_image).execute(status_todayselfie_details[0].getSelfiePhoto());
                            img_selfie_image.setClickable(true);
                        }else {
                            str_selfie_status = "existing";
                            isimageloaded=true;
                            img_selfie_image.setClickable(true);
                        }
                    } else {
                        if (str_selfie_back_key.equals("selfie_background")){
                            str_selfie_status = "existing";
                            img_selfie_image.setClickable(true);
                        }else {
                            str_selfie_status = "new";
                            img_selfie_image.setClickable(true);
                        }
                    }
                }
            }

            if (punchinout_details != null) {
                if (punchinout_details.length > 0) {
                    String status_type;
                    status_type = punchinout_details[0].getToday_status_type();
                    // Saved for the crash-restore path, which rebuilds the button from this value.
                    UtilClass.savePreferences(getActivity(), "today_status_type", punchinout_details[0].getToday_status_type());
                    if (status_type != null) {
                        // The label shows the server time for the recorded action; an empty date
                        // gives a dash, and an unknown type hides the label.
                        if (status_type.equals("punchin")) {
                            if (punchinout_details[0].getToday_in_date() != null) {
                                if (!punchinout_details[0].getToday_in_date().equals("")) {
                                    tv_lastupdate.setText("Last Punch-In Time :" + UtilClass.IsodateformaterFullDateTime(punchinout_details[0].getToday_in_date()));
                                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchin");
                                }else {
                                    tv_lastupdate.setText("Last Punch-In Time :-");
                                }
                            }
                        } else if (status_type.equals("punchout")) {
                            if (punchinout_details[0].getToday_out_date() != null) {
                                if (!punchinout_details[0].getToday_out_date().equals("")) {
                                    tv_lastupdate.setText("Last Punch-Out Time :" + UtilClass.IsodateformaterFullDateTime(punchinout_details[0].getToday_out_date()));
                                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                                }else {
                                    tv_lastupdate.setText("Last Punch-Out Time : -");
                                }
                            }
                        } else {
                            tv_lastupdate.setVisibility(View.GONE);
                        }
                    } else {
                        tv_lastupdate.setVisibility(View.GONE);
                    }
                    //today plans status array list bind
                    attendance_beat_id_array.clear();
                    attendance_dis_id_array.clear();
                    attendance_emp_id_array.clear();
                    // status_todayplans_details must be non-null here. A null array throws, the
                    // catch skips the button setup, and only the odometer step runs.
                    for(int i =0; i<status_todayplans_details.length;i++) {
                        status_todayplaned.add(status_todayplans_details[i]);
                        // check beat and distributor for avoid the duplication
                        if (status_todayplans_details[i].getToday_plans_type()!= null){
                            if (status_todayplans_details[i].getToday_plans_type().equals("beat")) {
                                attendance_beat_id_array.add(status_todayplans_details[i].getToday_plans_type_id());
                            } else if (status_todayplans_details[i].getToday_plans_type().equals("promoter")){
                                attendance_beat_id_array.add(status_todayplans_details[i].getToday_plans_type_id());
                            } else if (status_todayplans_details[i].getToday_plans_type().equals("distributor")) {
                                attendance_dis_id_array.add(status_todayplans_details[i].getToday_plans_type_id());
                            } else if (status_todayplans_details[i].getToday_plans_type().equals("marketvisitwithexecutive")) {
                                attendance_emp_id_array.add(status_todayplans_details[i].getToday_plans_type_id());
                            }
                        }
                    }
                    btn_punch_inout.setVisibility(View.VISIBLE);
                    // "punchin" shows only the read-only planned list. Otherwise both lists are
                    // visible so new plans can be added.
                    if (punchinout_details[0].getToday_status_type()!= null && !punchinout_details[0].getToday_status_type().equals("")) {
                        if (punchinout_details[0].getToday_status_type().equals("punchin")) {
                            btn_punch_inout.setText("Punch-Out");
                            btn_punch_inout.setBackgroundResource(R.drawable.checkout_button_background);
                            Str_AttendanceType = "punchout";
                            img_add_plans_action.setVisibility(View.INVISIBLE);
                            todayplans_list.setVisibility(View.VISIBLE);
                            edittodayplan_list.setVisibility(View.GONE);
                            PlanedAdapter = new AttendancePlanedApdater(getActivity(),status_todayplaned, "punchin", this);
                            todayplans_list.setAdapter(PlanedAdapter);
                        }
                        else {
                            btn_punch_inout.setText("Punch-In");
                            btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
                            Str_AttendanceType = "punchin";
                            img_add_plans_action.setVisibility(View.VISIBLE);
                            todayplans_list.setVisibility(View.VISIBLE);
                            edittodayplan_list.setVisibility(View.VISIBLE);
                            PlanedAdapter = new AttendancePlanedApdater(getActivity(), status_todayplaned, "punchout" ,this);
                            todayplans_list.setAdapter(PlanedAdapter);
                        }
                    }else {
                        attendanceStatusChange();
                    }
                } else {
                    attendanceStatusChange();
                }
            } else {
                attendanceStatusChange();
            }
        }catch (Exception e){

    }
        // Odometer Show or Hide
        odometerValueShowing();
    }
    // Attendance Status Change
    private void attendanceStatusChange(){
            // Default punch-in state used when the server reports no status.
            btn_punch_inout.setText("Punch-In");
            btn_punch_inout.setVisibility(View.VISIBLE);
            btn_punch_inout.setBackgroundResource(R.drawable.submit_button_background);
            Str_AttendanceType = "punchin";
            img_add_plans_action.setVisibility(View.VISIBLE);
            status_todayplaned.clear();
    }
    // Odometer Status Change
    private void odometerValueShowing(){
        // Shows or clears odometer fields for the next action. When the next action is punch-out,
        // the server start reading (unless "0.00") and start photo are shown and the end section
        // opens empty. Otherwise the end section is hidden and the start values are cleared. A
        // null action throws and is ignored.
        try {
            if (Str_AttendanceType.equals("punchout")) {
                // Punched in: show the start odometer values
                if (todayOdometerDetails != null) {
                    if (todayOdometerDetails.length > 0) {
                        // "0.00" is treated as no reading, so the field keeps its current text.
                        if (todayOdometerDetails[0].getStartOdoMeterValue() != null && !todayOdometerDetails[0].getStartOdoMeterValue().trim().equals("0.00")) {
                            etxt_start_odometer.setText(todayOdometerDetails[0].getStartOdoMeterValue());
                        }
                        if (todayOdometerDetails[0].getStartOdoMeterPhoto() != null && !todayOdometerDetails[0].getStartOdoMeterPhoto().trim().equals("")) {
                            img_start_odometer_photo.setImageDrawable(null);
                            progressbar_start_odometer.setVisibility(View.VISIBLE);
                            new DownloadImageTaskStartOdometer(img_start_odometer_photo).execute(todayOdometerDetails[0].getStartOdoMeterPhoto());
                            // A server start photo cannot be replaced, since its click is turned
                            // off.
                            img_start_odometer_photo.setClickable(false);
                        }
                        lyt_end_odometer.setVisibility(View.VISIBLE);
                        etxt_end_odometer.setText("");
                    }
                }
            } else {
                // Otherwise hide the end odometer and clear the values
                lyt_end_odometer.setVisibility(View.INVISIBLE);
                // The start photo resets to the camera icon but the start path field is not
                // cleared here.
                etxt_start_odometer.setText("");
                etxt_end_odometer.setText("");
                img_start_odometer_photo.setImageResource(R.drawable.camera);
            }
        }catch (Exception e){

        }
    }
    // Odometer Validation Function
    private boolean odometerValidation(){
        // Returns true at once when the odometer is not mandatory. Punch-in needs a start value
        // and, when photos are mandatory and no error message exempts it, a start photo path.
        // Punch-out needs both values, the end photo under the same rule, and an end value not
        // below the start. For example, start 1200 and end 1150 is refused, while 1200 and 1200
        // passes.
        if (isOdometerMandatory) {
            // Both default to 0, so only fields that were parsed take part in the final
            // comparison.
            Double startKm=(double) 0;
            Double endKm=(double) 0;
            if (Str_AttendanceType.equals("punchin")) {
                if (etxt_start_odometer.getText().toString().trim().equals("")) {
                    toastmessage("Please enter vehicle start odometer value");
                    return false;
                } else {
                    startKm = Double.parseDouble(etxt_start_odometer.getText().toString());
                    if (isOdometerPhotoMandatory) {
                        // An error message in eattendance_error_msg waives the photo but not the
                        // typed values.
                        if (str_selfie_photo_cap_error_msg == null || str_selfie_photo_cap_error_msg.trim().equals("")){
                            if (startOdometerPhotoPath == null || startOdometerPhotoPath.trim().equals("")) {
                                toastmessage("Please capture vehicle start odometer value");
                                return false;
                            }
                        }
                    }
                }

            } else {
                if (etxt_start_odometer.getText().toString().trim().equals("")) {
                    toastmessage("Please enter vehicle start odometer value");
                    return false;
                } else if (etxt_end_odometer.getText().toString().trim().equals("")) {
                    toastmessage("Please enter vehicle end odometer value");
                    return false;
                }else {
                    if (!etxt_start_odometer.getText().toString().trim().equals("") && !etxt_end_odometer.getText().toString().trim().equals("") ){
                        startKm=Double.parseDouble(etxt_start_odometer.getText().toString());
                        endKm=Double.parseDouble(etxt_end_odometer.getText().toString());
                    }
                    if (isOdometerPhotoMandatory) {
                        if (str_selfie_photo_cap_error_msg == null || str_selfie_photo_cap_error_msg.trim().equals("")){
                            if (endOdometerPhotoPath == null || endOdometerPhotoPath.trim().equals("")) {
                                toastmessage("Please capture vehicle end odometer value");
                                return false;
                            }
                        }
                    }
                }
            }
            // The comparison is numeric after parseDouble, so "950" and "1200" compare as numbers,
            // not text.
            if (Str_AttendanceType.equals("punchout")){
                if (startKm > endKm) {
                    toastmessage("Please enter End KM value greater than Start KM value");
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Sends a punch to the server. The payload is built from the current fields and the request
     * type is the next action. A response equal to 0 shows the server's stored message and reloads
     * status. Any other response flips the button through punchInOutButtonClickStatus(true). A
     * request error shows a retry toast and leaves the state unchanged.
     */
    public void punchinoutrequest(String key) {
        UtilClass.showProgressDialog(getActivity());
        status_todayplaned.clear();
        // The server time uses a 24-hour pattern, unlike the offline row's 12-hour one.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String currentDateandTime = formatter.format(date);
        JSONObject js = new JSONObject();
        try {
            js.put("key", key);
            js.put("comp_id", comp_id);
            js.put("emp_id", emp_id);
            js.put("user_id",user_id);
            js.put("attn_type",Str_AttendanceType );
            js.put("attn_date_time",currentDateandTime);
            js.put("attn_lat",accuracy_lat );
            js.put("attn_long", accuracy_long);
            js.put("attn_mobile_make", str_mobile_make);
            js.put("attn_mobile_model", str_mobile_model);
            js.put("attn_mobile_brand", "");
            js.put("attn_mobile_version", str_android_version);
            js.put("attn_address", str_photo_cap_address);
            // The selfie is not part of this request; punchinselfiephotorequest sends it after a
            // successful punch-in.
            js.put("selfi_photo_path", "");
            js.put("selfi_status", str_selfie_status);
            // mobile screen values
            js.put("str_mobile_ram", str_mobile_ram);
            js.put("mobile_screen_width", str_mobile_width);
            js.put("mobile_screen_height", str_mobile_height);
            js.put("start_odometer_value", etxt_start_odometer.getText().toString().trim());
            js.put("end_odometer_value", etxt_end_odometer.getText().toString().trim());

            // Odometer photos travel as base64 JPEG text; fields never captured stay "" from
            // clearstringvalues.
            js.put("start_odometer_photo_path", encodedBase64ImageStartOdometer);
            js.put("end_odometer_photo_path", encodedBase64ImageEndOdometer);
            // Plans are sent only with a punch-in; punch-out sends an empty array.
            if (Str_AttendanceType.equals("punchin")){
                js.put("today_plan", add_today_plan);
            }else {
            JSONArray jsonArray=new JSONArray();
            js.put("today_plan",jsonArray);}
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().attendancerequestsapi(getActivity(),"add", Str_AttendanceType,js, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                UtilClass.dismissProgressDialog();
                if (object.equals(0)) {
                    String code = UtilClass.getPreferences(getActivity(), "message",null);
                    toastmessage(code);
                    todayStatusRequestAPICall();
                } else {
                    punchInOutButtonClickStatus(true);
                }
            }

            @Override
            public void notifyError(String errResponse) {
                UtilClass.dismissProgressDialog();
                toastmessage("Unable to Punch. Please try again.");
            }
        });
    }
    public void punchinselfiephotorequest() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        // Sends the encoded selfie against the stored attendance id. It must run after punch-in so
        // that attn_id exists.
        params.put("selfi_photo_path", encodedBase64Image_One);
        params.put("attn_id",str_atten_id);
        VolleyRequest.getInstance().attendanceselfirerequestsapi(getActivity(), "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                // A non-zero response clears the encoded selfie from memory. A zero response or an
                // error leaves it in place.
                if (!object.equals(0)) {
                    encodedBase64Image_One = "";
                }
            }

            @Override
            public void notifyError(String errResponse) {

            }
        });
    }
    ///------------delete start---------
    public void passDataDelete(final int pos) {
        // Removes one editable plan. It drops the plan's id from the matching duplicate list,
        // removes the entry at pos and rebinds the edit list. The id is removed before the entry
        // so both always change together.
        try {
            JSONObject jj = add_today_plan.getJSONObject(pos);
            str_selecttype = jj.getString("tplan_type");
            selecttypeid = jj.getString("tplan_type_id");
            if(str_selecttype.equals("beat")) {
                if (attendance_beat_id_array.size() > 0) {
                    attendance_beat_id_array.remove(selecttypeid);
                }
            }else if(str_selecttype.equals("promoter")){
                if (attendance_beat_id_array.size() > 0) {
                    attendance_beat_id_array.remove(selecttypeid);
                }
            }else if(str_selecttype.equals("distributor")) {
                if (attendance_dis_id_array.size() > 0) {
                    attendance_dis_id_array.remove(selecttypeid);
                }
            }else if(str_selecttype.equals("marketvisitwithexecutive")) {
                if (attendance_emp_id_array.size() > 0) {
                    attendance_emp_id_array.remove(selecttypeid);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // JSONArray.remove shifts later entries down, so positions held by the old adapter are out
        // of date until this rebind.
        add_today_plan.remove(pos);
        Adapter = new AttendanceTodayPlanAdapter(getActivity(), add_today_plan, this, networkStatus,"");
        edittodayplan_list.setAdapter(Adapter);
    }
    //    web service call for delete day plans data from ui and database
    public void deletepassDataDelete(String tplan_id) {
        // Deletes a saved plan on the server by its id; a null id sends nothing. Success reloads
        // today's status so both lists and the id guards are rebuilt from the server.
        if (tplan_id != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("key", "delete");
            params.put("tplan_id", tplan_id);
            VolleyRequest.getInstance().deleteattendancetodayplansapi( getActivity(), params, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object object) {
                    if (object.equals(0)) {
                        String code = UtilClass.getPreferences(getActivity(), "message",null);
                        toastmessage(String.valueOf(code));
                    } else {
                        toastmessage("Today Plan Delete Sucessfully");
                        todayStatusRequestAPICall();
                    }
                }

                @Override
                public void notifyError(String errResponse) {

                }
            });
        }
    }
    //----------Run Time Camera Code-------
    public void checkpermissioncamera() {//to give permission
        // Opens the front camera for the selfie, writing into a new temporary file. Without camera
        // permission it only requests it. onRequestPermissionsResult acts only on the
        // fine-location code, so after granting the user taps again.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
        } else {
            // The file lives in the app's external Pictures directory. createTempFile adds a
            // unique middle part to the "photo" prefix so earlier captures are not overwritten.
            File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            try {
                imageFilePath = File.createTempFile("photo", ".jpg", storageDir);
                photoPath = imageFilePath.getAbsolutePath();// Save a file: path for use with ACTION_VIEW intents
                selfiePhotoPath = imageFilePath.getAbsolutePath();
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.jalvelor.salesforceapp.fileprovider", imageFilePath);
                Intent photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Asks for the front camera; honouring this extra is up to the camera app.
                photoCaptureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1); //to launch front camera
                getActivity().grantUriPermission("com.jalvelor.salesforceapp.Fragment.BottomFragment", photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // These preferences let the result callback, or a recreated fragment, find the
                // file and know it is the selfie.
                UtilClass.savePreferences(getActivity(), "photo_field_name", "selfi_camera");
                //------local variables-------
                UtilClass.savePreferences(getActivity(), "photo_file", String.valueOf(imageFilePath));
                if (photoPath != null && !photoPath.equals("")){// NOT EMPTY CHECK CONDITION
                    UtilClass.savePreferences(getActivity(), "photo_path_one",photoPath);
                    UtilClass.savePreferences(getActivity(), "photo_path", photoPath);
                }else {
                    UtilClass.savePreferences(getActivity(), "photo_path", "");
                }
                // The server plan array is saved as JSON so the crash-restore path can rebuild it
                // if the fragment is recreated while the camera is open.
                UtilClass.savePreferences(getActivity(), "today_plan_details_model", new Gson().toJson(status_todayplans_details));
                cameraActivityResultLauncher.launch(photoCaptureIntent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Appends the current imageFilePath to the running array and writes the whole array as text to
     * the default SharedPreferences under storeimageFilePath. apply writes asynchronously, so the
     * call does not block.
     */
    private void saveFileImagePath() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imageFilePath", imageFilePath);
            array_storeImageFilePath.put(jsonObject);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SharedPreferences.Editor mEdit1 = sp.edit();
            mEdit1.putString("storeimageFilePath", String.valueOf(array_storeImageFilePath));
            mEdit1.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void checkPermissionStartOdometerCamera() {//to give permission
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Here the request goes through the activity, unlike the selfie path, which asks
            // through the fragment.
            ActivityCompat.requestPermissions(getActivity(), new String[] {Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
        } else {
            File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            try {
                // Same capture flow as the selfie, without the front-camera hint, recorded as
                // start_odometer under photo_path_two.
                imageFilePath = File.createTempFile("startodometerphoto", ".jpg", storageDir);
                photoPath = imageFilePath.getAbsolutePath();// Save a file: path for use with ACTION_VIEW intents
                startOdometerPhotoPath = imageFilePath.getAbsolutePath();
                Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.jalvelor.salesforceapp.fileprovider", imageFilePath);
                Intent photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                getActivity().grantUriPermission("com.jalvelor.salesforceapp.Fragment.BottomFragment", photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Bind data for the offline use
                UtilClass.savePreferences(getActivity(), "photo_field_name", "start_odometer");
                UtilClass.savePreferences(getActivity(), "photo_file", String.valueOf(imageFilePath));
                if (photoPath != null && !photoPath.equals("")){// NOT EMPTY CHECK CONDITION
                    UtilClass.savePreferences(getActivity(),"photo_path_two",photoPath);
                    UtilClass.savePreferences(getActivity(), "photo_path", photoPath);
                }else {
                    UtilClass.savePreferences(getActivity(), "photo_path", "");
                }
                UtilClass.savePreferences(getActivity(), "today_plan_details_model", new Gson().toJson(status_todayplans_details));
            cameraStartOdometerActivityResultLauncher.launch(photoCaptureIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }
        }
    }
    //End Odometer photo capture
    ActivityResultLauncher<Intent> cameraEndOdometerActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Result handler for the end-odometer capture, registered as a field initializer
                // like the other two; it fills photo_path_three and encodedBase64ImageEndOdometer.
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try{
                            photoPath= UtilClass.getPreferences(getActivity(), "photo_path",null);
                            String photofile= UtilClass.getPreferences(getActivity(), "photo_file",null);
                            imageFilePath = new File(getActivity().getFilesDir(), photofile);
                            UtilClass.savePreferences(getActivity(), "photo_path_three",photoPath);
                            saveFileImagePath();
                            orgPhotoBitmap = UtilClass.decodeToRotate(photoPath);
                            img_end_odometer_photo.setImageBitmap(orgPhotoBitmap);
                            String encodedBase64ImageStringEndOdometer = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(orgPhotoBitmap)), Base64.DEFAULT);
                            encodedBase64ImageEndOdometer=encodedBase64ImageStringEndOdometer;
                        } catch (Exception e){
                        }
                    }
                }
            });
    private void checkPermissionEndOdometerCamera() {//to give permission
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[] {Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
        } else {
            File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            try {
                // The end photo reuses the start prefix; the unique part from createTempFile keeps
                // the files separate, and the field name stored below marks it as end_odometer.
                imageFilePath = File.createTempFile("startodometerphoto", ".jpg", storageDir);
                photoPath = imageFilePath.getAbsolutePath();// Save a file: path for use with ACTION_VIEW intents
                endOdometerPhotoPath = imageFilePath.getAbsolutePath();
                Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.jalvelor.salesforceapp.fileprovider", imageFilePath);
                Intent photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                getActivity().grantUriPermission("com.jalvelor.salesforceapp.Fragment.BottomFragment", photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Bind data for the offline use
                if (photoPath != null && !photoPath.equals("")){// NOT EMPTY CHECK CONDITION
                    UtilClass.savePreferences(getActivity(),"photo_path_three",photoPath);
                    UtilClass.savePreferences(getActivity(), "photo_path", photoPath);
                }else {
                    UtilClass.savePreferences(getActivity(), "photo_path", "");
                }
                UtilClass.savePreferences(getActivity(), "photo_file", String.valueOf(imageFilePath));
                UtilClass.savePreferences(getActivity(), "photo_field_name", "end_odometer");
                UtilClass.savePreferences(getActivity(), "today_plan_details_model", new Gson().toJson(status_todayplans_details));
                cameraEndOdometerActivityResultLauncher.launch(photoCaptureIntent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {
        String localPhotoIndex;
        /**
         * The photo index is kept on the task but not read in doInBackground.
         */
        public BackgroundPhotoTask (String photoIndex) {
            localPhotoIndex = photoIndex;
        }
            @Override
            protected Boolean doInBackground(Bitmap... bitmaps) {
               Bitmap bitmap=bitmaps[0];
                try {
                    // Runs in the background: it fills any missing caption time and address, then
                    // builds the captioned share URI into uri_photo1. It returns true whether or
                    // not that succeeded.
                    if (str_photo_cap_datetime == null || str_photo_cap_datetime.equals("")) {
                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                        Date date = new Date();
                        str_photo_cap_datetime = formatter.format(date);
                    }

                    // A missing address triggers a fresh pick from the stored samples and a
                    // reverse lookup before the caption is drawn.
                    if (str_photo_cap_address == null || str_photo_cap_address.equals("")) {
                        getCurrentLocation();
                        if (accuracy_lat != null && !accuracy_lat.equals("")){
                            Double wayLatitude = Double.valueOf(accuracy_lat);
                            Double wayLongitude = Double.valueOf(accuracy_long);
                            str_photo_cap_address = UtilClass.getShortAddress(new LatLng(wayLatitude, wayLongitude), getActivity());
                        }
                    }
                    String str_photo_selfie_name = "";
                    if (user_name != null && user_login_id != null) {
                         str_photo_selfie_name = user_name + "(" + user_login_id + ")";
                    }
                    if (str_photo_cap_address == null) {
                        str_photo_cap_address = "";
                    }
                    // uri_photo1 is assigned from the worker thread; share actions see it only
                    // after this finishes.
                    uri_photo1 = UtilClass.getAttendanceLocalBitmapUri(bitmap,str_photo_cap_datetime,str_photo_cap_address,str_photo_selfie_name,getActivity());
                }catch (Exception e){
                       e.printStackTrace();
                    getActivity().runOnUiThread(new Thread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }));
                }

                   return true;
            }
        @Override
        protected void onPostExecute(Boolean Bool) {
        }
    }

    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11=null;
            try {
                // Downloads a selfie from its address and caches it with its caption details for
                // offline use. If the download fails while offline, it rebuilds the image from
                // that cache. Offline it also saves the bitmap as a JPEG file and points photoPath
                // at it. The result is shown in the given view on the main thread.
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                String str_photo_selfie_name = "";
                String str_selfie_datetime;
                // The caption time comes from the server selfie record; a null selfie array throws
                // here and the catch handles it like a failed download.
                if (status_todayselfie_details[0].getSelfieAttendanceDate()== null || status_todayselfie_details[0].getSelfieAttendanceDate().equals("")){
                    str_selfie_datetime = "";
                }else {
                    str_selfie_datetime = UtilClass.IsodateformaterFullDateTime(status_todayselfie_details[0].getSelfieAttendanceDate());
                }
                if (str_photo_cap_address == null || str_photo_cap_address.equals("")) {
                    getCurrentLocation();
                    if (accuracy_lat != null && !accuracy_lat.equals("")) {
                        Double wayLatitude = Double.valueOf(accuracy_lat);
                        Double wayLongitude = Double.valueOf(accuracy_long);
                        str_photo_cap_address = UtilClass.getShortAddress(new LatLng(wayLatitude, wayLongitude), getActivity());
                    }
                }
                if (user_name != null && user_login_id != null) {
                    str_photo_selfie_name = user_name + "(" + user_login_id + ")";
                }
                // Only a decoded image updates the offline cache, so a failed decode keeps the
                // previous cached copy.
                if (mIcon11 != null){
                    // save the bitmap and its details for offline use
                    UtilClass.savePreferences(getActivity(),"selfie_bitmap_offline",UtilClass.bitmapToString(mIcon11));
                    UtilClass.savePreferences(getActivity(), "selfie_date_time_offline",str_selfie_datetime);
                    UtilClass.savePreferences(getActivity(), "selfie_name_id_offline",str_photo_selfie_name);
                    UtilClass.savePreferences(getActivity(), "selfie_address_offline",str_photo_cap_address);
                }
                // The share URI is rebuilt from the downloaded image with the server time, the
                // local address and the user name.
                uri_photo1=UtilClass.getLocalBitmapUriApiresponse(mIcon11,str_selfie_datetime,str_photo_cap_address,str_photo_selfie_name,getActivity(),"attendance");
                progressBar.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                // The cache is used only offline; an online failure returns null and the view is
                // cleared.
                if (!networkStatus){
                    //convert string to bitmap
                    mIcon11 = UtilClass.base64ToBitmap(UtilClass.getPreferences(getActivity(),"selfie_bitmap_offline",null));
                    if (mIcon11 != null && !mIcon11.equals("")){
                        if (UtilClass.getPreferences(getActivity(), "selfie_address_offline",null) != null) {
                            str_photo_cap_address= UtilClass.getPreferences(getActivity(), "selfie_address_offline",null);
                        }else {
                            str_photo_cap_address="";
                        }
                        uri_photo1 =UtilClass.getLocalBitmapUriApiresponse(mIcon11,UtilClass.getPreferences(getActivity(), "selfie_date_time_offline",null),str_photo_cap_address,UtilClass.getPreferences(getActivity(), "selfie_name_id_offline",null),getActivity(),"attendance");
                    }
                }
            }
            // Offline, the image is also written to a JPEG file so OfflineSelfieShare and the
            // offline checks have a file path.
            if (!networkStatus){
                attendanceBitmap = mIcon11;
                if (attendanceBitmap != null){
                    try {
                        createImageFile(attendanceBitmap,"selfie");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return mIcon11;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null result clears the image view; the spinner is hidden either way.
            bmImage.setImageBitmap(result);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

     // Start Odometer download and save
    private class DownloadImageTaskStartOdometer extends AsyncTask<String, Void, Bitmap> {
        /**
         * Same download and offline-cache pattern as DownloadImageTask, for the start-odometer
         * photo under its own cache key, without captions or file saving.
         */
        ImageView bmImage;
        public DownloadImageTaskStartOdometer(ImageView bmImage) {
            this.bmImage = bmImage;
        }
        @Override
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11=null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                if (mIcon11 != null) {
                    UtilClass.savePreferences(getActivity(), "startodometer_bitmap_offline", UtilClass.bitmapToString(mIcon11));
                }
                progressbar_start_odometer.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                // Offline failure falls back to the cached start photo; online failure returns
                // null.
                if (!networkStatus){
                    mIcon11 = UtilClass.base64ToBitmap(UtilClass.getPreferences(getActivity(),"startodometer_bitmap_offline",null));
                }
            }
            return mIcon11;
        }
        @Override
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            progressbar_start_odometer.setVisibility(View.INVISIBLE);
        }
    }
    // Share options popup
    private void  sharingOptionPopUp(){
        // Shows a non-cancelable popup with two share choices; only the animated close button
        // dismisses it, and the choices leave it open.
        Dialog optionPopupDialog;
        optionPopupDialog = new Dialog(getActivity());
        optionPopupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        optionPopupDialog.setCancelable(false);
        optionPopupDialog.setContentView(R.layout.share_attendance_report_popup);
        optionPopupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        optionPopupDialog.show();
        LottieAnimationView lottie_close_btn = (LottieAnimationView) optionPopupDialog.findViewById(R.id.lottie_close_popup);
        LinearLayout lyt_share_punchin = (LinearLayout) optionPopupDialog.findViewById(R.id.lyt_share_punchin);
        LinearLayout lyt_share_punchout = (LinearLayout) optionPopupDialog.findViewById(R.id.lyt_share_punchout);
        // Animation
        lottie_close_btn.playAnimation();
        lottie_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionPopupDialog.dismiss();
            }
        });
        // Punch in Selfie
        lyt_share_punchin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The punch-in share needs a built URI; without it the tap does nothing.
                // isShareKey true takes plan names from the server list.
                if (uri_photo1 != null) {
                    isShareKey = true;
                    sharingoptionwhatsapp();
                }
            }
        });
        // Open the today status share page
        lyt_share_punchout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Today's status sharing opens PunchoutStatusShare for this employee and the
               // current date, in yyyy-MM-dd form.
               Intent todayStatus=new Intent(getActivity(), PunchoutStatusShare.class);
                todayStatus.putExtra("emp_id",emp_id);
                todayStatus.putExtra("date", UtilClass.CurrentDateTime("yyyy-MM-dd"));
                startActivity(todayStatus);
            }
        });
    }
    /**
     * Shares the selfie URI with a caption of plan names grouped by type. With isShareKey true
     * they come from the server plans, otherwise from add_today_plan. Each group starts with its
     * label and joins names with ", ", and later groups begin on a new line. For example, beats A
     * and B plus distributor D give "Beat Visit: A, B" then "Distributor Visit: D". Types without
     * a label, such as promoter, are left out.
     */
    public void  sharingoptionwhatsapp(){
        if (uri_photo1 != null) {
            String beatText = "";
            String distributorText = "";
            String clientText = "";
            String marketText = "";
            String otherText = "";
            if (isShareKey) {
                if (status_todayplaned != null && status_todayplaned.size() > 0) {
                    for (int i = 0; i < status_todayplaned.size(); i++) {
                        // The loop bound is status_todayplaned but the names come from
                        // status_todayplans_details. Both are filled from the same array in
                        // setTodayPlans, so their sizes match there.
                        String typeName = status_todayplans_details[i].getToday_plans_type().substring(0, 1).toUpperCase()
                                + status_todayplans_details[i].getToday_plans_type().substring(1).toLowerCase();
                        if (typeName.equals("Beat")) {
                            if (beatText.equals("")) {
                                beatText = "Beat Visit: " + status_todayplans_details[i].getToday_plans_type_name();
                            } else {
                                beatText += ", " + status_todayplans_details[i].getToday_plans_type_name();
                            }
                        } else if (typeName.equals("Distributor")) {
                            if (distributorText.equals("")) {
                                distributorText = "\nDistributor Visit: " + status_todayplans_details[i].getToday_plans_type_name();
                            } else {
                                distributorText += ", " + status_todayplans_details[i].getToday_plans_type_name();
                            }
                        } else if (typeName.equals("Newclientmeeting")) {
                            if (clientText.equals("")) {
                                clientText = "\nClient Meeting: " + status_todayplans_details[i].getToday_plans_type_name();
                            } else {
                                clientText += ", " + status_todayplans_details[i].getToday_plans_type_name();
                            }
                        } else if (typeName.equals("Others")) {
                            if (otherText.equals("")) {
                                otherText = "\nOther Tasks: " + status_todayplans_details[i].getToday_plans_type_name();
                            } else {
                                otherText += ", " + status_todayplans_details[i].getToday_plans_type_name();
                            }
                        } else if (typeName.equals("Marketvisitwithexecutive")) {
                            if (marketText.equals("")) {
                                marketText = "\nMarket Visit With: " + status_todayplans_details[i].getToday_plans_type_name();
                            } else {
                                marketText += ", " + status_todayplans_details[i].getToday_plans_type_name();
                            }
                        }
                    }
                }
            } else {
                // Local entries are matched on the lowercase type text; optString gives "" for a
                // missing type, so such entries are skipped.
                for (int i = 0; i < add_today_plan.length(); i++) {
                    try {
                        JSONObject jsonObject = add_today_plan.getJSONObject(i);
                        if (jsonObject.optString("tplan_type").equals("beat")) {
                            if (beatText.equals("")) {
                                beatText = "Beat Visit: " + jsonObject.getString("tplan_type_name");
                            } else {
                                beatText += ", " + jsonObject.getString("tplan_type_name");
                            }
                        } else if (jsonObject.optString("tplan_type").equals("distributor")) {
                            if (distributorText.equals("")) {
                                distributorText = "\nDistributor Visit: " + jsonObject.getString("tplan_type_name");
                            } else {
                                distributorText += ", " + jsonObject.getString("tplan_type_name");
                            }
                        } else if (jsonObject.optString("tplan_type").equals("newclientmeeting")) {
                            if (clientText.equals("")) {
                                clientText = "\nClient Meeting: " + jsonObject.getString("tplan_type_name");
                            } else {
                                clientText += ", " + jsonObject.getString("tplan_type_name");
                            }
                        } else if (jsonObject.optString("tplan_type").equals("others")) {
                            if (otherText.equals("")) {
                                otherText = "\nOther Tasks: " + jsonObject.getString("tplan_type_name");
                            } else {
                                otherText += ", " + jsonObject.getString("tplan_type_name");
                            }
                        } else if (jsonObject.optString("tplan_type").equals("marketvisitwithexecutive")) {
                            if (marketText.equals("")) {
                                marketText = "\nMarket Visit With: " + jsonObject.getString("tplan_type_name");
                            } else {
                                marketText += ", " + jsonObject.getString("tplan_type_name");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Share through WhatsApp or WhatsApp Business, whichever is installed
            boolean whatsAppInstalledOrNot= appInstalledOrNot("com.whatsapp");
            boolean whatsAppBussinessInstalledOrNot= appInstalledOrNot("com.whatsapp.w4b");
            Intent share = new Intent();
            // The second setType replaces the first, so the intent goes out as image/jpg with the
            // caption in EXTRA_TEXT and the single image in EXTRA_STREAM.
            share.setAction(Intent.ACTION_SEND_MULTIPLE);
            share.putExtra(Intent.EXTRA_TEXT, beatText+distributorText+clientText+otherText+marketText);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_STREAM, uri_photo1);
            share.setType("image/jpg");
            // Both apps present: a chooser; one present: sent straight to its package; none: a
            // toast and nothing is sent.
            if (whatsAppInstalledOrNot && whatsAppBussinessInstalledOrNot){
                startActivity(Intent.createChooser(share, "Share"));
            }else if(whatsAppInstalledOrNot){
                share.setPackage("com.whatsapp");
                startActivity(share);
            }else if (whatsAppBussinessInstalledOrNot){
                share.setPackage("com.whatsapp.w4b");
                startActivity(share);
            }else {
                toastmessage("Please install WhatsApp to share photos.");
            }
        }
    }
    /**
     * An absent package throws NameNotFoundException, which is read as not installed.
     */
    private boolean appInstalledOrNot(String packageName) {
        // GET_ACTIVITIES asks for more detail than needed; only whether the lookup throws matters.
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    public void convertBase64(Bitmap thumbnail) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses at JPEG quality 85 and stores both the raw bytes and their base64 form in the
        // selfie field.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
        imageBytes = byteArrayOutputStream.toByteArray();
        encodedBase64Image_One = Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }
    private void createImageFile(Bitmap bitmap,String field) throws IOException {
        // The file name prefix is "Attendance" plus a local yyyyMMdd_HHmmss stamp, and
        // createTempFile adds a unique part, so repeated calls make new files.
        String imageFileName = "Attendance" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_";
        File image = File.createTempFile(imageFileName, ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The field argument chooses which path gets the file: "selfie", "startodometer", or
        // anything else for the end odometer.
        if (field.equals("selfie")){
            photoPath=image.getAbsolutePath();
        }else if(field.equals("startodometer")){
            startOdometerPhotoPath=image.getAbsolutePath();
        }else {
            endOdometerPhotoPath=image.getAbsolutePath();
        }
    }
    public void getCurrentLocation() {
        //------check current location traced List double array----
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Picks the most accurate stored location sample. A missing entry yields the default text,
        // which is not valid JSON. The JSONException is then logged and the location fields keep
        // their old values.
        String strLocationList = sp.getString("locationlist", "default value");
        try {
            JSONArray jsonLocationTraceDetails = new JSONArray(strLocationList);
            if (jsonLocationTraceDetails.length() > 0) {
                // The sample with the smallest accuracy radius wins. For example, samples with
                // accuracy 25, 12 and 40 select the second sample's coordinates.
                Float minAccuracy=0f;
                // pick the location with the best accuracy
                for(int j=0; j< jsonLocationTraceDetails.length();j++ ){
                    JSONObject jLocationObject = jsonLocationTraceDetails.getJSONObject(j);
                    if (j == 0){
                        accuracy_lat = jLocationObject.getString("latitude");
                        accuracy_long = jLocationObject.getString("longitude");
                        minAccuracy= Float.parseFloat(jLocationObject.getString("accuracy"));
                    }else {
                        if (Float.parseFloat(jLocationObject.getString("accuracy")) < minAccuracy) {
                            minAccuracy = Float.parseFloat(jLocationObject.getString("accuracy"));
                            accuracy_lat = jLocationObject.getString("latitude");
                            accuracy_long = jLocationObject.getString("longitude");
                        }
                    }
                }
                // The address is looked up only once per fix; an existing address is kept even if
                // a better sample arrives.
                if (str_photo_cap_address == null || str_photo_cap_address.equals("")){
                    if (accuracy_lat != null && !accuracy_lat.equals("")){
                        Double wayLatitude = Double.valueOf(accuracy_lat);
                        Double wayLongitude = Double.valueOf(accuracy_long);
                        str_photo_cap_address = UtilClass.getShortAddress(new LatLng(wayLatitude, wayLongitude), getActivity());
                    }
                }
            } else {
                // An empty sample list is marked "0.0" so the fallback below applies.
                accuracy_lat = "0.0";
                accuracy_long= "0.0";
            }

            // With no sample, the stored last-known coordinates are used, and these are empty
            // strings when never saved.
            if (accuracy_lat == null || accuracy_lat.equals("0.0")){ // Last Known Location Added
                accuracy_lat =sp.getString("last_known_location_lat","");
                accuracy_long =sp.getString("last_known_location_lng","");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Check the location permissions needed for the location service
    private boolean startCurrentLocationService() {
        // Returns true when punching may go on. That is the case when background permission is not
        // demanded by the user settings, when the OS version is below Q, or when both fine and
        // background location are granted. Otherwise it shows the background popup, or the
        // fine-location rationale or request, and returns the permissionCheck flag.
        if (showBackgroundLocationPermissionIndicator!= null && showBackgroundLocationPermissionIndicator.equals("1")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        // When fine is granted but background is not, the popup is shown only if
                        // the service has not been started in this session.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)!= PackageManager.PERMISSION_GRANTED){
                            if (!permissionCheck){
                                LocationPermissionPopUp locationPermissionPopUp = new LocationPermissionPopUp(getActivity());
                                locationPermissionPopUp.ShowDialog("attendance");
                            }
                        }else {
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)== PackageManager.PERMISSION_GRANTED){
                                return true;
                            }
                        }
                    }else {
                        return true;
                    }
                }else {
                    // Show Permission Dialog and start location service
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // When the rationale should be shown, a dialog explains first and requests
                        // on Ok; otherwise the request is made at once.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                            AlertDialog alertDialog= new AlertDialog.Builder(getActivity()).create();
                            alertDialog.setTitle("ACCESS_FINE_LOCATION");
                            alertDialog.setMessage("Location permission required");
                            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,"Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestFineLocationPermission();
                                    permissionCheck=false;
                                    dialog.dismiss();
                                }
                            });
                            alertDialog.show();
                        } else {
                            requestFineLocationPermission();
                            permissionCheck=false;
                        }
                    }
                }
            }else {
                return true;
            }
            // permissionCheck becomes true after startServiceFunc, which lets punching go on even
            // while background permission is missing.
            if (permissionCheck){
                return true;
            }
        }else {
            return true;
        }
        return false;
    }
    private void startServiceFunc(){
        mLocationService = new LocationService();
        mServiceIntent = new Intent(getActivity(), mLocationService.getClass());
        // The service starts only if it is not already running. permissionCheck is set either way,
        // marking that location tracking has been started.
        if (!UtilClass.isMyServiceRunning(mLocationService.getClass(),getActivity())) {
            getContext().startService(mServiceIntent);
        }
        permissionCheck = true;
    }
    private void stopServiceFunc(){
        mLocationService = new LocationService();
        mServiceIntent = new Intent(getActivity(), mLocationService.getClass());
        // The service is stopped only if running, after an online punch-out.
        if (UtilClass.isMyServiceRunning(mLocationService.getClass(), getActivity())) {
            getContext().stopService(mServiceIntent);
        }
    }
    private void requestBackgroundLocationPermission(){
            try {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                        MY_BACKGROUND_LOCATION_REQUEST);
            }catch (Exception e){
                e.printStackTrace();
            }

    }
    private void requestFineLocationPermission(){
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                MY_FINE_LOCATION_REQUEST);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the fine-location result is handled; a grant starts the location service. Camera
        // and background results are ignored here.
        if (requestCode == MY_FINE_LOCATION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_DENIED) {
                startServiceFunc();
            }
        }
    }
    public void BackGroundPermissionApproved(){
        // Clears the session flag so startCurrentLocationService checks permissions again, then
        // asks for background location.
        permissionCheck = false;
        requestBackgroundLocationPermission();
    }
    public void shareselfiephoto() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View alertCustomdialog = inflater.inflate(R.layout.share_alertdialog, null);
        TextView txt_header_title=(TextView) alertCustomdialog.findViewById(R.id.txt_header_title);
        TextView txt_description=(TextView) alertCustomdialog.findViewById(R.id.txt_description);
        txt_header_title.setText("Share Punch-in Photo");
        txt_description.setText("Do you want to share this punch-in details to your Manager (or) Head through Whatsapp?");

        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        alert.setView(alertCustomdialog)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // YES shares with plan names from the local add_today_plan array, since
                        // the server list may not have reloaded yet.
                        isShareKey = false;
                        sharingoptionwhatsapp();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
        alert.show();
    }
    public void totdaystatusshowsharealert(){
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View alertCustomdialog = inflater.inflate(R.layout.share_alertdialog, null);
        TextView txt_header_title=(TextView) alertCustomdialog.findViewById(R.id.txt_header_title);
        TextView txt_description=(TextView) alertCustomdialog.findViewById(R.id.txt_description);
        txt_header_title.setText("Share Today Status");
        txt_description.setText("Do you want to share this today status details to your Manager (or) Head through Whatsapp?");

        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        alert.setView(alertCustomdialog)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // YES opens the status share screen after 3 seconds, a delay that gives
                        // the punch-out request time to complete. NO reloads today's status
                        // instead.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent todayStatus=new Intent(getActivity(), PunchoutStatusShare.class);
                                todayStatus.putExtra("emp_id",emp_id);
                                String startDate=UtilClass.CurrentDateTime("yyyy-MM-dd");
                                todayStatus.putExtra("date", startDate);
                                startActivity(todayStatus);
                            }
                        }, 3000);

                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        todayStatusRequestAPICall();
                    }
                });
        alert.show();
    }
    //----------Location Functions-------------
    public void getLocation_1() {
        // Starts GoogleService when fine and coarse location are granted; otherwise it requests
        // fine location with request code 1, which onRequestPermissionsResult does not handle.
        if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            Intent intent = new Intent(getActivity(), GoogleService.class);
            getActivity().startService(intent);
        } else {
            //----------static permission request---------
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }
    // Offline selfie share
    private void OfflineSelfieShare() {
        boolean whatsAppInstalledOrNot= appInstalledOrNot("com.whatsapp");
        boolean whatsAppBussinessInstalledOrNot= appInstalledOrNot("com.whatsapp.w4b");
        // Prefers the captioned URI built from the selfie. Without it, the raw photo file is
        // shared through the FileProvider. No plan text is attached either way.
        if (uri_photo1 != null) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND_MULTIPLE);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_STREAM, uri_photo1);
            share.setType("image/jpg");
            if (whatsAppInstalledOrNot && whatsAppBussinessInstalledOrNot){
                startActivity(Intent.createChooser(share, "Share"));
            }else if(whatsAppInstalledOrNot){
                share.setPackage("com.whatsapp");
                startActivity(share);
            }else if (whatsAppBussinessInstalledOrNot){
                share.setPackage("com.whatsapp.w4b");
                startActivity(share);
            }else {
                toastmessage("Please install WhatsApp to share photos.");
            }
        } else if (photoPath != null) {
            // The raw file path may come from a camera capture or from the offline copy written by
            // DownloadImageTask.
            File photoFile = new File(photoPath);
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(), "com.jalvelor.salesforceapp.fileprovider", photoFile));
                if (whatsAppInstalledOrNot && whatsAppBussinessInstalledOrNot){
                    startActivity(Intent.createChooser(share, "Share"));
                }else if(whatsAppInstalledOrNot){
                    share.setPackage("com.whatsapp");
                    startActivity(share);
                }else if (whatsAppBussinessInstalledOrNot){
                    share.setPackage("com.whatsapp.w4b");
                    startActivity(share);
                }else {
                    toastmessage("Please install WhatsApp to share photos.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // Reset the string values and odometer fields
    public void clearstringvalues() {
        // Resets the per-punch strings, photo paths and encoded images, and clears the odometer
        // fields. It then applies the odometer indicators: "1" shows the card and makes readings
        // mandatory, anything else hides it. The photo requirement is set the same way. It must
        // run after the user details are read, and before any capture fills the encoded fields.
        str_selecttype = "";
        selectbeatdistbutortype = "";
        str_mobile_make = "";
        str_mobile_model = "";
        str_android_version = "";
        encodedBase64Image_One = "";
        encodedBase64ImageStartOdometer = "";
        encodedBase64ImageEndOdometer = "";
        str_atten_id = "";
        str_selfie_status = "new";
        str_selfie_back_key = "";
        str_mobile_ram = "";
        str_mobile_width = "";
        str_mobile_height = "";
        str_selfie_photo_cap_error_msg = "";
        photoPath1 = "";
        photoPath2 = "";
        photoPath3 = "";
        viewPhoto1 = "";
        viewPhoto2 = "";
        startOdometerPhotoPath = "";
        endOdometerPhotoPath = "";
        selfiePhotoPath = "";
        etxt_start_odometer.setText("");
        etxt_end_odometer.setText("");
        // Odometer Indicator
        if (odometerEnableIndicator != null) {
            if (odometerEnableIndicator.equals("1")) {
                odometer_details.setVisibility(View.VISIBLE);
                isOdometerMandatory = true;
            } else {
                odometer_details.setVisibility(View.GONE);
            }
        } else {
            odometer_details.setVisibility(View.GONE);
        }
        // Odometer Photo Mandatory
        if (odometerPhotoMandatoryIndicator != null && odometerPhotoMandatoryIndicator.equals("1")) {
            isOdometerPhotoMandatory = true;
        }
    }
    public void toastmessage(String message) {
        // Inflates a custom toast layout using the fragment's root view, so it can only be called
        // after onCreateView has set view.
        View layout = getLayoutInflater().inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
    // Save the screen state for restoring after recreation
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the state needed to rebuild the screen. Each value goes to both the Bundle and
        // preferences, and the restore path in onCreateView reads only the preferences. Missing
        // values are stored as "" or "0.0" and a missing selfie status as "new", so the restore
        // finds defaults. Any failure is ignored and leaves the values written so far.
        super.onSaveInstanceState(outState);
        try {
            // The request codes are persisted because the restore path parses them back before
            // anything else.
            outState.putInt("camera_permission_code", MY_CAMERA_PERMISSION_CODE);
            UtilClass.savePreferences(getActivity(), "camera_permission_code", String.valueOf(MY_CAMERA_PERMISSION_CODE));
            outState.putInt("request_code", REQUEST_CODE);
            UtilClass.savePreferences(getActivity(), "request_code", String.valueOf(REQUEST_CODE));
            if (Str_AttendanceType != null) {
                outState.putString("Str_AttendanceType", Str_AttendanceType);
                UtilClass.savePreferences(getActivity(), "attendance_type", Str_AttendanceType);
            } else {
                outState.putString("Str_AttendanceType", "");
                UtilClass.savePreferences(getActivity(), "attendance_type", "");
            }
            if (accuracy_lat != null && !accuracy_lat.equals("")) {
                outState.putString("accuracy_lat", accuracy_lat);
                UtilClass.savePreferences(getActivity(), "accuracy_latitude", accuracy_lat);
            } else {
                outState.putString("accuracy_lat", "0.0");
                UtilClass.savePreferences(getActivity(), "accuracy_latitude", "0.0");
            }
            if (accuracy_long != null && !accuracy_long.equals("")) {
                outState.putString("accuracy_long", accuracy_long);
                UtilClass.savePreferences(getActivity(), "accuracy_logitude", accuracy_long);
            } else {
                outState.putString("accuracy_long", "0.0");
                UtilClass.savePreferences(getActivity(), "accuracy_logitude", "0.0");
            }
            if (str_selfie_status != null && !str_selfie_status.equals("")) {
                outState.putString("str_selfie_status", str_selfie_status);
                UtilClass.savePreferences(getActivity(), "selfie_status", str_selfie_status);
            } else {
                outState.putString("str_selfie_status", "new");
                UtilClass.savePreferences(getActivity(), "selfie_status", "new");
            }
            // The views are looked up again through the activity, which still contains this
            // fragment's hierarchy at this point.
            etxt_start_odometer = (EditText) getActivity().findViewById(R.id.etxt_start_odometer);
            etxt_end_odometer = (EditText) getActivity().findViewById(R.id.etxt_end_odometer);
            tv_lastupdate = (TextView) getActivity().findViewById(R.id.tv_lastupdate);
            String startOdometerValue = etxt_start_odometer.getText().toString();
            String endOdometerValue = etxt_end_odometer.getText().toString();
            String lastUpdate = tv_lastupdate.getText().toString();
            if (startOdometerValue != null) {
                outState.putString("etxt_start_odometer", startOdometerValue);
                UtilClass.savePreferences(getActivity(), "etxt_start_odometer", startOdometerValue);
            } else {
                outState.putString("etxt_start_odometer", "");
                UtilClass.savePreferences(getActivity(), "etxt_start_odometer", "");
            }
            if (endOdometerValue != null) {
                outState.putString("etxt_end_odometer", endOdometerValue);
                UtilClass.savePreferences(getActivity(), "etxt_end_odometer", endOdometerValue);
            } else {
                outState.putString("etxt_end_odometer", "");
                UtilClass.savePreferences(getActivity(), "etxt_end_odometer", "");
            }
            if (lastUpdate != null) {
                UtilClass.savePreferences(getActivity(), "tv_lastupdate", tv_lastupdate.getText().toString());
            } else {
                UtilClass.savePreferences(getActivity(), "tv_lastupdate", "");
            }
            // Both plan structures are saved as JSON text: the editable array as its JSON string,
            // and the server lists through Gson so they can be parsed back into model objects.
            outState.putString("add_today_plan", String.valueOf(add_today_plan));
            UtilClass.savePreferences(getActivity(), "add_today_plan_json", String.valueOf(add_today_plan));
            UtilClass.savePreferences(getActivity(), "status_today_plan_list", new Gson().toJson(status_todayplaned));
            UtilClass.savePreferences(getActivity(), "today_plan_details_model", new Gson().toJson(status_todayplans_details));
            if (UtilClass.getPreferences(getActivity(), "photo_path_one", null) != null) {
                photoPath1 = UtilClass.getPreferences(getActivity(), "photo_path_one", null);
            } else {
                photoPath1 = "";
            }
            if (UtilClass.getPreferences(getActivity(), "photo_path_two", null) != null) {
                photoPath2 = UtilClass.getPreferences(getActivity(), "photo_path_two", null);
            } else {
                photoPath2 = "";
            }
            if (UtilClass.getPreferences(getActivity(), "photo_path_three", null) != null) {
                photoPath3 = UtilClass.getPreferences(getActivity(), "photo_path_three", null);
            } else {
                photoPath3 = "";
            }
            outState.putString("photoPath1", photoPath1);
            outState.putString("photoPath2", photoPath2);
            outState.putString("photoPath3", photoPath3);
        } catch (Exception e) {
        }
    }
}

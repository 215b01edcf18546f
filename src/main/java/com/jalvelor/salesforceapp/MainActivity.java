/*
 * Decides the first screen of the app after a one-second delay. It goes to login when no saved
 * username, password or company id exists, otherwise to a server login whose success opens the
 * navigation screen, or straight into offline mode. onCreate loads cached master lists and capture
 * errors from preferences and sets the refresh indicator that ServerRequest sends. When location
 * is unavailable, timer() retries the login every five seconds on the main thread until a response
 * shuts its executor down. Dialogs, intents and services mostly use the static MAINACTIVITY set in
 * onCreate.
 */
package com.jalvelor.salesforceapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.jalvelor.salesforceapp.CommonFilter.BackroundSyncActivity_PopUp;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.DataBase.DB_PunchInOut;
import com.jalvelor.salesforceapp.Model.Distribution_Type_Model;
import com.jalvelor.salesforceapp.Model.Emp_Login_State_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.LocationMonitoringService;
import com.jalvelor.salesforceapp.service.UtilBackrounSync;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Every field below is filled either in onCreate, in the delayed routing runnable it posts, or by
 * the retry timer.
 */
public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * Static reference to the most recently created instance, assigned in onCreate and returned by
     * getInstance; callbacks build their dialogs and intents from it.
     */
    public static MainActivity MAINACTIVITY;
    /**
     * Guards startStep3 so LocationMonitoringService is started at most once per instance;
     * onDestroy resets it after stopping the service.
     */
    private boolean mAlreadyStartedService = false;
    private TextView mMsgView;
    /**
     * Request code for the fine and coarse location request in requestPermissions;
     * onRequestPermissionsResult acts only on results carrying this code, so the code 1 requests
     * in getCurrentLocation and getLocation are not handled there.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    /**
     * Created together with the activity on the main thread, so runnables posted from the timer's
     * pool threads run on the main thread; onDestroy removes anything still queued.
     */
    private Handler mHandler = new Handler();
    /**
     * Set only by timer() and null until the first retry; every route that leaves for login or
     * gets a login response calls shutdownNow on it so the five-second retries stop.
     */
    private ScheduledExecutorService scheduleTaskExecutor;
    /**
     * Delay in milliseconds before the routing runnable posted in onCreate runs.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;
    Boolean isfirsttime=true;
    GPSTracker gps;
    private TextView btn_mapview;
    //Server Request
    String Username, Paswrd, Comp_name,get_ramdom_no;
    //Progress
    ProgressBar progress;
    /**
     * Opened only when a saved offline date belongs to another day; deleteAll then empties the
     * master tables before a fresh login or sync.
     */
    DB_Master master;
    /**
     * Value of the STATUS preference, read in the delayed runnable; routing compares it with
     * "Online" and "Offline", and null or empty is handled as a separate case in each branch.
     */
    String networkStatus;
    //////USER AUTHENTICATION
    MCompanyLogin[] user_details;
    MCompanyUserList[] MCompanyUserList;
    Outlet_Category_Model.Outlet_Type_Details[] Outlet_Type_Details;
    Outlet_Category_Model.Outlet_Classification_Details[] Outlet_Classification_Details;
    Distribution_Type_Model[] Distribution_Type_Model;
    Emp_Login_State_Model[] Emp_Login_State_Model;
    LoginChiller_Model.LoginChillerBrand_Details[] LoginChillerBrandModel;
    LoginChiller_Model.LoginChillerCapacity_Details[] LoginChillerBrandCapacity;
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;
    LoginChiller_Model.LoginProductList[] LoginProductList;
    LoginChiller_Model.LoginProductMaster[] LoginProductMasterList;
    LoginChiller_Model.LoginMarketDetails[] LoginMarketList;
    LoginChiller_Model.LoginOutletUniverseChillerCapcity[] LoginOutletUniverseChillerCapcity;
    /**
     * str_refresh_ind is "1" when any cached master list is missing or empty and "0" otherwise,
     * and is sent as refresh_master_data_ind; the two indicator strings come from the first login
     * record.
     */
    String offlineFeatureEnableIndicator,adminIndicator,str_Punch_Status,str_refresh_ind,str_photo_cap_error_msg,str_photo_cap_error_date,str_selfi_photo_cap_error_msg,str_selfi_photo_cap_error_date;
    DB_OutletCreation dataBaseOutletCreation;
    DB_Outletvisit dbOutletvisit;
    DB_PunchInOut dbPunchInOut;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Loads cached data, drops capture errors from earlier days and posts the runnable that picks
     * the first screen after SPLASH_DISPLAY_LENGTH milliseconds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Assigns the static field first, because the delayed routing, ServerRequest and timer all
        // build intents and dialogs from MAINACTIVITY.
        this.MAINACTIVITY=this;
        // Creates the Volley request holder with this context; ServerRequest later calls the
        // no-argument getInstance() and relies on this call having happened.
        VolleyRequest.getInstance(MainActivity.this);
        progress = (ProgressBar) findViewById(R.id.progress);
        str_Punch_Status="";
        str_refresh_ind="0";
        str_photo_cap_error_msg="";
        str_photo_cap_error_date="";
        str_selfi_photo_cap_error_msg="";
        str_selfi_photo_cap_error_date="";
        // Photo and selfie capture errors are stored together with the day they happened; both
        // pairs are read here so they can be dropped below when they belong to an earlier day.
        str_photo_cap_error_msg = UtilClass.getPreferences(MainActivity.this, "eoutletvisit_error_msg", null);
        str_photo_cap_error_date = UtilClass.getPreferences(MainActivity.this, "eoutletvisit_error_date", null);
        str_selfi_photo_cap_error_msg = UtilClass.getPreferences(MainActivity.this, "eattendance_error_msg", null);
        str_selfi_photo_cap_error_date = UtilClass.getPreferences(MainActivity.this, "eattendance_error_date", null);
        ///Current Date
        Date c = Calendar.getInstance().getTime();
        // Today's date in the dd-MM-yyyy form the error dates are stored in; a date saved on any
        // earlier day differs as a string and triggers the clearing below.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(c);
        // A null date means no error is stored and nothing is cleared; a date equal to today keeps
        // the message for the rest of the day.
        if(str_photo_cap_error_date!= null && !str_photo_cap_error_date.equals(formattedDate)) {

            UtilClass.clearPreferences(MainActivity.this, "eoutletvisit_error_msg");
            UtilClass.clearPreferences(MainActivity.this, "eoutletvisit_error_date");

        }
        // The selfie error pair is handled the same way, independently of the outlet visit pair.
        if(str_selfi_photo_cap_error_date!= null && !str_selfi_photo_cap_error_date.equals(formattedDate)){
            UtilClass.clearPreferences(MainActivity.this, "eattendance_error_msg");
            UtilClass.clearPreferences(MainActivity.this, "eattendance_error_date");

        }
        // Master data cached from earlier logins; any of these arrays may be null or empty when
        // nothing was cached, which the routing runnable checks to set str_refresh_ind.
        user_details = UtilClass.get_user_Details(MainActivity.this);
        MCompanyUserList = UtilClass.getsave_User_Emp_Details(MainActivity.this);
        Outlet_Type_Details=UtilClass.getsave_Outlet_Type(MainActivity.this);
        Outlet_Classification_Details=UtilClass.getsave_Outlet_Classification(MainActivity.this);
        Distribution_Type_Model=UtilClass.get_save_dstribution_type(MainActivity.this);
        Emp_Login_State_Model=UtilClass.get_save_loginemp_state_details(MainActivity.this);
        LoginChillerBrandModel=UtilClass.get_save_login_chillerBrand_details(MainActivity.this);
        LoginChillerBrandCapacity=UtilClass.get_save_login_chillerCapacity_details(MainActivity.this);
        LoginDistributorMaster_Details=UtilClass.get_save_login_distrimaster_details(MainActivity.this);
        LoginBeatMaster_Details=UtilClass.get_save_login_beatmaster_details(MainActivity.this);
        LoginProductList=UtilClass.get_save_login_product_list_details(MainActivity.this);
        LoginProductMasterList=UtilClass.get_save_login_product_master_details(MainActivity.this);
        LoginMarketList=UtilClass.get_save_login_market_details(MainActivity.this);
        LoginOutletUniverseChillerCapcity=UtilClass.getsave_login_outletuniverse_chiller(MainActivity.this);
        // Set to "1" on every launch, whatever route is taken afterwards.
        UtilClass.savePreferences(MainActivity.this, "whats_new_login_ind", "1");
        // With no login record both indicators stay null, and the routing below then always takes
        // the plain server login path.
        if(user_details!=null && user_details.length!=0) {
            offlineFeatureEnableIndicator = user_details[0].getOfflineFeatureEnableIndicator();
            adminIndicator=user_details[0].getComp_user_admin_ind();
        }

        // GEt User Name

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Credentials and STATUS are read here, one second after onCreate, and gps is
                // created before any branch uses it.
                Username = UtilClass.getPreferences(MainActivity.this, "username", null);
                Paswrd = UtilClass.getPreferences(MainActivity.this, "password", null);
                Comp_name = UtilClass.getPreferences(MainActivity.this, "comp_login_id", null);
                // canGetLocation on this tracker decides between routing now and falling back to
                // the retry timer.
                gps = new GPSTracker(MainActivity.this,MainActivity.this);
                networkStatus = UtilClass.getPreferences(MainActivity.this, "STATUS", null);
                // When location is unavailable, the whole decision is handed to timer(), which
                // repeats the login every five seconds without re-running the offline checks
                // below.
                if (gps.canGetLocation()) {
                    Boolean name_chk = (Username != null);
                    Boolean pwd_chk = (Paswrd != null);
                    Boolean com_chk = (Comp_name != null);

                    // The non-short-circuit & evaluates all three Boolean checks; any missing
                    // credential sends the user to the login screen.
                    if (name_chk & pwd_chk & com_chk) {
                        // Fourteen cached lists are checked in order; the first that is null or
                        // empty sets str_refresh_ind to "1", and only when all fourteen hold at
                        // least one entry does it stay "0". For example, an empty cached user list
                        // with every other list filled still yields "1".
                        if(user_details!=null && user_details.length!=0) {
                            if(MCompanyUserList!=null&& MCompanyUserList.length!=0) {
                                if(Outlet_Type_Details!=null&&Outlet_Type_Details.length!=0) {
                                    if(Outlet_Classification_Details!=null&&Outlet_Classification_Details.length!=0) {
                                        if(Distribution_Type_Model!=null&&Distribution_Type_Model.length!=0) {
                                            if(Emp_Login_State_Model!=null&&Emp_Login_State_Model.length!=0) {
                                                if(LoginChillerBrandModel!=null&&LoginChillerBrandModel.length>0){
                                                    if(LoginChillerBrandCapacity!=null&&LoginChillerBrandCapacity.length>0){
                                                        if(LoginDistributorMaster_Details!=null&&LoginDistributorMaster_Details.length!=0){
                                                            if(LoginBeatMaster_Details!=null&&LoginBeatMaster_Details.length!=0){
                                                                if(LoginProductList!=null&&LoginProductList.length!=0){
                                                                    if(LoginProductMasterList!=null&&LoginProductMasterList.length!=0){
                                                                        if(LoginMarketList!=null&&LoginMarketList.length!=0){
                                                                            if(LoginOutletUniverseChillerCapcity!=null&&LoginOutletUniverseChillerCapcity.length!=0){
                                                                                str_refresh_ind="0";
                                                                            }
                                                                            else
                                                                            {
                                                                                str_refresh_ind="1";
                                                                            }
                                                                        }
                                                                        else
                                                                        {
                                                                            str_refresh_ind="1";
                                                                        }
                                                                    }
                                                                    else
                                                                    {
                                                                        str_refresh_ind="1";
                                                                    }
                                                                }
                                                                else
                                                                {
                                                                    str_refresh_ind="1";
                                                                }
                                                            }
                                                            else
                                                            {
                                                                str_refresh_ind="1";
                                                            }
                                                        }
                                                        else
                                                        {
                                                            str_refresh_ind="1";
                                                        }
                                                    }
                                                    else
                                                    {
                                                        str_refresh_ind="1";
                                                    }
                                                }
                                                else
                                                {
                                                    str_refresh_ind="1";
                                                }
                                            }
                                            else
                                            {
                                                str_refresh_ind="1";
                                            }
                                        }
                                        else
                                        {
                                            str_refresh_ind="1";
                                        }
                                    }
                                    else
                                    {
                                        str_refresh_ind="1";
                                    }
                                }
                                else
                                {
                                    str_refresh_ind="1";
                                }
                            }
                            else
                            {
                                str_refresh_ind="1";
                            }
                        }
                        else
                        {
                            str_refresh_ind="1";
                        }
                        // Routing starts here. A null offline flag, or any value other than "1",
                        // leads to a server login whenever location is available.
                        if(offlineFeatureEnableIndicator!=null){
                            if(offlineFeatureEnableIndicator.equals("1")){
                                // Device has no connection: the saved offline date decides whether
                                // offline mode may continue for today.
                                if(!UtilClass.isOnline(MainActivity.MAINACTIVITY)) {
                                    if (UtilClass.getPreferences(MainActivity.MAINACTIVITY, "offline_date_store", null)!= null) {
                                        // A saved offline date that differs from today's
                                        // dd-MM-yyyy string means the offline master data is from
                                        // another day, so it is wiped and a server login is
                                        // attempted instead.
                                        if(!UtilClass.getPreferences(MainActivity.MAINACTIVITY, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                            master = new DB_Master(MainActivity.MAINACTIVITY);
                                            master.deleteAll();
                                            if (gps.canGetLocation()) {
                                                ServerRequest();
                                            }
                                        }
                                        else
                                        {
                                            // Same day as the saved offline date: the user must
                                            // confirm the offline notice, which is not cancelable,
                                            // before the navigation screen opens.
                                            new AlertDialog.Builder(MainActivity.MAINACTIVITY)
                                                    .setMessage(Html.fromHtml("<font color='#000000'>Application is switched to Offline Mode</font>"))
                                                    .setCancelable(false)
                                                    .setPositiveButton(Html.fromHtml("<font color='#532f9c'>Ok</font>"), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Intent intent = new Intent(MainActivity.MAINACTIVITY, Navigation_Activity.class);
                                                            // The networkStatus extra is "Offline" whenever the
                                                            // device has no connection at tap time; otherwise a
                                                            // non-empty stored STATUS is passed as it is, and an
                                                            // empty one becomes "Online".
                                                            if(networkStatus!=null&&!networkStatus.equals("")){
                                                                if(!UtilClass.isOnline(MainActivity.MAINACTIVITY)){
                                                                    intent.putExtra("networkStatus", "Offline");
                                                                }
                                                                else
                                                                {
                                                                    intent.putExtra("networkStatus",networkStatus);
                                                                }
                                                            }
                                                            else
                                                            {
                                                                if(!UtilClass.isOnline(MainActivity.MAINACTIVITY)){
                                                                    intent.putExtra("networkStatus", "Offline");
                                                                }
                                                                else
                                                                {
                                                                    intent.putExtra("networkStatus", "Online");
                                                                }

                                                            }

                                                            // An empty selected_report_page is passed on every
                                                            // route into Navigation_Activity in this class.
                                                            intent.putExtra("selected_report_page", "");
                                                            startActivity(intent);
                                                            // finish removes this launch screen so the back
                                                            // button does not return to it.
                                                            finish();
                                                        }
                                                    }).show();

                                        }
                                    }
                                    else
                                    {
                                        // No offline date has been saved yet, so there is no
                                        // offline data to keep using and a server login is tried.
                                        if(gps.canGetLocation()) {
                                            ServerRequest();
                                        }
                                    }
                                }
                                else
                                {
                                    // Device is online: the stored STATUS, not the live
                                    // connection, chooses the route. "Online" logs in, "Offline"
                                    // follows the offline date rules, any other non-empty value
                                    // opens navigation as online without contacting the server,
                                    // and null or empty logs in.
                                    if(networkStatus != null && !networkStatus.equals("")) {
                                        if (networkStatus.equals("Online")) {
                                            if(gps.canGetLocation()) {
                                                ServerRequest();
                                            }
                                        }
                                        else {
                                            // Built once and final so the dialog's click handler
                                            // below can fill and start the same intent.
                                            final Intent intent = new Intent(MAINACTIVITY, Navigation_Activity.class);
                                            if (networkStatus.equals("Offline")) {
                                                if (UtilClass.getPreferences(MainActivity.MAINACTIVITY, "offline_date_store", null) != null) {
                                                    // Saved offline date is from an earlier day: master
                                                    // tables are wiped and, if still online, the
                                                    // background sync popup runs instead of a direct
                                                    // login; no navigation is started from this branch.
                                                    if (!UtilClass.getPreferences(MainActivity.MAINACTIVITY, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                                        master = new DB_Master(MainActivity.MAINACTIVITY);
                                                        master.deleteAll();
                                                        if (UtilClass.isOnline(MainActivity.MAINACTIVITY)) {
                                                            OfflineSynProcessAPI();

                                                        }

                                                    } else {
                                                        // Same-day offline mode continues even though the
                                                        // device is online, and the extra is forced to
                                                        // "Offline".
                                                        new AlertDialog.Builder(MainActivity.MAINACTIVITY)
                                                                .setMessage(Html.fromHtml("<font color='#000000'>Application is switched to Offline Mode</font>"))
                                                                .setCancelable(false)
                                                                .setPositiveButton(Html.fromHtml("<font color='#532f9c'>Ok</font>"), new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        intent.putExtra("networkStatus", "Offline");
                                                                        intent.putExtra("selected_report_page", "");
                                                                        startActivity(intent);
                                                                        finish();
                                                                    }
                                                                }).show();
                                                    }
                                                } else {
                                                    // STATUS says Offline but no offline date was ever
                                                    // saved, so the navigation screen opens in online
                                                    // mode.
                                                    intent.putExtra("networkStatus", "Online");
                                                    intent.putExtra("selected_report_page", "");
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            }
                                            else
                                            {
                                                intent.putExtra("networkStatus", "Online");
                                                intent.putExtra("selected_report_page", "");
                                                startActivity(intent);
                                                finish();
                                            }
                                        }

                                    }
                                    else
                                    {
                                        // STATUS missing or empty: the login request is sent as on
                                        // a normal start.
                                        if(gps.canGetLocation()) {
                                            ServerRequest();
                                        }
                                    }
                                }
                            }
                            else
                            {
                                if(gps.canGetLocation()) {
                                    ServerRequest();
                                }

                            }
                        }
                        else
                        {
                            if(gps.canGetLocation()) {
                                ServerRequest();
                            }
                        }
                    }
                    else {
                        // Missing credentials: any running retry timer is stopped before the login
                        // screen replaces this one.
                        if (scheduleTaskExecutor!=null) {
                            scheduleTaskExecutor.shutdownNow();
                        }
                        Intent intent = new Intent(MainActivity.MAINACTIVITY, Login_Activity.class);
                        startActivity(intent);
                        finish();
                    }
                }
                else {
                    // Starts the retry loop; its first tick runs at once, then every five seconds.
                    timer();

                }

            }
        }, SPLASH_DISPLAY_LENGTH);
    }


    /**
     * Sends the login with the saved credentials and routes on the answer. Location work runs
     * first inside a try block, so a failure there is swallowed and the login is still sent. Both
     * the success and the failure response shut down the retry timer, which stops timer() from
     * sending again.
     */
    public  void ServerRequest()
    {
        try{
            // The locationlist preference is cleared before getCurrentLocation starts
            // GoogleService, so it starts empty for this login.
            UtilClass.clearPreferences(MainActivity.this, "locationlist");
            getCurrentLocation();
            UtilClass.getLastKnownLocation(MainActivity.this);

        }
        catch (Exception e)
        {

        }
        // Every caller in this class checks that all three credentials are non-null before
        // calling, so these values are set here.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", Username);
        params.put("password", Paswrd);
        params.put("comp_login_id", Comp_name);
        params.put("version", "1.72");
        // Carries the indicator computed in the routing runnable: "1" when any cached master list
        // was null or empty.
        params.put("refresh_master_data_ind", str_refresh_ind);
        VolleyRequest.getInstance().salesloginAPICall(MAINACTIVITY, params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Only an Integer zero counts as failure; any other object, a String "0" included,
                // takes the success branch. On failure the server message is read back from the
                // message preference and decides the dialog button.
                if (response.equals(0)) {
                    if (scheduleTaskExecutor!=null) {
                        scheduleTaskExecutor.shutdownNow();
                    }
                    String message = UtilClass.getPreferences(MainActivity.this, "message", null);
                    // A message containing this exact text gets an UPDATE button that opens the
                    // store listing; any other message gets OK, which opens the login screen.
                    if(message.contains("New Version of SALESMATIC app is available in playstore")){
                        alertmessage(message, "UPDATE");
                    }
                    else {
                        alertmessage(message, "OK");
                    }
                } else {


                    if (scheduleTaskExecutor!=null) {
                        scheduleTaskExecutor.shutdownNow();
                    }
                    // Success opens navigation as online; unlike the other routes, this activity
                    // is not finished here.
                    Intent intent = new Intent(MainActivity.MAINACTIVITY, Navigation_Activity.class);
                    intent.putExtra("networkStatus", "Online");
                    intent.putExtra("selected_report_page", "");
                    startActivity(intent);
                    // Background offline sync starts only when all three hold: offline feature
                    // "1", an admin indicator that is present and not "1", and stored STATUS
                    // "Online". A null admin indicator therefore skips the sync.
                    if(offlineFeatureEnableIndicator!=null && offlineFeatureEnableIndicator.equals("1") )
                    {
                        if(adminIndicator!=null && !adminIndicator.equals("1") )
                        {
                            if(networkStatus!=null && networkStatus.equals("Online") ) {
                                UtilBackrounSync.OfflineSyncProcessMethod(MainActivity.MAINACTIVITY);
                            }
                        }
                    }

                }
            }

            // Errors change nothing on screen. If no timer is running and the screen is still
            // there, one is started; its next tick sends the login again.
            @Override
            public void notifyError(String error) {
                if (!isDestroyed() && (scheduleTaskExecutor == null || scheduleTaskExecutor.isShutdown())) {
                    timer();
                }
            }
        });
    }
    /**
     * Shows the background sync popup, with "Mainactivity" as its caller tag, instead of logging
     * in directly; the routing calls it after stale offline master data has been wiped.
     */
    private void OfflineSynProcessAPI()
    {
        BackroundSyncActivity_PopUp dataload;
        dataload = new BackroundSyncActivity_PopUp(
                MAINACTIVITY, "Mainactivity");

        dataload.showDialog();

    }

    /**
     * Returns the most recently created instance, or null before any onCreate has run.
     */
    public static MainActivity getInstance(){

        return  MAINACTIVITY;
    }

    /**
     * Empties the outlet visit, punch in/out and outlet creation tables through the application
     * context, then opens navigation as online and finishes this screen.
     */
    public void dataBaseClearMethod()
    {
        dbOutletvisit = new DB_Outletvisit(getApplicationContext());
        dbOutletvisit.deleteAll();
        dbPunchInOut = new DB_PunchInOut(getApplicationContext());
        dbPunchInOut.deleteAll();
        dataBaseOutletCreation = new DB_OutletCreation(getApplicationContext());
        dataBaseOutletCreation.deleteAll();

        Intent intent = new Intent(MainActivity.MAINACTIVITY, Navigation_Activity.class);
        intent.putExtra("networkStatus", "Online");
        intent.putExtra("selected_report_page", "");
        startActivity(intent);
        finish();

    }

    /**
     * Alert with a single button; action is both the button label and the switch, so any label
     * other than "UPDATE" leads to the login screen. Neither branch finishes this activity.
     */
    public void alertmessage(String msg, final String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MAINACTIVITY);
        builder.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        builder.setMessage(msg);
        builder.setPositiveButton(action, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (action.equals("UPDATE")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jalvelor.salesforceapp&hl=en")));
                } else {
                    Intent in = new Intent(MAINACTIVITY, Login_Activity.class);
                    startActivity(in);
                }
            }
        });
        builder.show();
    }

    /**
     * Start of the location chain: Play services check, then startStep2 with no dialog to dismiss.
     * If Play services are missing, only a toast is shown and the chain stops.
     */
    private void startStep1() {

        // Check that Google Play services is available
        if (isGooglePlayServicesAvailable()) {

            // Passing null to indicate that it is executing for the first time.
            startStep2(null);

        } else {
            Toast.makeText(getApplicationContext(), R.string.no_google_playservice_available, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks the network connection, then the location permissions.
     */
    private Boolean startStep2(DialogInterface dialog) {

        // No active network, or one that is not connected, shows the refresh prompt and returns
        // false before any permission work.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            promptInternetConnect();
            return false;
        }

        // When called from the refresh prompt, that dialog is dismissed only after a connection
        // exists.
        if(dialog!=null) {
            dialog.dismiss();
        }

        // With both location permissions granted the monitoring service starts; otherwise the
        // request flow runs, and onRequestPermissionsResult starts the service on grant.
        if (checkPermissions()) {
            startStep3();

        } else {
            // Permissions not granted. Requesting permission.
            requestPermissions();
        }

        return true;
    }

    /**
     * The refresh button re-runs startStep2 with this dialog, so the network check repeats on each
     * tap until a connection is found. Any exception while building or showing the dialog is
     * swallowed.
     */
    private void promptInternetConnect() {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(R.string.title_alert_no_intenet);
            builder.setMessage(R.string.msg_alert_no_internet);

            String positiveText = getString(R.string.btn_label_refresh);
            builder.setPositiveButton(positiveText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (startStep2(dialog)) {

                                // Now make sure about location permission.
                                if (checkPermissions()) {
                                    requestPermissions();
                                    startStep3();

                                } else if (!checkPermissions()) {
                                    requestPermissions();
                                }
                            }
                        }
                    });

            androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.show();
        }
        catch(Exception e){

        }
    }

    /**
     * Starts the location monitoring service once.
     */
    private void startStep3() {
        // Runs at most once per instance and only when mMsgView is set; otherwise the service is
        // not started and the flag stays false.
        if (!mAlreadyStartedService && mMsgView != null)
          {

              mMsgView.setText(R.string.msg_location_service_started);
              // Start the service when the permission is granted
              startService(new Intent(this, LocationMonitoringService.class));
              mAlreadyStartedService = true;
          }
    }

    /**
     * Returns true only for SUCCESS; for a user-resolvable status the Play services error dialog
     * is shown as well, and every non-success status returns false.
     */
    public boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(this, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Stops the location service, the retry executor and any queued handler runs before the
        // activity goes, so no queued tick can call ServerRequest or startActivity afterwards.
        stopService(new Intent(this, LocationMonitoringService.class));
        mAlreadyStartedService = false;
        if (scheduleTaskExecutor!=null) {
            scheduleTaskExecutor.shutdownNow();
        }
        mHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    /**
     * True only when fine and coarse location are both granted; if either is missing it returns
     * false.
     */
    private boolean checkPermissions() {
        int permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        int permissionState1 = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED && permissionState1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        // If a rationale is due for either permission, an indefinite snackbar is shown first, and
        // the system request is made only when its OK action is tapped.
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        boolean shouldProvideRationale1 =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION);

        // Provide an additional rationale to the img_user. This would happen if the img_user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale || shouldProvideRationale1) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");

            showSnackbar(R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions(MainActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION , Manifest.permission.ACCESS_COARSE_LOCATION,
                                            },
                                    REQUEST_PERMISSIONS_REQUEST_CODE);
                        }
                    });

        } else {
            Log.i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the img_user denied the request
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION, },
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Indefinite snackbars stay on screen until their action is tapped, or until they are swiped
     * away or replaced.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId, View.OnClickListener listener) {
        Snackbar.make(findViewById(android.R.id.content), getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
        // Only grantResults[0], the fine location result, decides; coarse is requested alongside
        // it but not checked on its own.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty result means the request was interrupted; nothing starts and no snackbar is
            // shown.
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                Log.i(TAG, "Permission granted, updates requested, starting location updates");


                startStep3();

            } else {
                // Permission denied.

                // Notify the img_user via a SnackBar that they have rejected a core permission for the
                // app, which makes the Activity useless. In a real app, core permissions would
                // typically be best requested during a welcome-screen flow.

                // Additionally, it is important to remember that a permission might have been
                // rejected without asking the img_user for permission (device policy or "Never ask
                // again" prompts). Therefore, a img_user interface affordance is typically implemented
                // when permissions are denied. Otherwise, your app could appear unresponsive to
                // touches or interactions which have required permissions.
                showSnackbar(R.string.permission_denied_explanation,
                        R.string.settings, new View.OnClickListener() {
                            // The settings action opens this app's details page in a new task so
                            // the user can grant location there; returning from it does not re-run
                            // the permission check in this class.
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        getPackageName(), null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        }
    }

    /**
     * Starts GoogleService unless both location permissions are denied. When both are denied, it
     * asks for fine location only, with request code 1, which onRequestPermissionsResult ignores.
     * Exceptions are swallowed so ServerRequest continues.
     */
    public void getCurrentLocation()
    {

        try {
            if (ContextCompat.checkSelfPermission(MAINACTIVITY, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(MAINACTIVITY, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat
                        .requestPermissions(
                                MAINACTIVITY,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                1);

            } else {


                startService(new Intent(MainActivity.MAINACTIVITY,GoogleService.class));

            }
        }
        catch (Exception e)
        {}


    }

    /**
     * Called on each timer tick. With a location permission granted it replaces gps with a fresh
     * GPSTracker, so the canGetLocation check after it sees the current state, and shows the
     * settings alert when location is off.
     */
    public void getLocation() {
        if (ContextCompat.checkSelfPermission(MAINACTIVITY,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MAINACTIVITY, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat
                    .requestPermissions(
                            MainActivity.this,
                            new String[]{ Manifest.permission.ACCESS_FINE_LOCATION},
                            1);

        } else {
            gps = new GPSTracker(MAINACTIVITY, MainActivity.this);

            if (!gps.canGetLocation()) {
                gps.showSettingsAlert();
            }
        }
        if (ContextCompat.checkSelfPermission(MAINACTIVITY,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.shouldShowRequestPermissionRationale(MAINACTIVITY,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Creates a new five-thread scheduled pool on each call and runs the task at once, then every
     * five seconds. Each tick is posted to mHandler so its UI work runs on the main thread. A tick
     * repeats the credential check, calls getLocation and sends ServerRequest only when location
     * is available; a login response shuts the pool down and ends the loop.
     */
    public void timer()
    {
        scheduleTaskExecutor = Executors.newScheduledThreadPool(5);

        // This schedule a runnable task every 5 seconds
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                mHandler.post(new Runnable() {
                    public void run() {
                        Boolean name_chk = (Username != null);
                        Boolean pwd_chk = (Paswrd != null);
                        Boolean com_chk = (Comp_name != null);

                        if (name_chk & pwd_chk & com_chk) {
                            getLocation();
                            if (gps.canGetLocation()) {
                                ServerRequest();
                            }

                        } else {
                            if (scheduleTaskExecutor!=null) {
                                scheduleTaskExecutor.shutdownNow();
                            }
                            Intent intent = new Intent(MainActivity.MAINACTIVITY, Login_Activity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            }
        }, 0, 5, TimeUnit.SECONDS);
    }
    /**
     * Shows a long custom toast inflated from toastmsg_actvity with mes in its text view;
     * toast_layout_root is looked up in this activity's layout as the parent for inflation.
     */
    public void toastmessage(String mes) {
        // Set the toast and duration
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(mes);

        Toast toast = new Toast(MAINACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

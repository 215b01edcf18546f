/*
 * Login screen that gathers a company id, username and password, sends them through VolleyRequest,
 * and on success opens Navigation_Activity. onCreate first sets up the VolleyRequest instance and
 * asks for location-related permissions, then initview binds the views, drops stale photo-capture
 * error entries from preferences, and attaches the listeners. The login click checks the three
 * fields in turn, then requires the GPS provider to be on before saleslAPICall runs. Every
 * permission request here shares one request code, so onRequestPermissionsResult handles all of
 * them in one case. A second back press within two seconds closes the app's task.
 */
package com.jalvelor.salesforceapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class Login_Activity extends AppCompatActivity {
    /**
     * Shared by the READ_PHONE_STATE requests and by getLocation's combined request, so a result
     * cannot tell which request it answers.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    public Login_Activity LOGIN_PAGE;
    public EditText et_username, et_password, et_company_username;
    public TextView btn_login,txt_privacy_and_policy;
    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; a second press is
     * treated as an exit only while it is true.
     */
    boolean doublebackExitpressonce = false;
    GPSTracker gps;

    ImageView img_password;

    /**
     * True while the password is shown as plain text; each tap on the eye icon flips it.
     */
    boolean confirmPasswordEye = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down);
        LOGIN_PAGE = this;
        // Called once with this context before any request; saleslAPICall later uses the
        // no-argument getInstance().
        VolleyRequest.getInstance(this);
        getLocation();
        initview();
    }

    private void initview() {
        et_username = findViewById(R.id.et_username);
        et_password = findViewById(R.id.et_password);
        et_company_username = findViewById(R.id.et_company_username);
        btn_login = findViewById(R.id.btn_login);
        txt_privacy_and_policy = findViewById(R.id.txt_privacy_and_policy);
        img_password = findViewById( R.id.img_password );
        str_photo_cap_error_msg = "";
        str_photo_cap_error_date = "";
        str_selfi_photo_cap_error_msg = "";
        str_selfi_photo_cap_error_date = "";

        // The null default leaves a field null when nothing was saved, and the date checks below
        // rely on that to skip the clearing.
        str_photo_cap_error_msg = UtilClass.getPreferences(LOGIN_PAGE, "eoutletvisit_error_msg", null);
        str_photo_cap_error_date = UtilClass.getPreferences( LOGIN_PAGE, "eoutletvisit_error_date", null );
        str_selfi_photo_cap_error_msg = UtilClass.getPreferences(LOGIN_PAGE, "eattendance_error_msg", null);
        str_selfi_photo_cap_error_date = UtilClass.getPreferences( LOGIN_PAGE, "eattendance_error_date", null );

        Date c = Calendar.getInstance().getTime();
        // Today's date as text in the form dd-MM-yyyy. It is compared as a string with the stored
        // dates, so an entry survives only if its stored text is exactly today's text in this
        // form.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(c);
        // A null date means no entry is stored, so nothing is cleared. Otherwise the message and
        // its date are removed together, so neither is left without the other.
        if (str_photo_cap_error_date != null && ! (str_photo_cap_error_date.equals( formattedDate ))) {
            UtilClass.clearPreferences( LOGIN_PAGE, "eoutletvisit_error_msg" );
            UtilClass.clearPreferences( LOGIN_PAGE, "eoutletvisit_error_date");
        }
        // Same rule for the attendance selfie error pair under its own keys.
        if (str_selfi_photo_cap_error_date != null && ! (str_selfi_photo_cap_error_date.equals( formattedDate ))) {
            UtilClass.clearPreferences( LOGIN_PAGE, "eattendance_error_msg" );
            UtilClass.clearPreferences( LOGIN_PAGE, "eattendance_error_date");
        }
        txt_privacy_and_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy_policy"));
                startActivity(browserIntent);
            }
        });

        img_password.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TYPE_TEXT_VARIATION_PASSWORD masks the characters; setting only TYPE_CLASS_TEXT
                // shows them as typed.
                if (confirmPasswordEye) {
                    confirmPasswordEye = false;
                    img_password.setImageDrawable( getResources().getDrawable( R.drawable.ic_eye_hide ) );
                    et_password.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    confirmPasswordEye = true;
                    img_password .setImageDrawable( getResources().getDrawable( R.drawable.ic_eye_visible ) );
                    et_password.setInputType( InputType.TYPE_CLASS_TEXT);
                }
            }
        } );
        btn_login.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: company id, then username, then password. The first
                // empty one shows a toast and stops. Text is not trimmed, so a field holding only
                // spaces passes.
                if (et_company_username.getText().toString().equals("")) {
                    toastmessage("Please enter the company login id");
                } else if (et_username.getText().toString().equals("")) {
                    toastmessage("Please enter the username");
                } else if (et_password.getText().toString().equals("")) {
                    toastmessage("Please enter the password");
                } else {
                    LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
                    // With the GPS provider off, the login request is not sent. GPSTracker's
                    // settings alert is shown instead, and the user has to tap login again after
                    // turning GPS on.
                    boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (!isGpsProviderEnabled) {
                        gps = new GPSTracker(LOGIN_PAGE, Login_Activity.this);
                        gps.showSettingsAlert();
                    } else {
                        saleslAPICall();
                    }
                }
            }
        } );
    }

    /**
     * Builds a toast from the toastmsg_actvity layout instead of the default look; it shows for
     * LENGTH_LONG.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(LOGIN_PAGE);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    /**
     * When READ_PHONE_STATE is already granted, the check on M and above finds it granted, so
     * nothing is requested. When it is not granted, the outer else asks for it through
     * requeststoragePermission.
     */
    private void phonepermission() {
        if (isReadStorageAllowed()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int status = ApiCompatHelper.checkSelfPermission( Login_Activity.this, android.Manifest.permission.READ_PHONE_STATE);
                if (status != PackageManager.PERMISSION_GRANTED) {
                    ApiCompatHelper.requestPermissions( this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE );
                    requeststoragePermission();
                }
            } else {
                TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            }
        } else {
            requeststoragePermission();
        }
    }

    /**
     * Returns true only when READ_PHONE_STATE is granted; no storage permission is checked.
     */
    private boolean isReadStorageAllowed() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE);
        if (result == PackageManager.PERMISSION_GRANTED)
            return true;
        return false;
    }

    private void requeststoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {

        }
        // Requests READ_PHONE_STATE with the shared request code whatever the rationale check
        // returns.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // grantResults is empty when the request is interrupted, and that case falls into
                // the else branch. For getLocation's request, grantResults[0] is
                // ACCESS_FINE_LOCATION, so denying location also shows the toast and closes this
                // screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Even after the first result is granted, a READ_PHONE_STATE check that fails
                    // ends the handler here with no further action.
                    if (ActivityCompat.checkSelfPermission( this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                } else {
                    toastmessage("Oops you just denied the permission");
                    finish();
                }
            }
        }
    }

    private void saleslAPICall() {
        // The progress dialog opens before the request and is dismissed in both callbacks.
        UtilClass.showProgressDialogLoding(LOGIN_PAGE, "login");
        HashMap<String, String> mHashmap = new HashMap<>();
        mHashmap.put("comp_login_id", et_company_username.getText().toString()  );
        mHashmap.put("username", et_username.getText().toString());
        mHashmap.put("password", et_password.getText().toString());
        // These two fixed values go out with every login alongside the typed credentials.
        mHashmap.put("version", "1.72");
        mHashmap.put("refresh_master_data_ind", "1");
        VolleyRequest.getInstance().salesloginAPICall(Login_Activity.this, mHashmap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the Integer 0 is the failure path. The text shown comes from
                // the preference stored under "message".
                if (response.equals( 0 )){
                    UtilClass.dismissProgressDialogLoding();
                    String msg = UtilClass.getPreferences( LOGIN_PAGE, "message",null );
                    // Only a message containing this exact sentence gets the UPDATE button, which
                    // opens the Play Store listing in alertmessage.
                    if (msg.contains( "New Version of SALESMATIC app is available in playstore" )){
                        alertmessage( msg, "UPDATE" );
                    }else {
                        alertmessage( msg, "OK" );
                    }

                }else {
                    // The credentials are stored in preferences only after a non-zero response.
                    // This activity is not finished, so backing out of Navigation_Activity returns
                    // here.
                    UtilClass.savePreferences( LOGIN_PAGE, "username", et_username.getText().toString() );
                    UtilClass.savePreferences( LOGIN_PAGE, "password", et_password.getText().toString() );
                    UtilClass.savePreferences( LOGIN_PAGE, "comp_login_id", et_company_username.getText().toString() );
                    UtilClass.dismissProgressDialogLoding();
                    Intent mintent = new Intent( LOGIN_PAGE, Navigation_Activity.class );
                    startActivity( mintent );
                }
                UtilClass.dismissProgressDialogLoding();
            }

            @Override
            public void notifyError(String error) {
                // A network error only hides the progress dialog; no message is shown to the user.
                UtilClass.dismissProgressDialogLoding();
            }
        });
    }

    public void getCurrentLocation() {
        try {
            // Location permission is requested only when both fine and coarse are missing. Either
            // one being granted starts GoogleService instead.
            if (ContextCompat.checkSelfPermission( LOGIN_PAGE, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission( LOGIN_PAGE, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions( LOGIN_PAGE, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE );
            } else {
                Intent i = new Intent( LOGIN_PAGE, GoogleService.class );
                startService( i );
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onBackPressed() {
        // First press: show the toast and open a 2000 ms window. A second press inside that window
        // runs the default back handling, then finishAffinity closes every activity in this task.
        if (doublebackExitpressonce == false) {
            doublebackExitpressonce = true;
            toastmessage("Press BACK again to exit application.");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doublebackExitpressonce = false;
                }
            }, 2000);
        } else {
            super.onBackPressed();
            finishAffinity();
        }
    }
    /**
     * The button label also picks the action: only "UPDATE" opens the Play Store page, and any
     * other label just closes the dialog.
     */
    public void alertmessage(String message, String actionLbl) {
        AlertDialog.Builder builder = new AlertDialog.Builder( LOGIN_PAGE);
        // The title is HTML so that it can carry its own font colour.
        builder.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        builder.setMessage(message);
        builder.setPositiveButton(actionLbl,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        if (actionLbl.equals( "UPDATE" )){
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jalvelor.salesforceapp&hl=en"));
                            startActivity(intent);
                        }
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = builder.show();

    }

    /**
     * Called from onCreate before initview. Fine location, camera and both storage permissions are
     * asked for in one prompt when neither location permission is granted; the result goes to
     * onRequestPermissionsResult.
     */
    public void getLocation() {
        if (ContextCompat.checkSelfPermission(LOGIN_PAGE, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(LOGIN_PAGE, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ) {
            ActivityCompat.requestPermissions( this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE );
        } else {
            // With location already permitted, a GPSTracker is created here, and its settings
            // alert appears when it reports that location cannot be obtained.
            gps = new GPSTracker(LOGIN_PAGE, Login_Activity.this);
            if (!gps.canGetLocation()) {
                gps.showSettingsAlert();
            }
        }
    }

    /**
     * Filled in initview from preferences; they may be null when nothing was stored under their
     * keys.
     */
    String str_photo_cap_error_msg, str_photo_cap_error_date,str_selfi_photo_cap_error_msg,str_selfi_photo_cap_error_date;
}

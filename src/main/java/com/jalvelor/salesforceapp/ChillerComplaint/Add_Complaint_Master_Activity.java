/*
 * Lets the user create a complaint type, or view and edit an existing one, and saves it through
 * the shared Volley request helper. onCreate reads the selected id, name and mode key from the
 * launching intent and the company id from the stored login details. It then either locks the name
 * field for viewing or opens it for creation. The edit icon unlocks the field, and the submit
 * button sends "add" or "update" depending on whether the screen was opened with key "view". The
 * isbackbuttonalerts flag, set by each mode switch, decides whether leaving asks for confirmation,
 * and a saved preference records whether a save happened.
 */
package com.jalvelor.salesforceapp.ChillerComplaint;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.HashMap;

public class Add_Complaint_Master_Activity extends AppCompatActivity
{
    /**
     * Holds this activity so the anonymous listeners and Volley callbacks can pass it as a
     * Context; it is assigned in onCreate before any listener is attached.
     */
    public Add_Complaint_Master_Activity COMPLAINTMASTERACTIVITY;
    ImageView img_edit_action, img_back;
    LinearLayout lyt_spare_submit_cancel;
    Button btn_spare_cancel, btn_spare_submit;
    EditText etxt_spare_name;
    TextView tv_header_txt;

    /**
     * The mode and selection come from the intent extras; the user and company values come from
     * the first stored login record.
     */
    String selected_complaint_id, selected_complaint_name, selected_key, emp_id, user_id, comp_id, comp_inchage_ind, comp_emp_id;
    /**
     * True while the screen is editable, meaning create mode or after the edit icon is tapped;
     * onBackPressed then asks before closing.
     */
    boolean isbackbuttonalerts;
    MCompanyLogin[] user_details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_complaint_master);
        COMPLAINTMASTERACTIVITY = this;
        // Sets up the shared request helper with this activity; addComplaintMasterAPIRequest later
        // reaches it through the no-argument getInstance().
        VolleyRequest.getInstance( this );

        img_edit_action = findViewById(R.id.img_edit_action);
        img_back = findViewById(R.id.img_back);
        btn_spare_cancel = findViewById(R.id.btn_spare_cancel);
        btn_spare_submit = findViewById(R.id.btn_spare_submit);
        etxt_spare_name = findViewById(R.id.etxt_spare_name);
        lyt_spare_submit_cancel = findViewById(R.id.lyt_spare_submit_cancel);
        tv_header_txt = findViewById(R.id.tv_header_txt);
        // Resets the selection fields to empty strings before the extras are read, so a launch
        // with no extras leaves selected_key as "" and the screen opens in create mode rather than
        // holding a null key.
        clearStringValues();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selected_complaint_id = (String) bundle.get( "selected_complaint_id" );
            selected_complaint_name = (String) bundle.get( "selected_complaint_name" );
            // getString with a default returns "" when the extras have no "key" or hold null for
            // it, so the equals checks below never see null.
            selected_key = bundle.getString( "key", "" );
        }

        user_details = UtilClass.get_user_Details(COMPLAINTMASTERACTIVITY);
        // Only the first login record is read; if none is stored, comp_id stays null when the
        // request map is built later.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id = user_details[0].getUser_log_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }

        // Only the exact key "view" opens the read-only details layout; any other value, including
        // the default "", means a new complaint is being created.
        if (selected_key.equals("view")){
            setdisabletext();
        }else {
            tv_header_txt.setText("Create Complaint");
            btn_spare_submit.setText("CREATE");
            isbackbuttonalerts = true;
        }

        // Switches a viewed record into edit mode; the submit button already reads UPDATE from
        // setdisabletext, so submitting sends an update.
        img_edit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setenabletext();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_spare_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_spare_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Spaces are stripped only for this check, so "   " becomes "" and is rejected,
                // while a valid name is sent with its spaces intact.
                if (etxt_spare_name.getText().toString().replace(" ","").equals(""))
                {
                    toastmessage( "Please enter complaint name" );
                }else{
                    // The mode chosen at launch picks the request key, not the edit state: a
                    // screen opened with "view" always updates the record, any other screen adds
                    // one.
                    if (selected_key.equals("view")){
                        addComplaintMasterAPIRequest("update");
                    }else {
                        addComplaintMasterAPIRequest("add");
                    }
                }
            }
        });

    }

    /**
     * key is "add" or "update"; the progress dialog shown here is dismissed in
     * notifyResponse or notifyError.
     */
    public void addComplaintMasterAPIRequest(final String key)
    {
        UtilClass.showProgressDialog(COMPLAINTMASTERACTIVITY);
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("key", key);
        requestMap.put("comp_id", comp_id);
        requestMap.put("complaint_name", etxt_spare_name.getText().toString());
        // complaint_id is only added for an update, since a complaint being created has no id yet.
        if (selected_key.equals("view")){
            requestMap.put("complaint_id", selected_complaint_id);
        }
        VolleyRequest.getInstance().complaintTypeMasterAPICall(COMPLAINTMASTERACTIVITY, key, requestMap, new InterfaceVolley<String>()
        {
            @Override
            public void notifyError(final String error) {
                UtilClass.dismissProgressDialog();
                toastmessage(String.valueOf(error));
            }
            @Override
            public void notifyResponse(Object response) {
                // A response equal to Integer 0 is the failure case: the text shown comes from the
                // "message" preference rather than the response itself, and the load-status
                // preference is cleared to "".
                if (response.equals(0)){
                    String message = UtilClass.getPreferences(COMPLAINTMASTERACTIVITY, "message", null);
                    toastmessage(String.valueOf(message));
                    UtilClass.savePreferences(COMPLAINTMASTERACTIVITY, "complaintmaster_loadstatus", "");
                }else {
                    if (key.equals("add")){
                        toastmessage("Complaint Master Added Successfully");
                    }else {
                        toastmessage("Complaint Master Updated Successfully");
                    }
                    // Marks in preferences that a save or update happened, for whichever screen
                    // reads "complaintmaster_loadstatus" later, before this screen is closed.
                    UtilClass.savePreferences(COMPLAINTMASTERACTIVITY, "complaintmaster_loadstatus", "complaintmaster_saveupdate");
                    finish();
                }
                // Runs on both branches, so the dialog shown at the start of the request is
                // dismissed on failure as well as after finish() is requested on success.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Undoes the field lock from setdisabletext, shows the submit and cancel row, and sets the
     * flag so backing out now asks for confirmation.
     */
    public void setenabletext()
    {
        isbackbuttonalerts = true;
        lyt_spare_submit_cancel.setVisibility(View.VISIBLE);
        img_edit_action.setVisibility(View.INVISIBLE);
        etxt_spare_name.setFocusableInTouchMode(true);
        etxt_spare_name.setTextColor(Color.BLACK);
        etxt_spare_name.setCursorVisible(true);
    }

    /**
     * Read-only layout for an existing record: hides the submit and cancel row, greys and locks
     * the name field, and fills it with the passed name when one was given.
     */
    public void setdisabletext()
    {
        tv_header_txt.setText("Spare Parts Details");
        btn_spare_submit.setText("UPDATE");
        isbackbuttonalerts = false;
        lyt_spare_submit_cancel.setVisibility(View.GONE);
        img_edit_action.setVisibility(View.VISIBLE);
        etxt_spare_name.setFocusableInTouchMode(false);
        etxt_spare_name.setTextColor(Color.GRAY);
        etxt_spare_name.setCursorVisible(false);
        if (selected_complaint_name != null){
            etxt_spare_name.setText(selected_complaint_name);
        }
    }

    /**
     * Asks for confirmation only when isbackbuttonalerts is set; YES finishes the activity, NO
     * only closes the dialog and keeps the user on this screen.
     */
    @Override
    public void onBackPressed() {
        if (isbackbuttonalerts)
        {
            AlertDialog.Builder alert_builder = new AlertDialog.Builder( COMPLAINTMASTERACTIVITY );
            alert_builder.setTitle( Html.fromHtml( "<font color='#532f9c'>Exit Alert</font>" ) );
            alert_builder.setMessage( "Are you sure want to exit this page?" );
            alert_builder.setPositiveButton( "YES", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            } );
            alert_builder.setNegativeButton( "NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            } );
            alert_builder.show();
        } else {
            finish();
        }
    }

    /**
     * Called before the intent extras are read, so any extra that is present overwrites these
     * defaults.
     */
    public void clearStringValues()
    {
        selected_complaint_id = "";
        selected_complaint_name = "";
        selected_key = "";
        isbackbuttonalerts = false;
    }

    /**
     * Shows the text in a long toast built from the custom toastmsg_actvity layout instead of the
     * default toast view.
     */
    public void toastmessage(String toasttext)
    {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = layout.findViewById(R.id.text);
        text.setText(toasttext);

        Toast toast = new Toast( COMPLAINTMASTERACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Only defers to the superclass; nothing is reloaded when the user returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}

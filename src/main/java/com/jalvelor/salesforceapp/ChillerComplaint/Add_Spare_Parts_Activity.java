/*
 * Lets the user create a spare part, or view and edit an existing one, and saves it through the
 * shared Volley request helper. onCreate takes the spare id, name and mode key from the launching
 * intent and the company and employee ids from the first stored login record. It then sets the
 * screen to read-only view or to creation. Tapping the edit icon unlocks the name, and submit
 * sends "update" when the screen was opened with key "view", otherwise "add". A success writes a
 * load-status preference and closes the screen, while isbackbuttonalerts decides whether leaving
 * asks for confirmation.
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

public class Add_Spare_Parts_Activity extends AppCompatActivity {
    /**
     * This activity kept as a field so listeners and request callbacks can use it as their
     * Context; assigned at the start of onCreate.
     */
    public Add_Spare_Parts_Activity SPAREPARTSACTIVITY;
    ImageView img_edit_action,img_back;
    LinearLayout lyt_spare_submit_cancel;
    Button btn_spare_cancel,btn_spare_submit;
    EditText etxt_spare_name;
    TextView tv_header_txt;

    String selected_spare_id,selected_spare_name,selected_key, emp_id, user_id, comp_id, comp_inchage_ind, comp_emp_id;
    /**
     * Set by the create branch and by setenabletext, cleared by setdisabletext; onBackPressed
     * reads it to decide whether to confirm leaving.
     */
    boolean isbackbuttonalerts;
    MCompanyLogin[] user_details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_spare_parts);
        SPAREPARTSACTIVITY = this;
        // Prepares the shared request helper with this activity before addSpareAPIRequest calls
        // the no-argument getInstance().
        VolleyRequest.getInstance( this );

        img_edit_action = (ImageView)findViewById( R.id.img_edit_action );
        img_back = (ImageView)findViewById( R.id.img_back );
        btn_spare_cancel = (Button)findViewById( R.id.btn_spare_cancel );
        btn_spare_submit = (Button)findViewById( R.id.btn_spare_submit );
        etxt_spare_name = (EditText)findViewById( R.id.etxt_spare_name );
        lyt_spare_submit_cancel = (LinearLayout)findViewById( R.id.lyt_spare_submit_cancel );
        tv_header_txt = (TextView)findViewById( R.id.tv_header_txt );
        // Empty-string defaults are set first, so when the intent carries no extras at all the key
        // stays "" and the create layout is used.
        clearStringValues();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selected_spare_id = (String) bundle.get("selected_spare_id");
            selected_spare_name = (String) bundle.get("selected_spare_name");
            // The extras values replace the "" defaults set by clearStringValues.
            selected_key = (String) bundle.get("key");
        }

        user_details = UtilClass.get_user_Details(SPAREPARTSACTIVITY);
        // Only index 0 of the stored login records is used; with no records, comp_id and emp_id
        // remain unset when a request is built.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id = user_details[0].getUser_log_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }

        // The key "view" shows an existing spare part read-only; anything else sets up creation,
        // with the button labelled CREATE and exit confirmation on.
        if (selected_key.equals("view")){
            setdisabletext();
        }else {
            tv_header_txt.setText("Create Spare Parts");
            btn_spare_submit.setText("CREATE");
            isbackbuttonalerts = true;
        }

        // Unlocks the name field; the request key still follows the launch mode, so an edited
        // viewed record is sent as an update.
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

        btn_spare_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_spare_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is rejected; a name of only spaces such as "  " is
                // not equal to "" and is sent as typed.
                if (etxt_spare_name.getText().toString().equals("")){
                    toastmessage( "Please enter spare name" );
                }else{
                    // A screen opened with key "view" always sends "update"; every other launch
                    // sends "add".
                    if (selected_key.equals("view")){
                        addSpareAPIRequest("update");
                    }else {
                        addSpareAPIRequest("add");
                    }
                }
            }
        });

    }

    /**
     * key is "add" or "update"; the progress dialog shown here is dismissed in
     * notifyResponse or notifyError.
     */
    public void addSpareAPIRequest(final String key)
    {
        UtilClass.showProgressDialog(SPAREPARTSACTIVITY);
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("key", key);
        requestMap.put("comp_id", comp_id);
        requestMap.put("emp_id", emp_id);
        requestMap.put("spare_part_name", etxt_spare_name.getText().toString());
        // spare_part_id is included only for updates, tying the request to the record that was
        // opened for viewing.
        if (selected_key.equals("view")){
            requestMap.put("spare_part_id", selected_spare_id);
        }
        VolleyRequest.getInstance().serviceSparePartsAPICall(SPAREPARTSACTIVITY, key, requestMap, new InterfaceVolley<String>()
        {
            @Override
            public void notifyError(final String error) {
                UtilClass.dismissProgressDialog();
                // Errors show a fixed message rather than the error text passed to notifyError.
                toastmessage("Unable to save spare part, please try again");
            }
            @Override
            public void notifyResponse(Object response) {
                // A response equal to Integer 0 counts as failure: the stored "message" preference
                // is shown and "spareparts_loadstatus" is reset to "".
                if (response.equals(0)){
                    String message = UtilClass.getPreferences(SPAREPARTSACTIVITY, "message", null);
                    toastmessage(String.valueOf(message));
                    UtilClass.savePreferences(SPAREPARTSACTIVITY, "spareparts_loadstatus", "");
                }else {
                    if (key.equals("add")){
                        toastmessage("Spare Part Added Successfully");
                    }else {
                        toastmessage("Spare Part Updated Successfully");
                    }
                    // Records in preferences that a spare part was saved or updated, so a screen
                    // reading "spareparts_loadstatus" can tell; the activity then finishes.
                    UtilClass.savePreferences(SPAREPARTSACTIVITY, "spareparts_loadstatus", "spareparts_saveupdate");
                    finish();
                }
                // Reached on both branches, so the progress dialog closes whether the save
                // succeeded or failed.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Edit mode for a viewed record: shows the submit and cancel buttons, hides the edit icon and
     * makes the name field editable with black text.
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
     * Puts the screen in read-only view, labels the button UPDATE for a later edit, and fills in
     * the passed name when it is not null.
     */
    public void setdisabletext() {
        tv_header_txt.setText("Spare Parts Details");
        btn_spare_submit.setText("UPDATE");
        isbackbuttonalerts = false;
        lyt_spare_submit_cancel.setVisibility(View.GONE);
        img_edit_action.setVisibility(View.VISIBLE);
        etxt_spare_name.setFocusableInTouchMode(false);
        etxt_spare_name.setTextColor(Color.GRAY);
        etxt_spare_name.setCursorVisible(false);
        if (selected_spare_name != null){
            etxt_spare_name.setText(selected_spare_name);
        }
    }

    /**
     * With the flag set, a YES/NO dialog guards leaving; YES finishes, NO leaves the dialog closed
     * and the screen open. Without the flag the activity finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (isbackbuttonalerts)
        {
            AlertDialog.Builder alert_builder = new AlertDialog.Builder( SPAREPARTSACTIVITY );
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
     * Runs before the extras are read, giving the fields non-null defaults that the extras then
     * replace.
     */
    public void clearStringValues()
    {
        selected_spare_id = "";
        selected_spare_name = "";
        selected_key = "";
        isbackbuttonalerts = false;
    }

    /**
     * Builds a long-duration toast whose view is the inflated toastmsg_actvity layout with the
     * given text in its text view.
     */
    public void toastmessage(String toasttext)
    {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = layout.findViewById(R.id.text);
        text.setText(toasttext);

        Toast toast = new Toast( SPAREPARTSACTIVITY );
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Adds nothing to the superclass; the screen's data is not refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}

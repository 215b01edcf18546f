/*
 * Provides a screen that creates a new service type, or shows an existing one read-only and lets
 * the user edit it, and sends the result through the shared Volley wrapper. onCreate resets the
 * fields, reads the intent extras and the signed-in user's ids, then picks view mode or create
 * mode from the "key" extra. An emp_list request fills the incharge dropdown from two parallel
 * lists. Picking an entry maps its label back to an employee id. Submit checks both inputs, then
 * sends "add" or "update". On success it writes a preference flag and closes the screen. The
 * isbackbuttonalerts flag is shared by the mode switches and the back handling, and decides
 * whether leaving asks for confirmation.
 */
package com.jalvelor.salesforceapp.ChillerComplaint;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Add_TypeofService_Activity extends AppCompatActivity {

    ImageView img_edit_action, img_back;
    Button btn_spare_cancel, btn_spare_submit;
    EditText etxt_service_name;
    LinearLayout lyt_spare_submit_cancel;
    AutoCompleteTextView auto_empname_txt;
    TextView tv_header_txt;

    /**
     * Holds this activity so it can be used as the context for requests, preferences, dialogs,
     * adapters and toasts inside anonymous listeners.
     */
    public Add_TypeofService_Activity TYPEOFSERVICEACTIVITY;

    ArrayAdapter adapter_typeofservice;
    /**
     * These two lists run in parallel: the id at index k belongs to the label at index k. They are
     * filled together in emplistAPIRequest and read together in the dropdown's item click handler.
     */
    List<String> autotext_emp_list_id = new ArrayList<>();
    List<String> autotext_emp_list_name = new ArrayList<>();

    /**
     * Holds the chosen incharge. Submit refuses to send while the id is null or empty, and both
     * values go into the add or update parameters.
     */
    String str_Incharge_emp_id, str_Incharge_emp_name;

    MCompanyLogin user_details[];
    String user_id, emp_id, comp_id, comp_emp_id, comp_inchage_ind;

    ServiceComplaint_Model.ServiceEmp_List ServiceEmp_List[];

    //Intent Values
    String selected_servicetype_id, selected_servicetype_name, selected_servicetype_emp_id, selected_servicetype_emp_name, selected_key;
    /**
     * When true, back and cancel ask before closing. It is true in create mode and after the edit
     * icon is tapped, and false in read-only view.
     */
    boolean isbackbuttonalerts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_typeofservice);
        TYPEOFSERVICEACTIVITY = this;
        // Called with this activity before the argument-free getInstance() calls used for the
        // requests below.
        VolleyRequest.getInstance(this);

        img_edit_action = findViewById(R.id.img_edit_action);
        img_back = findViewById(R.id.img_back);

        btn_spare_cancel = findViewById(R.id.btn_spare_cancel);
        btn_spare_submit = findViewById(R.id.btn_spare_submit);

        etxt_service_name = findViewById(R.id.etxt_service_name);
        auto_empname_txt = findViewById(R.id.auto_empname_txt);

        lyt_spare_submit_cancel = findViewById(R.id.lyt_spare_submit_cancel);

        tv_header_txt = findViewById(R.id.tv_header_txt);


        // Runs before the extras are read. With no extras at all, every selected_* value stays ""
        // and create mode is chosen below. If a bundle is present but lacks a key, that field
        // becomes null, which is why the name fields are null-checked later.
        clearStringValues();


/* -------------------------- Receive Intent  ------------------------------------*/
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selected_servicetype_id = (String) bundle.get("selected_type_id");
            selected_servicetype_name = (String) bundle.get("selected_type_name");
            selected_servicetype_emp_id = (String) bundle.get("selected_type_emp_id");
            selected_servicetype_emp_name = (String) bundle.get("selected_type_emp_name");
            // The value "view" opens an existing service type. Any other value is handled as
            // create.
            selected_key = (String) bundle.get("key");
        }

/* -------------------------- Get User Details  ------------------------------------*/

        user_details = UtilClass.get_user_Details(TYPEOFSERVICEACTIVITY);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id = user_details[0].getUser_log_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }

        if (selected_key.equals("view")) {
            setdisabletext();
        } else {
            tv_header_txt.setText("Create Service Type");
            btn_spare_submit.setText("CREATE");
            isbackbuttonalerts = true;
        }

/* -------------------------- Edit Action   ------------------------------------*/
        img_edit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setenabletext();
            }
        });

/* -------------------------- Back Button  ------------------------------------*/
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

/* -------------------------- Incharge Employee Auto Text Box ------------------------------------*/

        auto_empname_txt.setOnTouchListener(new View.OnTouchListener() {
            // Touching the box opens the whole dropdown without typing. Returning false lets
            // normal touch handling, such as focus and cursor placement, continue.
            public boolean onTouch(View v, MotionEvent event) {
                auto_empname_txt.showDropDown();
                return false;
            }
        });

        btn_spare_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only spaces are stripped before the empty check, so "   " is rejected but a tab
                // or newline alone passes.
                if (etxt_service_name.getText().toString().replace(" ", "").equals("")) {
                    toastmessage("Please enter service type");
                } else if (str_Incharge_emp_id == null || str_Incharge_emp_id.equals("")) {
                    toastmessage("Please select incharge name");
                } else {
                    // In view mode the button row stays hidden until the edit icon calls
                    // setenabletext, so this branch is an edit of the record given by the intent.
                    if (selected_key.equals("view")) {
                        addTypeofServiceAPIRequest("update");
                    } else {
                        addTypeofServiceAPIRequest("add");
                    }
                }
            }
        });

        auto_empname_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked label is looked up in the name list to find its id at the same
                // index. The first match wins, so two employees with identical labels both resolve
                // to the first one's id.
                str_Incharge_emp_name = (String) parent.getItemAtPosition(position);

                for (int k = 0; k < autotext_emp_list_name.size(); k++) {
                    if (autotext_emp_list_name.get(k).equals(str_Incharge_emp_name)) {
                        str_Incharge_emp_id = autotext_emp_list_id.get(k);
                        break;
                    }
                }
            }
        });

        /* -------------------------- EMP LIST APIS   ------------------------------------*/

        emplistAPIRequest();

    }

    /* -------------------------- EMP LIST APIS  ------------------------------------*/

    public void emplistAPIRequest() {

        // The lists are cleared first so that a repeated call replaces the earlier results instead
        // of appending duplicates.
        autotext_emp_list_id.clear();
        autotext_emp_list_name.clear();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "emp_list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("designation", "Sales Manager");

        VolleyRequest.getInstance().complaintTypeAPICall(TYPEOFSERVICEACTIVITY, "emp_list", params, new InterfaceVolley<String>() {

            @Override
            public void notifyResponse(Object response) {

                // The wrapper reports failure as 0. Anything else is cast to the employee array.
                // On failure, and in notifyError, nothing happens, so the dropdown is left without
                // entries.
                if (!response.equals(0)) {

                    ServiceEmp_List = (ServiceComplaint_Model.ServiceEmp_List[]) response;
                    for (int i = 0; i < ServiceEmp_List.length; i++) {
                        autotext_emp_list_id.add(ServiceEmp_List[i].getService_emp_id());
                        // Each label has the form Name[Designation][LoginId], so the text the user
                        // picks carries the designation and login id.
                        autotext_emp_list_name.add(ServiceEmp_List[i].getService_emp_name() + "[" + ServiceEmp_List[i].getService_emp_login_desgin() + "][" + ServiceEmp_List[i].getService_emp_login_id() + "]");
                    }

                    adapter_typeofservice = new ArrayAdapter(TYPEOFSERVICEACTIVITY, R.layout.autocompleted_dropdown, autotext_emp_list_name);
                    auto_empname_txt.setAdapter(adapter_typeofservice);

                    // Puts the intent's incharge label back into the box once the list is loaded.
                    // In create mode without extras this value is "".
                    if(selected_servicetype_emp_name != null) {
                        auto_empname_txt.setText(selected_servicetype_emp_name);
                    }

                }


            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /* -------------------------- ADD / UPDATE SERVICE APIS  ------------------------------------*/

    public void addTypeofServiceAPIRequest( String key) {

        // Get Current Date Time
        Calendar cal = Calendar.getInstance();
        Date currentLocalTime = cal.getTime();
        // Gives a local-time, 24-hour, minute-precision stamp such as "yyyy-MM-dd HH:mm" filled
        // in, sent as create_date_time for both add and update.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String str_create_date_time = date.format(currentLocalTime);

        // The progress dialog shown here is dismissed in both callbacks, including after finish()
        // on success.
        UtilClass.showProgressDialog(TYPEOFSERVICEACTIVITY);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", key);
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("type_of_service", etxt_service_name.getText().toString());
        params.put("incharge_emp_id", str_Incharge_emp_id);
        params.put("incharge_emp_name", str_Incharge_emp_name);
        // The record id is sent only in view mode, so the server can tell which service type to
        // update.
        if (selected_key.equals("view")) {
            params.put("type_service_id", selected_servicetype_id);
        }
        params.put("create_date_time", str_create_date_time);

        VolleyRequest.getInstance().complaintTypeAPICall(TYPEOFSERVICEACTIVITY, key, params, new InterfaceVolley<String>() {

            @Override
            public void notifyResponse(Object response) {

                // On failure the text shown comes from the saved "message" preference, and the
                // load-status flag is reset to "".
                if (response.equals(0)) {//error
                    String str = String.valueOf(UtilClass.getPreferences(TYPEOFSERVICEACTIVITY, "message", null));
                    toastmessage(str);
                    UtilClass.savePreferences(TYPEOFSERVICEACTIVITY, "typeofservice_loadstatus", "");   // Type Of Service Save Load
                } else {
                    if(key.equals("add")) { toastmessage("Type of Service Added Successfully"); } else { toastmessage("Type of Service Updated Successfully");  }
                    // Success stores "typeofservice_saveupdate" under typeofservice_loadstatus
                    // before the screen closes.
                    UtilClass.savePreferences(TYPEOFSERVICEACTIVITY, "typeofservice_loadstatus", "typeofservice_saveupdate");   // Type Of Service Save Load
                    finish();
                }

                UtilClass.dismissProgressDialog();

            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                toastmessage(error);
            }
        });
    }


    /* -------------------------- Enable / Disable Fields  ------------------------------------*/

    public void setenabletext() {
        // Turns the read-only view into an editable form. It shows the submit and cancel row,
        // hides the edit icon, and makes leaving ask for confirmation.
        isbackbuttonalerts = true;
        lyt_spare_submit_cancel.setVisibility(View.VISIBLE);
        img_edit_action.setVisibility(View.INVISIBLE);

        etxt_service_name.setFocusableInTouchMode(true);
        etxt_service_name.setTextColor(Color.BLACK);
        etxt_service_name.setCursorVisible(true);

        auto_empname_txt.setFocusableInTouchMode(true);
        auto_empname_txt.setTextColor(Color.BLACK);
        auto_empname_txt.setCursorVisible(true);
    }

    /**
     * Sets up view mode: the header and button text, the hidden button row and grey non-focusable
     * fields. It also copies the intent's incharge id and label into str_Incharge_*, so submitting
     * without picking a new incharge still passes validation.
     */
    public void setdisabletext() {
        tv_header_txt.setText("Service Type Details");
        btn_spare_submit.setText("UPDATE");
        isbackbuttonalerts = false;
        lyt_spare_submit_cancel.setVisibility(View.GONE);
        img_edit_action.setVisibility(View.VISIBLE);

        etxt_service_name.setFocusableInTouchMode(false);
        etxt_service_name.setTextColor(Color.GRAY);
        etxt_service_name.setCursorVisible(false);
        if (selected_servicetype_name != null) {
            etxt_service_name.setText(selected_servicetype_name);
        }

        // A null check is needed because a bundle that lacks this extra leaves the field null
        // rather than "".
        if (selected_servicetype_emp_name != null) {
            auto_empname_txt.setText(selected_servicetype_emp_name);
            str_Incharge_emp_name = selected_servicetype_emp_name;
        }
        if (selected_servicetype_emp_id != null) {
            str_Incharge_emp_id = selected_servicetype_emp_id;
        }


        auto_empname_txt.setFocusableInTouchMode(false);
        auto_empname_txt.setTextColor(Color.GRAY);
        auto_empname_txt.setCursorVisible(false);

    }

    @Override
    public void onBackPressed() {
        // The dialog's NO button does nothing, so the screen stays open. Only YES calls finish().
        if (isbackbuttonalerts) {
            AlertDialog.Builder builder = new AlertDialog.Builder(TYPEOFSERVICEACTIVITY);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            builder.setMessage("Are you sure want to exit this page?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();

        } else {
            finish();
        }
    }

    /**
     * Resets all intent-derived and selection fields to "" and turns off the exit prompt. It must
     * run before the extras are read, or it would wipe them.
     */
    public void clearStringValues() {

        selected_servicetype_id = "";
        selected_servicetype_name = "";
        selected_servicetype_emp_id = "";
        selected_servicetype_emp_name = "";
        selected_key = "";

        str_Incharge_emp_id = "";
        str_Incharge_emp_name = "";

        isbackbuttonalerts = false;

    }

    // Toast Message Fun
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflates a custom layout so the toast uses the app's own styling. The message is placed
        // in that layout's text view and shown for Toast.LENGTH_LONG.
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(TYPEOFSERVICEACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

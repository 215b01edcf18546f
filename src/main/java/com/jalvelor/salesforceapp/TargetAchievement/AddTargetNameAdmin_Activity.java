/*
 * Runs a screen for creating target names or viewing and editing one existing target, depending on
 * the "key" extra in the launching intent. With "view", the saved target's fields are shown
 * read-only until the edit icon unlocks them, and the add button then sends one update with the
 * edited fields. With any other key, the user builds a local list of targets one at a time and
 * sends the whole list in one create request. The string fields holding the "1"/"0"/"" indicators
 * are shared by the checkbox handlers, the validation in both click paths and the request
 * builders.
 */
package com.jalvelor.salesforceapp.TargetAchievement;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.TargetSettingAdminAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddTargetNameAdmin_Activity extends AppCompatActivity {

    /**
     * Reference to this activity itself, used wherever a Context or the activity is needed inside
     * the anonymous listeners and request callbacks.
     */
    public AddTargetNameAdmin_Activity ADDTARGETADMIN_ACTIVTY;
    EditText ext_targetname, etxt_weightage;
    TextView txt_add_targetname, tv_no_data;
    Button btn_cancel, btn_add;
    ImageView img_edit_target, img_back;
    LinearLayout lyt_confm_cncel, lyt_targert_add_list, lyt_active_lyt;
    Switch switch_active;
    RecyclerView targetnameadmin_list;
    TargetSettingAdminAdapter Adapter;
    /**
     * Targets queued in create mode, each an object with target_name, weightage, mandatory_target
     * and reverse_target; sent whole as target_list.
     */
    JSONArray add_targetnamelist_json = new JSONArray();
    /**
     * Indicator strings hold "1", "0" or "" where "" means nothing is chosen yet; validation
     * rejects "" before any request is built.
     */
    String selectedkey, selectedtarget_id, selectedtarget_name, selectedtarget_indicator, selectedtarget_weightage, str_mandatory_targert_ind, str_reverse_target_ind;
    CheckBox check_mandator_yes, check_mandator_no, check_reverse_yes, check_reverse_no;
    /**
     * True when back should ask for confirmation: in create mode and after editing is unlocked,
     * but false while a target is only being viewed.
     */
    boolean onBackPresskey = true;
    String user_id, emp_id, comp_id, manager_ind;
    MCompanyLogin[] user_details;
    /**
     * Names queued so far, kept in the same order and at the same indexes as
     * add_targetnamelist_json so both can be removed by one position.
     */
    List<String> array_targetname = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_target_name_admin);
        ADDTARGETADMIN_ACTIVTY = this;
        // The context-taking getInstance is called here, before the no-argument getInstance()
        // calls that the request methods use later.
        VolleyRequest.getInstance(AddTargetNameAdmin_Activity.this);
        ext_targetname = findViewById(R.id.ext_targetname);
        etxt_weightage = findViewById(R.id.etxt_weightage);
        txt_add_targetname = findViewById(R.id.txt_add_targetname);
        targetnameadmin_list = findViewById(R.id.targetnameadmin_list);
        tv_no_data = findViewById(R.id.tv_no_data);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_add = findViewById(R.id.btn_add);
        img_edit_target = findViewById(R.id.img_edit_target);
        img_back = findViewById(R.id.img_back);
        lyt_confm_cncel = findViewById(R.id.lyt_confm_cncel);
        lyt_targert_add_list = findViewById(R.id.lyt_targert_add_list);
        switch_active = findViewById(R.id.switch_active);
        lyt_active_lyt = findViewById(R.id.lyt_active_lyt);
        check_mandator_yes = findViewById(R.id.check_mandator_yes);
        check_mandator_no = findViewById(R.id.check_mandator_no);
        check_reverse_yes = findViewById(R.id.check_reverse_yes);
        check_reverse_no = findViewById(R.id.check_reverse_no);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ADDTARGETADMIN_ACTIVTY);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        targetnameadmin_list.setLayoutManager(layoutManager);
        // Only the first user detail entry is read; if the lookup returns null, the ids stay null
        // and are sent as such in requests.
        user_details = UtilClass.get_user_Details(ADDTARGETADMIN_ACTIVTY);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            manager_ind = user_details[0].getComp_incharge_ind();
        }
        // Resets every selection string to "" before the extras are read, so with no extras the
        // mode check below compares "" and takes the create branch.
        clearStringvalues();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedkey = (String) extras.get("key");
            selectedtarget_id = (String) extras.get("target_id");
            selectedtarget_name = (String) extras.get("target_name");
            selectedtarget_weightage = (String) extras.get("weightage_value");
            selectedtarget_indicator = (String) extras.get("target_indicator");
            str_mandatory_targert_ind = (String) extras.get("target_mandatory_ind");
            str_reverse_target_ind = (String) extras.get("target_reverse_ind");
        }
        // View mode: fields are made non-editable and grey, and the checkboxes are disabled, until
        // the edit icon turns editing back on.
        if (selectedkey.equals("view")) {
            img_edit_target.setVisibility(View.VISIBLE);
            lyt_confm_cncel.setVisibility(View.GONE);
            lyt_targert_add_list.setVisibility(View.GONE);
            ext_targetname.setFocusableInTouchMode(false);
            ext_targetname.setTextColor(Color.GRAY);
            ext_targetname.setCursorVisible(false);
            etxt_weightage.setFocusableInTouchMode(false);
            etxt_weightage.setTextColor(Color.GRAY);
            etxt_weightage.setCursorVisible(false);
            check_mandator_yes.setEnabled(false);
            check_mandator_no.setEnabled(false);
            check_reverse_yes.setEnabled(false);
            check_reverse_no.setEnabled(false);
            onBackPresskey = false;
            if (selectedtarget_name != null) {
                ext_targetname.setText(selectedtarget_name);
            }
            if (selectedtarget_weightage != null && !selectedtarget_weightage.equals("")) {
                // Weightage arrives as text and is shown with no decimals; for example "25.00"
                // parses to 25.0 and shows as "25", while "12.5" rounds half up to "13".
                double db_weightage = Double.parseDouble(selectedtarget_weightage);
                String formatweightage = String.format("%.0f", db_weightage);
                etxt_weightage.setText(formatweightage);
            }
            // The initial checked state is set here, before the switch listener below is
            // registered, so it does not fire and selectedtarget_indicator keeps the value from
            // the extras.
            if (selectedtarget_indicator != null) {
                if (selectedtarget_indicator.equals("1")) {
                    switch_active.setChecked(true);
                } else {
                    switch_active.setChecked(false);
                }
            }
            switch_active.setClickable(false);
            lyt_active_lyt.setVisibility(View.VISIBLE);
            targetnameadmin_list.setVisibility(View.GONE);
            // Maps the stored mandatory flag onto the yes/no pair: "1" checks yes, "0" checks no,
            // and anything else clears both and resets the flag to "" so the update is blocked
            // until the user picks one.
            if (str_mandatory_targert_ind != null) {
                if (str_mandatory_targert_ind.equals("1")) {
                    check_mandator_yes.setChecked(true);
                    check_mandator_no.setChecked(false);
                    str_mandatory_targert_ind = "1";
                } else if (str_mandatory_targert_ind.equals("0")) {
                    check_mandator_yes.setChecked(false);
                    check_mandator_no.setChecked(true);
                    str_mandatory_targert_ind = "0";
                } else {
                    check_mandator_yes.setChecked(false);
                    check_mandator_no.setChecked(false);
                    str_mandatory_targert_ind = "";
                }
            } else {
                check_mandator_yes.setChecked(false);
                check_mandator_no.setChecked(false);
                str_mandatory_targert_ind = "";
            }
            // The reverse pair is mapped the other way round: "1" checks the "no" box and "0"
            // checks the "yes" box, matching the values the two click handlers below assign.
            if (str_reverse_target_ind != null) {
                if (str_reverse_target_ind.equals("1")) {
                    check_reverse_no.setChecked(true);
                    check_reverse_yes.setChecked(false);
                    str_reverse_target_ind = "1";
                } else if (str_reverse_target_ind.equals("0")) {
                    check_reverse_no.setChecked(false);
                    check_reverse_yes.setChecked(true);
                    str_reverse_target_ind = "0";
                } else {
                    check_reverse_no.setChecked(false);
                    check_reverse_yes.setChecked(false);
                    str_reverse_target_ind = "";
                }
            } else {
                check_reverse_no.setChecked(false);
                check_reverse_yes.setChecked(false);
                str_reverse_target_ind = "";
            }
        } else {
            btn_add.setText("CREATE");
            img_edit_target.setVisibility(View.INVISIBLE);
            lyt_confm_cncel.setVisibility(View.VISIBLE);
            lyt_targert_add_list.setVisibility(View.VISIBLE);
            switch_active.setClickable(false);
            lyt_active_lyt.setVisibility(View.INVISIBLE);
            targetnameadmin_list.setVisibility(View.VISIBLE);
        }
        // Unlocks editing of the viewed target; selectedkey stays "view", so the add button now
        // takes the update path, and back asks for confirmation again.
        img_edit_target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_add.setText("UPDATE");
                img_edit_target.setVisibility(View.INVISIBLE);
                lyt_confm_cncel.setVisibility(View.VISIBLE);
                ext_targetname.setFocusableInTouchMode(true);
                ext_targetname.setTextColor(Color.BLACK);
                ext_targetname.setCursorVisible(true);
                etxt_weightage.setFocusableInTouchMode(true);
                etxt_weightage.setTextColor(Color.BLACK);
                etxt_weightage.setCursorVisible(true);
                onBackPresskey = true;
                switch_active.setClickable(true);
                targetnameadmin_list.setVisibility(View.GONE);
                check_mandator_yes.setEnabled(true);
                check_mandator_no.setEnabled(true);
                check_reverse_yes.setEnabled(true);
                check_reverse_no.setEnabled(true);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tracks the active switch as "1" or "0" for the update request; it only changes when the
        // user toggles the switch after editing is unlocked.
        switch_active.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedtarget_indicator = "1";
                } else {
                    selectedtarget_indicator = "0";
                }
            }
        });
        // A checkbox toggles itself before onClick runs; each handler then forces its pair into
        // one-of-two state, so clicking an already checked box leaves it checked instead of
        // clearing it.
        check_mandator_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_mandatory_targert_ind = "1";
                check_mandator_no.setChecked(false);
                check_mandator_yes.setChecked(true);
            }
        });
        check_mandator_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_mandatory_targert_ind = "0";
                check_mandator_yes.setChecked(false);
                check_mandator_no.setChecked(true);
            }
        });
        // Reverse "yes" stores "0" and reverse "no" stores "1", the inverse of the mandatory pair.
        check_reverse_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_reverse_target_ind = "0";
                check_reverse_no.setChecked(false);
                check_reverse_yes.setChecked(true);
            }
        });
        check_reverse_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_reverse_target_ind = "1";
                check_reverse_yes.setChecked(false);
                check_reverse_no.setChecked(true);
            }
        });
        // Queues one target locally: the fields are checked in order and the first failure is
        // toasted, the weightage must be at most 100, and the name must not already be queued.
        // Nothing is sent until CREATE is pressed.
        txt_add_targetname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ext_targetname.getText().toString().equals("")) {
                    toastmessage("Please enter target name");
                } else if (etxt_weightage.getText().toString().equals("")) {
                    toastmessage("Please enter weightage value");
                } else if (str_mandatory_targert_ind.equals("")) {
                    toastmessage("Please select mandatory target yes or no");
                } else if (str_reverse_target_ind.equals("")) {
                    toastmessage("Please select target type");
                } else {
                    // The weightage field is parsed as an int, so a value such as 100 is accepted
                    // and 101 or more is rejected.
                    int weightage_tot = Integer.parseInt(etxt_weightage.getText().toString());
                    if (weightage_tot >= 101) {
                        toastmessage("Please enter maximum weightage count 100");
                    } else {
                        // Duplicate check compares the exact text, so names that differ only in
                        // case or spacing are treated as different.
                        if (!array_targetname.contains(ext_targetname.getText().toString())) {
                            JSONObject json_add_targetnamelist = new JSONObject();
                            try {
                                json_add_targetnamelist.put("target_name", ext_targetname.getText().toString());
                                json_add_targetnamelist.put("weightage", etxt_weightage.getText().toString());
                                json_add_targetnamelist.put("mandatory_target", str_mandatory_targert_ind);
                                json_add_targetnamelist.put("reverse_target", str_reverse_target_ind);
                                add_targetnamelist_json.put(json_add_targetnamelist);
                                array_targetname.add(ext_targetname.getText().toString());
                                // A new adapter is built over the same JSONArray on every add so
                                // the list redraws with the new entry.
                                Adapter = new TargetSettingAdminAdapter(ADDTARGETADMIN_ACTIVTY, add_targetnamelist_json);
                                targetnameadmin_list.setAdapter(Adapter);
                                // After queuing, the inputs and both indicator strings are cleared
                                // so the next target must be filled in and chosen again from
                                // scratch.
                                ext_targetname.setText("");
                                etxt_weightage.setText("");
                                check_mandator_yes.setChecked(false);
                                check_mandator_no.setChecked(false);
                                check_reverse_yes.setChecked(false);
                                check_reverse_no.setChecked(false);
                                str_reverse_target_ind = "";
                                str_mandatory_targert_ind = "";
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            toastmessage("Already added this target name. please change different name");
                        }
                    }
                }
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In view mode this validates and sends a single update; the weightage text "0" is
                // rejected here as well as an empty field, a check the queuing path above does not
                // make.
                if (selectedkey.equals("view")) {
                    if (ext_targetname.getText().toString().equals("")) {
                        toastmessage("Please enter target name");
                    } else if (etxt_weightage.getText().toString().equals("") || etxt_weightage.getText().toString().equals("0")) {
                        toastmessage("Please enter weightage value");
                    } else if (str_mandatory_targert_ind.equals("")) {
                        toastmessage("Please select mandatory target yes or no");
                    } else if (str_reverse_target_ind.equals("")) {
                        toastmessage("Please select reverse target yes or no");
                    } else {
                        int weightage_tot = Integer.parseInt(etxt_weightage.getText().toString());
                        if (weightage_tot >= 101) {
                            toastmessage("Please enter maximum weightage count 100");
                        } else {
                            updatetargetnameAPIRequest();
                        }
                    }
                } else {
                    // In create mode the button only sends when at least one target has been
                    // queued; the fields still being typed are not included.
                    if (add_targetnamelist_json.length() > 0) {
                        addtargetnameAPIRequest("add");
                    } else {
                        toastmessage("Please add target and achievement name");
                    }
                }
            }
        });
    }

    /**
     * Wraps the company id, employee id and the whole queued target list under the given key and
     * sends it as JSON. On a "1" response it stores "addtarget_saveupdate" under
     * targetadmin_loadstatus and closes the screen.
     */
    private void addtargetnameAPIRequest(String key) {
        // The formatted timestamp is built here but not placed in the request body.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strdate = simpleDateFormat.format(new Date());
        UtilClass.showProgressDialog(ADDTARGETADMIN_ACTIVTY);
        JSONObject formAdminTargetNameJsonObject = new JSONObject();
        try {
            formAdminTargetNameJsonObject.put("key", key);
            formAdminTargetNameJsonObject.put("comp_id", comp_id);
            formAdminTargetNameJsonObject.put("emp_id", emp_id);
            formAdminTargetNameJsonObject.put("target_list", add_targetnamelist_json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().addTargetJsonAPICall(ADDTARGETADMIN_ACTIVTY, key, formAdminTargetNameJsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Success is only the exact string "1"; any other response shows the text stored
                // in preferences under "message" and clears the load status.
                if (response.equals("1")) {
                    toastmessage("Target Name Added Sucessfully");
                    UtilClass.savePreferences(ADDTARGETADMIN_ACTIVTY, "targetadmin_loadstatus", "addtarget_saveupdate");
                    finish();
                    UtilClass.dismissProgressDialog();
                } else {
                    String responseMessage = UtilClass.getPreferences(ADDTARGETADMIN_ACTIVTY, "message", null);
                    toastmessage(String.valueOf(responseMessage));
                    UtilClass.savePreferences(ADDTARGETADMIN_ACTIVTY, "targetadmin_loadstatus", "");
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
     * Sends the edited target as form parameters with key "update", the target id from the extras
     * and the current field and indicator values; the active flag is the extras value unless the
     * switch was toggled.
     */
    public void updatetargetnameAPIRequest() {
        UtilClass.showProgressDialog(ADDTARGETADMIN_ACTIVTY);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "update");
        params.put("emp_id", emp_id);
        params.put("comp_id", comp_id);
        params.put("target_id", selectedtarget_id);
        params.put("target_name", ext_targetname.getText().toString());
        params.put("weightage", etxt_weightage.getText().toString());
        params.put("active_ind", selectedtarget_indicator);
        params.put("mandatory_target", str_mandatory_targert_ind);
        params.put("reverse_target", str_reverse_target_ind);
        VolleyRequest.getInstance().targetSettingAdminRequest(ADDTARGETADMIN_ACTIVTY, "update", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Only a response equal to the Integer 0 is handled as failure; every other
                // response, including any string, is treated as success and closes the screen.
                if (response.equals(0)) {
                    String responseMessage = UtilClass.getPreferences(ADDTARGETADMIN_ACTIVTY, "message", null);
                    toastmessage(String.valueOf(responseMessage));
                    UtilClass.savePreferences(ADDTARGETADMIN_ACTIVTY, "targetadmin_loadstatus", "");
                } else {
                    toastmessage("Target Name Update Sucessfully");
                    UtilClass.savePreferences(ADDTARGETADMIN_ACTIVTY, "targetadmin_loadstatus", "addtarget_saveupdate");
                    finish();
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
     * Removes the queued target at the given position from both parallel lists, then rebuilds the
     * adapter. The position must be a valid index in both lists, or the remove fails.
     */
    public void passDataDelete(int position) {
        add_targetnamelist_json.remove(position);
        array_targetname.remove(position);
        Adapter = new TargetSettingAdminAdapter(ADDTARGETADMIN_ACTIVTY, add_targetnamelist_json);
        targetnameadmin_list.setAdapter(Adapter);
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation while entry or editing is possible; in read-only view mode back
        // closes the screen at once through the default handling.
        if (onBackPresskey) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ADDTARGETADMIN_ACTIVTY);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            builder.setMessage("Are you sure want to exit this page?");
            // if yes button is clicked, close the activity
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            // if no button is clicked, just close the dialog box
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            //display the exit alert dialog box
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            super.onBackPressed();
        }
    }

    public void clearStringvalues() {
        selectedkey = "";
        selectedtarget_id = "";
        selectedtarget_name = "";
        selectedtarget_indicator = "";
        selectedtarget_weightage = "";
        str_mandatory_targert_ind = "";
        str_reverse_target_ind = "";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows msg for the long duration using a custom inflated layout instead of the default toast
     * view.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text_toast = (TextView) layout.findViewById(R.id.text);
        text_toast.setText(msg);
        Toast toast = new Toast(ADDTARGETADMIN_ACTIVTY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

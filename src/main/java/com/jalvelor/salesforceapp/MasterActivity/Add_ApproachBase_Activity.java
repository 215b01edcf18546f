package com.jalvelor.salesforceapp.MasterActivity;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the new-client (Add_ApproachShop_Activity) and new-distributor (Add_ApproachDistri_Activity)
 * forms share: the header, the contact fields and their checks, the category picker, the read-only
 * view that the edit icon turns into an update, the answers of the view and save requests, and the
 * question before leaving an editable form.
 */
public abstract class Add_ApproachBase_Activity extends AppCompatActivity {

    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, selectedkey, selected_id;
    ImageView img_back, img_edit;
    TextView txt_header_title;
    EditText etxt_owner_name, etxt_contact_no, etxt_email_id, etxt_address;
    LinearLayout lyt_submit_cancel_lyt;
    Button btn_cancel, btn_submit_action;
    /**
     * Spinner entries: index 0 is the placeholder, so entry i + 1 is the name at index i.
     */
    List<String> category_list = new ArrayList<>(), category_name_list = new ArrayList<>();
    boolean isUpdated;

    /** Finds the shared views and reads the signed-in user. */
    void setUpForm() {
        img_back = findViewById(R.id.img_back);
        img_edit = findViewById(R.id.img_edit);
        txt_header_title = findViewById(R.id.txt_header_title);
        etxt_owner_name = findViewById(R.id.etxt_owner_name);
        etxt_contact_no = findViewById(R.id.etxt_contact_no);
        etxt_email_id = findViewById(R.id.etxt_email_id);
        etxt_address = findViewById(R.id.etxt_address);
        lyt_submit_cancel_lyt = findViewById(R.id.lyt_submit_cancel_lyt);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_submit_action = findViewById(R.id.btn_submit_action);
        user_id = "";
        emp_id = "";
        comp_id = "";
        selectedkey = "";
        selected_id = "";

        user_details = UtilClass.get_user_Details(this);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
    }

    /** The location asked for at the form's start (code 1) is read once it is granted. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            UtilClass.getLastKnownLocation(this);
        }
    }

    /**
     * With the extras key "view" and the record's id under idExtra the record opens read-only under
     * detailsTitle and is loaded; otherwise the form adds a record under addTitle.
     */
    void openForm(String idExtra, String addTitle, String detailsTitle) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedkey = UtilClass.CheckNull(extras.getString("key"));
            selected_id = UtilClass.CheckNull(extras.getString(idExtra));
        }
        if (selectedkey.equals("view")) {
            txt_header_title.setText(detailsTitle);
            noteditabletext();
            viewAPICall();
        } else {
            txt_header_title.setText(addTitle);
            img_edit.setVisibility(View.GONE);
            editabletext();
        }
        img_back.setOnClickListener(v -> onBackPressed());
        btn_cancel.setOnClickListener(v -> onBackPressed());
        img_edit.setOnClickListener(v -> editabletext());
        btn_submit_action.setOnClickListener(v -> {
            if (validation()) {
                addUpdateRequest(selectedkey.equals("view") ? "update" : "add");
            }
        });
    }

    abstract void viewAPICall();

    /** Shows a record of the view answer. */
    abstract void setResponseValuesText(Object record);

    /** "add" or "update"; the record is sent under its own keys. */
    abstract void addUpdateRequest(String key);

    abstract boolean validation();

    abstract void setEditable(boolean editable);

    /**
     * Outlet categories saved at login, after the placeholder.
     */
    void setCategorySpinner(Spinner spinner) {
        category_list.add("---Select Category---");
        Outlet_Category_Model.Outlet_Classification_Details[] categories = UtilClass.getsave_Outlet_Classification(this);
        if (categories != null) {
            for (Outlet_Category_Model.Outlet_Classification_Details category : categories) {
                category_list.add(category.getOutlet_category() + " (" + category.getOutlet_description() + ")");
                category_name_list.add(category.getOutlet_category());
            }
        }
        setSpinner(spinner, category_list);
    }

    void setSpinner(Spinner spinner, List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /** The first record of a view request is shown; "No data available" when there is none. */
    InterfaceVolley<String> viewAnswer() {
        return new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                if (response.equals(0)) {
                    toastmessage("No data available");
                } else if (((Object[]) response).length > 0) {
                    setResponseValuesText(((Object[]) response)[0]);
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                toastmessage("Responce Error : " + error);
            }
        };
    }

    /** An add or update request with the progress dialog up: the key and the signed-in user. */
    HashMap<String, String> addUpdateMap(String key) {
        UtilClass.showProgressDialog(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("user_id", user_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        return map;
    }

    /**
     * On success the list screen is told to reload (loadStatusKey = loadStatus), the message is
     * shown and this screen closes; a refusal shows the server's message.
     */
    InterfaceVolley<String> addUpdateAnswer(final String loadStatusKey, final String loadStatus, final String message) {
        return new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                if (response.equals(0)) {
                    toastmessage("" + UtilClass.getPreferences(Add_ApproachBase_Activity.this, "message", null));
                } else {
                    UtilClass.savePreferences(Add_ApproachBase_Activity.this, loadStatusKey, loadStatus);
                    toastmessage(message);
                    finish();
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                toastmessage("Responce Error : " + error);
            }
        };
    }

    /**
     * Checks the name and the contact fields, stopping at the first failure so that only one
     * toast is shown. The email id is optional.
     */
    boolean contactValid(EditText nameField, String nameMessage) {
        String email = etxt_email_id.getText().toString().trim();
        if (nameField.getText().toString().trim().equals("")) {
            toastmessage(nameMessage);
            return false;
        } else if (etxt_owner_name.getText().toString().trim().equals("")) {
            toastmessage("Please enter owner name");
            return false;
        } else if (!UtilClass.isValidMobile(etxt_contact_no.getText().toString().trim())) {
            toastmessage("Please enter valid contact number");
            return false;
        } else if (!email.equals("") && !UtilClass.isValidEmailId(email)) {
            toastmessage("Please enter valid email id");
            return false;
        }
        return true;
    }

    public void noteditabletext() {
        img_edit.setVisibility(View.VISIBLE);
        setEditable(false);
        lyt_submit_cancel_lyt.setVisibility(View.GONE);
        isUpdated = false;
    }

    public void editabletext() {
        img_edit.setVisibility(View.INVISIBLE);
        setEditable(true);
        lyt_submit_cancel_lyt.setVisibility(View.VISIBLE);
        isUpdated = true;
    }

    void setFieldsEditable(boolean editable, EditText... fields) {
        for (EditText field : fields) {
            field.setFocusableInTouchMode(editable);
            field.setCursorVisible(editable);
            field.setTextColor(editable ? Color.BLACK : Color.GRAY);
            if (!editable) {
                field.clearFocus();
            }
        }
    }

    /**
     * While the form is editable, leaving asks first.
     */
    @Override
    public void onBackPressed() {
        if (isUpdated) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            alert.setMessage("Do you want to exit this page?");
            alert.setPositiveButton("YES", (dialog, which) -> finish());
            alert.setNegativeButton("NO", (dialog, which) -> {
            });
            alert.show();
        } else {
            super.onBackPressed();
        }
    }

    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

/*
 * Runs one screen that either records a new allowance payment or shows a stored one and lets the
 * user cancel it. onCreate reads sap_id, status and key from the intent extras. It loads the
 * logged-in user and the employee list from UtilClass, and when key is "view" it fetches the
 * record and locks the inputs. The listeners fill shared fields (employeeId, str_emp,
 * strAllowanceDate, strPaymentMethod) that addAllowancePaymentAPI reads later when it builds its
 * JSON. The add, cancel and view calls all go through
 * VolleyRequest.AllowancePaymentListAddUpdate_APIRequest, where a response equal to 0 means no
 * result and anything else means success.
 */
package com.jalvelor.salesforceapp.TADA;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jalvelor.salesforceapp.Model.Allowance_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class AllowancePaymentActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and passed as the Context to every UtilClass, VolleyRequest, adapter
     * and Toast call.
     */
    public AllowancePaymentActivity ALLOWANCEPAYMENTACTIVITY;
    EditText ext_reference_no, ext_pay_amount, ext_remarks,etxt_cancel,etxt_cancel_reason;
    RelativeLayout lyt_cancel_reason_lyt;
    TextView txt_allowance_date, txt_cancel,txt_cancel_ok;
    /**
     * strAllowanceDate holds the picked date as yyyy-MM-dd and is sent as actual_payment_date.
     * employeeId and str_emp come from the employee dropdown pick. key and status come from the
     * intent extras.
     */
    String status,strAllowanceDate, employeeId, strPaymentFor, admin_ind, str_emp, comp_id, emp_id,sap_id,key;
    AutoCompleteTextView auto_payment_for,auto_employee_name;
    Button btn_cancel, btn_submit, btn_cancel_payment;
    LinearLayout lyt_reference, lyt_calender,lyt_cancel_submit,lyt_cancel_payment,lyt_cancel_reaon;
    ImageView img_edit_allowance,img_back;
    /**
     * Parallel lists: index i of the id list belongs to index i of the name list, and the name
     * listener relies on this to map a picked name to its id.
     */
    List<String> employeeId_list = new ArrayList<>();
    List<String> employeeName_list = new ArrayList<>();
    ArrayAdapter emp_adapter, payment_for_adapter;
    /**
     * Filled by the view response; setViewResponseValues reads only element 0.
     */
    Allowance_Model.Allowance_payment_view allowancePaymentView_Model[];

    /**
     * Display format for txt_allowance_date; the picker also parses the shown text back with it,
     * so both must stay in this pattern.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    DatePickerDialog.OnDateSetListener DatePickeAllowanceDate;
    /**
     * Reused by each date pick; onDateSet overwrites year, month and day, so the time of day comes
     * from when the activity was created.
     */
    Calendar startCalendar = new GregorianCalendar();
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");
    MCompanyUserList LoginEmployeeDetails[];
    MCompanyLogin user_details[];
    /**
     * Fixed choices for the payment-for dropdown.
     */
    String Str_payment_for[] = { "Payment","Advance","Return Payment"};
    TextView txt_cash, txt_bank_transfer;
   /**
    * Starts as Cash, so the reference number is not required until Bank Transfer is tapped or a
    * viewed record says otherwise.
    */
   String strPaymentMethod = "Cash";

    //boolean to check reference visible or gone
    boolean isReferenceNoVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ALLOWANCEPAYMENTACTIVITY = this;
        setContentView(R.layout.allowance_payment_activity);

        ext_reference_no = findViewById(R.id.reference_no);
        ext_pay_amount = findViewById(R.id.ext_pay_amount);
        ext_remarks = findViewById(R.id.ext_remarks);
        etxt_cancel_reason = findViewById(R.id.etxt_cancel_reason);
        txt_allowance_date = findViewById(R.id.txt_allowance_date);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_submit = findViewById(R.id.btn_submit);
        auto_payment_for = findViewById(R.id.ext_payment_for);
        lyt_reference = findViewById(R.id.lyt_reference);
        auto_employee_name = findViewById(R.id.auto_employee_name);
        img_edit_allowance = findViewById(R.id.img_edit_allowance);
        lyt_cancel_submit = findViewById(R.id.lyt_cancel_submit);
        lyt_calender = findViewById(R.id.lyt_calender);
        btn_cancel_payment=findViewById(R.id.btn_cancel_payment);
        lyt_cancel_payment = findViewById(R.id.lyt_cancel_payment);
        txt_cash = findViewById(R.id.txt_cash);
        txt_bank_transfer = findViewById(R.id.txt_bank_transfer);
        img_back = findViewById(R.id.img_back);
        txt_cancel = findViewById(R.id.txt_cancel);
        txt_cancel_ok = findViewById(R.id.txt_cancel_ok);
        lyt_cancel_reason_lyt=findViewById(R.id.lyt_cancel_reason_lyt);
        etxt_cancel=findViewById(R.id.etxt_cancel);
        lyt_cancel_reaon=findViewById(R.id.lyt_cancel_reaon);

        // Called with the activity before the no-argument getInstance() calls used by the API
        // methods below.
        VolleyRequest.getInstance(ALLOWANCEPAYMENTACTIVITY);

        // get the extras
        Bundle extras = getIntent().getExtras();
        // With no extras, sap_id, status and key stay null; key is compared directly just below
        // and status in editableMode, so callers must pass both.
        if (extras != null) {
            sap_id =(String) extras.get("sap_id");
            status =(String) extras.get("status");
            key =(String) extras.get("key");
        }

// calling methods
        setValuesforAutoText();

        // setValuesforAutoText must run before AllowancePaymentViewAPI because it sets comp_id and
        // emp_id, which the view request sends. The view request is asynchronous, so the inputs
        // are locked before its data arrives; setText still fills disabled views.
        if (key.equals("view")){
            AllowancePaymentViewAPI();
            notEditableMode();
            img_edit_allowance.setVisibility(View.VISIBLE);
        }else {
            img_edit_allowance.setVisibility(View.GONE);
        }

// button click
        //back button
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //edit imageview for editable
        img_edit_allowance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editableMode();
            }
        });

// autoComplete Textview
        auto_employee_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opens the suggestion list on any touch, even with empty text. Returning false
                // lets the normal touch handling (focus, cursor) continue.
                auto_employee_name.showDropDown();
                return false;
            }
        });

        auto_payment_for.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_payment_for.showDropDown();
                return false;
            }
        });

        //getting user name and user id
        auto_employee_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                str_emp = parent.getItemAtPosition(pos).toString();

                // Maps the picked name back to its id. With duplicate names the first match wins.
                // Picking "All" gives the empty id, which validation rejects.
                for (int i = 0; i < employeeName_list.size(); i++) {
                    if (employeeName_list.get(i).equals(str_emp)) {
                        employeeId = employeeId_list.get(i);
                        break;
                    }
                }
            }
        });


        //payment for method
        auto_payment_for.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                // Set only when an item is picked from the list. validation() checks the field
                // text and the request sends the field text, so typed text is sent as well.
                strPaymentFor = payment_for_adapter.getItem(pos).toString();
            }
        });

        txt_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restyles the two tabs so that Cash looks selected.
                txt_cash.setBackgroundResource(R.drawable.tab_select_left_radius);
                txt_cash.setTextColor(ContextCompat.getColor(ALLOWANCEPAYMENTACTIVITY, R.color.white_color));
                txt_bank_transfer.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
                txt_bank_transfer.setTextColor(ContextCompat.getColor(ALLOWANCEPAYMENTACTIVITY, R.color.colorPrimaryDark));
                strPaymentMethod = "Cash";
                isReferenceNoVisible = false;

                // The flag is set just above, so this branch always hides the reference row here.
                // It still clears any stale requirement left by an earlier Bank Transfer pick.
                if (isReferenceNoVisible) {
                    lyt_reference.setVisibility(View.VISIBLE);
                } else {
                    lyt_reference.setVisibility(View.GONE);
                }

            }
        });

        txt_bank_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_cash.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
                txt_cash.setTextColor(ContextCompat.getColor(ALLOWANCEPAYMENTACTIVITY, R.color.colorPrimaryDark));
                txt_bank_transfer.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
                txt_bank_transfer.setTextColor(ContextCompat.getColor(ALLOWANCEPAYMENTACTIVITY, R.color.white_color));
                strPaymentMethod = "Bank Transfer";
                // Bank Transfer shows the reference row, and validation then requires a reference
                // number.
                isReferenceNoVisible = true;

                if (isReferenceNoVisible) {
                    lyt_reference.setVisibility(View.VISIBLE);
                } else {
                    lyt_reference.setVisibility(View.GONE);
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        btn_cancel_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the overlay with the cancel-reason input; txt_cancel hides it again and
                // txt_cancel_ok sends the request.
                lyt_cancel_reason_lyt.setVisibility(View.VISIBLE);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when every check passes; on the first failure
                // validation has already shown its message.
                if (validation()) {
                    addAllowancePaymentAPI();
                }
            }
        });
        //cance alert checking mark clikc
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_cancel_reason_lyt.setVisibility(View.GONE);
            }
        });

        // cance alert ok button click
        txt_cancel_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reason of only spaces counts as empty. The reason itself is sent untrimmed.
                if (etxt_cancel_reason.getText().toString().trim().equals("")) {
                    toastmessage("Please enter payment cancel reason");
                } else {
                    CancelPaymentAPI();
                }
            }
        });

//calling methods
        DatePickers();
    }

    //PAYEMNT AYLOWANCE API WHEN CLICKING SUBMIT BUTTON

    private void addAllowancePaymentAPI() {
        // The progress dialog is dismissed in both callbacks, on success or error.
        UtilClass.showProgressDialog(ALLOWANCEPAYMENTACTIVITY);
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, put with a null value removes the key, so any field still null here
            // is left out of the request.
            jsonObject.put("key", "add");
            jsonObject.put("comp_id",comp_id);
            jsonObject.put("emp_id",emp_id);
            // Uses the yyyy-MM-dd copy made in onDateSet, not the dd-MM-yyyy text shown on screen.
            jsonObject.put("actual_payment_date",strAllowanceDate);
            jsonObject.put("payment_emp_id",employeeId);
            // Sends the field text, so typed text not in the list is sent as it stands.
            jsonObject.put("payment_for",auto_payment_for.getText().toString().trim());
            jsonObject.put("payment_method",strPaymentMethod);
            jsonObject.put("payment_amount",ext_pay_amount.getText().toString());
            // A new entry is always sent with status Paid.
            jsonObject.put("status", "Paid");
            jsonObject.put("payment_emp_name", str_emp);
            jsonObject.put("reference_no",ext_reference_no.getText().toString());
            jsonObject.put("remarks",ext_remarks.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The "add" argument selects the operation, and the same key is also set inside the JSON
        // body.
        VolleyRequest.getInstance().AllowancePaymentListAddUpdate_APIRequest(ALLOWANCEPAYMENTACTIVITY, "add", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                String msg = "";
                // 0 means no result: the stored "message" preference is shown and the screen stays
                // open. Any other response shows it and closes the screen. If the preference is
                // missing, String.valueOf turns the null into the text "null".
                if (response.equals(0)) {
                    msg = UtilClass.getPreferences(ALLOWANCEPAYMENTACTIVITY, "message", null);
                    toastmessage(String.valueOf(msg));
                } else {
                    msg = UtilClass.getPreferences(ALLOWANCEPAYMENTACTIVITY, "message", null);
                    toastmessage(String.valueOf(msg));
                    finish();
                }

                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // Only the dialog is closed; no message is shown on error.
                UtilClass.dismissProgressDialog();
            }
        });
        
    }

    //PAYEMNT AYLOWANCE API WHEN CLICKING cancel OK BUTTON
    private void CancelPaymentAPI() {
        UtilClass.showProgressDialog(ALLOWANCEPAYMENTACTIVITY);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "cancel");
            jsonObject.put("comp_id",comp_id);
            jsonObject.put("emp_id",emp_id);
            jsonObject.put("sap_id",sap_id);
            // The reason is read from the overlay input etxt_cancel_reason, not from etxt_cancel,
            // which only displays a stored reason.
            jsonObject.put("cancel_reason",etxt_cancel_reason.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Handled like add: 0 keeps the screen open with the stored message, and anything else
        // shows it and finishes.
        VolleyRequest.getInstance().AllowancePaymentListAddUpdate_APIRequest(ALLOWANCEPAYMENTACTIVITY, "cancel", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                String msg = "";
                if (response.equals(0)) {
                    msg = UtilClass.getPreferences(ALLOWANCEPAYMENTACTIVITY, "message", null);
                    toastmessage(String.valueOf(msg));
                } else {
                    msg = UtilClass.getPreferences(ALLOWANCEPAYMENTACTIVITY, "message", null);
                    toastmessage(String.valueOf(msg));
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

    //PAYEMNT AYLOWANCE API VIEW DATA
    private void AllowancePaymentViewAPI() {
        // Sends sap_id from the extras to identify the record to show.
        UtilClass.showProgressDialog(ALLOWANCEPAYMENTACTIVITY);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key","view");
            jsonObject.put("comp_id",comp_id);
            jsonObject.put("emp_id",emp_id);
            jsonObject.put("sap_id",sap_id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().AllowancePaymentListAddUpdate_APIRequest(ALLOWANCEPAYMENTACTIVITY, "view", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response of 0 only shows a toast and leaves the inputs empty and locked.
                if (response.equals(0)) {

                    toastmessage("No Data Available");

                } else {
                    // Any response other than 0 is cast to the model array, so the request layer
                    // must return that type for the "view" key.
                    allowancePaymentView_Model = (Allowance_Model.Allowance_payment_view[]) response;
                    setViewResponseValues();
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    // alowance payment view response values
    private void setViewResponseValues() {
        // Each value is copied only when it is non-blank, so blank server values keep whatever the
        // layout shows. An empty array throws at element 0 and is caught below, leaving the form
        // unfilled.
        if (allowancePaymentView_Model != null){

            try {
                // Sets the employee text without going through the item listener, so employeeId
                // stays unset in view mode.
                if (allowancePaymentView_Model[0].getPayment_emp_name() != null
                        && !allowancePaymentView_Model[0].getPayment_emp_name().trim().equals("")){
                        auto_employee_name.setText(allowancePaymentView_Model[0].getPayment_emp_name());
                }
                if (allowancePaymentView_Model[0].getActual_payment_date() != null
                        && !allowancePaymentView_Model[0].getActual_payment_date().trim().equals("")){
                    txt_allowance_date.setText(UtilClass.IsodateformaterFullDate(allowancePaymentView_Model[0].getActual_payment_date()));
                }
                if (allowancePaymentView_Model[0].getPayment_for() != null
                        && !allowancePaymentView_Model[0].getPayment_for().trim().equals("")){
                    auto_payment_for.setText(allowancePaymentView_Model[0].getPayment_for());
                }
                if (allowancePaymentView_Model[0].getPayment_method() != null
                        && !allowancePaymentView_Model[0].getPayment_method().trim().equals("")){
                    // Matches "cash" ignoring case and spaces; any other non-blank method is shown
                    // as Bank Transfer and reveals the reference row.
                    if (allowancePaymentView_Model[0].getPayment_method().toLowerCase(Locale.ROOT).trim().equals("cash")){
                        txt_cash.setBackgroundResource(R.drawable.tab_select_left_radius);
                        txt_cash.setTextColor(ContextCompat.getColor(ALLOWANCEPAYMENTACTIVITY, R.color.white_color));
                        txt_bank_transfer.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
                        txt_bank_transfer.setTextColor(ContextCompat.getColor(ALLOWANCEPAYMENTACTIVITY, R.color.colorPrimaryDark));
                        strPaymentMethod = "Cash";
                        isReferenceNoVisible = false;
                        lyt_reference.setVisibility(View.GONE);
                    }else {
                        txt_cash.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
                        txt_cash.setTextColor(ContextCompat.getColor(ALLOWANCEPAYMENTACTIVITY, R.color.colorPrimaryDark));
                        txt_bank_transfer.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
                        txt_bank_transfer.setTextColor(ContextCompat.getColor(ALLOWANCEPAYMENTACTIVITY, R.color.white_color));
                        strPaymentMethod = "Bank Transfer";
                        isReferenceNoVisible = true;
                        lyt_reference.setVisibility(View.VISIBLE);
                    }

                }
                if (allowancePaymentView_Model[0].getReferenceNo() != null
                        && !allowancePaymentView_Model[0].getReferenceNo().trim().equals("")){
                    ext_reference_no.setText(allowancePaymentView_Model[0].getReferenceNo());
                }
                if (allowancePaymentView_Model[0].getRemarks() != null
                        && !allowancePaymentView_Model[0].getRemarks().trim().equals("")){
                    ext_remarks.setText(allowancePaymentView_Model[0].getRemarks());
                }
                if (allowancePaymentView_Model[0].getPayment_amount() != null
                        && !allowancePaymentView_Model[0].getPayment_amount().trim().equals("")){
                    ext_pay_amount.setText(allowancePaymentView_Model[0].getPayment_amount());
                }
                if (allowancePaymentView_Model[0].getStatus() != null
                        && !allowancePaymentView_Model[0].getStatus().trim().equals("")){
                    // Exact, case-sensitive match. It reveals the stored cancel reason and hides
                    // the edit icon; INVISIBLE keeps the icon's space in the layout.
                    if (allowancePaymentView_Model[0].getStatus().equals("Cancelled")){
                        lyt_cancel_reaon.setVisibility(View.VISIBLE);
                        img_edit_allowance.setVisibility(View.INVISIBLE);
                    }
                }
                if (allowancePaymentView_Model[0].getCancelReason() != null
                        && !allowancePaymentView_Model[0].getCancelReason().trim().equals("")){
                    etxt_cancel.setText(allowancePaymentView_Model[0].getCancelReason());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }


    }

    /** validation*/
    private boolean validation() {

        // Checks run in order and stop at the first failure, so at most one message is shown per
        // tap.
        if (employeeId == null) {
            toastmessage("Please select employee Name");
            return false;
        } else if (employeeId.trim().equals("")) {
            toastmessage("Please select employee Name");
            return false;
        } else if (auto_employee_name.getText().toString().trim().equals("")) {
            toastmessage("Please select employee Name");
            return false;
        }else if (txt_allowance_date.getText().toString().trim().equals("")){
            toastmessage("Please enter allowance date");
            return false;
        }else if (ext_pay_amount.getText().toString().trim().equals("")){
            toastmessage("Please enter payment Amount ");
            return false;
        }else if (auto_payment_for.getText().toString().trim().equals("")){
            toastmessage("Please enter pay For ");
            return false;
        } else if (strPaymentMethod != null){
            if (strPaymentMethod.equals("Bank Transfer")){
                if (ext_reference_no.getText().toString().trim().equals("")){
                    toastmessage("Please enter referance number ");
                    return false;
                }
            }
        }

        return true;
    }


    /**Setting values for auto text view employee name , Payment for*/
    private void setValuesforAutoText() {

        // Takes the company, employee and admin values from element 0; if no user details are
        // returned, these stay null and are left out of every request.
        user_details = UtilClass.get_user_Details(ALLOWANCEPAYMENTACTIVITY);
        if (user_details != null) {
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            admin_ind = user_details[0].getComp_user_admin_ind();
        }

        // employeeName set to autocompletetextview
        LoginEmployeeDetails = UtilClass.getsave_User_Emp_Details(ALLOWANCEPAYMENTACTIVITY);
        // Assumes a non-null array. With zero entries no adapter is set, so the employee field
        // shows no suggestions.
        if (LoginEmployeeDetails.length > 0) {
            // "All" is placed at index 0 with an empty id, which keeps both lists aligned. For two
            // saved employees the lists become 3 long, with the names at index 1 and 2.
            employeeName_list.add("All");
            employeeId_list.add("");
            for (int i = 0; i < LoginEmployeeDetails.length; i++) {
                employeeName_list.add(LoginEmployeeDetails[i].getLogin_emp_name());
                employeeId_list.add(LoginEmployeeDetails[i].getLogin_unique_id());
            }
            // The adapter wraps employeeName_list, so both lists must be fully built before this
            // line.
            emp_adapter = new ArrayAdapter<>(ALLOWANCEPAYMENTACTIVITY, android.R.layout.simple_list_item_1, employeeName_list);
            auto_employee_name.setAdapter(emp_adapter);
        }

        //Payment For value set to auto text view
        payment_for_adapter = new ArrayAdapter<>(ALLOWANCEPAYMENTACTIVITY, R.layout.support_simple_spinner_dropdown_item, Str_payment_for);
        // Built from the fixed array, so the dropdown offers exactly the three payment-for
        // choices.
        auto_payment_for.setAdapter(payment_for_adapter);

    }

    /**
     * Used only for view mode. Each input is disabled and greyed, and the submit/cancel row is
     * hidden. ext_pay_amount is locked twice with the same settings.
     */
    private void notEditableMode() {
        lyt_cancel_submit.setVisibility(View.GONE);
        auto_employee_name.setFocusableInTouchMode(false);
        auto_employee_name.setCursorVisible(false);
        auto_employee_name.setTextColor(Color.GRAY);
        auto_employee_name.setEnabled(false);

        txt_allowance_date.setTextColor(Color.GRAY);
        // A disabled layout does not fire its click listener, so the date picker set up in
        // DatePickers cannot open.
        lyt_calender.setEnabled(false);

        ext_pay_amount.setFocusableInTouchMode(false);
        ext_pay_amount.setCursorVisible(false);
        ext_pay_amount.setTextColor(Color.GRAY);
        ext_pay_amount.setEnabled(false);

        auto_payment_for.setFocusableInTouchMode(false);
        auto_payment_for.setCursorVisible(false);
        auto_payment_for.setTextColor(Color.GRAY);
        auto_payment_for.setEnabled(false);

        ext_remarks.setFocusableInTouchMode(false);
        ext_remarks.setCursorVisible(false);
        ext_remarks.setTextColor(Color.GRAY);
        ext_remarks.setEnabled(false);

        ext_reference_no.setFocusableInTouchMode(false);
        ext_reference_no.setCursorVisible(false);
        ext_reference_no.setTextColor(Color.GRAY);
        ext_reference_no.setEnabled(false);

        txt_cash.setEnabled(false);
        txt_bank_transfer.setEnabled(false);

        ext_pay_amount.setFocusableInTouchMode(false);
        ext_pay_amount.setCursorVisible(false);
        ext_pay_amount.setTextColor(Color.GRAY);
        ext_pay_amount.setEnabled(false);
        etxt_cancel.setFocusableInTouchMode(false);
        etxt_cancel.setCursorVisible(false);
        etxt_cancel.setTextColor(Color.GRAY);
        etxt_cancel.setEnabled(false);

    }

    private void editableMode() {
        // Uses the status extra, not the fetched record's status. It shows the cancel-payment
        // button unless the status reads "cancelled" in any case. The inputs stay locked, because
        // notEditableMode is never undone here.
        if (status.toLowerCase(Locale.ROOT).trim().equals("cancelled")){
            lyt_cancel_payment.setVisibility(View.GONE);
        }else {
            lyt_cancel_payment.setVisibility(View.VISIBLE);
        }
        img_edit_allowance.setVisibility(View.GONE);
    }

    /**Date pickers**/
    private void DatePickers() {
        // The listener reads the displayed date at tap time. If the text is empty or not
        // dd-MM-yyyy, the ParseException is caught and the picker opens on today.
        lyt_calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dt = txt_allowance_date.getText().toString();
                Date dateTimme = new Date();
                try {
                    dateTimme = dateFormat.parse(dt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar c = Calendar.getInstance();
                c.setTime(dateTimme);
                // Calendar.MONTH counts from 0, which DatePickerDialog expects; for text 05-03-…
                // it yields month 2 and day 5.
                DatePickerDialog datePicker = new DatePickerDialog(ALLOWANCEPAYMENTACTIVITY, DatePickeAllowanceDate, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePicker.setCanceledOnTouchOutside(false);
                // Dates after the current moment cannot be picked.
                datePicker.getDatePicker().setMaxDate(new Date().getTime());
                datePicker.show();
            }
        });

        // Assigned after the click listener is set up but before any tap can happen, so the field
        // is set by the time the dialog is built.
        DatePickeAllowanceDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The month argument is 0-based like Calendar.MONTH, so it is stored unchanged;
                // formatting adds 1 back, turning month 2 into "03".
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date dateTodate = startCalendar.getTime();
                String date = dateFormat.format(dateTodate);
                txt_allowance_date.setText(date);
                // The same date is kept in two formats: dd-MM-yyyy for display and yyyy-MM-dd for
                // the request.
                strAllowanceDate = dateFormat_Date.format(dateTodate);
            }
        };

    }

    /*Toast message display*/
    private void toastmessage(String strMessage) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflates the custom toast layout with toast_layout_root from this activity as its
        // parent.
        @SuppressLint("InflateParams") View mtoast_view = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = mtoast_view.findViewById(R.id.text);
        text.setText(strMessage);

        // A Toast with its own view replaces the default text toast and stays up for the long
        // duration.
        Toast toast = new Toast(ALLOWANCEPAYMENTACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(mtoast_view);
        toast.show();
    }
}

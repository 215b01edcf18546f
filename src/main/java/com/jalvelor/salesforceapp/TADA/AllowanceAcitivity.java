package com.jalvelor.salesforceapp.TADA;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.AllowanceMeetingEmployeeListAdapter;
import com.jalvelor.salesforceapp.Adapter.AllowanceTypeAdd_Adapter;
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
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One TA/DA claim: key "add" builds a claim for a day out of allowance items (the types the
 * company configured, each asking only for the details its indicators enable) and sends it; key
 * "view" shows the claim "allowance_id" read only. The list screens reload on resume.
 */
public class AllowanceAcitivity extends AppCompatActivity {
    public AllowanceAcitivity ALLOWANCEACTIVITY;

    ImageView img_back;
    TextView txt_header_title, txt_allowance_date, txt_total_amount, txt_status, txt_approved_amount,
            txt_travel_km, txt_from_date, txt_to_date;
    AutoCompleteTextView auto_employee_name, auto_allowance_type, auto_mode_of_transport, auto_meeting_employee;
    EditText etxt_from_location, etxt_to_location, etxt_comments, etxt_amount, etxt_start_km, etxt_end_km,
            etxt_item_from_location, etxt_item_to_location, etxt_bunk_name, etxt_bunk_address, etxt_meeting_purpose;
    LinearLayout lyt_employee, lyt_status, lyt_submit, lyt_allowance_type_add, lyt_km, lyt_dates,
            lyt_mode_of_transport, lyt_fuel, lyt_purpose, lyt_meeting;
    Button btn_add_allowance_type, btn_type_cancel, btn_type_add, btn_cancel, btn_submit;
    RecyclerView recycler_allowance_type, recycler_meeting_employee;

    MCompanyLogin[] user_details;
    MCompanyUserList[] LoginEmployeeDetails;
    String comp_id, emp_id, emp_name, key, allowanceId, allowanceEmployeeId, allowanceEmployeeName, strAllowanceDate;

    Allowance_Model.AllowanceConfigureList[] configureDetails;
    Allowance_Model.AllowanceConfigureList selectedConfigure;
    Allowance_Model.Allowance_Mode_Of_Transport[] modeOfTransportDetails;
    Allowance_Model.AllowanceDetails_View[] allowanceDetailsView;
    Allowance_Model.AllowanceItemDetails_View[] allowanceItemDetailsView;
    String modeOfTransportId, modeOfTransportName;

    List<String> employeeNameList = new ArrayList<>();
    List<String> employeeIdList = new ArrayList<>();
    List<String> configureNameList = new ArrayList<>();
    List<String> modeOfTransportNameList = new ArrayList<>();
    List<String> modeOfTransportIdList = new ArrayList<>();
    ArrayAdapter employeeAdapter, configureAdapter, modeOfTransportAdapter, meetingEmployeeAdapter;

    /**
     * The claim's items, one object per item with every key AllowanceTypeAdd_Adapter reads plus
     * the ids sent with the claim.
     */
    JSONArray allowanceTypeJson = new JSONArray();
    /**
     * Meeting employees of the item being added. Element 0 is the header row the adapter draws,
     * so the employees start at index 1.
     */
    JSONArray meetingEmployeeJson = new JSONArray();
    AllowanceTypeAdd_Adapter allowanceTypeAddAdapter;
    AllowanceMeetingEmployeeListAdapter meetingEmployeeListAdapter;

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allowance);
        ALLOWANCEACTIVITY = this;
        VolleyRequest.getInstance(this);

        img_back = findViewById(R.id.img_back);
        txt_header_title = findViewById(R.id.txt_header_title);
        txt_allowance_date = findViewById(R.id.txt_allowance_date);
        txt_total_amount = findViewById(R.id.txt_total_amount);
        txt_status = findViewById(R.id.txt_status);
        txt_approved_amount = findViewById(R.id.txt_approved_amount);
        txt_travel_km = findViewById(R.id.txt_travel_km);
        txt_from_date = findViewById(R.id.txt_from_date);
        txt_to_date = findViewById(R.id.txt_to_date);
        auto_employee_name = findViewById(R.id.auto_employee_name);
        auto_allowance_type = findViewById(R.id.auto_allowance_type);
        auto_mode_of_transport = findViewById(R.id.auto_mode_of_transport);
        auto_meeting_employee = findViewById(R.id.auto_meeting_employee);
        etxt_from_location = findViewById(R.id.etxt_from_location);
        etxt_to_location = findViewById(R.id.etxt_to_location);
        etxt_comments = findViewById(R.id.etxt_comments);
        etxt_amount = findViewById(R.id.etxt_amount);
        etxt_start_km = findViewById(R.id.etxt_start_km);
        etxt_end_km = findViewById(R.id.etxt_end_km);
        etxt_item_from_location = findViewById(R.id.etxt_item_from_location);
        etxt_item_to_location = findViewById(R.id.etxt_item_to_location);
        etxt_bunk_name = findViewById(R.id.etxt_bunk_name);
        etxt_bunk_address = findViewById(R.id.etxt_bunk_address);
        etxt_meeting_purpose = findViewById(R.id.etxt_meeting_purpose);
        lyt_employee = findViewById(R.id.lyt_employee);
        lyt_status = findViewById(R.id.lyt_status);
        lyt_submit = findViewById(R.id.lyt_submit);
        lyt_allowance_type_add = findViewById(R.id.lyt_allowance_type_add);
        lyt_km = findViewById(R.id.lyt_km);
        lyt_dates = findViewById(R.id.lyt_dates);
        lyt_mode_of_transport = findViewById(R.id.lyt_mode_of_transport);
        lyt_fuel = findViewById(R.id.lyt_fuel);
        lyt_purpose = findViewById(R.id.lyt_purpose);
        lyt_meeting = findViewById(R.id.lyt_meeting);
        btn_add_allowance_type = findViewById(R.id.btn_add_allowance_type);
        btn_type_cancel = findViewById(R.id.btn_type_cancel);
        btn_type_add = findViewById(R.id.btn_type_add);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_submit = findViewById(R.id.btn_submit);
        recycler_allowance_type = findViewById(R.id.recycler_allowance_type);
        recycler_meeting_employee = findViewById(R.id.recycler_meeting_employee);

        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(ALLOWANCEACTIVITY);
        typeLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_allowance_type.setLayoutManager(typeLayoutManager);
        recycler_allowance_type.setNestedScrollingEnabled(false);
        LinearLayoutManager meetingLayoutManager = new LinearLayoutManager(ALLOWANCEACTIVITY);
        meetingLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_meeting_employee.setLayoutManager(meetingLayoutManager);
        recycler_meeting_employee.setNestedScrollingEnabled(false);

        user_details = UtilClass.get_user_Details(ALLOWANCEACTIVITY);
        if (user_details != null) {
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name = user_details[0].getComp_user_name();
            // Only employees allowed to claim for their team pick whose claim it is.
            if ("1".equals(user_details[0].getAllowanceCreationTeamIndicator())) {
                lyt_employee.setVisibility(View.VISIBLE);
            }
        }
        allowanceEmployeeId = emp_id;
        allowanceEmployeeName = emp_name;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            key = extras.getString("key");
            allowanceId = extras.getString("allowance_id");
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if ("view".equals(key)) {
            txt_header_title.setText("View Allowance");
            notEditableMode();
            allowanceTypeAddAdapter = new AllowanceTypeAdd_Adapter(ALLOWANCEACTIVITY, allowanceTypeJson, "view");
            recycler_allowance_type.setAdapter(allowanceTypeAddAdapter);
            AllowanceViewAPIRequest();
            return;
        }

        txt_header_title.setText("Add Allowance");
        lyt_status.setVisibility(View.GONE);
        Date today = new Date();
        txt_allowance_date.setText(dateFormat.format(today));
        strAllowanceDate = dateFormat_Date.format(today);
        allowanceTypeAddAdapter = new AllowanceTypeAdd_Adapter(ALLOWANCEACTIVITY, allowanceTypeJson, "");
        recycler_allowance_type.setAdapter(allowanceTypeAddAdapter);
        setTotalAmount();
        setEmployeeList();
        setListeners();
        AllowanceConfigureAPIRequest();
    }

    private void setListeners() {
        txt_allowance_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = new Date();
                try {
                    date = dateFormat.parse(txt_allowance_date.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                DatePickerDialog datePicker = new DatePickerDialog(ALLOWANCEACTIVITY, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar picked = Calendar.getInstance();
                        picked.set(year, month, dayOfMonth);
                        txt_allowance_date.setText(dateFormat.format(picked.getTime()));
                        strAllowanceDate = dateFormat_Date.format(picked.getTime());
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // Claims are for days already worked.
                datePicker.getDatePicker().setMaxDate(new Date().getTime());
                datePicker.show();
            }
        });

        txt_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilClass.DatePickerDialogMethod(ALLOWANCEACTIVITY, txt_from_date, false);
            }
        });

        txt_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilClass.DatePickerDialogMethod(ALLOWANCEACTIVITY, txt_to_date, false);
            }
        });

        dropDownOnTouch(auto_employee_name);
        dropDownOnTouch(auto_allowance_type);
        dropDownOnTouch(auto_mode_of_transport);
        dropDownOnTouch(auto_meeting_employee);

        auto_employee_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = employeeAdapter.getItem(position).toString();
                int index = employeeNameList.indexOf(name);
                if (index >= 0) {
                    allowanceEmployeeId = employeeIdList.get(index);
                    allowanceEmployeeName = name;
                }
            }
        });

        auto_allowance_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = configureNameList.indexOf(configureAdapter.getItem(position).toString());
                if (index >= 0) {
                    selectedAllowanceType(configureDetails[index]);
                }
            }
        });

        auto_mode_of_transport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                modeOfTransportName = modeOfTransportAdapter.getItem(position).toString();
                int index = modeOfTransportNameList.indexOf(modeOfTransportName);
                modeOfTransportId = index >= 0 ? modeOfTransportIdList.get(index) : "";
            }
        });

        auto_meeting_employee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = meetingEmployeeAdapter.getItem(position).toString();
                int index = employeeNameList.indexOf(name);
                auto_meeting_employee.setText("");
                if (index >= 0) {
                    addMeetingEmployee(employeeIdList.get(index), name);
                }
            }
        });

        TextWatcher kmWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                kilometerAmountCalculation();
            }
        };
        etxt_start_km.addTextChangedListener(kmWatcher);
        etxt_end_km.addTextChangedListener(kmWatcher);

        btn_add_allowance_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (configureDetails == null || configureDetails.length == 0) {
                    toastmessage("No allowance type available");
                } else {
                    clearAllowanceTypeValues();
                    lyt_allowance_type_add.setVisibility(View.VISIBLE);
                    btn_add_allowance_type.setVisibility(View.GONE);
                }
            }
        });

        btn_type_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_allowance_type_add.setVisibility(View.GONE);
                btn_add_allowance_type.setVisibility(View.VISIBLE);
            }
        });

        btn_type_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allowanceTypeValidation()) {
                    addAllowanceType();
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {
                    AllowanceAddAPIRequest();
                }
            }
        });
    }

    private void dropDownOnTouch(final AutoCompleteTextView textView) {
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The whole list, even while the field shows an earlier choice.
                UtilClass.AutoCompleteTextViewSetDropDown(textView);
                return false;
            }
        });
    }

    /**
     * The team stored at login, for the claim's employee and for meeting employees; the claimer
     * is offered first.
     */
    private void setEmployeeList() {
        employeeNameList.clear();
        employeeIdList.clear();
        if (emp_id != null) {
            employeeNameList.add(UtilClass.CheckNull(emp_name));
            employeeIdList.add(emp_id);
        }
        LoginEmployeeDetails = UtilClass.getsave_User_Emp_Details(ALLOWANCEACTIVITY);
        if (LoginEmployeeDetails != null) {
            for (int i = 0; i < LoginEmployeeDetails.length; i++) {
                if (!employeeIdList.contains(LoginEmployeeDetails[i].getLogin_unique_id())) {
                    employeeNameList.add(LoginEmployeeDetails[i].getLogin_emp_name());
                    employeeIdList.add(LoginEmployeeDetails[i].getLogin_unique_id());
                }
            }
        }
        employeeAdapter = new ArrayAdapter<>(ALLOWANCEACTIVITY, android.R.layout.simple_list_item_1, employeeNameList);
        auto_employee_name.setAdapter(employeeAdapter);
        auto_employee_name.setText(UtilClass.CheckNull(allowanceEmployeeName));
        meetingEmployeeAdapter = new ArrayAdapter<>(ALLOWANCEACTIVITY, android.R.layout.simple_list_item_1, employeeNameList);
        auto_meeting_employee.setAdapter(meetingEmployeeAdapter);
    }

    private void AllowanceConfigureAPIRequest() {
        UtilClass.showProgressDialog(ALLOWANCEACTIVITY);
        configureNameList.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "list");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().AllowanceConfigure_APIRequest(ALLOWANCEACTIVITY, "list", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    configureDetails = (Allowance_Model.AllowanceConfigureList[]) response;
                    for (int i = 0; i < configureDetails.length; i++) {
                        configureNameList.add(UtilClass.CheckNull(configureDetails[i].getAllowanceName()));
                    }
                    configureAdapter = new ArrayAdapter<>(ALLOWANCEACTIVITY, R.layout.support_simple_spinner_dropdown_item, configureNameList);
                    auto_allowance_type.setAdapter(configureAdapter);
                }
                UtilClass.dismissProgressDialog();
                ModeOfTransportAPIRequest();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    private void ModeOfTransportAPIRequest() {
        modeOfTransportNameList.clear();
        modeOfTransportIdList.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "list");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().AllowanceModeOfTransport_APIRequest(ALLOWANCEACTIVITY, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    modeOfTransportDetails = (Allowance_Model.Allowance_Mode_Of_Transport[]) response;
                    for (int i = 0; i < modeOfTransportDetails.length; i++) {
                        modeOfTransportNameList.add(UtilClass.CheckNull(modeOfTransportDetails[i].getModeOfTransportName()));
                        modeOfTransportIdList.add(UtilClass.CheckNull(modeOfTransportDetails[i].getSatm_Id()));
                    }
                    modeOfTransportAdapter = new ArrayAdapter<>(ALLOWANCEACTIVITY, R.layout.support_simple_spinner_dropdown_item, modeOfTransportNameList);
                    auto_mode_of_transport.setAdapter(modeOfTransportAdapter);
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Shows the sections the type's indicators ("1") enable and offers its configured amount.
     */
    private void selectedAllowanceType(Allowance_Model.AllowanceConfigureList configure) {
        selectedConfigure = configure;
        lyt_km.setVisibility(isEnabled(configure.getKmEnableInd()) ? View.VISIBLE : View.GONE);
        lyt_dates.setVisibility(isEnabled(configure.getDateEnableIndicator()) ? View.VISIBLE : View.GONE);
        lyt_mode_of_transport.setVisibility(isEnabled(configure.getModeOfTransportEnableIndicator()) ? View.VISIBLE : View.GONE);
        lyt_fuel.setVisibility(isEnabled(configure.getFuelEnableIndicator()) ? View.VISIBLE : View.GONE);
        lyt_purpose.setVisibility(isEnabled(configure.getPurposeEnableIndicator()) ? View.VISIBLE : View.GONE);
        lyt_meeting.setVisibility(isEnabled(configure.getMeetingEnableIndicator()) ? View.VISIBLE : View.GONE);
        if (isEnabled(configure.getKmEnableInd())) {
            // With a rate the amount follows the kilometres travelled; without one it is entered.
            etxt_amount.setText("");
            etxt_amount.setEnabled(parseNumber(configure.getAllowanceAmount()) <= 0);
            kilometerAmountCalculation();
        } else {
            etxt_amount.setEnabled(true);
            etxt_amount.setText(parseNumber(configure.getAllowanceAmount()) > 0 ? configure.getAllowanceAmount() : "");
        }
    }

    private boolean isEnabled(String indicator) {
        return indicator != null && indicator.trim().equals("1");
    }

    /**
     * For a kilometre type the distance is end minus start reading, and its configured amount is
     * the rate per kilometre: 120 km at 3.5 claims 420.00.
     */
    private void kilometerAmountCalculation() {
        if (selectedConfigure == null || !isEnabled(selectedConfigure.getKmEnableInd())) {
            return;
        }
        double startKm = parseNumber(etxt_start_km.getText().toString());
        double endKm = parseNumber(etxt_end_km.getText().toString());
        double travelKm = endKm > startKm ? endKm - startKm : 0;
        txt_travel_km.setText(String.format(Locale.ENGLISH, "%.2f", travelKm));
        double rate = parseNumber(selectedConfigure.getAllowanceAmount());
        if (rate > 0) {
            etxt_amount.setText(String.format(Locale.ENGLISH, "%.2f", travelKm * rate));
        }
    }

    private double parseNumber(String value) {
        try {
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private void clearAllowanceTypeValues() {
        selectedConfigure = null;
        modeOfTransportId = "";
        modeOfTransportName = "";
        auto_allowance_type.setText("");
        auto_mode_of_transport.setText("");
        auto_meeting_employee.setText("");
        etxt_amount.setText("");
        etxt_amount.setEnabled(true);
        etxt_start_km.setText("");
        etxt_end_km.setText("");
        txt_travel_km.setText("");
        etxt_item_from_location.setText("");
        etxt_item_to_location.setText("");
        txt_from_date.setText("");
        txt_to_date.setText("");
        etxt_bunk_name.setText("");
        etxt_bunk_address.setText("");
        etxt_meeting_purpose.setText("");
        lyt_km.setVisibility(View.GONE);
        lyt_dates.setVisibility(View.GONE);
        lyt_mode_of_transport.setVisibility(View.GONE);
        lyt_fuel.setVisibility(View.GONE);
        lyt_purpose.setVisibility(View.GONE);
        lyt_meeting.setVisibility(View.GONE);
        meetingEmployeeJson = new JSONArray();
        try {
            JSONObject header = new JSONObject();
            header.put("emp_id", "");
            header.put("emp_name", "");
            meetingEmployeeJson.put(header);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        meetingEmployeeListAdapter = new AllowanceMeetingEmployeeListAdapter(ALLOWANCEACTIVITY, meetingEmployeeJson);
        recycler_meeting_employee.setAdapter(meetingEmployeeListAdapter);
    }

    private void addMeetingEmployee(String employeeId, String employeeName) {
        for (int i = 1; i < meetingEmployeeJson.length(); i++) {
            if (meetingEmployeeJson.optJSONObject(i).optString("emp_id").equals(employeeId)) {
                toastmessage("Employee already added");
                return;
            }
        }
        try {
            JSONObject employee = new JSONObject();
            employee.put("emp_id", employeeId);
            employee.put("emp_name", employeeName);
            meetingEmployeeJson.put(employee);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        meetingEmployeeListAdapter.notifyDataSetChanged();
    }

    /**
     * Called from AllowanceMeetingEmployeeListAdapter with the row's position, which counts the
     * header row.
     */
    public void passDataDelete(int position) {
        if (position > 0 && position < meetingEmployeeJson.length()) {
            meetingEmployeeJson.remove(position);
            meetingEmployeeListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called from AllowanceTypeAdd_Adapter to drop an item from the claim.
     */
    public void deleteAllwoanceType(int position) {
        if (position >= 0 && position < allowanceTypeJson.length()) {
            allowanceTypeJson.remove(position);
            allowanceTypeAddAdapter.notifyDataSetChanged();
            setTotalAmount();
        }
    }

    /**
     * Checks the item being added, in the order of its fields; only the first failure is shown.
     */
    private boolean allowanceTypeValidation() {
        if (selectedConfigure == null) {
            toastmessage("Please select allowance type");
            return false;
        }
        if (isEnabled(selectedConfigure.getKmEnableInd())) {
            if (etxt_start_km.getText().toString().trim().equals("") || etxt_end_km.getText().toString().trim().equals("")) {
                toastmessage("Please enter start and end kilometer");
                return false;
            }
            if (parseNumber(etxt_end_km.getText().toString()) <= parseNumber(etxt_start_km.getText().toString())) {
                toastmessage("End kilometer should be greater than start kilometer");
                return false;
            }
        }
        double amount = parseNumber(etxt_amount.getText().toString());
        if (amount <= 0) {
            toastmessage("Please enter amount");
            return false;
        }
        // With max_ind "1" the configured amount is the most a non-kilometre item may claim.
        if (!isEnabled(selectedConfigure.getKmEnableInd()) && isEnabled(selectedConfigure.getMaximumInd())) {
            double maximum = parseNumber(selectedConfigure.getAllowanceAmount());
            if (maximum > 0 && amount > maximum) {
                toastmessage("Amount should not exceed Rs. " + UtilClass.DecimalFormatAmount(selectedConfigure.getAllowanceAmount()));
                return false;
            }
        }
        if (isEnabled(selectedConfigure.getDateEnableIndicator())) {
            if (txt_from_date.getText().toString().trim().equals("") || txt_to_date.getText().toString().trim().equals("")) {
                toastmessage("Please select from date and to date");
                return false;
            }
            try {
                if (dateFormat.parse(txt_to_date.getText().toString()).before(dateFormat.parse(txt_from_date.getText().toString()))) {
                    toastmessage("From date should be less than to date");
                    return false;
                }
            } catch (ParseException e) {
                toastmessage("Please select from date and to date");
                return false;
            }
        }
        if (isEnabled(selectedConfigure.getModeOfTransportEnableIndicator())
                && (modeOfTransportName == null || modeOfTransportName.trim().equals(""))) {
            toastmessage("Please select mode of transport");
            return false;
        }
        if (isEnabled(selectedConfigure.getFuelEnableIndicator()) && etxt_bunk_name.getText().toString().trim().equals("")) {
            toastmessage("Please enter bunk name");
            return false;
        }
        if (isEnabled(selectedConfigure.getPurposeEnableIndicator()) && etxt_meeting_purpose.getText().toString().trim().equals("")) {
            toastmessage("Please enter meeting purpose");
            return false;
        }
        if (isEnabled(selectedConfigure.getMeetingEnableIndicator()) && meetingEmployeeJson.length() < 2) {
            toastmessage("Please add meeting employee");
            return false;
        }
        return true;
    }

    /**
     * Adds the item; the details of sections its type does not enable are sent empty.
     */
    private void addAllowanceType() {
        boolean km = isEnabled(selectedConfigure.getKmEnableInd());
        boolean dates = isEnabled(selectedConfigure.getDateEnableIndicator());
        boolean meeting = isEnabled(selectedConfigure.getMeetingEnableIndicator());
        JSONObject item = new JSONObject();
        try {
            JSONArray employeeList = new JSONArray();
            if (meeting) {
                for (int i = 1; i < meetingEmployeeJson.length(); i++) {
                    employeeList.put(meetingEmployeeJson.getJSONObject(i));
                }
            }
            item.put("sait_allowance_config_id", UtilClass.CheckNull(selectedConfigure.getAllowanceConfigureId()));
            item.put("allowance_name", UtilClass.CheckNull(selectedConfigure.getAllowanceName()));
            item.put("amount", String.format(Locale.ENGLISH, "%.2f", parseNumber(etxt_amount.getText().toString())));
            item.put("travel_km", km ? txt_travel_km.getText().toString() : "");
            item.put("start_km", km ? etxt_start_km.getText().toString().trim() : "");
            item.put("end_km", km ? etxt_end_km.getText().toString().trim() : "");
            item.put("allowance_from_loc", km ? etxt_item_from_location.getText().toString().trim() : "");
            item.put("allowance_to_loc", km ? etxt_item_to_location.getText().toString().trim() : "");
            item.put("from_date", dates ? UtilClass.IOSDateFormat(txt_from_date.getText().toString()) : "");
            item.put("to_date", dates ? UtilClass.IOSDateFormat(txt_to_date.getText().toString()) : "");
            item.put("mode_of_transport_id", isEnabled(selectedConfigure.getModeOfTransportEnableIndicator()) ? modeOfTransportId : "");
            item.put("mode_of_transport_name", isEnabled(selectedConfigure.getModeOfTransportEnableIndicator()) ? modeOfTransportName : "");
            item.put("bunk_name", isEnabled(selectedConfigure.getFuelEnableIndicator()) ? etxt_bunk_name.getText().toString().trim() : "");
            item.put("bunk_address", isEnabled(selectedConfigure.getFuelEnableIndicator()) ? etxt_bunk_address.getText().toString().trim() : "");
            item.put("meeting_purpose", isEnabled(selectedConfigure.getPurposeEnableIndicator()) ? etxt_meeting_purpose.getText().toString().trim() : "");
            item.put("employee_list", employeeList);
            item.put("zone_id", "");
            item.put("zone_name", "");
            item.put("zone_type", "");
            item.put("photo_path", "");
            item.put("photo_url", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        allowanceTypeJson.put(item);
        allowanceTypeAddAdapter.notifyDataSetChanged();
        setTotalAmount();
        lyt_allowance_type_add.setVisibility(View.GONE);
        btn_add_allowance_type.setVisibility(View.VISIBLE);
    }

    /**
     * The claim total is the sum of its items' amounts.
     */
    private double totalAmount() {
        double total = 0;
        for (int i = 0; i < allowanceTypeJson.length(); i++) {
            total = total + parseNumber(allowanceTypeJson.optJSONObject(i).optString("amount"));
        }
        return total;
    }

    private void setTotalAmount() {
        txt_total_amount.setText("\u20B9 " + UtilClass.DecimalFormatAmount(String.valueOf(totalAmount())));
    }

    private boolean validation() {
        if (allowanceEmployeeId == null || allowanceEmployeeId.trim().equals("")) {
            toastmessage("Please select employee name");
            return false;
        } else if (strAllowanceDate == null || strAllowanceDate.trim().equals("")) {
            toastmessage("Please select allowance date");
            return false;
        } else if (allowanceTypeJson.length() == 0) {
            toastmessage("Please add allowance type");
            return false;
        }
        return true;
    }

    private void AllowanceAddAPIRequest() {
        UtilClass.showProgressDialog(ALLOWANCEACTIVITY);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "add");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("allowance_emp_id", allowanceEmployeeId);
            jsonObject.put("allowance_date", strAllowanceDate);
            jsonObject.put("from_loc", etxt_from_location.getText().toString().trim());
            jsonObject.put("to_loc", etxt_to_location.getText().toString().trim());
            jsonObject.put("comments", etxt_comments.getText().toString().trim());
            jsonObject.put("total_amount", String.format(Locale.ENGLISH, "%.2f", totalAmount()));
            jsonObject.put("allowance_item_details", allowanceTypeJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().AllowanceList_APIRequest(ALLOWANCEACTIVITY, "add", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                String msg = UtilClass.getPreferences(ALLOWANCEACTIVITY, "message", null);
                toastmessage(String.valueOf(msg));
                // The list screens reload on resume, so closing is enough.
                if (!response.equals(0)) {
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

    private void AllowanceViewAPIRequest() {
        UtilClass.showProgressDialog(ALLOWANCEACTIVITY);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "view");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("allowance_id", allowanceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().AllowanceList_APIRequest(ALLOWANCEACTIVITY, "view", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    toastmessage("No Data Available");
                } else {
                    allowanceDetailsView = (Allowance_Model.AllowanceDetails_View[]) response;
                    allowanceItemDetailsView = UtilClass.getsave_allowance_view_item_details(ALLOWANCEACTIVITY);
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

    private void setViewResponseValues() {
        if (allowanceDetailsView != null && allowanceDetailsView.length > 0) {
            Allowance_Model.AllowanceDetails_View details = allowanceDetailsView[0];
            if (details.getAllowanceEmployeeName() != null) {
                lyt_employee.setVisibility(View.VISIBLE);
                auto_employee_name.setText(details.getAllowanceEmployeeName());
            }
            if (details.getAllowanceDate() != null && !details.getAllowanceDate().trim().equals("")) {
                txt_allowance_date.setText(UtilClass.IsodateformaterFullDate(details.getAllowanceDate()));
            }
            etxt_from_location.setText(UtilClass.CheckNull(details.getFromLocation()));
            etxt_to_location.setText(UtilClass.CheckNull(details.getToLoaction()));
            etxt_comments.setText(UtilClass.CheckNull(details.getAllowanceComments()));
            txt_status.setText(details.getStatus() == null || details.getStatus().trim().equals("") ? "-" : details.getStatus());
            txt_approved_amount.setText(details.getApprovedAmount() == null || details.getApprovedAmount().trim().equals("")
                    ? "-" : UtilClass.productLineItemAmountCalculation(details.getApprovedAmount()));
            txt_total_amount.setText(UtilClass.productLineItemAmountCalculation(details.getTotalAmount()));
        }

        allowanceTypeJson = new JSONArray();
        if (allowanceItemDetailsView != null) {
            try {
                for (int i = 0; i < allowanceItemDetailsView.length; i++) {
                    Allowance_Model.AllowanceItemDetails_View itemView = allowanceItemDetailsView[i];
                    JSONArray employeeList = new JSONArray();
                    if (itemView.getMeetingEmployeeList() != null) {
                        for (Allowance_Model.MeetingEmployeeList employee : itemView.getMeetingEmployeeList()) {
                            JSONObject employeeJson = new JSONObject();
                            employeeJson.put("emp_id", UtilClass.CheckNull(employee.getEmployeeId()));
                            employeeJson.put("emp_name", UtilClass.CheckNull(employee.getEmployeeName()));
                            employeeList.put(employeeJson);
                        }
                    }
                    JSONObject item = new JSONObject();
                    item.put("allowance_name", UtilClass.CheckNull(itemView.getAllowanceName()));
                    item.put("amount", UtilClass.CheckNull(itemView.getAmount()));
                    item.put("travel_km", UtilClass.CheckNull(itemView.getKilometer()));
                    item.put("start_km", UtilClass.CheckNull(itemView.getStartOdometer()));
                    item.put("end_km", UtilClass.CheckNull(itemView.getEndOdometer()));
                    item.put("allowance_from_loc", UtilClass.CheckNull(itemView.getFromLocation()));
                    item.put("allowance_to_loc", UtilClass.CheckNull(itemView.getToLoaction()));
                    item.put("from_date", UtilClass.CheckNull(itemView.getFromDate()));
                    item.put("to_date", UtilClass.CheckNull(itemView.getToDate()));
                    item.put("mode_of_transport_name", UtilClass.CheckNull(itemView.getModeOfTransportName()));
                    item.put("bunk_name", UtilClass.CheckNull(itemView.getBunkName()));
                    item.put("bunk_address", UtilClass.CheckNull(itemView.getBunkAddress()));
                    item.put("meeting_purpose", UtilClass.CheckNull(itemView.getMeetingPurpose()));
                    item.put("employee_list", employeeList);
                    item.put("zone_name", UtilClass.CheckNull(itemView.getZoneName()));
                    item.put("zone_type", UtilClass.CheckNull(itemView.getZoneType()));
                    // A stored photo arrives as its address.
                    item.put("photo_url", UtilClass.CheckNull(itemView.getPhotoPath()));
                    item.put("photo_path", "");
                    allowanceTypeJson.put(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        allowanceTypeAddAdapter = new AllowanceTypeAdd_Adapter(ALLOWANCEACTIVITY, allowanceTypeJson, "view");
        recycler_allowance_type.setAdapter(allowanceTypeAddAdapter);
    }

    private void notEditableMode() {
        lyt_submit.setVisibility(View.GONE);
        btn_add_allowance_type.setVisibility(View.GONE);
        lyt_status.setVisibility(View.VISIBLE);
        EditText[] fields = {etxt_from_location, etxt_to_location, etxt_comments};
        for (EditText field : fields) {
            field.setFocusableInTouchMode(false);
            field.setCursorVisible(false);
            field.setTextColor(Color.GRAY);
            field.setEnabled(false);
        }
        auto_employee_name.setFocusableInTouchMode(false);
        auto_employee_name.setTextColor(Color.GRAY);
        auto_employee_name.setEnabled(false);
        txt_allowance_date.setTextColor(Color.GRAY);
        txt_allowance_date.setEnabled(false);
    }

    private void toastmessage(String strMessage) {
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View mtoast_view = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = mtoast_view.findViewById(R.id.text);
        text.setText(strMessage);
        Toast toast = new Toast(ALLOWANCEACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(mtoast_view);
        toast.show();
    }
}

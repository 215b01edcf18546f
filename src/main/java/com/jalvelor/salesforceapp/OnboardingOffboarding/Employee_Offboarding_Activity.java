/*
 * Runs one screen that creates a new employee offboarding form or shows an existing one for a
 * reviewer to approve, reject or remap, and posts the result through the VolleyRequest singleton.
 * onCreate reads the signed-in user from UtilClass, then takes the form mode and four role
 * indicators from the intent extras; setDefaultValues uses them either to load the employee picker
 * or to fetch the saved form, whose callback then loads the status choices for the role's approval
 * level. Picking an employee fetches that person's designations, reporting person, mapped
 * distributors and reporting employees. Distributors and reporting employees are kept as JSONArray
 * fields that the remapping dialog edits in place, validation checks, and the confirm button
 * sends. A submit that the server accepts stores a preference value and closes the screen; a
 * rejected submit shows the stored message and leaves the form open.
 */
package com.jalvelor.salesforceapp.OnboardingOffboarding;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.OffboardingMappingDistributorAdapter;
import com.jalvelor.salesforceapp.Adapter.OffboardingMappingReportingEmpAdapter;
import com.jalvelor.salesforceapp.Adapter.OnOffBoardingHistoryAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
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
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen controller for one offboarding form. changeEmployeeReportingMapping and
 * changeDistributorReportingMapping are public so that code outside the class can open the
 * remapping dialog for a list row. toastmessage is public as well. The other behaviour is driven
 * by click listeners and network callbacks, which coordinate through the shared fields declared
 * below.
 */
public class Employee_Offboarding_Activity extends AppCompatActivity {

    /**
     * Holds this activity itself and is used as the Context for requests, dialogs and adapters. It
     * is assigned at the top of onCreate, before any helper reads it.
     */
    public Employee_Offboarding_Activity OFFBOARDINGCONTEXT;

    ImageView img_back, img_edit_offboarding;
    TextView txt_emp_function_designation, txt_employee_id,
            txt_hr_designation, txt_reporting_salesperson, txt_leaving_date, txt_current_status;

    AutoCompleteTextView employee_search_txt, auto_status_search_txt;

    EditText etxt_hr_reject_reason, etxt_lieving_reason, etxt_comments;
    Button btn_confirm, btn_back;

    /**
     * These containers are switched between VISIBLE and GONE by mode and status. The history,
     * current-status and status sections appear only in view mode, the reject-reason and comments
     * sections depend on the chosen status, and the distributor and reporting sections are hidden
     * when their lists are empty.
     */
    LinearLayout lyt_confirm_back, lyt_current_status, lyt_hr_reject_reason, lyt_status_details,
            lyt_offboard_history, lyt_distributor_details, lyt_reporting_details, lyt_comments;
    RecyclerView recy_distributor_list, recy_reporting_list, recy_onoffboarding_history_list;
    ScrollView scroll_view_lyt;

    /**
     * The display format for txt_leaving_date, for example "07-03-" followed by the year. The same
     * pattern parses that text back when the date picker opens.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * The format stored in leavingDate and sent as "date" in the add/update payload. It holds the
     * same picked day as the display text, but year first, so "07-03-YYYY" on screen becomes
     * "YYYY-03-07" in the request.
     */
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * A single calendar reused across picks. Each pick overwrites only its year, month and day
     * fields.
     */
    Calendar leavingCalendar = new GregorianCalendar();
    /**
     * Assigned inside DateTimePickers and read when the leaving-date dialog is built on click.
     */
    DatePickerDialog.OnDateSetListener DatePickeStartDate;

    /**
     * Backing list for the approval-history RecyclerView. viewOffBoardAPIRequest clears it before
     * each fetch, and setViewResponseValues appends to it, so a reload does not duplicate rows.
     */
    List<OnBoardingOffBoarding_Model.onOffBoardingHistory_Details> onOffBoardingHistory = new ArrayList<OnBoardingOffBoarding_Model.onOffBoardingHistory_Details>();
    OnOffBoardingHistoryAdapter historyAdapter;

    /**
     * Parallel lists. The name at index k belongs to the id at index k. employeeListAPIRequest
     * clears and fills both together, so the indexes stay aligned. Name lookups scan for the first
     * equal name, so when two employees share a name the first one's id is used.
     */
    List<String> auto_employeeNameList = new ArrayList<String>();
    List<String> auto_employeeIdList = new ArrayList<String>();
    /**
     * Backing list for the status dropdown adapter. It is rebuilt from each status_list response.
     */
    List<String> leavingStatusName = new ArrayList<String>();
    List<String> leavingStatusId = new ArrayList<String>();

    /**
     * Raw ArrayAdapters that are recreated each time their lists are reloaded. Item-click handlers
     * read the chosen text back through them by position.
     */
    ArrayAdapter adapter_leavingStatus, adapter_leavingEmployeeName;

    OffboardingMappingDistributorAdapter mappedDistributorAdapter;
    OffboardingMappingReportingEmpAdapter mappedReportingEmployeeAdapter;

    /**
     * The working list of employees who report to the leaving employee. Each element is an object
     * with emp_id, emp_name, reporting_person_id and reporting_person_name. The remapping dialog
     * writes the reporting_person fields, validation requires them, and the submit sends the array
     * as emp_list.
     */
    JSONArray reportingEmployee_Json = new JSONArray();
    /**
     * The working list of distributors mapped to the leaving employee. Each element is an object
     * with distributor, zone, market and state ids and names plus mapping_person_id and
     * mapping_person_name. The dialog sets the mapping fields, and the submit sends the array as
     * distributor_list.
     */
    JSONArray mappedDistributor_Json = new JSONArray();

    /**
     * comp_id and emp_id identify the signed-in user in each request. The four Enable indicators
     * from the intent select the viewer's role; each branch treats the string "1" as enabled.
     * approvelLevel is sent as approve_level and picks which statuses the server lists.
     */
    String comp_id, emp_id, user_id, comp_emp_id, comp_inchage_ind, admin_ind,
            onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator,
            onOffBoardItAdminEnableIndicator, approvelLevel;

    /**
     * The last parsed response of each request. employeeDetails feeds the name and id lists. The
     * reporting, distributor and history arrays are read from UtilClass after a response arrives,
     * not from the response object itself.
     */
    OnBoardingOffBoarding_Model.StatusListOnOffBoard[] statusList;
    OnBoardingOffBoarding_Model.OffBoardEmployeeViewDetails[] offBoardViewemployeeDetails;

    OnBoardingOffBoarding_Model.EmployeeList[] employeeDetails;

    OnBoardingOffBoarding_Model.EmployeeReportingList[] employeeReportingDetails;
    OnBoardingOffBoarding_Model.EmployeeMappedDistrbutorList[] mappedDistrbutorDetails;
    OnBoardingOffBoarding_Model.EmployeeDetails[] selectedemployeeDetails;
    OnBoardingOffBoarding_Model.onOffBoardingHistory_Details[] approvalHistoryDetails;
    MCompanyLogin[] user_details;

    /**
     * The form's current values, which are sent as the add/update payload. clearEmptyStringValues
     * sets most of them to "", so the equals checks made later do not hit null. They are later
     * filled from either the saved-form response or the picked employee's details.
     */
    String selectedKey, selectedLeavingId, leavingEmployeeId, leavingEmployeeName, leavingEmployeeDesignationId,
            leavingEmployeeDesignationName, leavingEmployeeHrDesignationId, leavingEmployeeHrDesignationName,
            leavingEmployeeReportingId, leavingDate, leavingStatus,leavingEmployeeReportingName,
            remappingEmployeeId, remappingEmployeeName, offBoardingStatus;

    /**
     * isUpdated marks the form as editable. It enables the status dropdown and the exit
     * confirmation, starts true from clearEmptyStringValues, turns false when a saved form is
     * opened, and turns true again on the edit icon. isReportingValidation starts true, while
     * isDistributorReportingValidation starts at Java's default of false; validation sets both on
     * each check.
     */
    boolean isUpdated, isDistributorReportingValidation, isReportingValidation=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_offboarding);
        // Assigned before any other line below passes it as a Context.
        OFFBOARDINGCONTEXT = this;

        // The later network calls use the no-argument getInstance(), so this call with a Context
        // comes first.
        VolleyRequest.getInstance(OFFBOARDINGCONTEXT);

        //Findview by ids
        img_back = findViewById(R.id.img_back);
        img_edit_offboarding = findViewById(R.id.img_edit_offboarding);

        employee_search_txt = findViewById(R.id.employee_search_txt);

        txt_employee_id = findViewById(R.id.txt_employee_id);
        txt_emp_function_designation = findViewById(R.id.txt_emp_function_designation);
        txt_hr_designation = findViewById(R.id.txt_hr_designation);
        txt_reporting_salesperson = findViewById(R.id.txt_reporting_salesperson);
        txt_leaving_date = findViewById(R.id.txt_leaving_date);
        txt_current_status = findViewById(R.id.txt_current_status);

        recy_distributor_list = findViewById(R.id.recy_distributor_list);
        recy_reporting_list = findViewById(R.id.recy_reporting_list);
        recy_onoffboarding_history_list = findViewById(R.id.recy_onoffboarding_history_list);

        lyt_status_details = findViewById(R.id.lyt_status_details);
        auto_status_search_txt = findViewById(R.id.auto_status_search_txt);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_back = findViewById(R.id.btn_back);

        lyt_confirm_back = findViewById(R.id.lyt_confirm_back);
        lyt_offboard_history = findViewById(R.id.lyt_offboard_history);
        lyt_current_status = findViewById(R.id.lyt_current_status);
        lyt_hr_reject_reason = findViewById(R.id.lyt_hr_reject_reason);

        lyt_distributor_details = findViewById(R.id.lyt_distributor_details);
        lyt_reporting_details = findViewById(R.id.lyt_reporting_details);

        etxt_hr_reject_reason = findViewById(R.id.etxt_hr_reject_reason);
        etxt_lieving_reason = findViewById(R.id.etxt_lieving_reason);

        scroll_view_lyt = findViewById(R.id.scroll_view_lyt);
        lyt_comments = findViewById(R.id.lyt_comments);
        etxt_comments = findViewById(R.id.etxt_comments);

        //Set Distributor recyclearView
        LinearLayoutManager horizontalManager = new LinearLayoutManager(OFFBOARDINGCONTEXT);
        // Each list gets its own vertical LinearLayoutManager, because RecyclerView does not
        // accept a manager already attached to another list. Nested scrolling is turned off so
        // that these lists move with scroll_view_lyt instead of scrolling inside it. The reporting
        // and history lists below are set up the same way.
        horizontalManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_distributor_list.setLayoutManager(horizontalManager);
        recy_distributor_list.setNestedScrollingEnabled(false);

        //Set Reporting recyclearView
        LinearLayoutManager horizontalManager_reporting = new LinearLayoutManager(OFFBOARDINGCONTEXT);
        horizontalManager_reporting.setOrientation(LinearLayoutManager.VERTICAL);
        recy_reporting_list.setLayoutManager(horizontalManager_reporting);
        recy_reporting_list.setNestedScrollingEnabled(false);

        //Set onoffboarding history recyclearView
        LinearLayoutManager horizontalManager_offboarding_history = new LinearLayoutManager(OFFBOARDINGCONTEXT);
        horizontalManager_offboarding_history.setOrientation(LinearLayoutManager.VERTICAL);
        recy_onoffboarding_history_list.setLayoutManager(horizontalManager_offboarding_history);
        recy_onoffboarding_history_list.setNestedScrollingEnabled(false);

        //set Empty values
        clearEmptyStringValues();
        //get Date
        DateTimePickers();

        //get user Details
        user_details = UtilClass.get_user_Details(OFFBOARDINGCONTEXT);
        // Only the first user record is read. If UtilClass returns null, the ids stay at the empty
        // strings set just above.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id = user_details[0].getUser_log_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
            admin_ind = user_details[0].getComp_user_admin_ind();
        }
        //get Intent Data
        Bundle bundle = getIntent().getExtras();
        // The "key" extra picks the mode. "view" opens the saved form identified by "som_id". Any
        // other value, including the empty fallback, starts a new form.
        if (bundle != null) {
            selectedKey = (String) bundle.get("key");   // view ,add form types
            selectedLeavingId = (String) bundle.get("som_id");
            onOffBoardEmployeeEnableIndicator=(String) bundle.get("on_off_boarding_enable_ind");
            onOffBoardHrEnableIndicator=(String) bundle.get("hr_enable_ind");
            onOffBoardItAdminEnableIndicator=(String) bundle.get("it_admin_enable_ind");
            onOffBoardMISEnableIndicator=(String) bundle.get("mis_enable_ind");
        } else {
            selectedKey = "";
        }

        // Runs after the extras are read, because it branches on selectedKey and the indicators.
        // It also runs after clearEmptyStringValues, so the default leavingStatus it sets is not
        // wiped.
        setDefaultValues();

        //Back Button event
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so that the exit confirmation applies whenever the
                // form is editable.
                onBackPressed();
            }
        });
        //Update event based enabled or disabled
        img_edit_offboarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlocks the editable fields for the viewer's role. It then reloads the employee
                // name and id lists without a progress dialog, because the status argument is not
                // "loading"; the remapping dialog needs those lists to resolve names to ids.
                // Setting isUpdated also enables the status dropdown and the exit prompt.
                editabletext();
                employeeListAPIRequest("");
                isUpdated = true;
            }
        });
        //Cancel Button event
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //Employee AutoCompleted Textview Event -  show DropDowns dynamically
        employee_search_txt.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View arg0, MotionEvent arg1) {

                // The employee picker opens its list on touch only when starting a new form.
                // Returning false lets the view still handle the touch normally, so typing and
                // focus keep working.
                if (!selectedKey.equals("view")) {
                    employee_search_txt.showDropDown();
                }
                return false;
            }
        });
        //On Item Click event
        employee_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen name is mapped back to its id through the parallel lists. For
                // example, with names [A, B] and ids [10, 20], picking B stops at k = 1 and sets
                // leavingEmployeeId to 20. If no name matches, the previous id is kept. The
                // details request is sent only when an id is present.
                leavingEmployeeName = adapter_leavingEmployeeName.getItem(position).toString();
                for (int k = 0; k < auto_employeeNameList.size(); k++) {
                    if (auto_employeeNameList.get(k).equals(leavingEmployeeName)) {
                        leavingEmployeeId = auto_employeeIdList.get(k);
                        break;
                    }
                }
                if (leavingEmployeeId != null && !leavingEmployeeId.equals("")) {
                    getLeavingEmployeeDetailsAPIRequest();
                }

            }
        });
        //Status AutoCompleted Textview Event -  show DropDowns dynamically
        auto_status_search_txt.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Once a saved form is unlocked, or while a new form is open, touching the status
                // field shows its full list.
                if (isUpdated) {
                    auto_status_search_txt.showDropDown();
                }
                return false;
            }
        });
        //On Item Click event
        auto_status_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                leavingStatus = adapter_leavingStatus.getItem(position).toString();
                // The chosen status decides which extra input appears. The four rejected or
                // cancelled statuses show the reject-reason box. "IT Admin Approved" and "MIS
                // Relieved" show the comments box. Any other status hides both. The strings must
                // match the server's status names exactly.
                if (leavingStatus.equals("HR Rejected") || leavingStatus.equals("SM Cancelled") ||
                        leavingStatus.equals("Cancelled") || leavingStatus.equals("IT Admin Rejected")) {
                    lyt_hr_reject_reason.setVisibility(View.VISIBLE);
                    lyt_comments.setVisibility(View.GONE);
                } else if(leavingStatus.equals("IT Admin Approved") || leavingStatus.equals("MIS Relieved")){
                    lyt_comments.setVisibility(View.VISIBLE);
                    lyt_hr_reject_reason.setVisibility(View.GONE);
                } else {
                    lyt_hr_reject_reason.setVisibility(View.GONE);
                    lyt_comments.setVisibility(View.GONE);
                }

            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is sent unless validation passes. A saved form is updated with
                // "offboard_update", which also adds sob_id to the payload; a new form is created
                // with "add".
                if (validation()) {
                    if (selectedKey.equals("view")) {
                        addUpdateOffBoardAPIRequest("offboard_update");

                    } else {
                        addUpdateOffBoardAPIRequest("add");
                    }
                }
            }
        });

    }

    /*------------------Here is the method is used for Date Picker pop-up------------------*/

    private void DateTimePickers() {
        // Opens the date picker on the date currently shown. If the text is empty or does not
        // match dd-MM-yyyy, parse throws, the exception is logged, and fromDT stays at the current
        // date, so the dialog opens on today.
        txt_leaving_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String dateSplit = txt_leaving_date.getText().toString();
                Date fromDT = new Date();
                try {
                    fromDT = dateFormat.parse(dateSplit);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(fromDT);

                DatePickerDialog datePickerDialog = new DatePickerDialog(OFFBOARDINGCONTEXT,
                        DatePickeStartDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Touching outside the picker does not dismiss it; the user must use the dialog's
                // buttons.
                datePickerDialog.setCanceledOnTouchOutside(false);
                datePickerDialog.getDatePicker();

                datePickerDialog.show();
            }
        });

        // Assigned after the click listener is registered. That order works because the listener
        // reads this field only when a click builds the dialog. DatePicker months are zero-based
        // like Calendar.MONTH, so they pass straight through: month 0 is formatted as "01".
        DatePickeStartDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The shared leavingCalendar keeps its time of day; only year, month and day are
                // replaced. The formats below drop the time anyway.
                leavingCalendar.set(Calendar.YEAR, year);
                leavingCalendar.set(Calendar.MONTH, month);
                leavingCalendar.set(Calendar.DAY_OF_MONTH, day);
                Date date = leavingCalendar.getTime();
                // One pick updates two things: the screen text in dd-MM-yyyy and leavingDate in
                // yyyy-MM-dd, which is the value that validation checks and the request sends.
                String formattedDate = dateFormat.format(date);
                txt_leaving_date.setText(formattedDate);
                leavingDate = dateFormat_Date.format(date);

            }
        };
    }

    //OffBoard add/update API call.
    private void addUpdateOffBoardAPIRequest(String key) {

        //progress Dialog
        UtilClass.showProgressDialog(OFFBOARDINGCONTEXT);

        // The payload is built from the current field state rather than re-read from the views,
        // except for the employee id text, the leaving reason and the reject reason. The key
        // argument tells the server whether to create or update.
        JSONObject jsonObject_offboarding_add = new JSONObject();

        try {
            jsonObject_offboarding_add.put("key", key);
            jsonObject_offboarding_add.put("comp_id", comp_id);
            jsonObject_offboarding_add.put("emp_id", emp_id);
            jsonObject_offboarding_add.put("form_type", "Off Board");
            // Sends the displayed login id text. That text is "-" when the server reported the
            // login id as "0".
            jsonObject_offboarding_add.put("office_emp_id", txt_employee_id.getText().toString());
            jsonObject_offboarding_add.put("form_emp_id", leavingEmployeeId);
            jsonObject_offboarding_add.put("form_emp_name", leavingEmployeeName);
            jsonObject_offboarding_add.put("form_emp_designation_id", leavingEmployeeDesignationId);
            jsonObject_offboarding_add.put("form_emp_designation", leavingEmployeeDesignationName);
            jsonObject_offboarding_add.put("form_hr_designation_id", leavingEmployeeHrDesignationId);
            jsonObject_offboarding_add.put("form_hr_designation", leavingEmployeeHrDesignationName);
            jsonObject_offboarding_add.put("reporting_emp_id", leavingEmployeeReportingId);
            jsonObject_offboarding_add.put("date", leavingDate);
            jsonObject_offboarding_add.put("status", leavingStatus);
            jsonObject_offboarding_add.put("approve_level", approvelLevel);
            jsonObject_offboarding_add.put("distributor_list", mappedDistributor_Json);
            jsonObject_offboarding_add.put("emp_list", reportingEmployee_Json);
            jsonObject_offboarding_add.put("relieve_reason", etxt_lieving_reason.getText().toString());
            // Each run of two spaces is replaced once, left to right, so four spaces become two
            // rather than one.
            jsonObject_offboarding_add.put("reject_reason", etxt_hr_reject_reason.getText().toString().replace("  ", " "));

            // Only updates carry sob_id and comments. Comments are sent only when the viewer is in
            // the IT admin role and the chosen status is "IT Admin Approved"; in every other
            // update they are sent as "".
            if (selectedKey.equals("view")) {
                jsonObject_offboarding_add.put("sob_id", selectedLeavingId);
                if(onOffBoardItAdminEnableIndicator.equals("1") && leavingStatus.equals("IT Admin Approved")){
                    jsonObject_offboarding_add.put("comments", etxt_comments.getText().toString());
                }else {
                    jsonObject_offboarding_add.put("comments", "");
                }
            }

        } catch (JSONException e) {
            // A put that throws skips the keys after it in the try block. The request below is
            // still sent with whatever was added.
            e.printStackTrace();
        }

        VolleyRequest.getInstance().offBoardAddUpdateJsonAPICall(OFFBOARDINGCONTEXT, "OffBoard_add", jsonObject_offboarding_add,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object response) {
                        // The string "0" means the server refused the form. In that case the
                        // message it left in preferences appears in an alert and the form stays
                        // open. Any other response shows that message as a toast, stores a marker
                        // under onboard_offboard_loadstatus, and closes the screen.
                        if (response.equals("0")) {
                            String preference_data = UtilClass.getPreferences(OFFBOARDINGCONTEXT, "message", null);
                            alertmessage(preference_data);
                        } else {
                            String preference_data = UtilClass.getPreferences(OFFBOARDINGCONTEXT, "message", null);
                            toastmessage(preference_data);

                            UtilClass.savePreferences(getApplicationContext(), "onboard_offboard_loadstatus", "sava_onoffboarding");
                            finish();
                        }

                        // Dismissed after both outcomes. The error callback below dismisses it
                        // too, without showing a message.
                        UtilClass.dismissProgressDialog();
                    }

                    @Override
                    public void notifyError(String error) {
                        UtilClass.dismissProgressDialog();
                    }
                });
    }

    //OffBoard view API call.
    private void viewOffBoardAPIRequest() {

        // Cleared first so that the history list only holds this response's rows.
        onOffBoardingHistory.clear();

        //progress Dialog
        UtilClass.showProgressDialog(OFFBOARDINGCONTEXT);

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("key", "view");  // post/put/view keys
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        map.put("sob_id", selectedLeavingId); // main id of view

        VolleyRequest.getInstance().OnBoardOffBoarEmployeeAPIRequest(OFFBOARDINGCONTEXT, "offBoadingview", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response that is not Integer 0 is treated as data. The form record is cast
                // from the response, while the history, reporting and distributor arrays are read
                // from copies UtilClass has stored. setViewResponseValues then fills the screen
                // from them.
                if (!response.equals(0)) {

                    approvalHistoryDetails = UtilClass.getsave_onoffboarding_approvalhistory_details(OFFBOARDINGCONTEXT);
                    employeeReportingDetails = UtilClass.getsave_onoffboarding_emprepoting_details(OFFBOARDINGCONTEXT);
                    mappedDistrbutorDetails = UtilClass.getsave_onoffboarding_distributor_details(OFFBOARDINGCONTEXT);
                    offBoardViewemployeeDetails = (OnBoardingOffBoarding_Model.OffBoardEmployeeViewDetails[]) response;

                    //call the function for setting response values
                    setViewResponseValues();

                }
                // The first indicator equal to "1" sets the approval level, checked in the order
                // employee, HR, IT admin, MIS, and then the status list is loaded for that level.
                // For example, employee "0" and HR "1" gives "hr". This replaces the level that
                // setDefaultValues chose, and it also covers the IT admin and MIS roles.
                if(onOffBoardEmployeeEnableIndicator.equals("1")) {
                    approvelLevel = "salesperson";
                    statusListOffBoardAPIRequest();
                }else if(onOffBoardHrEnableIndicator.equals("1")) {
                    approvelLevel = "hr";
                    statusListOffBoardAPIRequest();
                }else if(onOffBoardItAdminEnableIndicator.equals("1")) {
                    approvelLevel = "itadmin";
                    statusListOffBoardAPIRequest();
                }else if(onOffBoardMISEnableIndicator.equals("1")) {
                    approvelLevel = "mis";
                    statusListOffBoardAPIRequest();
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    //OnBoard OffBoaard statusList API call.
    private void statusListOffBoardAPIRequest() {

        // Cleared before the request so that the dropdown lists only the statuses in this
        // response.
        leavingStatusName.clear();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("key", "status_list");  // post/put/view keys
        map.put("comp_id", comp_id);
        map.put("form_type", "offboard");
        map.put("approve_level", approvelLevel);

        // In view mode, the progress dialog opened by viewOffBoardAPIRequest is dismissed here,
        // after both success and error.
        VolleyRequest.getInstance().OnBoardOffBoarEmployeeAPIRequest(OFFBOARDINGCONTEXT, "status_list", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {

                    statusList = (OnBoardingOffBoarding_Model.StatusListOnOffBoard[]) response;

                    for(int k=0; k<statusList.length; k++){
                        leavingStatusName.add(statusList[k].getStatusName());
                    }

                    //set leaving status AutoCompleted TextView
                    adapter_leavingStatus = new ArrayAdapter<String>(OFFBOARDINGCONTEXT, R.layout.autocompleted_dropdown, leavingStatusName);
                    // A new adapter is built over the refilled list, replacing the previous one.
                    auto_status_search_txt.setAdapter(adapter_leavingStatus);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    //OnBoard Employee list API call.
    private void employeeListAPIRequest(String status) {

        // Both lists are cleared together so that their indexes stay aligned.
        auto_employeeIdList.clear();
        auto_employeeNameList.clear();
        // progress Dialog
        if(status.equals("loading")) {
            UtilClass.showProgressDialog(OFFBOARDINGCONTEXT);
        }

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("key", "emp_list");  // post/put/view keys
        map.put("comp_id", comp_id);


        VolleyRequest.getInstance().OnBoardOffBoarEmployeeAPIRequest(OFFBOARDINGCONTEXT, "emp_list", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {

                    employeeDetails = (OnBoardingOffBoarding_Model.EmployeeList[]) response;

                    for(int i=0; i<employeeDetails.length; i++){
                        // Entries with a null or empty name are skipped. Names and ids are added
                        // in pairs, so the two lists stay the same length.
                        if (employeeDetails[i].getEmployeeName() != null && !employeeDetails[i].getEmployeeName().equals("")) {
                            auto_employeeIdList.add(employeeDetails[i].getEmployeeId());
                            auto_employeeNameList.add(employeeDetails[i].getEmployeeName());
                        }
                    }
                    //set leaving Employee name AutoCompleted TextView
                    adapter_leavingEmployeeName = new ArrayAdapter<String>(OFFBOARDINGCONTEXT, R.layout.autocompleted_dropdown, auto_employeeNameList);
                    employee_search_txt.setAdapter(adapter_leavingEmployeeName);
                }
               if(status.equals("loading")) {
                   UtilClass.dismissProgressDialog();
               }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    //Leaving employee details API call.
    private void getLeavingEmployeeDetailsAPIRequest() {
        // progress Dialog
        UtilClass.showProgressDialog(OFFBOARDINGCONTEXT);

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("key", "emp_based_list");  // post/put/view keys
        map.put("comp_id", comp_id);
        // emp_id here is the picked leaving employee's id, not the signed-in user's emp_id that
        // the other requests send.
        map.put("emp_id", leavingEmployeeId);

        VolleyRequest.getInstance().OnBoardOffBoarEmployeeAPIRequest(OFFBOARDINGCONTEXT, "emp_based_list", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // As in the view request, the reporting and distributor arrays come from
                // UtilClass's stored copies and the employee record comes from the response.
                // setResponseValuesText then rebuilds both working JSON arrays from them.
                if (!response.equals(0)) {

                    employeeReportingDetails = UtilClass.getsave_onoffboarding_emprepoting_details(OFFBOARDINGCONTEXT);
                    mappedDistrbutorDetails = UtilClass.getsave_onoffboarding_distributor_details(OFFBOARDINGCONTEXT);
                    selectedemployeeDetails = (OnBoardingOffBoarding_Model.EmployeeDetails[]) response;

                    //call the function for setting response values
                    setResponseValuesText();

                }
                UtilClass.dismissProgressDialog();

            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    //set values of distributors, reporting employees and leaving employee details
    private void setResponseValuesText() {

        // New arrays replace the old ones so that picking a different employee does not keep the
        // previous employee's rows.
        mappedDistributor_Json = new JSONArray();
        reportingEmployee_Json = new JSONArray();

        //Mapped distributor details
        if (mappedDistrbutorDetails != null) {
            if (mappedDistrbutorDetails.length > 0) {
                lyt_distributor_details.setVisibility(View.VISIBLE);
                for (int distributor = 0; distributor < mappedDistrbutorDetails.length; distributor++) {
                    JSONObject jsonObject_distributor = new JSONObject();

                    try {
                        if (mappedDistrbutorDetails[distributor].getDistributorId() != null) {
                            jsonObject_distributor.put("dist_id", mappedDistrbutorDetails[distributor].getDistributorId());
                        } else {
                            jsonObject_distributor.put("dist_id", "");
                        }
                        if (mappedDistrbutorDetails[distributor].getDistributorName() != null) {
                            jsonObject_distributor.put("dist_name", mappedDistrbutorDetails[distributor].getDistributorName());
                        } else {
                            jsonObject_distributor.put("dist_name", "");
                        }
                        if (mappedDistrbutorDetails[distributor].getDistributorCode() != null) {
                            jsonObject_distributor.put("dist_code", mappedDistrbutorDetails[distributor].getDistributorCode());
                        } else {
                            jsonObject_distributor.put("dist_code", "");
                        }
                        if (mappedDistrbutorDetails[distributor].getZoneId() != null) {
                            jsonObject_distributor.put("zone_id", mappedDistrbutorDetails[distributor].getZoneId());
                        } else {
                            jsonObject_distributor.put("zone_id", "");
                        }
                        if (mappedDistrbutorDetails[distributor].getZoneName() != null) {
                            jsonObject_distributor.put("zone_name", mappedDistrbutorDetails[distributor].getZoneName());
                        } else {
                            jsonObject_distributor.put("zone_name", "");
                        }
                        if (mappedDistrbutorDetails[distributor].getMarketId() != null) {
                            jsonObject_distributor.put("market_id", mappedDistrbutorDetails[distributor].getMarketId());
                        } else {
                            jsonObject_distributor.put("market_id", "");
                        }
                        if (mappedDistrbutorDetails[distributor].getMarketName() != null) {
                            jsonObject_distributor.put("market_name", mappedDistrbutorDetails[distributor].getMarketName());
                        } else {
                            jsonObject_distributor.put("market_name", "");
                        }
                        if (mappedDistrbutorDetails[distributor].getStateId() != null) {
                            jsonObject_distributor.put("state_id", mappedDistrbutorDetails[distributor].getStateId());
                        } else {
                            jsonObject_distributor.put("state_id", "");
                        }
                        if (mappedDistrbutorDetails[distributor].getStateName() != null) {
                            jsonObject_distributor.put("state_name", mappedDistrbutorDetails[distributor].getStateName());
                        } else {
                            jsonObject_distributor.put("state_name", "");
                        }
                        jsonObject_distributor.put("mapping_person_id", "");
                        jsonObject_distributor.put("mapping_person_name", "");
                        mappedDistributor_Json.put(jsonObject_distributor);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Hidden when the list is empty or null. The adapter below is still set, with an
                // empty array.
                lyt_distributor_details.setVisibility(View.GONE);
            }
        } else {
            lyt_distributor_details.setVisibility(View.GONE);
        }
        String mappingEditValues;

        // The HR role gets the adapter mode "" and the other roles get "view_update". This mode
        // string, together with the role indicators and the current status, is passed to both
        // mapping adapters.
        if(onOffBoardHrEnableIndicator.equals("1")){
            mappingEditValues="";
        }else{
            mappingEditValues="view_update";
        }

        //set datas to  distributor Adapter
        mappedDistributorAdapter = new OffboardingMappingDistributorAdapter(OFFBOARDINGCONTEXT, mappedDistributor_Json, mappingEditValues,onOffBoardEmployeeEnableIndicator,
                onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,offBoardingStatus);
        recy_distributor_list.setAdapter(mappedDistributorAdapter);

        // Reporting employees are converted the same way. Nulls become "", and the
        // reporting_person fields start empty so that validation requires a new reporting person
        // for each row.
        if (employeeReportingDetails != null) {
            if (employeeReportingDetails.length > 0) {
                lyt_reporting_details.setVisibility(View.VISIBLE);
                for (int reporting = 0; reporting < employeeReportingDetails.length; reporting++) {
                    JSONObject jsonObject_reporting = new JSONObject();
                    try {
                        if (employeeReportingDetails[reporting].getReportingEmployeeId() != null) {
                            jsonObject_reporting.put("emp_id", employeeReportingDetails[reporting].getReportingEmployeeId());
                        } else {
                            jsonObject_reporting.put("emp_id", "");
                        }
                        if (employeeReportingDetails[reporting].getReportingEmployeeName() != null) {
                            jsonObject_reporting.put("emp_name", employeeReportingDetails[reporting].getReportingEmployeeName());
                        } else {
                            jsonObject_reporting.put("emp_name", "");
                        }
                        jsonObject_reporting.put("reporting_person_id", "");
                        jsonObject_reporting.put("reporting_person_name", "");
                        reportingEmployee_Json.put(jsonObject_reporting);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            } else {
                lyt_reporting_details.setVisibility(View.GONE);
            }
        } else {
            lyt_reporting_details.setVisibility(View.GONE);
        }

        //set datas to  reporting Adapter

        mappedReportingEmployeeAdapter = new OffboardingMappingReportingEmpAdapter(OFFBOARDINGCONTEXT, reportingEmployee_Json,mappingEditValues,onOffBoardEmployeeEnableIndicator,
                onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,offBoardingStatus);
        recy_reporting_list.setAdapter(mappedReportingEmployeeAdapter);


        // Employee details Text values
        if (selectedemployeeDetails != null) {
            if (selectedemployeeDetails[0].getEmployeeLoginId() != null) {
                if(!selectedemployeeDetails[0].getEmployeeLoginId().equals("0")) {
                    txt_employee_id.setText(selectedemployeeDetails[0].getEmployeeLoginId());
                }else{
                    txt_employee_id.setText("-");
                }
            }
            if(selectedemployeeDetails[0].getDesignation() != null) {
                txt_emp_function_designation.setText(selectedemployeeDetails[0].getDesignation());
                leavingEmployeeDesignationName = selectedemployeeDetails[0].getDesignation();
            }else{
                txt_emp_function_designation.setText("-");
            }
            if(selectedemployeeDetails[0].getDesignationId() != null) {
                leavingEmployeeDesignationId = selectedemployeeDetails[0].getDesignationId();
            }

            if(selectedemployeeDetails[0].getHrDesignation() != null) {
                txt_hr_designation.setText(selectedemployeeDetails[0].getHrDesignation());
                leavingEmployeeHrDesignationName = selectedemployeeDetails[0].getHrDesignation();
            }else{
                txt_hr_designation.setText("-");
            }

            if(selectedemployeeDetails[0].getHrDesignationId() != null) {
                leavingEmployeeHrDesignationId = selectedemployeeDetails[0].getHrDesignationId();
            }

            if(selectedemployeeDetails[0].getReportingName() != null) {
                txt_reporting_salesperson.setText(selectedemployeeDetails[0].getReportingName());
                leavingEmployeeReportingName = selectedemployeeDetails[0].getReportingName();
            }else{
                txt_reporting_salesperson.setText("-");
            }

            if(selectedemployeeDetails[0].getReportingId() != null) {
                leavingEmployeeReportingId = selectedemployeeDetails[0].getReportingId();
            }

        }
    }

    // set Values for View API calls
    private void setViewResponseValues() {

        // Fills the screen from the first record of the saved form. A null or empty response
        // leaves the fields as they were and goes straight on to the lists below.
        if (offBoardViewemployeeDetails != null && offBoardViewemployeeDetails.length > 0) {
            if (offBoardViewemployeeDetails[0].getFormEmployeeName() != null) {
                employee_search_txt.setText(offBoardViewemployeeDetails[0].getFormEmployeeName());
                leavingEmployeeName = offBoardViewemployeeDetails[0].getFormEmployeeName();
            }
            if (offBoardViewemployeeDetails[0].getFormEmployeeLoginId() != null) {
                if(!offBoardViewemployeeDetails[0].getFormEmployeeLoginId().equals("0")) {
                    txt_employee_id.setText(offBoardViewemployeeDetails[0].getFormEmployeeLoginId());
                }else{
                    txt_employee_id.setText("-");
                }
            }
            if (offBoardViewemployeeDetails[0].getFormEmployeeUniqueId() != null) {
                leavingEmployeeId = offBoardViewemployeeDetails[0].getFormEmployeeUniqueId();
            }

            // The saved date is converted twice by UtilClass helpers: once for leavingDate, which
            // is resubmitted unless the user picks a new date, and once for the on-screen text.
            if (offBoardViewemployeeDetails[0].getLeavingDate() != null && !offBoardViewemployeeDetails[0].getLeavingDate().equals("")) {

                leavingDate = UtilClass.IsodateformaterDate(offBoardViewemployeeDetails[0].getLeavingDate());
                txt_leaving_date.setText(UtilClass.IsodateformaterFullDate(offBoardViewemployeeDetails[0].getLeavingDate()));
            }
            // A blank reason or blank comments leave the text boxes unchanged.
            if (offBoardViewemployeeDetails[0].getLeavingReason() != null && !offBoardViewemployeeDetails[0].getLeavingReason().trim().equals("")) {

                etxt_lieving_reason.setText(offBoardViewemployeeDetails[0].getLeavingReason());
            }

            if (offBoardViewemployeeDetails[0].getComments() != null && !offBoardViewemployeeDetails[0].getComments().trim().equals("")) {

                etxt_comments.setText(offBoardViewemployeeDetails[0].getComments());
            }

            if (offBoardViewemployeeDetails[0].getFormEmployeeHRDesignation() != null) {
                txt_hr_designation.setText(offBoardViewemployeeDetails[0].getFormEmployeeHRDesignation());
                leavingEmployeeHrDesignationName = offBoardViewemployeeDetails[0].getFormEmployeeHRDesignation();
            } else {
                txt_hr_designation.setText("-");
            }
            if (offBoardViewemployeeDetails[0].getFormEmployeeHRDesignationID() != null) {
                leavingEmployeeHrDesignationId = offBoardViewemployeeDetails[0].getFormEmployeeHRDesignationID();
            }
            if (offBoardViewemployeeDetails[0].getFormEmployeeDesignation() != null) {
                txt_emp_function_designation.setText(offBoardViewemployeeDetails[0].getFormEmployeeDesignation());
                leavingEmployeeDesignationName = offBoardViewemployeeDetails[0].getFormEmployeeDesignation();
            } else {
                txt_emp_function_designation.setText("-");
            }
            if (offBoardViewemployeeDetails[0].getFormEmployeeDesignationId() != null) {
                leavingEmployeeDesignationId = offBoardViewemployeeDetails[0].getFormEmployeeDesignationId();
            }
            if (offBoardViewemployeeDetails[0].getEmployeeReportingName() != null) {
                txt_reporting_salesperson.setText(offBoardViewemployeeDetails[0].getEmployeeReportingName());
                leavingEmployeeReportingName = offBoardViewemployeeDetails[0].getEmployeeReportingName();
            } else {
                txt_reporting_salesperson.setText("-");
            }
            if (offBoardViewemployeeDetails[0].getEmployeeReportingId() != null) {
                leavingEmployeeReportingId = offBoardViewemployeeDetails[0].getEmployeeReportingId();
            }
            if (offBoardViewemployeeDetails[0].getStatus() != null) {
                // The saved status fills the dropdown text and leavingStatus, so an update without
                // a new choice resends it. It also fills offBoardingStatus, which is handed to
                // every mapping adapter, and the current-status label.
                auto_status_search_txt.setText(offBoardViewemployeeDetails[0].getStatus());
                leavingStatus = offBoardViewemployeeDetails[0].getStatus();

                offBoardingStatus=offBoardViewemployeeDetails[0].getStatus();

                txt_current_status.setText(offBoardViewemployeeDetails[0].getStatus());
                // Three status colours are used. The submitted variants, including both
                // capitalisations of "SM Submitted", get the first. MIS Relieved, HR Approved and
                // IT Admin Approved get the second. Every other status gets the third.
                if (offBoardingStatus.equals("SM Submitted") || offBoardingStatus.equals("SM submitted") || offBoardingStatus.equals("Submitted")) {
                    txt_current_status.setTextColor(Color.parseColor("#532f9c"));
                } else if(offBoardingStatus.equals("MIS Relieved")||offBoardingStatus.equals("HR Approved") || offBoardingStatus.equals("IT Admin Approved")){
                    txt_current_status.setTextColor(Color.parseColor("#008000"));
                }else{
                    txt_current_status.setTextColor(Color.parseColor("#FF0000"));
                }

            }

            if (offBoardViewemployeeDetails[0].getRejectReason() != null) {
                etxt_hr_reject_reason.setText(offBoardViewemployeeDetails[0].getRejectReason());
            }

            if (offBoardViewemployeeDetails[0].getStatus() != null) {
                // The saved reject reason is shown only for the four rejected or cancelled
                // statuses.
                if (offBoardViewemployeeDetails[0].getStatus().equals("HR Rejected") || offBoardViewemployeeDetails[0].getStatus().equals("Cancelled") ||
                        offBoardViewemployeeDetails[0].getStatus().equals("SM Cancelled") || offBoardViewemployeeDetails[0].getStatus().equals("IT Admin Rejected")) {
                    lyt_hr_reject_reason.setVisibility(View.VISIBLE);
                } else {
                    lyt_hr_reject_reason.setVisibility(View.GONE);
                }
            }

            // The edit icon was made visible by noteditabletext, and each role's block below may
            // hide it or show it again. When more than one indicator is "1", a later block
            // overrides an earlier one. For example, with HR and MIS both "1" and status "IT Admin
            // Approved", the HR block hides the icon and the MIS block shows it again.
            if (onOffBoardEmployeeEnableIndicator.equals("1")) {
                if (offBoardViewemployeeDetails[0].getStatus() != null &&
                        (offBoardViewemployeeDetails[0].getStatus().equals("MIS Relieved") ||
                         offBoardViewemployeeDetails[0].getStatus().equals("Cancelled") ||
                         offBoardViewemployeeDetails[0].getStatus().equals("HR Approved") ||
                         offBoardViewemployeeDetails[0].getStatus().equals("HR Rejected") ||
                         offBoardViewemployeeDetails[0].getStatus().equals("SM Cancelled") ||
                         offBoardViewemployeeDetails[0].getStatus().equals("IT Admin Approved") ||
                         offBoardViewemployeeDetails[0].getStatus().equals("IT Admin Rejected"))) {

                    img_edit_offboarding.setVisibility(View.INVISIBLE);

                }
            }
            // HR can edit only while the form is submitted or already HR Approved. Any other
            // status hides the icon.
            if (onOffBoardHrEnableIndicator.equals("1")) {

                if (offBoardViewemployeeDetails[0].getStatus()!= null ) {

                    if(offBoardViewemployeeDetails[0].getStatus().equals("SM Submitted") ||
                        offBoardViewemployeeDetails[0].getStatus().equals("Submitted") ||
                        offBoardViewemployeeDetails[0].getStatus().equals("HR Approved")){
                        img_edit_offboarding.setVisibility(View.VISIBLE);
                    }
                    else {
                        img_edit_offboarding.setVisibility(View.INVISIBLE);
                    }

                }
            }
            // For the IT admin role, the listed statuses hide the icon and the others leave it as
            // it is. The comments section is shown whatever the status, including when the status
            // is null.
            if (onOffBoardItAdminEnableIndicator.equals("1")) {

                if (offBoardViewemployeeDetails[0].getStatus()!= null ) {

                    if(offBoardViewemployeeDetails[0].getStatus().equals("MIS Relieved") ||
                    offBoardViewemployeeDetails[0].getStatus().equals("HR Rejected") ||
                    offBoardViewemployeeDetails[0].getStatus().equals("Cancelled") ||
                    offBoardViewemployeeDetails[0].getStatus().equals("SM Cancelled") ||
                    offBoardViewemployeeDetails[0].getStatus().equals("IT Admin Rejected")||
                    offBoardViewemployeeDetails[0].getStatus().equals("SM Submitted")){
                        img_edit_offboarding.setVisibility(View.INVISIBLE);
                    }

                }
                lyt_comments.setVisibility(View.VISIBLE);
            }
            // MIS can edit only once IT admin has approved. That case also reveals the comments
            // section.
            if (onOffBoardMISEnableIndicator.equals("1")) {

                if (offBoardViewemployeeDetails[0].getStatus()!= null )  {

                    if( offBoardViewemployeeDetails[0].getStatus().equals("IT Admin Approved")){
                        img_edit_offboarding.setVisibility(View.VISIBLE);
                        lyt_comments.setVisibility(View.VISIBLE);
                    }else{
                        img_edit_offboarding.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        // Appends to the existing arrays rather than replacing them. The saved mapping person ids
        // and names are loaded into the rows, so rows mapped earlier pass the distributor and
        // reporting checks in validation without another remapping.
        if (employeeReportingDetails != null) {
            if (employeeReportingDetails.length > 0) {
                lyt_reporting_details.setVisibility(View.VISIBLE);
                for (int reporting = 0; reporting < employeeReportingDetails.length; reporting++) {
                    JSONObject jsonObject_reporting = new JSONObject();
                    try {
                        jsonObject_reporting.put("emp_id", employeeReportingDetails[reporting].getReportingEmployeeId());
                        jsonObject_reporting.put("emp_name", employeeReportingDetails[reporting].getReportingEmployeeName());

                        if (employeeReportingDetails[reporting].getReportingMappedPersonId() != null) {
                            jsonObject_reporting.put("reporting_person_id", employeeReportingDetails[reporting].getReportingMappedPersonId());
                        } else {
                            jsonObject_reporting.put("reporting_person_id", "");
                        }
                        if (employeeReportingDetails[reporting].getReportingMappedPersonName() != null) {
                            jsonObject_reporting.put("reporting_person_name", employeeReportingDetails[reporting].getReportingMappedPersonName());
                        } else {
                            jsonObject_reporting.put("reporting_person_name", "");
                        }
                        reportingEmployee_Json.put(jsonObject_reporting);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                lyt_reporting_details.setVisibility(View.GONE);
            }
        } else {
            lyt_reporting_details.setVisibility(View.GONE);
        }

        //set datas to  reporting Adapter

        mappedReportingEmployeeAdapter = new OffboardingMappingReportingEmpAdapter(OFFBOARDINGCONTEXT, reportingEmployee_Json,"view",onOffBoardEmployeeEnableIndicator,
                onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,offBoardingStatus);
        // Both lists are first bound in "view" mode. editabletext rebinds them with the role's
        // edit mode when the edit icon is tapped.
        recy_reporting_list.setAdapter(mappedReportingEmployeeAdapter);

        if (mappedDistrbutorDetails != null) {
            if (mappedDistrbutorDetails.length > 0) {
                lyt_distributor_details.setVisibility(View.VISIBLE);
                for (int distributor = 0; distributor < mappedDistrbutorDetails.length; distributor++) {
                    JSONObject jsonObject_distributor = new JSONObject();
                    try {
                        jsonObject_distributor.put("dist_id", mappedDistrbutorDetails[distributor].getDistributorId());
                        jsonObject_distributor.put("dist_name", mappedDistrbutorDetails[distributor].getDistributorName());
                        if(mappedDistrbutorDetails[distributor].getDistributorCode() != null) {
                            // In view mode the distributor code is wrapped in parentheses, so a
                            // code D7 is stored as "(D7)", unlike the raw code stored by
                            // setResponseValuesText.
                            jsonObject_distributor.put("dist_code", "(" + mappedDistrbutorDetails[distributor].getDistributorCode() + ")");
                        } else {
                            jsonObject_distributor.put("dist_code", "");
                        }

                        if(mappedDistrbutorDetails[distributor].getZoneId() != null) {
                            jsonObject_distributor.put("zone_id", mappedDistrbutorDetails[distributor].getZoneId());
                        } else {
                            jsonObject_distributor.put("zone_id", "");
                        }
                        if(mappedDistrbutorDetails[distributor].getZoneName() != null) {
                            jsonObject_distributor.put("zone_name", mappedDistrbutorDetails[distributor].getZoneName());
                        } else {
                            jsonObject_distributor.put("zone_name", "");
                        }
                        if(mappedDistrbutorDetails[distributor].getMarketId() != null) {
                            jsonObject_distributor.put("market_id", mappedDistrbutorDetails[distributor].getMarketId());
                        } else {
                            jsonObject_distributor.put("market_id", "");
                        }
                        if(mappedDistrbutorDetails[distributor].getMarketName() != null) {
                            jsonObject_distributor.put("market_name", mappedDistrbutorDetails[distributor].getMarketName());
                        } else {
                            jsonObject_distributor.put("market_name", "");
                        }
                        if(mappedDistrbutorDetails[distributor].getStateId() != null) {
                            jsonObject_distributor.put("state_id", mappedDistrbutorDetails[distributor].getStateId());
                        } else {
                            jsonObject_distributor.put("state_id", "");
                        }
                        if(mappedDistrbutorDetails[distributor].getStateName() != null) {
                            jsonObject_distributor.put("state_name", mappedDistrbutorDetails[distributor].getStateName());
                        } else {
                            jsonObject_distributor.put("state_name", "");
                        }
                        if (mappedDistrbutorDetails[distributor].getMappedPersonId() != null) {
                            jsonObject_distributor.put("mapping_person_id", mappedDistrbutorDetails[distributor].getMappedPersonId());
                        } else {
                            jsonObject_distributor.put("mapping_person_id", "");
                        }
                        if (mappedDistrbutorDetails[distributor].getMappedPersonName() != null) {
                            jsonObject_distributor.put("mapping_person_name", mappedDistrbutorDetails[distributor].getMappedPersonName());
                        } else {
                            jsonObject_distributor.put("mapping_person_name", "");
                        }
                        mappedDistributor_Json.put(jsonObject_distributor);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            } else {
                lyt_distributor_details.setVisibility(View.GONE);
            }
        } else {
            lyt_distributor_details.setVisibility(View.GONE);
        }

        //set datas to  distributor Adapter
        mappedDistributorAdapter = new OffboardingMappingDistributorAdapter(OFFBOARDINGCONTEXT, mappedDistributor_Json,"view", onOffBoardEmployeeEnableIndicator,
                onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,offBoardingStatus);
        recy_distributor_list.setAdapter(mappedDistributorAdapter);



        // Copies the stored history rows into the adapter's list, which viewOffBoardAPIRequest
        // cleared before the fetch.
        if (approvalHistoryDetails != null && approvalHistoryDetails.length > 0) {
            for (int k = 0; k < approvalHistoryDetails.length; k++) {
                onOffBoardingHistory.add(approvalHistoryDetails[k]);
            }
        }
        //set datas to  history Adapter
        historyAdapter = new OnOffBoardingHistoryAdapter(OFFBOARDINGCONTEXT, onOffBoardingHistory, "");
        recy_onoffboarding_history_list.setAdapter(historyAdapter);
    }

    //Change  reporting of employee
    public void changeEmployeeReportingMapping(final int position, final String type) {
        // position is the row's index in reportingEmployee_Json. The type string is passed
        // through, and showAlertForMapping writes to the reporting array only when it equals
        // "employeeReportChange".
        showAlertForMapping(position, type);
    }

    //Chnage the distributor reporting
    public void changeDistributorReportingMapping(final int position, final String type) {

        // Same dialog as for reporting rows. Here position indexes mappedDistributor_Json, and any
        // type other than "employeeReportChange" sends the choice to the distributor array.
        showAlertForMapping(position, type);
    }

    //excecutAlertDialog for mapping employee
    private void showAlertForMapping(final int position, final String type_key) {
        // The dialog has its own autocomplete but shares auto_employeeNameList. The name lookup
        // therefore depends on the list loaded when the form opened, or reloaded by the edit icon.
        LayoutInflater inflater_dialog = LayoutInflater.from(OFFBOARDINGCONTEXT);
        View subView = inflater_dialog.inflate(R.layout.activity_change_mapping_alertview, null);

        final AutoCompleteTextView auto_employee_search_txt = subView.findViewById(R.id.employee_search_txt);

        final ArrayAdapter leavingEmployeeName_adapter = new ArrayAdapter<String>(OFFBOARDINGCONTEXT, R.layout.autocompleted_dropdown, auto_employeeNameList);
        auto_employee_search_txt.setAdapter(leavingEmployeeName_adapter);

        auto_employee_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                auto_employee_search_txt.showDropDown();
                return false;
            }
        });

        // Now add onclick listener to newly searched employee name
        auto_employee_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is kept in activity fields, not in the dialog. Inside this listener,
                // position is the dropdown index and shadows the row index; the OK handler below
                // uses the method's row position. If the chosen person is the leaving employee, an
                // alert is shown but the choice stays, and OK checks it again.
                remappingEmployeeName = leavingEmployeeName_adapter.getItem(position).toString();
                for (int k = 0; k < auto_employeeNameList.size(); k++) {
                    if (auto_employeeNameList.get(k).equals(remappingEmployeeName)) {
                        remappingEmployeeId = auto_employeeIdList.get(k);
                        break;
                    }
                }

                if(remappingEmployeeId.equals(leavingEmployeeId)){
                    alertmessage("Leaving employee name and mapping reporting person name is same. Please change reporting person name.");
                }
            }
        });
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(OFFBOARDINGCONTEXT);
        // OK applies the choice only when a name is set and its id differs from the leaving
        // employee's. For example, with position 2 and the name at list index 4 chosen, row 2
        // receives ids[4] and that name. The list adapter is then rebuilt in "view_update" mode so
        // the new person appears.
        alertDialog.setView(subView).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    if(remappingEmployeeName != null) {
                        if (!remappingEmployeeName.equals("")) {
                            if(!remappingEmployeeId.equals(leavingEmployeeId)) {
                                if (type_key.equals("employeeReportChange")) {
                                    // getJSONObject throws JSONException for an index outside the
                                    // array. The catch below logs it and leaves both arrays
                                    // unchanged.
                                    JSONObject jsonObject_reporting = reportingEmployee_Json.getJSONObject(position);
                                    jsonObject_reporting.put("reporting_person_id", remappingEmployeeId);
                                    jsonObject_reporting.put("reporting_person_name", remappingEmployeeName);
                                    // The row object has already been changed in place. Putting it
                                    // back at the same index keeps the array length the same.
                                    reportingEmployee_Json.put(position, jsonObject_reporting);

                                    mappedReportingEmployeeAdapter = new OffboardingMappingReportingEmpAdapter(OFFBOARDINGCONTEXT, reportingEmployee_Json, "view_update",
                                            onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,offBoardingStatus);
                                    recy_reporting_list.setAdapter(mappedReportingEmployeeAdapter);
                                } else {
                                    JSONObject jsonObject_distributor = mappedDistributor_Json.getJSONObject(position);
                                    jsonObject_distributor.put("mapping_person_id", remappingEmployeeId);
                                    jsonObject_distributor.put("mapping_person_name", remappingEmployeeName);
                                    mappedDistributor_Json.put(position, jsonObject_distributor);

                                    mappedDistributorAdapter = new OffboardingMappingDistributorAdapter(OFFBOARDINGCONTEXT, mappedDistributor_Json, "view_update",
                                            onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,offBoardingStatus);
                                    recy_distributor_list.setAdapter(mappedDistributorAdapter);
                                }
                                // Cleared after a successful mapping so that the next dialog does
                                // not start with this choice. Pressing OK again without picking a
                                // name then leads to the prompt below.
                                remappingEmployeeId = "";
                                remappingEmployeeName = "";
                            }else{
                                alertmessage("Leaving employee name and mapping reporting person name is same. Please change reporting person name.");
                            }

                        } else {
                            toastmessage("Please select reporting sales person name");
                        }
                    } else {
                            toastmessage("Please select reporting sales person name");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel also drops the pending choice, so it cannot carry over into another row's
                // dialog.
                remappingEmployeeId = "";
                remappingEmployeeName = "";
            }
        });
        alertDialog.show();
    }

    //validate Values
    private boolean validation() {
        try {
            // Checks run in a fixed order. The first failure shows its alert and returns false.
            // The name text must be set, and leavingEmployeeId must be set too, which requires
            // picking from the list and not just typing. The date, the reason and, for saved
            // forms, a status follow.
            if (employee_search_txt.getText().toString().trim().equals("")) {
                alertmessage("Please select leaving employee name");
                return false;
            } else if (leavingEmployeeId.trim().equals("")) {
                alertmessage("Please select valid leaving employee name");
                return false;
            } else if (leavingDate.equals("")) {
                alertmessage("Please select employee leaving date");
                return false;
            } else if (etxt_lieving_reason.getText().toString().trim().equals("")) {
                alertmessage("Please enter employee leaving reason");
                return false;
            } else if (selectedKey.equals("view") && leavingStatus.equals("")) {
                alertmessage("Please select employee leaving status");
                return false;
            } else if (onOffBoardEmployeeEnableIndicator.equals("1") &&
                    (auto_status_search_txt.getText().toString().equals("Cancelled") || leavingStatus.equals("SM Cancelled")) &&
                    etxt_hr_reject_reason.getText().toString().trim().equals("")) {
                alertmessage("Please Enter Valid Reason for OffBoarding Cancelled");
                return false;
            }
            // In the HR role the status must be a decision rather than a submitted state, and "HR
            // Rejected" needs a reason.
            if (onOffBoardHrEnableIndicator.equals("1")) {
                if (  auto_status_search_txt.getText().toString().trim().equals("") ||
                        auto_status_search_txt.getText().toString().equals("SM Submitted") ||
                        auto_status_search_txt.getText().toString().equals("Submitted")) {
                    alertmessage("Please select Status HR Approved or HR Rejected");
                    return false;
                } else if ((auto_status_search_txt.getText().toString().equals("HR Rejected") || leavingStatus.equals("HR Rejected")) &&
                        etxt_hr_reject_reason.getText().toString().trim().equals("")) {
                    alertmessage("Please Enter Valid Reason for OffBoarding HR Rejected");
                    return false;
                }
            }
            // In the IT admin role, approval needs comments and rejection needs a reason. An empty
            // status or one still at "HR Approved" is refused.
            if (onOffBoardItAdminEnableIndicator.equals("1")) {

                if ( auto_status_search_txt.getText().toString().trim().equals("") ||
                        auto_status_search_txt.getText().toString().equals("HR Approved")) {
                    alertmessage("Please select Status IT Admin Approved or IT Admin Rejected");
                    return false;
                } else if (auto_status_search_txt.getText().toString().equals("IT Admin Approved") &&
                            etxt_comments.getText().toString().trim().equals("")){
                    alertmessage("Please Enter Comments");
                    return false;
                } else if (auto_status_search_txt.getText().toString().equals("IT Admin Rejected") &&
                        etxt_hr_reject_reason.getText().toString().trim().equals("")) {
                    alertmessage("Please Enter Valid Reason for On-Board IT Admin Rejected");
                    return false;
                }
            }
            // In the MIS role, an empty status or any of the earlier workflow statuses is refused.
            if((onOffBoardMISEnableIndicator.equals("1")&&
                    (auto_status_search_txt.getText().toString().trim().equals("")||
                            auto_status_search_txt.getText().toString().equals("HR Approved")||
                            auto_status_search_txt.getText().toString().trim().equals(" ")||
                            auto_status_search_txt.getText().toString().equals("SM Submitted")||
                            auto_status_search_txt.getText().toString().equals("Submitted")||
                            auto_status_search_txt.getText().toString().equals("IT Admin Approved")))){
                 alertmessage("Please select Status MIS Relieved");
            return false;
            }


            // In the employee or MIS role, every distributor row and then every reporting row
            // needs a mapped person id other than "" or "0". optString returns "" for a missing
            // key. For example, if row 1 of three distributors holds "0", the alert names row 1's
            // dist_name and the method returns false.
            if (onOffBoardEmployeeEnableIndicator.equals("1") || onOffBoardMISEnableIndicator.equals("1")) {

                if (mappedDistributor_Json != null && mappedDistributor_Json.length() > 0) {
                    for (int distributor = 0; distributor < mappedDistributor_Json.length(); distributor++) {
                        try {
                            JSONObject jsonObject_distributor = mappedDistributor_Json.getJSONObject(distributor);

                            if (jsonObject_distributor.optString("mapping_person_id").equals("") ||
                                    jsonObject_distributor.optString("mapping_person_id").equals("0")) {
                                alertmessage("Please change reporting for this distributor -" + jsonObject_distributor.optString("dist_name"));
                                isDistributorReportingValidation = false;
                                break;
                            }
                            // Reset to true on each mapped row, so a loop that finishes without a
                            // break leaves the flag true.
                            isDistributorReportingValidation = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (!isDistributorReportingValidation) {
                        return false;
                    }
                }

                if (reportingEmployee_Json != null && reportingEmployee_Json.length() > 0) {
                    for (int employee = 0; employee < reportingEmployee_Json.length(); employee++) {
                        try {
                            JSONObject jsonObject_reporting = reportingEmployee_Json.getJSONObject(employee);

                            if (jsonObject_reporting.optString("reporting_person_id").equals("") ||
                                    jsonObject_reporting.optString("reporting_person_id").equals("0")) {
                                alertmessage("Please change employee reporting for this employee -" + jsonObject_reporting.optString("emp_name"));

                                isReportingValidation = false;
                                break;
                            }
                            isReportingValidation = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!isReportingValidation) {
                        return false;
                    }
                }
            } return true;
        }catch (Exception e){
            return true;
        }
    }


    /*------------------------------------  On Back Pressed ------------------------------------*/
    @Override
    public void onBackPressed() {
        // An editable form asks before closing. YES finishes the screen and NO keeps it open. A
        // new form starts with isUpdated true, so leaving it always asks. A saved form asks only
        // after the edit icon has been tapped.
        if (isUpdated) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(OFFBOARDINGCONTEXT);
            // The title is HTML with a font colour, rendered through Html.fromHtml. The dialog
            // uses the framework AlertDialog, not the AppCompat one used in alertmessage.
            builder.setTitle(Html.fromHtml("<font color='" + "#532f9c" + "'>Exit Alert</font>"));
            builder.setMessage("Do you want to exit this page?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });

            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            // create alert dialog
            builder.show();

        } else {
            super.onBackPressed();
        }
    }

    //Alert Functions
    private void alertmessage(String alertvalues) {
        // A modal message with a single OK button. The button sits in the negative slot, and
        // pressing it only dismisses the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(OFFBOARDINGCONTEXT).create();
        dialog.setTitle(Html.fromHtml("<font color='" + "#532f9c" + "'>Alert</font>"));
        dialog.setMessage(alertvalues);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //Toast message Function
    public void toastmessage(String message) {

        LayoutInflater inflater = getLayoutInflater();
        // A custom toast view, inflated from a layout with a text field that receives the message
        // and shown for Toast.LENGTH_LONG.
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);

        Toast toast = new Toast(OFFBOARDINGCONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    //Set empty values
    private void clearEmptyStringValues() {
        // Gives these fields "" instead of null, so the equals checks in validation and the
        // payload builder can run on them. It is called before the user details and extras are
        // read, so those values override it. Setting isUpdated makes a new form editable from the
        // start.
        comp_id = "";
        comp_emp_id = "";
        user_id = "";
        emp_id = "";
        comp_inchage_ind = "";
        admin_ind = "";

        leavingDate = "";
        leavingStatus = "";
        leavingEmployeeId = "";
        leavingEmployeeName = "";
        leavingEmployeeDesignationId = "";
        leavingEmployeeDesignationName = "";
        leavingEmployeeHrDesignationId = "";
        leavingEmployeeHrDesignationName = "";
        leavingEmployeeReportingId = "";
        leavingEmployeeReportingName = "";
        offBoardingStatus="";
        isUpdated = true;
    }

    //set Deafault Values
    private void setDefaultValues() {

        // Set default values for employed and hr
        if(onOffBoardEmployeeEnableIndicator.equals("1")) {
            // Sets the starting status and approval level for a new form: "SM Submitted" for the
            // employee role and "HR Approved" for the HR role. For a saved form, the view response
            // and its callback replace both values later.
            approvelLevel = "salesperson";
            leavingStatus = "SM Submitted";
        }else if(onOffBoardHrEnableIndicator.equals("1")) {
            approvelLevel = "hr";
            leavingStatus = "HR Approved";
        }

        // isUpdated is set false just after the view request starts. The response arrives
        // asynchronously, after this method returns.
        if (selectedKey.equals("view")) {
            noteditabletext();
            viewOffBoardAPIRequest();
            isUpdated = false;
            lyt_offboard_history.setVisibility(View.VISIBLE);
            lyt_current_status.setVisibility(View.VISIBLE);
            lyt_status_details.setVisibility(View.VISIBLE);
        } else {
            // api call for employee list
            employeeListAPIRequest("loading");
            // A new form starts by loading the employee picker with a progress dialog, with the
            // edit icon and the view-only sections hidden.
            img_edit_offboarding.setVisibility(View.INVISIBLE);
            lyt_status_details.setVisibility(View.GONE);
            lyt_offboard_history.setVisibility(View.GONE);
            lyt_current_status.setVisibility(View.GONE);
        }
    }

    //Not Editable Function for OnBoardOffBoard
    private void noteditabletext() {

        // setMargins takes pixels. The bottom margin shrinks to 20 here because the confirm and
        // back bar is hidden, and editabletext sets it back to 180 when that bar is shown.
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) scroll_view_lyt.getLayoutParams();
        p.setMargins(0, 0, 0, 20);
        scroll_view_lyt.setLayoutParams(p);

        img_edit_offboarding.setVisibility(View.VISIBLE);
        // The employee picker is locked here, and editabletext does not unlock it, so a saved form
        // keeps its employee.
        employee_search_txt.setFocusableInTouchMode(false);
        etxt_hr_reject_reason.setFocusableInTouchMode(false);
        auto_status_search_txt.setFocusableInTouchMode(false);
        employee_search_txt.setTextColor(Color.GRAY);
        etxt_hr_reject_reason.setTextColor(Color.GRAY);
        auto_status_search_txt.setTextColor(Color.GRAY);
        employee_search_txt.setCursorVisible(false);
        etxt_hr_reject_reason.setCursorVisible(false);
        auto_status_search_txt.setCursorVisible(false);


        // The date and the reason box are disabled here. editabletext enables them again only for
        // roles other than IT admin.
        txt_leaving_date.setEnabled(false);
        etxt_hr_reject_reason.setEnabled(false);
        auto_status_search_txt.setEnabled(false);

        txt_leaving_date.setClickable(false);
        txt_leaving_date.setTextColor(Color.GRAY);
        lyt_confirm_back.setVisibility(View.GONE);

        etxt_comments.setEnabled(false);
        etxt_comments.setClickable(false);
        etxt_comments.setCursorVisible(false);
        etxt_comments.setTextColor(Color.GRAY);

        etxt_lieving_reason.setEnabled(false);
        etxt_lieving_reason.setClickable(false);
        etxt_lieving_reason.setCursorVisible(false);
        etxt_lieving_reason.setTextColor(Color.GRAY);
    }

    //Editable Function for OnBoardoff Board
    private void editabletext() {

        // The 180-pixel bottom margin leaves room for the confirm and back bar, which is made
        // visible a few lines below.
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) scroll_view_lyt.getLayoutParams();
        p.setMargins(0, 0, 0, 180);
        scroll_view_lyt.setLayoutParams(p);
        etxt_hr_reject_reason.setFocusableInTouchMode(true);
        auto_status_search_txt.setFocusableInTouchMode(true);
        etxt_hr_reject_reason.setTextColor(Color.BLACK);
        auto_status_search_txt.setTextColor(Color.BLACK);
        etxt_hr_reject_reason.setCursorVisible(true);
        auto_status_search_txt.setCursorVisible(true);

        etxt_hr_reject_reason.setEnabled(true);
        auto_status_search_txt.setEnabled(true);

        lyt_confirm_back.setVisibility(View.VISIBLE);

        lyt_status_details.setVisibility(View.VISIBLE);
        img_edit_offboarding.setVisibility(View.INVISIBLE);

        String  mappingEditValues;
        // Matches the mode rule in setResponseValuesText: "" for the HR role and "view_update" for
        // the other roles.
        if(onOffBoardHrEnableIndicator.equals("1")){
            mappingEditValues="";
        }else{
            mappingEditValues="view_update";
        }

        // The IT admin role can edit only the comments, and its distributor list is rebound with
        // mode "". Its reporting list keeps its current adapter.
        if (onOffBoardItAdminEnableIndicator.equals("1")) {
            etxt_comments.setEnabled(true);
            etxt_comments.setClickable(true);
            etxt_comments.setCursorVisible(true);
            etxt_comments.setTextColor(Color.BLACK);

            mappedDistributorAdapter = new OffboardingMappingDistributorAdapter(OFFBOARDINGCONTEXT, mappedDistributor_Json,"",onOffBoardEmployeeEnableIndicator,
                    onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,offBoardingStatus);
            recy_distributor_list.setAdapter(mappedDistributorAdapter);
        }else{

            // The other roles can change the date and the reason again. Both mapping lists are
            // rebound with the role's edit mode so rows can be remapped.
            txt_leaving_date.setEnabled(true);
            txt_leaving_date.setClickable(true);
            txt_leaving_date.setTextColor(Color.BLACK);

            etxt_lieving_reason.setEnabled(true);
            etxt_lieving_reason.setClickable(true);
            etxt_lieving_reason.setCursorVisible(true);
            etxt_lieving_reason.setTextColor(Color.BLACK);

            mappedDistributorAdapter = new OffboardingMappingDistributorAdapter(OFFBOARDINGCONTEXT, mappedDistributor_Json,mappingEditValues,onOffBoardEmployeeEnableIndicator,
                    onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,offBoardingStatus);
            recy_distributor_list.setAdapter(mappedDistributorAdapter);
            mappedReportingEmployeeAdapter = new OffboardingMappingReportingEmpAdapter(OFFBOARDINGCONTEXT, reportingEmployee_Json,mappingEditValues,onOffBoardEmployeeEnableIndicator,
                    onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,offBoardingStatus);
            recy_reporting_list.setAdapter(mappedReportingEmployeeAdapter);
        }
    }

}

package com.jalvelor.salesforceapp.OnboardingOffboarding;

import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.json.JSONArray;

public class Employee_Onboarding_Activity extends AppCompatActivity {

    public Employee_Onboarding_Activity ONBOARDINGCONTEXT;

    TextView txt_header_title;
    EditText etxt_emp_name, etxt_emp_contact_personal, etxt_emp_emailPersonal, etxt_emp_contact_official, etxt_emp_email_official, etxt_emp_id, etxt_emp_joiningDate,
            etxt_emp_pwd, etxt_emp_user_id, etxt_comments, etxt_reason;
    AutoCompleteTextView  auto_fun_designation_txt, auto_hr_designation_txt, auto_reporting_sales_person_txt, auto_status_search_txt;
    Button btn_confirm;

    LinearLayout lyt_reason_lyt, lyt_login_details, lyt_onboard_add_update, lyt_status, lyt_history_details, lyt_add_distributor, lyt_navigation_header, lyt_add_employee;

    ImageView img_edit_onboarding;

    java.lang.String selectedKey, employeeJoingDate, funcationDesignationId, funcationDesignationName, hrDesignationId,
            hrDesignationName, reportingSalesPersonId, reportingSalesPersonName, onBoardingStatus, approvalLeavel, onOffBoardEmployeeEnableIndicator,
            onOffBoardHrEnableIndicator, onOffBoardItAdminEnableIndicator, onOffBoardMISEnableIndicator,
            selectMultiDistributorId, selectMultiDistributorName, userDesignation, selectMultiReportingSalesPersonId,
            selectMultiReportingSalesPersonName, selectMultiDistributorStateName, selectMultiDistributorStateId,
            selectMultiDistributorMarketId, selectMultiDistributorMarketName, selectMultiDistributorZoneId, selectMultiDistributorZoneName,
            selectMultiReportingEmployeeId, selectMultiReportingEmployeeName ;

    /**
     * Starts empty rather than null so the length checks in validation work before anything is
     * added.
     */
    JSONArray add_distributor_json=new JSONArray();
    JSONArray add_reporingEmployee_json=new JSONArray();

    boolean isUpdated;

    /**
     * Checks run in a fixed order. The first failure shows an alert and returns false, so the user
     * sees one problem at a time.
     */
    private boolean validation() {

        if (etxt_emp_name.getText().toString().trim().equals("")) {
            alertmessage("Please Enter Employee Name");
            return false;
        }
        if (etxt_emp_contact_personal.getText().toString().trim().equals("")) {
            alertmessage("Please Enter Contact Number ( Personal )");
            return false;
        }
        if (!UtilClass.isValidMobile(etxt_emp_contact_personal.getText().toString().trim())) {
            alertmessage("Enter Valid Mobile Number ( Personal )");
            return false;
        }
        if (etxt_emp_emailPersonal.getText().toString().trim().equals("")) {
            alertmessage("Please Enter Email Address ( Personal )");
            return false;
        }
        if (!UtilClass.isValidEmailId(etxt_emp_emailPersonal.getText().toString().trim())) {
            alertmessage("Enter Valid Email Address ( Personal )");
            return false;
        }
        // Official contact is optional and is validated only when the field holds some text.
        if (!etxt_emp_contact_official.getText().toString().equals("")) {
            if (!UtilClass.isValidMobile(etxt_emp_contact_official.getText().toString().trim())) {
                alertmessage("Enter Valid Mobile Number ( Official )");
                return false;
            } else if (etxt_emp_contact_personal.getText().toString().trim().equals(etxt_emp_contact_official.getText().toString().trim())) {
                alertmessage("Please Enter Another Contact Number");
                return false;
            }
        }
        // Official email is optional. An empty field or a single space skips these checks. Other
        // all-whitespace text reaches the trimmed test below and is treated as a missing email.
        if (!etxt_emp_email_official.getText().toString().equals("") && !etxt_emp_email_official.getText().toString().equals(" ")) {
            if (etxt_emp_email_official.getText().toString().trim().equals("")) {
                alertmessage("Please Enter Email Address ( Official )");
                return false;
            } else if (!UtilClass.isValidEmailId(etxt_emp_email_official.getText().toString().trim())) {
                alertmessage("Enter Valid Email Address ( Official )");
                return false;
            } else if (etxt_emp_emailPersonal.getText().toString().equals(etxt_emp_email_official.getText().toString())) {
                alertmessage("Please Enter Another Email Address");
                return false;
            }
        }
        if (auto_fun_designation_txt.getText().toString().trim().equals("")) {
            alertmessage("Please Select Functional Designation");
            return false;
        }
        // These name fields must be non-null here. clearStringValues sets them to "" so the calls
        // in this method do not throw.
        if (funcationDesignationName.trim().equals("")) {
            alertmessage("Please Select Functional Designation");
            return false;
        }
        if (auto_hr_designation_txt.getText().toString().trim().equals("")) {
            alertmessage("Please Select HR Designation ");
            return false;
        }
        if (hrDesignationName.equals("")) {
            alertmessage("Please Select HR Designation ");
            return false;
        }
        if (etxt_emp_joiningDate.getText().toString().trim().equals("")) {
            alertmessage("Please Select Joining Date");
            return false;
        }
        if (reportingSalesPersonName.equals("")) {
            alertmessage("Please Select Reporting Sales Person Name");
            return false;
        }
        if(userDesignation !=null)
        {
            // Distributor and reporting-employee entries are required only for these designations,
            // and both "HO Admin" and "Ho Admin" spellings count. A null userDesignation skips the
            // check. The distributor list is checked first, so an empty employee list is reported
            // only once a distributor exists.
            if(userDesignation.equals("Zonal Head")|| userDesignation.equals("Sales Head")|| userDesignation.equals("HO Admin")|| userDesignation.equals("Ho Admin"))
            {
                if(add_distributor_json.length()==0)
                {
                    alertmessage("Please Add Atleast One Distributor");
                    return false;
                }
                else if(add_reporingEmployee_json.length()==0)
                {
                    alertmessage("Please Add Atleast One Reporting Employee");
                    return false;
                }
            }
        }
        if (auto_reporting_sales_person_txt.getText().toString().trim().equals("")) {
            alertmessage("Please Select Reporting Sales Person Name");
            return false;
        }
        if (onBoardingStatus.equals("")) {
            alertmessage("Please Select OnBoarding Status");
            return false;
        }
        // Each indicator block below is checked on its own. If several indicators are "1", all
        // their rules apply in this order.
        if (onOffBoardEmployeeEnableIndicator.equals("1"))
        {
            if((auto_status_search_txt.getText().toString().equals("Cancelled") ||
                    auto_status_search_txt.getText().toString().equals("SM Cancelled")) &&
                    etxt_reason.getText().toString().trim().equals(""))
            {
                alertmessage("Please Enter Valid Reason for On-Board Cancelled");
                return false;
            }
        }
        if (onOffBoardHrEnableIndicator.equals("1")) {
            // The Employee Id check runs before the status check. With an empty status and empty
            // Id, the Id message appears first.
            if(!auto_status_search_txt.getText().toString().trim().equals("HR Rejected") && etxt_emp_id.getText().toString().trim().equals("")) {
                alertmessage("Please Enter Employee Id");
                return false;
            }
            else if(auto_status_search_txt.getText().toString().trim().equals("") || auto_status_search_txt.getText().toString().equals("Submitted")
 || auto_status_search_txt.getText().toString().equals("SM Submitted"))
            {
                alertmessage("Please select Status HR Approved or HR Rejected");
                return false;
            }
            else if (auto_status_search_txt.getText().toString().equals("HR Rejected") && etxt_reason.getText().toString().trim().equals(""))
            {
                alertmessage("Please Enter Valid Reason for On-Board HR Rejected");
                return false;
            }
        }
        if(onOffBoardItAdminEnableIndicator.equals("1"))
        {
            // IT Admin must move the status past "HR Approved". Approval needs comments, and
            // rejection needs a reason.
            if(auto_status_search_txt.getText().toString().trim().equals("") || auto_status_search_txt.getText().toString().equals("HR Approved"))
            {
                alertmessage("Please select Status IT Admin Approved or IT Admin Rejected");
                return false;
            }
            else if (auto_status_search_txt.getText().toString().equals("IT Admin Approved") && etxt_comments.getText().toString().trim().equals(""))
            {
                alertmessage("Please Enter Comments");
                return false;
            }
            else if (auto_status_search_txt.getText().toString().equals("IT Admin Rejected") && etxt_reason.getText().toString().trim().equals(""))
            {
                alertmessage("Please Enter Valid Reason for On-Board IT Admin Rejected");
                return false;
            }
        }
        if(onOffBoardMISEnableIndicator.equals("1"))
        {
            // MIS must move the status past "IT Admin Approved". Any status other than "MIS
            // Rejected" needs a login ID and password.
            if(auto_status_search_txt.getText().toString().trim().equals("") || auto_status_search_txt.getText().toString().equals("IT Admin Approved"))
            {
                alertmessage("Please select Status MIS Approved");
                return false;
            }
            else if(auto_status_search_txt.getText().toString().trim().equals("MIS Rejected"))
            {
                if(etxt_reason.getText().toString().trim().equals(""))
                {
                    alertmessage("Please Enter Valid Reason for On-Board MIS Rejected");
                    return false;
                }
            }
            else if (etxt_emp_user_id.getText().toString().trim().equals(""))
            {
                alertmessage("Please Enter Employee User Login ID");
                return false;
            }
            else if (etxt_emp_pwd.getText().toString().trim().equals("")) {
                alertmessage("Please Enter Employee Password");
                return false;
            }
        }

        return true;
    }

    /**
     * selectedKey must be non-null. Values other than "add" or "view" leave the screen unchanged.
     */
    private void setDefaultValues() {
        if (selectedKey.equals("add")) {
            btn_confirm.setText("Submit");
            img_edit_onboarding.setVisibility(View.INVISIBLE);
            lyt_history_details.setVisibility(View.GONE);
            txt_header_title.setText("Create On-Board");
            lyt_login_details.setVisibility(View.GONE);
            lyt_reason_lyt.setVisibility(View.GONE);
            lyt_status.setVisibility(View.GONE);
            // A new record starts at the sales-person level with status "SM Submitted". That makes
            // onBoardingStatus non-empty before validation runs.
            approvalLeavel = "salesperson";
            onBoardingStatus = "SM Submitted";
        } else if (selectedKey.equals("view")) {
            // Viewing starts unmodified, so back leaves without the exit prompt until something
            // sets isUpdated.
            isUpdated = false;
            btn_confirm.setText("Update");
            lyt_onboard_add_update.setVisibility(View.GONE);
            lyt_history_details.setVisibility(View.VISIBLE);
            img_edit_onboarding.setVisibility(View.VISIBLE);
            txt_header_title.setText("On-Board Details");
            lyt_login_details.setVisibility(View.GONE);
            lyt_status.setVisibility(View.VISIBLE);
            lyt_add_distributor.setVisibility(View.GONE);
            lyt_add_employee.setVisibility(View.GONE);
            // The first indicator equal to "1" decides the approval level, checked as employee,
            // HR, IT admin, then MIS. If none is "1", approvalLeavel keeps its earlier value. The
            // login details section is shown only at the MIS level.
            if (onOffBoardEmployeeEnableIndicator.equals("1")) {
                approvalLeavel = "salesperson";
            } else if (onOffBoardHrEnableIndicator.equals("1")) {
                approvalLeavel = "hr";
            } else if (onOffBoardItAdminEnableIndicator.equals("1")) {
                approvalLeavel = "itadmin";
            } else if (onOffBoardMISEnableIndicator.equals("1")) {
                lyt_login_details.setVisibility(View.VISIBLE);
                lyt_navigation_header.setVisibility(View.VISIBLE);
                approvalLeavel = "mis";
            }
        }
    }
    @Override
    public void onBackPressed() {
        // After changes (isUpdated true), back asks for confirmation. YES finishes the activity,
        // and NO only closes the dialog.
        if (isUpdated) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ONBOARDINGCONTEXT);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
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
            builder.show();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Builds its dialog on ONBOARDINGCONTEXT, so that field must be assigned before any validation
     * message is shown.
     */
    private void alertmessage(java.lang.String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(ONBOARDINGCONTEXT).create();
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(message);
        // The single button is placed in the negative slot but labelled OK. It only dismisses the
        // dialog.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    public void toastmessage(java.lang.String toastmessage) {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(toastmessage);
        Toast toast = new Toast(ONBOARDINGCONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Resets the working fields to "" rather than null so later equals and trim calls are safe.
     * The indicator fields, userDesignation and selectedKey are not reset.
     */
    private void clearStringValues() {
        approvalLeavel = "";
        employeeJoingDate = "";
        funcationDesignationId = "";
        funcationDesignationName = "";
        hrDesignationId = "";
        hrDesignationName = "";
        reportingSalesPersonName = "";
        reportingSalesPersonId = "";
        onBoardingStatus = "";
        selectMultiDistributorId="";
        selectMultiDistributorName="";
        selectMultiReportingSalesPersonId="";
        selectMultiReportingSalesPersonName="";
        selectMultiDistributorStateName="";
        selectMultiDistributorStateId="";
        selectMultiDistributorMarketId="";
        selectMultiDistributorMarketName="";
        selectMultiDistributorZoneId="";
        selectMultiDistributorZoneName="";
        selectMultiReportingEmployeeId="";
        selectMultiReportingEmployeeName="";
        // Clearing counts as a change, so back press will ask for confirmation afterwards.
        isUpdated = true;
    }

}

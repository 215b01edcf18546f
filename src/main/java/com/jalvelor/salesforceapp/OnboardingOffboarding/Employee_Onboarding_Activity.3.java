package com.jalvelor.salesforceapp.OnboardingOffboarding;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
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

public class Employee_Onboarding_Activity extends AppCompatActivity {

    /**
     * This is used as the Context for every dialog, request and adapter here. It must be non-null
     * before any of these methods run.
     */
    public Employee_Onboarding_Activity ONBOARDINGCONTEXT;

    java.lang.String comp_id;java.lang.String approvalLeavel;

    //EditText Variable Declaration
    EditText etxt_emp_joiningDate;

    //AutoComplete TextView
    AutoCompleteTextView auto_fun_designation_txt;AutoCompleteTextView auto_hr_designation_txt;
    AutoCompleteTextView auto_reporting_sales_person_txt;AutoCompleteTextView auto_directReportees_search_txt;
    AutoCompleteTextView auto_status_search_txt;
    AutoCompleteTextView auto_distri_search_txt;

    //Adapter
    ArrayAdapter functional_designation_adapter;ArrayAdapter hr_designation_adapter;
    ArrayAdapter multiReporting_employee_adapter;ArrayAdapter employee_adapter;
    ArrayAdapter status_adapter;
    ArrayAdapter distributor_adapter;

    //DateFormat
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");

    //Calender
    Calendar Calendar = new GregorianCalendar();

    //DatePickerDialog
    DatePickerDialog.OnDateSetListener DatePickeStartDate;

    //Model class
    OnBoardingOffBoarding_Model.funcationalDesignationDetails[] funcationalDesignationListDetails;
    OnBoardingOffBoarding_Model.hrDesignationDetails[] hrDesignationListDetails;
    OnBoardingOffBoarding_Model.onBoardingReportingEmployeeDetails[] onBoardingReportingEmployeeDetails;
    OnBoardingOffBoarding_Model.StatusListOnOffBoard[] statusListDetails;
    OnBoardingOffBoarding_Model.onBoardingDistributor[] onBoarding_DistributorDetails;


    /**
     * Entries in the distributor, state, market and zone lists are parallel by index. Each index
     * describes one distributor from the last response.
     */
    List<java.lang.String> distributor_name_list         = new ArrayList<>();
    List<java.lang.String> distributor_id_list           = new ArrayList<>();
    List<java.lang.String> state_id_list         = new ArrayList<>();
    List<java.lang.String> state_name_list       = new ArrayList<>();
    List<java.lang.String> market_id_list        = new ArrayList<>();
    List<java.lang.String> market_name_list      = new ArrayList<>();
    List<java.lang.String> zone_id_list          = new ArrayList<>();
    List<java.lang.String> zone_name_list        = new ArrayList<>();
    List<java.lang.String> status_name_list      = new ArrayList<>();
    List<java.lang.String> status_indicator_list = new ArrayList<>();
    List<java.lang.String> reporting_employee_name_list = new ArrayList<>();
    List<java.lang.String> reporting_employee_id_list   = new ArrayList<>();
    List<java.lang.String> hr_designation_id_list       = new ArrayList<>();
    List<java.lang.String> hr_designation_name_list     = new ArrayList<>();
    List<java.lang.String> funcational_designation_id_list   = new ArrayList<>();
    List<java.lang.String> funcational_designation_name_list = new ArrayList<>();

    //Employee Onboarding Form
    java.lang.String employeeJoingDate;










    private void joingDateTimePickers() {
        etxt_emp_joiningDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                java.lang.String date_ = etxt_emp_joiningDate.getText().toString();
                Date myDate = new Date();
                try {
                    // If the field is empty or not in dd-MM-yyyy, parsing fails and myDate keeps
                    // the current time, so the dialog opens on today.
                    myDate = dateFormat.parse(date_);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The dialog opens on the date currently shown in the field
                Calendar instance = java.util.Calendar.getInstance();
                instance.setTime(myDate);
                DatePickerDialog datePickerDialog = new DatePickerDialog(ONBOARDINGCONTEXT, DatePickeStartDate,
                        instance.get(java.util.Calendar.YEAR), instance.get(java.util.Calendar.MONTH), instance.get(java.util.Calendar.DAY_OF_MONTH));
                // Tapping outside the dialog does not close it, so the date changes only through
                // the dialog's buttons.
                datePickerDialog.setCanceledOnTouchOutside(false);
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        // This listener is assigned synchronously, before any click can run. The click handler
        // reads DatePickeStartDate only when the user taps, so it is already non-null by then.
        DatePickeStartDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Calendar here is the GregorianCalendar field, which shares its name with the
                // class. That is why class constants are written as java.util.Calendar. Only year,
                // month and day are set, so the time of day is left as it was.
                Calendar.set(java.util.Calendar.YEAR, year);
                // monthOfYear is zero-based like Calendar.MONTH, so it is passed through
                // unchanged.
                Calendar.set(java.util.Calendar.MONTH, monthOfYear);
                Calendar.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = Calendar.getTime();
                java.lang.String date_ = dateFormat.format(date);
                etxt_emp_joiningDate.setText(date_);
                // The field shows dd-MM-yyyy, but employeeJoingDate holds yyyy-MM-dd. For example,
                // day 5 with monthOfYear 2 shows "05-03-yyyy" and stores "yyyy-03-05".
                // employeeJoingDate stays null until a date is picked.
                employeeJoingDate = dateFormat_Date.format(date);


            }
        };
    }



    // Loads the designation lists, then chains into the status, distributor and employee lists
    private void funcationaldesignationListAPI(){
        UtilClass.showProgressDialog(ONBOARDINGCONTEXT);

        // Both lists are cleared before each request, so reloading does not append duplicates.
        funcational_designation_name_list.clear();
        funcational_designation_id_list.clear();
        HashMap<java.lang.String, java.lang.String> params = new HashMap<java.lang.String, java.lang.String>();
        params.put("key", "browse");
        params.put("comp_id", comp_id);

        VolleyRequest.getInstance().funcationaldesignationlist(ONBOARDINGCONTEXT,params, new InterfaceVolley<java.lang.String> () {
            @Override
            public void notifyError(java.lang.String requestType) {
            }

            @Override
            public void notifyResponse(Object response) {
                // The Integer 0 is the no-data marker. Any other response is cast straight to the
                // array type, so the request type must match the model array named here.
                if(!response.equals(0)) {
                    funcationalDesignationListDetails = (OnBoardingOffBoarding_Model.funcationalDesignationDetails[]) response;
                    // Name and id lists are filled in the same loop, so a position in the dropdown
                    // maps to the id at the same index.
                    for(int i=0;i<funcationalDesignationListDetails.length;i++){
                        funcational_designation_name_list.add(funcationalDesignationListDetails[i].getFuncationaldesignationName());
                        funcational_designation_id_list.add(funcationalDesignationListDetails[i].getFuncationaldesignationId());

                    }

                    functional_designation_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,funcational_designation_name_list);
                    auto_fun_designation_txt.setAdapter(functional_designation_adapter);

                }
                // The progress dialog is shown only for the first request and is dismissed before
                // the rest of the chain runs.
                UtilClass.dismissProgressDialog();
                // The lists load one at a time: functional designation, HR designation, status,
                // distributor, then reporting employee. Each step starts only from the previous
                // step's notifyResponse, so an error callback ends the chain at that step.
                hrdesignationListAPI();

            }
        });
    }


    private void hrdesignationListAPI(){

        hr_designation_name_list.clear();hr_designation_id_list.clear();
        HashMap<java.lang.String, java.lang.String> params = new HashMap<java.lang.String, java.lang.String>();
        params.put("key", "browse");
        params.put("comp_id", comp_id);

        VolleyRequest.getInstance().hrdesignationlist(ONBOARDINGCONTEXT,params, new InterfaceVolley<java.lang.String> () {
            @Override
            public void notifyError(java.lang.String requestType) {
            }

            @Override
            public void notifyResponse(Object response) {

                if(!response.equals(0)) {
                    hrDesignationListDetails = (OnBoardingOffBoarding_Model.hrDesignationDetails[]) response;
                    // Names and ids are added in the same order, keeping both lists index-aligned.
                    for(int i=0;i<hrDesignationListDetails.length;i++){
                        hr_designation_name_list.add(hrDesignationListDetails[i].getHrdesignationName());
                        hr_designation_id_list.add(hrDesignationListDetails[i].getHrdesignationId());
                    }
                    hr_designation_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,hr_designation_name_list);
                    auto_hr_designation_txt.setAdapter(hr_designation_adapter);
                }

                statusListAPI();

            }
        });
    }



    private void statusListAPI(){
        status_name_list.clear();status_indicator_list.clear();
        HashMap<java.lang.String, java.lang.String> params = new HashMap<java.lang.String, java.lang.String>();
        params.put("key", "status_list");
        params.put("form_type", "onboard");
        params.put("comp_id", comp_id);
        // Only the status list request sends the approval level and a form type of "onboard".
        params.put("approve_level", approvalLeavel);
        // The second argument names the list being requested and is different for each call
        // through onBoardingAddListDetails.
        VolleyRequest.getInstance().onBoardingAddListDetails(ONBOARDINGCONTEXT, "status_list",params, new InterfaceVolley<java.lang.String>() {
                    @Override
                    public void notifyError(java.lang.String requestType) {
                    }

                    @Override
                    public void notifyResponse(Object response) {

                        if (response.equals(0)) {
                            UtilClass.dismissProgressDialogLoding();

                        } else {

                            statusListDetails = (OnBoardingOffBoarding_Model.StatusListOnOffBoard[]) response;
                            for (int i=0;i<statusListDetails.length;i++){
                                // The indicator and name lists are filled together, so they stay
                                // index-aligned with the status dropdown.
                                status_indicator_list.add(statusListDetails[i].getStatusIndicator());
                                status_name_list.add(statusListDetails[i].getStatusName());
                            }

                            status_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,status_name_list);
                            auto_status_search_txt.setAdapter(status_adapter);


                        }

                        // The distributor list is requested whether or not any statuses came back.
                        distributorMasterListAPI();
                    }
                });

    }



    private void distributorMasterListAPI (){
        distributor_name_list.clear();
        distributor_id_list.clear();state_id_list.clear();state_name_list.clear();
        market_id_list.clear();market_name_list.clear();zone_id_list.clear();zone_name_list.clear();
        HashMap<java.lang.String, java.lang.String> params    = new HashMap<java.lang.String, java.lang.String>();
        params.put("key", "dist_list");
        params.put("comp_id", comp_id);
        VolleyRequest.getInstance().onBoardingAddListDetails(ONBOARDINGCONTEXT,"distributor_list",params,new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyError(java.lang.String requestType) {
            }

            @Override
            public void notifyResponse(Object response) {
                if(!response.equals(0)) {
                    onBoarding_DistributorDetails = (OnBoardingOffBoarding_Model.onBoardingDistributor[]) response;

                    // Each distributor adds exactly one entry to each of the eight lists, with ""
                    // standing in for a null value. This keeps a given index pointing at the same
                    // distributor's name, id, state, market and zone. Never skip an entry or add
                    // to only some of the lists.
                    for(int i=0;i<onBoarding_DistributorDetails.length;i++){
                        if (onBoarding_DistributorDetails[i].getDistributorName()!=null) {
                            distributor_name_list.add(onBoarding_DistributorDetails[i].getDistributorName());
                        }else {
                            distributor_name_list.add("");
                        }

                        if(onBoarding_DistributorDetails[i].getDistributorId()!= null){
                            distributor_id_list.add(onBoarding_DistributorDetails[i].getDistributorId());
                        }else {
                            distributor_id_list.add("");
                        }

                        if(onBoarding_DistributorDetails[i].getDistributorStateId()!= null){
                            state_id_list.add(onBoarding_DistributorDetails[i].getDistributorStateId());
                        }else {
                            state_id_list.add("");
                        }
                        if(onBoarding_DistributorDetails[i].getDistributorStateName()!= null){
                            state_name_list.add(onBoarding_DistributorDetails[i].getDistributorStateName());
                        }else {
                            state_name_list.add("");
                        }

                        if(onBoarding_DistributorDetails[i].getDistributorMarketId()!= null) {
                            market_id_list.add(onBoarding_DistributorDetails[i].getDistributorMarketId());
                        }else {
                            market_id_list.add("");
                        }
                        if(onBoarding_DistributorDetails[i].getDistributorMarketName()!= null) {
                            market_name_list.add(onBoarding_DistributorDetails[i].getDistributorMarketName());
                        }else {
                            market_name_list.add("");
                        }



                        if(onBoarding_DistributorDetails[i].getDistributorZoneId()!= null) {
                            zone_id_list.add(onBoarding_DistributorDetails[i].getDistributorZoneId());
                        }else {
                            zone_id_list.add("");
                        }
                        if(onBoarding_DistributorDetails[i].getDistributorZoneName()!= null) {
                            zone_name_list.add(onBoarding_DistributorDetails[i].getDistributorZoneName());
                        }else {
                            zone_name_list.add("");
                        }

                    }

                    distributor_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,distributor_name_list);
                    auto_distri_search_txt.setAdapter(distributor_adapter);
                }

                employeeReportingMasterListAPI();
            }
        });
    }



    private void employeeReportingMasterListAPI(){
        reporting_employee_name_list.clear();reporting_employee_id_list.clear();
        HashMap<java.lang.String, java.lang.String> params = new HashMap<java.lang.String, java.lang.String>();
        params.put("key", "emp_list");
        params.put("comp_id", comp_id);

        VolleyRequest.getInstance().onBoardingAddListDetails(ONBOARDINGCONTEXT,"emp_list",params,new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyError(java.lang.String requestType) {

            }

            @Override
            public void notifyResponse(Object response) {

                // This is the last list in the chain, and no further request follows it.
                if(!response.equals(0)) {
                    onBoardingReportingEmployeeDetails = (OnBoardingOffBoarding_Model.onBoardingReportingEmployeeDetails[]) response;

                    for(int i=0;i<onBoardingReportingEmployeeDetails.length;i++){
                        if (onBoardingReportingEmployeeDetails[i].getEmployeeName()!=null) {
                            reporting_employee_name_list.add(onBoardingReportingEmployeeDetails[i].getEmployeeName());
                        }else {
                            reporting_employee_name_list.add("");
                        }


                        // An empty string keeps the id list the same length as the name list when
                        // an id is null.
                        if(onBoardingReportingEmployeeDetails[i].getEmployeeId()!= null){
                            reporting_employee_id_list.add(onBoardingReportingEmployeeDetails[i].getEmployeeId());
                        }else {
                            reporting_employee_id_list.add("");
                        }
                    }

                    employee_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,reporting_employee_name_list);
                    auto_reporting_sales_person_txt.setAdapter(employee_adapter);

                    // This view gets its own adapter over the same name list. An ArrayAdapter
                    // keeps its filtered results internally, so sharing one adapter would let
                    // typing in one view filter the other view's suggestions.
                    multiReporting_employee_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,reporting_employee_name_list);
                    auto_directReportees_search_txt.setAdapter(multiReporting_employee_adapter);
                }

            }
        });


    }

}

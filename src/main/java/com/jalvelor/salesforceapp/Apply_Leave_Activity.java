/*
 * Drives a screen where an employee applies for leave or a week off, reviews their future and past
 * leave, and can cancel an entry. onCreate sets up two date formats and calls initview, which
 * binds the views, reads the stored user details, wires every listener and loads the leave list.
 * The radio group, spinner and three date pickers write into fields such as str_leave_type,
 * leaveCategory, weekoffDate and the date TextViews. The apply button validates those fields
 * before sending them. Each apply and cancel callback shows a message from preferences and reloads
 * the list, which is split into future and history entries for the two tabs.
 */
package com.jalvelor.salesforceapp;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.LeaveListAdapter;
import com.jalvelor.salesforceapp.Model.LeaveListModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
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

/**
 * All form state lives in instance fields so the anonymous listeners and the Volley callbacks can
 * read what the other listeners wrote.
 */
public class Apply_Leave_Activity extends AppCompatActivity {

    /**
     * Holds this activity and is passed wherever a Context is needed: dialogs, adapters,
     * preferences and the Volley calls.
     */
    public Apply_Leave_Activity APPLYLEAVE_CONTEXT;
    LeaveListAdapter adapter;
    RecyclerView  leave_history_list;
    RadioGroup radioGroup;
    RadioButton rb;
    ImageView  img_back;
    TextView  tv_to_date,tv_from_date;
    TextView tv_history_leave,tv_future_leave,tv_add_leave_action,tv_no_data;
    EditText  etxt_reason_leave;
    LinearLayout lyt_weekoff_calendar,lyt_weekoff_from,lyt_leave_category;
    Spinner spn_leave_category_txt;
    TextView txt_weekoff_from,txt_future_line,txt_history_line;
    /**
     * str_leave_type holds the checked radio button's text and is compared with "WEEK OFF".
     * leaveCategory and weekoffDate are sent exactly as held. comp_id and emp_id are sent with
     * every request.
     */
    String str_leave_type,str_start_date, str_end_date,From_Date,To_Date,user_id,emp_id,comp_id,leaveCategory,weekoffDate;
    SimpleDateFormat dateFormat1,dateFormat;
    /**
     * startCalendar is shared by the from-date picker and the week-off picker, so each pick
     * overwrites the other's year, month and day. endCalendar is used only by the to-date picker.
     */
    java.util.Calendar endCalendar = new GregorianCalendar(),startCalendar = new GregorianCalendar();
    String StartDate1,EndDate;
    LeaveListModel.LeaveList[] LeaveListModel;
    TimePickerDialog.OnTimeSetListener TimePickerEndTime,TimePickerStartTime;
    DatePickerDialog.OnDateSetListener DatePickerEndDate,DatePickerStrtDate,DatePrickerWeekOffDate;
    /**
     * leave_list mirrors the last response in order. leave_future and leave_history are the
     * subsets that the two tabs hand to LeaveListAdapter.
     */
    List<LeaveListModel.LeaveList> leave_list=new ArrayList<>(),leave_future = new ArrayList<>(),leave_history = new ArrayList<>();
    MCompanyLogin[] user_details;
    ArrayAdapter leaveCategoryAdpater;
    /**
     * Spinner positions match these indexes; position 0 is a placeholder that the item listener
     * maps to an empty category.
     */
    String[] leaveCategoryArray =  { "--- Select ---", "Sick Leave", "Casual Leave" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_leave);

        APPLYLEAVE_CONTEXT = this;
        // Called with the activity before initview runs, because initview's leavelistAPICall uses
        // the no-argument getInstance().
        VolleyRequest.getInstance(this);
        // dateFormat1 (yyyy-MM-dd) produces the values stored for sending. dateFormat (dd-MM-yyyy)
        // is the text shown in the date views and the format the pickers parse back.
        dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat =  new SimpleDateFormat("dd-MM-yyyy");
        initview();
    }

    public void initview() {
        leave_history_list =  findViewById(R.id.leave_history_list);
        radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
        tv_to_date = findViewById(R.id.tv_to_date);
        tv_from_date = findViewById(R.id.tv_from_date);
        tv_history_leave = findViewById(R.id.tv_history_leave);
        tv_future_leave = findViewById(R.id.tv_future_leave);
        etxt_reason_leave = findViewById(R.id.etxt_reason_leave);
        tv_add_leave_action = findViewById(R.id.tv_add_leave_action);
        tv_no_data = findViewById(R.id.tv_no_data);
        img_back = findViewById(R.id.img_back);
        txt_future_line = findViewById(R.id.txt_future_line);
        txt_history_line = findViewById(R.id.txt_history_line);
        lyt_weekoff_calendar = findViewById(R.id.lyt_weekoff_calendar);
        txt_weekoff_from = findViewById(R.id.txt_weekoff_from);
        lyt_weekoff_from = findViewById(R.id.lyt_weekoff_from);
        spn_leave_category_txt = findViewById(R.id.spn_leave_category_txt);
        lyt_leave_category = findViewById(R.id.lyt_leave_category);

        // Runs before the change listener below is attached, so it triggers no callback.
        radioGroup.clearCheck();
        // Only the first element supplies the ids. If the result is null, user_id, emp_id and
        // comp_id keep their default null.
        user_details = UtilClass.get_user_Details(APPLYLEAVE_CONTEXT);
        if(user_details!=null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        //setting value for list
        LinearLayoutManager manager = new LinearLayoutManager(APPLYLEAVE_CONTEXT);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        leave_history_list.setLayoutManager(manager );
        leave_history_list.setNestedScrollingEnabled(false);

        leaveCategoryAdpater = new ArrayAdapter(this,android.R.layout.simple_spinner_item,leaveCategoryArray);
        leaveCategoryAdpater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_leave_category_txt.setAdapter(leaveCategoryAdpater);

        // These start as empty strings so the equals checks in the radio listener and in the apply
        // validation work before the user picks anything.
        str_start_date="";
        str_end_date="";
        str_leave_type="";
        From_Date="";
        To_Date="";
        weekoffDate="";
        leaveCategory="";
        DateTimePickers();
        leavelistAPICall();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)  {
                // clearCheck reports checkedId -1 and a null button. In that case str_leave_type
                // keeps its old value, and the layout toggle below still runs on that value.
                rb = group.findViewById(checkedId);
                if(rb != null && checkedId > -1){
                    str_leave_type=String.valueOf(rb.getText());
                }
                // Week off shows the week-off date row and hides the category spinner; any other
                // type does the reverse, and the button label follows.
                if(str_leave_type.equals("WEEK OFF")){
                    lyt_weekoff_calendar.setVisibility(View.VISIBLE);
                    lyt_leave_category.setVisibility(View.GONE);
                    tv_add_leave_action.setText("Apply Week Off");
                }else{
                    lyt_weekoff_calendar.setVisibility(View.GONE);
                    lyt_leave_category.setVisibility(View.VISIBLE);
                    tv_add_leave_action.setText("Apply Leave");
                }
            }
        });

        spn_leave_category_txt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView arg0, View view, int position, long id) {
                // Choosing the placeholder clears the category, so validation asks for one again.
                if(position==0){
                    leaveCategory = "";
                }else{
                    leaveCategory = leaveCategoryArray[position];
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        tv_future_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selecttagfuturelist();
            }
        });

        tv_history_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selecttaghistorylist();
            }
        });

        tv_add_leave_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hidekeyBoard();
                // Checks run in this order and only the first failing check shows a message. The
                // category is required unless the type is WEEK OFF, and the week-off date is
                // required only for WEEK OFF.
                if(str_leave_type.equals("")){
                    toastmessage("Please select leave type");
                } else if(leaveCategory.equals("") && !str_leave_type.equals("WEEK OFF")){
                    toastmessage("Please select leave category");
                } else if(tv_from_date.getText().toString().equals("")){
                    toastmessage("Please select from date");
                } else if(tv_to_date.getText().toString().equals("")){
                    toastmessage("Please select to date");
                } else if(str_leave_type.equals("WEEK OFF") && txt_weekoff_from.getText().toString().equals("")){
                    toastmessage("Please select week off from");
                } else if(etxt_reason_leave.getText().toString().equals("")){
                    toastmessage("Please enter leave reason");
                } else {
                    // The shown dd-MM-yyyy texts are converted by UtilClass.IOSDateFormat into the
                    // values that are sent. They are then parsed as yyyy-MM-dd, so the conversion
                    // must yield that pattern.
                    String strtDate = tv_from_date.getText().toString();
                    From_Date = UtilClass.IOSDateFormat(strtDate);
                    String endDate = tv_to_date.getText().toString();
                    To_Date = UtilClass.IOSDateFormat(endDate);
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date strtDate1 = sdf.parse(From_Date);
                        Date endsDate1 = sdf.parse(To_Date);
                        // Only a from date strictly after the to date is rejected. For example,
                        // from the 12th to the 10th of the same month gives compareTo > 0 and
                        // shows the message, while equal dates pass and are sent.
                        if (strtDate1.compareTo(endsDate1)>0) {
                            toastmessage("TO DATE should be greater than FROM DATE");
                        } else {
                            applyleaveAPICall();
                        }
                    }catch (Exception E){
                        E.printStackTrace();
                    }
            }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Hides the soft keyboard through the reason field's window token before any validation toast
     * is shown.
     */
    public void hidekeyBoard(){
        InputMethodManager inputManager = (InputMethodManager)APPLYLEAVE_CONTEXT.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(etxt_reason_leave.getWindowToken(), 0);
    }

    /**
     * Sends the "apply" request built from the current field values. weekoff_date and
     * leave_category go out as held, even when the form is not in the matching mode.
     */
    private void applyleaveAPICall() {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "apply");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("from_date", From_Date);
        params.put("to_date", To_Date);
        params.put("leave_type",str_leave_type);
        params.put("leave_category",leaveCategory);
        params.put("weekoff_date",weekoffDate);
        // Apostrophes are stripped from the reason text before it is sent.
        params.put("leave_reason",etxt_reason_leave.getText().toString().replace("'",""));
        VolleyRequest.getInstance().leaveapplyrequest(APPLYLEAVE_CONTEXT, "apply", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the Integer 0 shows the stored "apply_leave" message and
                // reloads the list but keeps the form as entered. String.valueOf turns a missing
                // stored message into the text "null".
                if (response.equals(0)) {
                    String msg = UtilClass.getPreferences(APPLYLEAVE_CONTEXT, "apply_leave",null);
                    toastmessage(String.valueOf(msg));
                    leavelistAPICall();


                } else {
                    String msg = UtilClass.getPreferences(APPLYLEAVE_CONTEXT, "apply_leave",null);
                    toastmessage(String.valueOf(msg));
                    leavelistAPICall();
                    // clearCheck fires the radio listener while str_leave_type still holds the old
                    // type. The lines after it therefore clear the type and hide the week-off row
                    // explicitly.
                    radioGroup.clearCheck();
                    etxt_reason_leave.setText("");
                    tv_from_date.setText("");
                    tv_to_date.setText("");
                    str_leave_type="";
                    txt_weekoff_from.setText("");
                    lyt_weekoff_calendar.setVisibility(View.GONE);
                    // When this changes the selection, the spinner's item listener maps position 0
                    // back to an empty leaveCategory.
                    spn_leave_category_txt.setSelection(0);
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * The three lists are cleared before the request goes out. Until the response arrives they are
     * empty, and the loop below depends on leave_list starting empty.
     */
    private void leavelistAPICall() {
        leave_future.clear();
        leave_history.clear();
        leave_list.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        VolleyRequest.getInstance().leaveapplyrequest(APPLYLEAVE_CONTEXT, "list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // A response equal to 0 means no entries. The lists stay empty and the placeholder
                // text replaces the list.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    leave_history_list.setVisibility(View.GONE);

                } else {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    leave_history_list.setVisibility(View.VISIBLE);

                    // Any other response is expected to be an array of LeaveList entries. The cast
                    // throws if it is not.
                    LeaveListModel = (LeaveListModel.LeaveList[]) response;
                    // leave_list was emptied before the request and gains one entry per pass, so
                    // get(i) returns the entry just added. An indicator of "F" marks a future
                    // entry; every other value goes to history.
                    for (int i = 0; i< LeaveListModel.length; i++) {
                        leave_list.add(LeaveListModel[i]);
                        if(leave_list.get(i).getEmp_leave_ind().equals("F"))
                        {
                            leave_future.add(leave_list.get(i));
                        }
                        else
                        {
                            leave_history.add(leave_list.get(i));
                        }
                    }
                    // After each successful load the future tab is selected, even if the history
                    // tab was showing.
                    selecttagfuturelist();

                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Public entry point that takes a leave id and forwards it to the private cancel request.
     */
    public void passCancelLeave(String strCancelID)
    {
        CancelLeave(strCancelID);
    }

    /**
     * Sends a "cancel" request for one leave id. Both response branches show the stored
     * "apply_leave" message and reload the list; unlike apply, the form is left untouched.
     */
    private void CancelLeave(String strCancelID) {
            HashMap<String, String> params = new HashMap<>();
            params.put("key", "cancel");
            params.put("comp_id", comp_id);
            params.put("emp_id", emp_id);
            params.put("leave_id",strCancelID);
            VolleyRequest.getInstance().leaveapplyrequest(APPLYLEAVE_CONTEXT, "cancel", params, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    if (response.equals(0)) {
                        String msg = UtilClass.getPreferences(APPLYLEAVE_CONTEXT, "apply_leave",null);
                        toastmessage(String.valueOf(msg));
                        leavelistAPICall();


                    } else {
                        String msg = UtilClass.getPreferences(APPLYLEAVE_CONTEXT, "apply_leave",null);
                        toastmessage(String.valueOf(msg));
                        leavelistAPICall();
                    }
                }

                @Override
                public void notifyError(String error) {
                }
            });

    }








    /**
     * Wires the three date fields to DatePickerDialogs. It also creates the three
     * OnDateSetListeners those dialogs report to. The click handlers read these listener fields
     * only when clicked, which is after this method has assigned them.
     */
    private void DateTimePickers() {
        tv_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strtDate = tv_to_date.getText().toString();
                Date date = new Date();
                try {
                    // Each dialog opens on the date already shown. An empty or unparsable text
                    // throws ParseException, and date keeps new Date(), so the dialog opens on
                    // today.
                    date = dateFormat.parse(strtDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                java.util.Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                DatePickerDialog dpddailog = new DatePickerDialog(
                        APPLYLEAVE_CONTEXT, DatePickerEndDate, calendar
                        .get(java.util.Calendar.YEAR),
                        calendar.get(java.util.Calendar.MONTH),
                        calendar.get(java.util.Calendar.DAY_OF_MONTH));
                // Tapping outside the dialog does not dismiss it, so it closes only through its
                // own buttons.
                dpddailog.setCanceledOnTouchOutside(false);
                dpddailog.getDatePicker();
                dpddailog.show();
            }

        });
        tv_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strtDate = tv_from_date.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(strtDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                java.util.Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                DatePickerDialog dpddailog = new DatePickerDialog(
                        APPLYLEAVE_CONTEXT, DatePickerStrtDate, calendar
                        .get(java.util.Calendar.YEAR),
                        calendar.get(java.util.Calendar.MONTH),
                        calendar.get(java.util.Calendar.DAY_OF_MONTH));
                dpddailog.setCanceledOnTouchOutside(false);
                dpddailog.getDatePicker();
                dpddailog.show();
            }

        });
        lyt_weekoff_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strtDate = txt_weekoff_from.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(strtDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                java.util.Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                DatePickerDialog dpddailog = new DatePickerDialog(
                        APPLYLEAVE_CONTEXT, DatePrickerWeekOffDate, calendar
                        .get(java.util.Calendar.YEAR),
                        calendar.get(java.util.Calendar.MONTH),
                        calendar.get(java.util.Calendar.DAY_OF_MONTH));

                // week off can only be picked up to yesterday
                dpddailog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000 * 60 * 60 * 24);
                dpddailog.setCanceledOnTouchOutside(false);
                dpddailog.getDatePicker();
                dpddailog.show();
            }

        });

        // DatePicker months start at 0 like Calendar.MONTH, so monthOfYear is stored without
        // adjustment. The view gets dd-MM-yyyy text and StartDate1 gets the yyyy-MM-dd form.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = startCalendar.getTime();
                String s = dateFormat.format(date);
                tv_from_date.setText(s);
                StartDate1 = dateFormat1.format(date);

            }

        };
        // Mirrors the from-date listener using endCalendar. It fills the to-date view and stores
        // EndDate in yyyy-MM-dd form.
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = endCalendar.getTime();
                String s = dateFormat.format(date);
                tv_to_date.setText(s);
                EndDate = dateFormat1.format(date);
            }
        };


        // Writes into startCalendar like the from-date listener. It shows the week-off date and
        // stores weekoffDate in yyyy-MM-dd form, which is the value sent with an apply request.
        DatePrickerWeekOffDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = startCalendar.getTime();
                String s = dateFormat.format(date);
                txt_weekoff_from.setText(s);
                weekoffDate = dateFormat1.format(date);

            }

        };
    }




    /**
     * Fills both date views with today's date while either str_start_date or str_end_date is
     * empty, which holds from initview onward.
     */
    public void DefaultSelection() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate1,formattedDate;
        // For example, with both strings empty, both views show today in dd-MM-yyyy form. The else
        // branch only computes and compares values and sets no view.
        if(str_start_date.equals("") || str_end_date.equals(""))
        {
            Date currentTime = Calendar.getInstance().getTime();
            formattedDate1 =  sdf.format(currentTime);
            tv_from_date.setText(formattedDate1);
            tv_to_date.setText(formattedDate1);
            }
        else
        {
            formattedDate =  UtilClass.parseDateToyyyyMMdd(str_start_date);
            formattedDate1 = UtilClass.parseDateToyyyyMMdd(str_end_date);
            Date time = Calendar.getInstance().getTime();
            String formattedNow = sdf.format(time);
            String formattedNow1 = UtilClass.getDate(formattedDate1);

            if(formattedNow.equals(formattedNow1))
            {
            }
            else
            {

            }
        }
    }

    /**
     * Highlights the future tab's underline and greys the history one. It then binds a new adapter
     * over leave_future and shows "No Leave Applied" when that list is empty.
     */
    public void selecttagfuturelist()
    {
        txt_future_line.setBackgroundColor(Color.parseColor("#532f9c"));
        txt_history_line.setBackgroundColor(Color.parseColor("#EAEAEA"));
         adapter = new LeaveListAdapter(APPLYLEAVE_CONTEXT, leave_future);
        leave_history_list.setAdapter(adapter);
        if(leave_future.size()>0)
        {
            tv_no_data.setVisibility(View.GONE);

        }
        else
        {
            tv_no_data.setText("No Leave Applied");
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of the future tab: highlights the history underline, binds a new adapter over
     * leave_history and shows the placeholder when it is empty.
     */
    public void selecttaghistorylist() {
        txt_future_line.setBackgroundColor(Color.parseColor("#EAEAEA"));
        txt_history_line.setBackgroundColor(Color.parseColor("#532f9c"));
         adapter = new LeaveListAdapter(APPLYLEAVE_CONTEXT, leave_history);
        leave_history_list.setAdapter(adapter);
        if(leave_history.size()>0)
        {
            tv_no_data.setVisibility(View.GONE);

        }
        else
        {
            tv_no_data.setText("No Leave Applied");
            tv_no_data.setVisibility(View.VISIBLE);
        }

    }

//Background changes buttons color changes
    public void  BackgroundChange(int black,int hover,int emp_color,int company_color,TextView textView1,TextView textView2)
    {
        // Resource ids go to the backgrounds and color ints to the text. textView1 gets
        // company_color and textView2 gets emp_color.
        textView1.setBackgroundResource(black);
        textView2.setBackgroundResource(hover);
        textView1.setTextColor(company_color);
        textView2. setTextColor(emp_color);

    }

    /**
     * Shows msg for Toast.LENGTH_LONG using the custom toastmsg_actvity layout as the toast's
     * view, in place of the default toast text.
     */
    public void toastmessage(String msg) {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(APPLYLEAVE_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

}

/*
 * A compound LinearLayout that shows a start and end date-time range and an optional market search
 * box. Each date and time can be changed through the platform date and time dialogs. Construction
 * inflates the layout, wires the pickers, fills the range from saved preferences or from today,
 * and loads stored market details into the autocomplete list. Each pick updates startCalendar or
 * endCalendar and the matching label, then sends a local "DateSelectionUpdates" broadcast carrying
 * all four label strings. Choosing a market sends "MarketDetailsUpdates" with its name and id, so
 * host screens get the values only through these broadcasts.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class Common_DateSelection_Filter extends LinearLayout {

    /**
     * The four labels are what every broadcast reads, so their text, not the calendars, is the
     * value other screens receive.
     */
    TextView tv_strtdate, tv_strttime,tv_enddate,tv_endtime;
    String value1;
    LinearLayout lyt_cusomtiming,lyt_market_filter_lyt,lyt_marketselect_lyt;
    /**
     * Parallel lists filled in the same loop, so index i of the name list pairs with index i of
     * the id list.
     */
    List<String> autotext_market_list_name = new ArrayList<String>();
    List<String> autotext_market_list_id = new ArrayList<String>();

    AutoCompleteTextView auto_marketsearch_txt;
    /**
     * Last market picked; str_market_id keeps its earlier value, null at first, when a clicked
     * name finds no match in the name list.
     */
    String str_market_id,str_market_name;
    ArrayAdapter adapter_market;
    LoginChiller_Model.LoginMarketDetails[] LoginMarketDetails;

    /**
     * Four-argument platform constructor, available from API 21; like the three-argument one it
     * calls init once.
     */
    public Common_DateSelection_Filter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    /*constructor for this class*/
    public Common_DateSelection_Filter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Delegates to the three-argument constructor with a zero default style attribute, so init
     * runs only once per instance.
     */
    public Common_DateSelection_Filter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    String FinalEndTime, FinalStartTime;
    String selected_date, single_date;
    /**
     * The picked dates are also kept here in yyyy-MM-dd form, alongside the dd-MM-yyyy labels.
     */
    String FinalSelectionfromDate, FinalSelectiontodate;
    String FinalSelectionfromTime;

    /**
     * Both calendars start at construction time. Date dialogs replace only year, month and day,
     * and time dialogs only hour, minute and second, so the other fields carry over between picks.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();

    /**
     * dateFormat1 fills the stored selection fields, dateFormat formats the labels and parses them
     * back, and timeFormat gives 12-hour times with an AM/PM marker.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");

    /*This method is used to inflate the layout file*/
    private void init()
    {
        // Inflates with this view as the root, so the findViewById calls below find children of
        // this layout.
        inflate(getContext(), R.layout.common_dateselelction,this);
        tv_strtdate=(TextView)findViewById(R.id.tv_strtdate);
        tv_strttime=(TextView)findViewById(R.id.tv_strttime);

        tv_enddate=(TextView)findViewById(R.id.tv_enddate);
        tv_endtime=(TextView)findViewById(R.id.tv_endtime);
        auto_marketsearch_txt = (AutoCompleteTextView) findViewById(R.id.auto_marketsearch_txt);
        lyt_market_filter_lyt = (LinearLayout) findViewById(R.id.lyt_market_filter_lyt);
        lyt_marketselect_lyt = (LinearLayout) findViewById(R.id.lyt_marketselect_lyt);
        lyt_cusomtiming=(LinearLayout)findViewById(R.id.lyt_cusomtiming);

        DateTimePickers();
        // When no range is saved, DefaultSelection broadcasts during construction, so only
        // receivers already registered by then see the initial range.
        DefaultSelection();

        /*Market details spinner filter*/
        String get_common_filter = UtilClass.getPreferences(getActivity(),"common_filter",null);
        if (get_common_filter != null && !get_common_filter.equals("")) {
                if (get_common_filter.equals("dashboard")) {
                    lyt_cusomtiming.setVisibility(GONE);
                    lyt_market_filter_lyt.setVisibility(VISIBLE);
                    lyt_marketselect_lyt.setVisibility(VISIBLE);
                    UtilClass.savePreferences(getActivity(),"common_filter","");
                }
        }
        // With null or empty details no adapter is created and the search box offers no
        // suggestions.
        LoginMarketDetails= UtilClass.get_save_login_market_details(getActivity());
        if (LoginMarketDetails != null && LoginMarketDetails.length > 0){
            for (int i = 0; i < LoginMarketDetails.length; i++) {
                autotext_market_list_name.add(LoginMarketDetails[i].getMarket_name());
                autotext_market_list_id.add(LoginMarketDetails[i].getMarket_unique_id());
            }
            adapter_market=new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, autotext_market_list_name);
            auto_marketsearch_txt.setAdapter(adapter_market);
        }
        /*
         * Adapter listener - Item click event.
         */
        auto_marketsearch_txt.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opens the suggestions on any touch, even with empty text; returning false lets
                // normal touch handling such as focus and cursor placement still run.
                auto_marketsearch_txt.showDropDown();
                return false;
            }
        });
        auto_marketsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's possibly filtered list, so the name comes from
                // the adapter and the id from a name search; with duplicate names the first id
                // wins.
                str_market_name = adapter_market.getItem(position).toString();
                for (int i = 0; i < autotext_market_list_name.size(); i++) {
                    if (autotext_market_list_name.get(i).equals(str_market_name)) {
                        str_market_id = autotext_market_list_id.get(i);
                        break;
                    }
                }
                Activity activity = (Activity) getContext();
                Intent intent = new Intent("MarketDetailsUpdates");
                intent.putExtra("SelectionMarketName", str_market_name);
                intent.putExtra("SelectionMarketId", str_market_id);
                // Sent through LocalBroadcastManager, so only receivers in this app registered for
                // "MarketDetailsUpdates" get it.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        });

    }

    /*This method is used to set the default current time and date even also will get previously saved value if we are using common_start_date and common_end_date
    * in the remaining screens*/
    public void DefaultSelection(){
        Activity activity = (Activity) getContext();
        String savedStartDate = UtilClass.getPreferences(activity, "common_start_date", "");
        String savedEndDate = UtilClass.getPreferences(activity, "common_end_date", "");
        // Both saved keys must be non-empty to restore a range; if either is empty the view falls
        // back to today.
        if (savedStartDate.equals("") || savedEndDate.equals("")){
            // For example, at 14:35 both date labels show today, the start time comes from the
            // midnight calendar and the end time reads 02:35 PM.
            Date currentDateTime = new Date();
            String currentDate = dateFormat.format(currentDateTime);
            String currentTime = timeFormat.format(currentDateTime);
            // This local 24-hour pattern shadows the field for the start-time label only, so
            // midnight is shown with hour 00 followed by the AM/PM marker.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm aa");

// set the start time to 12:00 AM
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            tv_strtdate.setText(currentDate);
            tv_strttime.setText(timeFormat.format(startCalendar.getTime()));
            tv_enddate.setText(currentDate);
            tv_endtime.setText(currentTime);
            // Announces the default range at once; the restored branch below sends no broadcast.
            Intent intent = new Intent("DateSelectionUpdates");
            intent.putExtra("SelectionToDate", tv_enddate.getText().toString());
            intent.putExtra("SelectionToTime", tv_endtime.getText().toString());
            intent.putExtra("SelectionFromTime", tv_strttime.getText().toString());
            intent.putExtra("SelectionFromDate", tv_strtdate.getText().toString());
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

        }
        else {
                // The saved strings go through UtilClass conversions and the labels are filled
                // from the date and time parts returned. startCalendar and endCalendar are not set
                // here, so later time dialogs open at their construction-time values.
                String ConvertedStimestamp_NEw=UtilClass.parseDateToyyyyMMdd(savedStartDate);
                String ConvertedEtimestamp_NEw=UtilClass.parseDateToyyyyMMdd(savedEndDate);
                Date date = Calendar.getInstance().getTime();
                SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
                String currentDate = dateformat.format(date);
                String changedDate = UtilClass.getDate(ConvertedEtimestamp_NEw);
                // Compares today in dd-MM-yyyy form with the date part of the saved end value.
                if (currentDate.equals(changedDate)) {
                    SimpleDateFormat timeformat = new SimpleDateFormat("hh:mm aa");
                    String currentTime = timeformat.format(date);
                    tv_strtdate.setText(UtilClass.getDate(ConvertedStimestamp_NEw));
                    tv_enddate.setText(UtilClass.getDate(ConvertedEtimestamp_NEw));
                    tv_strttime.setText(UtilClass.getTime(ConvertedStimestamp_NEw));
                    tv_endtime.setText(UtilClass.getTime(ConvertedEtimestamp_NEw));
                } else {
                    tv_strtdate.setText(UtilClass.getDate(ConvertedStimestamp_NEw));
                    tv_enddate.setText(UtilClass.getDate(ConvertedEtimestamp_NEw));
                    tv_strttime.setText(UtilClass.getTime(ConvertedStimestamp_NEw));
                    tv_endtime.setText(UtilClass.getTime(ConvertedEtimestamp_NEw));
                }
            }
    }

    /*This method is used to get the date and time picker from the user*/
    public void DateTimePickers(){
        // set onclick listener
        tv_enddate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog at the date shown in the label; if the text does not parse as
                // dd-MM-yyyy, date keeps its initial value and the dialog opens at today.
                String extractedDate = tv_enddate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(extractedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                // Calendar.MONTH is zero-based, the form DatePickerDialog expects, so no
                // adjustment is needed.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), DatePickerEndDate, c
                        .get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));
                dialog.setCanceledOnTouchOutside(false);
                // Caps the selectable date at the moment the dialog opens, so no future date can
                // be picked.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();

            }
        });
        tv_endtime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The initial hour and minute come from endCalendar, not from the label text;
                // false selects the 12-hour clock.
                TimePickerDialog dialog = new TimePickerDialog(getActivity(), TimePickerEndTime, endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE),false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        tv_strtdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String extractedDate = tv_strtdate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(extractedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), DatePickerStrtDate, c
                        .get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));
                dialog.setCanceledOnTouchOutside(false);
                // Same future-date cap as for the end date.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });

        tv_strttime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) getContext();
                // Opens at startCalendar's hour and minute, which are 00:00 after the default
                // branch of DefaultSelection.
                TimePickerDialog dialog = new TimePickerDialog(activity, TimePickerStartTime, startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE),false);
                dialog.setCanceledOnTouchOutside(false);

                dialog.show();
            }
        });

        // The four callbacks are assigned after the click listeners, but a callback is only read
        // when a click builds its dialog, so it is in place by then.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month arrives zero-based from the picker and goes straight into Calendar.MONTH;
                // the time fields of startCalendar are kept.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date selectedDate = startCalendar.getTime();
                String formattedDate = dateFormat.format(selectedDate);
                tv_strtdate.setText(formattedDate);

                FinalSelectionfromDate = dateFormat1.format(selectedDate);
                Activity activity = (Activity) getContext();
                // The payload mirrors the four labels, so receivers get display strings: dates as
                // dd-MM-yyyy and times as the labels show them.
                Intent intent = new Intent("DateSelectionUpdates");
                intent.putExtra("SelectionToDate", tv_enddate.getText().toString());
                intent.putExtra("SelectionToTime", tv_endtime.getText().toString());
                intent.putExtra("SelectionFromTime", tv_strttime.getText().toString());
                intent.putExtra("SelectionFromDate", tv_strtdate.getText().toString());
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }};

        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Mirror of the start-date callback for endCalendar, storing the yyyy-MM-dd form
                // in FinalSelectiontodate.
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, month);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date selectedDate = endCalendar.getTime();
                String formattedDate = dateFormat.format(selectedDate);
                tv_enddate.setText(formattedDate);
                FinalSelectiontodate = dateFormat1.format(selectedDate);
                Activity activity = (Activity) getContext();
                Intent intent = new Intent("DateSelectionUpdates");
                intent.putExtra("SelectionToDate", tv_enddate.getText().toString());
                intent.putExtra("SelectionToTime", tv_endtime.getText().toString());
                intent.putExtra("SelectionFromTime", tv_strttime.getText().toString());
                intent.putExtra("SelectionFromDate", tv_strtdate.getText().toString());
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        };


        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                startCalendar.set(Calendar.MINUTE, minute);
                // Seconds are zeroed so the calendar matches the minute shown; date fields and
                // milliseconds stay as before.
                startCalendar.set(Calendar.SECOND, 0);
                Date selectedTime = startCalendar.getTime();
                String formattedTime = timeFormat.format(selectedTime);
                tv_strttime.setText(formattedTime);
                // For example, hour 13 and minute 5 format as 01:05 PM for both the label and this
                // field.
                FinalSelectionfromTime = timeFormat.format(selectedTime);
                Activity activity = (Activity) getContext();
                Intent intent = new Intent("DateSelectionUpdates");
                intent.putExtra("SelectionToDate", tv_enddate.getText().toString());
                intent.putExtra("SelectionToTime", tv_endtime.getText().toString());
                intent.putExtra("SelectionFromTime", tv_strttime.getText().toString());
                intent.putExtra("SelectionFromDate", tv_strtdate.getText().toString());
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        };
        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Mirror of the start-time callback for endCalendar; no separate field stores the
                // end time.
                endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 0);
                Date selectedTime = endCalendar.getTime();
                String formattedTime = timeFormat.format(selectedTime);
                tv_endtime.setText(formattedTime);
                Activity activity = (Activity) getContext();
                Intent intent = new Intent("DateSelectionUpdates");
                intent.putExtra("SelectionToDate", tv_enddate.getText().toString());
                intent.putExtra("SelectionToTime", tv_endtime.getText().toString());
                intent.putExtra("SelectionFromTime", tv_strttime.getText().toString());
                intent.putExtra("SelectionFromDate", tv_strtdate.getText().toString());
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }};


    }


    DatePickerDialog.OnDateSetListener DatePickerStrtDate;
    DatePickerDialog.OnDateSetListener DatePickerEndDate;
    TimePickerDialog.OnTimeSetListener TimePickerEndTime;
    TimePickerDialog.OnTimeSetListener TimePickerStartTime;


    /**
     * Walks the ContextWrapper chain down to the first Activity, which covers views built with a
     * wrapped context; returns null if the chain holds none.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
        context = ((ContextWrapper)context).getBaseContext();
         }
        return null;
    }
}

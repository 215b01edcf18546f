/*
 * Lets the user pick a market and either one day from a horizontal strip of past days or a custom
 * from/to date-time range, then opens Market_Intelligent_Report_Activity with the chosen dates,
 * times, market id and filter as intent extras. onCreateView binds the views, fills the market,
 * product and type dropdowns from saved data, requests brands in the background, builds the day
 * strip and wires every listener. The picker listeners, dropdown item clicks and strip methods
 * only write fields and text views, and the submit listener reads them back. selectionType decides
 * which mode is shown and which branch submit takes. single_date is shared by the strip methods
 * and submit.
 */
package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.SingleDate_Adapter;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MarketIntelligence_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.Market_Intelligent_Report_Activity;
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
import java.util.Locale;

/**
 * Holds view references and selection state as plain fields, so every listener created in
 * onCreateView reads and writes the same values for the life of one inflated view.
 */
public class DateSelection_MarketIntelligent extends Fragment {

    View view;
    TextView tv_strtdate,tv_strttime,tv_enddate,tv_endtime,tv_customdate,tv_singledate,txt_customdate_line,txt_single_line;
    LinearLayout srttime_lyt,endtime_lyt,lyt_canderview,lyt_distri_lyt,lyt_selection_lyt;
    Button btn_cancel,btn_submit;
    /**
     * Holds the adapter from the first strip build; setSingleDate(int) puts a new adapter on the
     * RecyclerView without updating this field.
     */
    SingleDate_Adapter SingleDateAdapter;

    DatePickerDialog.OnDateSetListener DatePickerStrtDate,DatePickerEndDate;
    TimePickerDialog.OnTimeSetListener TimePickerStartTime,TimePickerEndTime;

    /**
     * Each calendar gathers one end of the custom range from two separate dialogs: date listeners
     * set only year, month and day, and time listeners set only hour, minute and second, so a
     * later pick of one kind keeps the other. Both start at the current moment, and the time
     * dialogs open at their hour and minute.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    /**
     * dateFormat1 gives the yyyy-MM-dd strings kept in StartDate1 and EndDate, while dateFormat
     * and timeFormat give the text shown in the date and time views; the date click handlers parse
     * that text back and submit joins and parses it as "dd-MM-yyyy hh:mm aa", so those views must
     * keep these two patterns.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");

    /**
     * selectionType starts at CUSTOM, so dateSelection in onCreateView opens the custom range mode
     * first.
     */
    String StartDate1,EndDate,StartTime,EndTime,selectionType="CUSTOM",config_ind="1",key="all",date_type,single_date,selected_date;

    String comp_id,emp_id,str_filter,user_id,str_company_level,str_emp_unique_id,str_emp_name,str_market_id,str_market_name,str_product_name,str_fillter_type,str_brand_name,comp_inchage_ind;
    String str_start_date,str_end_date;
    MCompanyLogin[] user_details;
    LoginChiller_Model.LoginProductList[] LoginProductList;
    LoginChiller_Model.LoginMarketDetails[] LoginMarketDetails;
    MarketIntelligence_Model.MarketIntelligence_Brand_List[] MarketIntelligence_Brand_List;
    //Bottom
    AutoCompleteTextView auto_marketsearch_txt,auto_productsearch_txt,auto_brandsearch_txt,auto_typedsearch_txt;
    /**
     * adapter_autobrand stays null until a brand response is handled; adapter_autoproduct and
     * adapter_market stay null when no saved list is found.
     */
    ArrayAdapter adapter_market,adapter_autoproduct,adapter_autofiltertype,adapter_autobrand;
    List<String> autotext_product_category_list_name = new ArrayList<>();
    List<String> autotext_market_list_name = new ArrayList<>();
    /**
     * Kept index-aligned with autotext_market_list_name: entry 0 pairs "ALL" with an empty id, and
     * each later id belongs to the market name at the same index.
     */
    List<String> autotext_market_list_id = new ArrayList<>();
    String[] autotext_type_list_id = {"MRP Details", "Offer Details", "New Product Launch"};
    List<String> autotext_brand_list_name = new ArrayList<>();
    RecyclerView recycler_single_date;
    /**
     * Days shown in the strip, oldest first; a strip position is an index into this list.
     */
    ArrayList<Date> beforeMin = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_market_intelligent_select, container, false);

        //Title
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        // Called with the activity before brandlistapirequest, which takes the instance through
        // the no-argument getInstance().
        VolleyRequest.getInstance(getActivity());

        tv_strtdate = (TextView)view.findViewById(R.id.tv_strtdate1);
        tv_strttime = (TextView)view.findViewById(R.id.tv_strttime1);

        tv_enddate = (TextView)view.findViewById(R.id.tv_enddate1);
        tv_endtime = (TextView)view.findViewById(R.id.tv_endtime1);

        srttime_lyt = (LinearLayout)view.findViewById(R.id.lyt_strttime);
        endtime_lyt = (LinearLayout)view.findViewById(R.id.lyt_endtime);

        //SingleData
        lyt_canderview = (LinearLayout)view.findViewById(R.id.lyt_singledate);
        tv_customdate = (TextView) view.findViewById(R.id.tv_customdate);
        tv_singledate = (TextView) view.findViewById(R.id.tv_singledate);

        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);

        //Bottom
        auto_marketsearch_txt = (AutoCompleteTextView)view. findViewById(R.id.auto_marketsearch_txt);
        auto_productsearch_txt= (AutoCompleteTextView)view.findViewById(R.id.auto_productsearch_txt);
        auto_brandsearch_txt= (AutoCompleteTextView)view.findViewById(R.id.auto_brandsearch_txt);
        lyt_distri_lyt = (LinearLayout) view.findViewById(R.id.lyt_distri_lyt);
        auto_typedsearch_txt= (AutoCompleteTextView)view.findViewById(R.id.auto_typedsearch_txt);

        //Lyt
        lyt_selection_lyt = (LinearLayout) view.findViewById(R.id.lyt_selection_lyt);
        txt_customdate_line = (TextView)view.findViewById(R.id.txt_customdate_line);
        txt_single_line = (TextView)view.findViewById(R.id.txt_single_line);

        //RecyclerView
        recycler_single_date = (RecyclerView)view.findViewById(R.id.recycler_single_date);
        // Horizontal orientation puts the days in one sideways-scrolling row.
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getActivity());
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_single_date.setLayoutManager(horizontalLayoutManagaer);


        // Must run before any listener can fire: submit calls equals on str_market_id and reads
        // str_market_name, and this sets both to "" along with the other filter fields and a
        // default single_date.
        emptyclearstringvalues();
        // Only the first entry of the saved user details is used; if none are saved, comp_id and
        // emp_id stay null and the brand request map carries null values.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }

        // With SOFT_INPUT_ADJUST_RESIZE the window is resized rather than panned when the keyboard
        // opens over the dropdown fields.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((Navigation_Activity) getActivity()).text_header_title.setText("Market Intelligence Selection");

        //brand list Api
        brandlistapirequest();

        LoginProductList = UtilClass.get_save_login_product_list_details(getActivity());
        // The product adapter is set only when a non-empty list is saved; otherwise the product
        // field offers no suggestions.
        if (LoginProductList != null && LoginProductList.length > 0) {
            for (int i = 0; i < LoginProductList.length; i++) {
                autotext_product_category_list_name.add(LoginProductList[i].getProduct_category_name());
            }
            adapter_autoproduct = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, autotext_product_category_list_name);
            auto_productsearch_txt.setAdapter(adapter_autoproduct);
        }

        LoginMarketDetails = UtilClass.get_save_login_market_details(getActivity());
        if (LoginMarketDetails != null && LoginMarketDetails.length > 0) {

            // "ALL" goes first with an empty id, so picking it leads submit to send filter "all"
            // and an empty market id.
            autotext_market_list_name.add("ALL");
            autotext_market_list_id.add("");
            for (int i = 0; i < LoginMarketDetails.length; i++) {
                autotext_market_list_name.add(LoginMarketDetails[i].getMarket_name());
                autotext_market_list_id.add(LoginMarketDetails[i].getMarket_unique_id());
            }
            adapter_market = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, autotext_market_list_name);
            auto_marketsearch_txt.setAdapter(adapter_market);
            auto_marketsearch_txt.setAdapter(adapter_market);
        }

        // The type field always gets the three fixed options from autotext_type_list_id,
        // independent of any saved data.
        adapter_autofiltertype = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, autotext_type_list_id);
        auto_typedsearch_txt.setAdapter(adapter_autofiltertype);

        // str_start_date and str_end_date are normalised to "" so DefaultSelection's equals checks
        // never meet null; both empty send it to its today's-date branch.
        if(str_start_date == null)
        {
            str_start_date = "";
        }
        if(str_end_date == null)
        {
            str_end_date = "";
        }


        // Order matters: DateTimePickers creates the dialog listeners, dateSelection then fills
        // the text views for the initial mode, and setSingleDate builds the strip last and
        // overwrites single_date with its preselected day.
        DateTimePickers();
        dateSelection();
        setSingleDate();

        //EmpId
        if("1".equals(comp_inchage_ind)){

        }else{
            str_emp_unique_id = emp_id;
        }

        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the mode and its visuals change here; the custom range text views keep
                // their values while hidden.
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });

        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DefaultSelection runs on every tap of the custom tab, so the from/to text views
                // are reset to their defaults, replacing any values picked earlier.
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });

        //onclick
        auto_marketsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Shows the full list on touch without waiting for typed text; returning false
                // leaves the touch to the view's normal handling, so focus and the cursor still
                // work. The three listeners below do the same for their fields.
                auto_marketsearch_txt.showDropDown();
                return false;
            }
        });
        auto_productsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                auto_productsearch_txt.showDropDown();
                return false;
            }
        });
        auto_brandsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                auto_brandsearch_txt.showDropDown();
                return false;
            }
        });
        auto_typedsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                auto_typedsearch_txt.showDropDown();
                return false;
            }
        });

        //onclik
        auto_marketsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // getItem reads from the adapter, so position refers to the list as currently
                // filtered by typed text, not to an index in autotext_market_list_name.
                str_market_name = adapter_market.getItem(position).toString();
                // The id is found by searching for the name and the first match wins, so two
                // markets with the same name both resolve to the first one's id.
                for (int i = 0; i < autotext_market_list_name.size(); i++) {
                    if (autotext_market_list_name.get(i).equals(str_market_name)) {

                        str_market_id = autotext_market_list_id.get(i);
                        break;
                    }
                }
            }
        });
        auto_productsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                str_product_name = adapter_autoproduct.getItem(position).toString();
            }
        });
        auto_brandsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                str_brand_name = adapter_autobrand.getItem(position).toString();
            }
        });
        auto_typedsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                str_fillter_type = adapter_autofiltertype.getItem(position).toString();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The filter follows the market id: "" (from "ALL") gives "all", and any real
                    // id gives "market".
                    if(str_market_id.equals("")){
                       str_filter = "all";
                    }
                    else {
                        str_filter = "market";
                    }
                    // str_market_name is set only by picking a dropdown item, so typed text
                    // without a pick still counts as no market.
                    if(str_market_name!=null && !str_market_name.equals(""))
                    {
                        // An empty selectionType is handled like SINGLE.
                        if(selectionType.equals("SINGLE") || selectionType.equals(""))
                        {

                                Intent intent = new Intent(getActivity(), Market_Intelligent_Report_Activity.class);
                                // single_date holds the strip's preselected last day until a
                                // strip item is picked through setSingleDate(int).
                                StartDate1 = single_date;
                                EndDate = single_date;
                                // The single day is sent as a whole-day range from "00:00 AM" to
                                // "11:59 PM", with start and end dates both equal to single_date.
                                StartTime = "00:00 AM";
                                EndTime = "11:59 PM";
                                intent.putExtra("start_date", StartDate1);
                                intent.putExtra("end_date", EndDate);
                                intent.putExtra("start_time", StartTime);
                                // The report activity must read the same extra keys, including the
                                // mixed-case "end_Time".
                                intent.putExtra("end_Time", EndTime);
                                intent.putExtra("market_id", str_market_id);
                                intent.putExtra("filter", str_filter);
                                startActivity(intent);

                        }
                        else{

                            // Joins each date text and time text with one space so the pair
                            // matches the combined pattern, for example a dd-MM-yyyy date followed
                            // by "09:30 AM".
                            String myStrttime = tv_strtdate.getText().toString() + " " + tv_strttime.getText().toString();
                            String myEndtime = tv_enddate.getText().toString() + " " + tv_endtime.getText().toString();
                            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                            Date startDateTime=null,endDateTime=null;
                            try {
                                startDateTime=simpleDateFormat1.parse(myStrttime);
                                endDateTime=simpleDateFormat1.parse(myEndtime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date currentDateTime =  Calendar.getInstance().getTime();
                            // Checked in order: an end before the start is refused, then a start
                            // later than now is refused; equal start and end pass. Example: 10:00
                            // AM to 09:00 AM on the same day fails the first check and shows its
                            // toast.
                            if(endDateTime.compareTo(startDateTime)<0)
                            {
                                toastmessage("FROM DateTime should be less than TO DateTime");
                            }else if(currentDateTime.compareTo(startDateTime)<0){
                                toastmessage("FROM DateTime should not be future DateTime");
                            }
                            else {
                                Intent intent = new Intent(getActivity(), Market_Intelligent_Report_Activity.class);
                                // This branch sends the text views' display strings, dd-MM-yyyy
                                // dates and hh:mm aa times, not the yyyy-MM-dd values held in
                                // StartDate1 and EndDate.
                                intent.putExtra("start_date", tv_strtdate.getText().toString());
                                intent.putExtra("end_date", tv_enddate.getText().toString());
                                intent.putExtra("start_time", tv_strttime.getText().toString());
                                intent.putExtra("end_Time", tv_endtime.getText().toString());
                                intent.putExtra("market_id", str_market_id);
                                intent.putExtra("filter", str_filter);
                                startActivity(intent);
                            }
                        }
                    }
                    else
                    {
                        toastmessage("Please select market name");
                    }
                }
                catch (Exception e)
                {
                    // Any exception raised while handling submit is shown to the user as a toast
                    // of its message instead of propagating.
                    toastmessage(e.getMessage().toString());
                }
            }
        });

        //close
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DashBoardFragment transaction = new DashBoardFragment();
                // The replace is committed without addToBackStack, so this selection screen is not
                // kept on the back stack once the dashboard is shown.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.nav_host_fragment,transaction);
                fragmentTransaction.commit();
            }
        });

        return view;
    }

    /**
     * Clears the brand names first so a repeat call does not append duplicates, then posts
     * comp_id, emp_id and key "brand_list"; the brand dropdown is filled later in the callback,
     * and notifyError does nothing, leaving it without suggestions.
     */
    public void brandlistapirequest() {

        autotext_brand_list_name.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        map.put("key", "brand_list");

        VolleyRequest.getInstance().marketIntelligenceRequestAPICall(getActivity(),
                "brand_list", map,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object o) {
                        // The response can arrive after the fragment has left its activity; this
                        // return stops the adapter from being built without a context.
                        if (getActivity() == null) {
                            return;
                        }
                        // A response equal to "0" is treated as no brand data; anything else is
                        // cast to the brand array.
                        if(!o.equals("0")) {
                            MarketIntelligence_Brand_List = (MarketIntelligence_Model.MarketIntelligence_Brand_List[])  o;
                            if (MarketIntelligence_Brand_List != null) {

                                for (int i = 0; i < MarketIntelligence_Brand_List.length; i++) {

                                    autotext_brand_list_name.add(MarketIntelligence_Brand_List[i].getMarket_intell_brand_name());
                                }
                                // A new adapter replaces any earlier one each time a response is
                                // handled.
                                adapter_autobrand = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, autotext_brand_list_name);
                                auto_brandsearch_txt.setAdapter(adapter_autobrand);
                            }
                        }
                    }

                    @Override
                    public void notifyError(String error) {

                    }
                });
    }

    //Date And Time
    private void DateTimePickers() {

        // Sets click handlers on the four date and time views and builds the four dialog
        // listeners; handlers read the listener fields only when clicked, so assigning the
        // listeners after the handlers still works.
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the dialog at the date currently shown; if the text does not parse, date
                // keeps the current moment, so the dialog opens at today.
                String dateString = tv_enddate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar calender_date = Calendar.getInstance();
                calender_date.setTime(date);
                DatePickerDialog datePickerDialog= new DatePickerDialog(
                        getContext(),DatePickerEndDate,calender_date.get(Calendar.YEAR),
                        calender_date.get(Calendar.MONTH),
                        calender_date.get(Calendar.DAY_OF_MONTH));
                // Touching outside does not close the dialog; only its own buttons do.
                datePickerDialog.setCanceledOnTouchOutside(false);
                //Maxdate is currentdate
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens at endCalendar's hour and minute; false selects the 12-hour dialog,
                // matching the hh:mm aa text.
                TimePickerDialog timePickerDialog= new TimePickerDialog(
                        getActivity(), TimePickerEndTime, endCalendar.get(Calendar.HOUR_OF_DAY),
                        endCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });

        // Works like the end date handler but with tv_strtdate and DatePickerStrtDate; neither
        // dialog limits itself by the other field, and submit compares the two.
        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String dateString = tv_strtdate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(dateString);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar calender_date = Calendar.getInstance();
                calender_date.setTime(date);
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getActivity(), DatePickerStrtDate, calender_date.get(Calendar.YEAR),
                        calender_date.get(Calendar.MONTH),
                        calender_date.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCanceledOnTouchOutside(false);
                //Maxdate is currentdate
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        tv_strttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog timePickerDialog = new TimePickerDialog(
                        getActivity(), TimePickerStartTime, startCalendar.get(Calendar.HOUR_OF_DAY),
                        startCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });

        // Calendar.MONTH is zero-based like the month from DatePicker, so month is passed through
        // unchanged; the hour and minute already in startCalendar are kept.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR,year);
                startCalendar.set(Calendar.MONTH,month);
                startCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                Date setStdate = startCalendar.getTime();
                String actualDate = dateFormat.format(setStdate);
                tv_strtdate.setText(actualDate);
                // The shown text uses dd-MM-yyyy while StartDate1 keeps yyyy-MM-dd for the same
                // day.
                StartDate1 = dateFormat1.format(setStdate);
            }
        };

        // Mirrors the start date listener for endCalendar, tv_enddate and EndDate.
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR,year);
                endCalendar.set(Calendar.MONTH,month);
                endCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                Date setEnddate = endCalendar.getTime();
                String actualDate = dateFormat.format(setEnddate);
                tv_enddate.setText(actualDate);
                EndDate = dateFormat1.format(setEnddate);
            }
        };

        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourofDay, int minute) {

                // Seconds are zeroed so the calendar matches the minute shown; hour 14 and minute
                // 5 format as "02:05 PM" under an English locale.
                startCalendar.set(Calendar.HOUR_OF_DAY, hourofDay);
                startCalendar.set(Calendar.MINUTE, minute);
                startCalendar.set(Calendar.SECOND, 0);
                //after setting the time we need to convert calender class to date object
                Date setStardtime = startCalendar.getTime();
                String actualDate = timeFormat.format(setStardtime);
                tv_strttime.setText(actualDate);
                StartTime = timeFormat.format(setStardtime);
            }
        };

        // Mirrors the start time listener for endCalendar, tv_endtime and EndTime.
        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourofDay, int minute) {
                endCalendar.set(Calendar.HOUR_OF_DAY, hourofDay);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 0);
                //after setting the time we need to convert calender class to date object
                Date setEndTime = endCalendar.getTime();
                String actualDate = timeFormat.format(setEndTime);
                tv_endtime.setText(actualDate);
                EndTime = timeFormat.format(setEndTime);
            }
        };
    }

    /**
     * Builds beforeMin one day at a time from the fixed first date, adding each day that is still
     * before the limit parsed from today's date, then preselects and scrolls to the last day.
     */
    private void setSingleDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date today_date = new Date();
        beforeMin.clear();

        // The returned string is parsed with df below, so it must follow df's pattern; if either
        // parse fails, the catch leaves the strip without an adapter and single_date unchanged.
        String date_limit = UtilClass.IsodateformatTime(dateFormat.format(today_date));

        //Fixed first date of the single date list
        SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);

        String start_date = "Thu Dec 01 00:00:00 GMT+05:30 2022";

        Date start = null;
        Date end = null;
        try {
            start = df.parse(start_date);
            end = df.parse(date_limit);

            // Each pass adds the current day and moves start forward one day through
            // UtilClass.addDays, so the list grows by one entry per day until start reaches end.
            while (start.before(end)) {

                beforeMin.add(start);
                start = UtilClass.addDays(start, 1);
            }
            SingleDate_Adapter adapter = null;
            // The last index is passed as the selected position; with an empty list that index is
            // -1 and single_date keeps its earlier value.
            SingleDateAdapter = adapter = new SingleDate_Adapter(getActivity(),
                    beforeMin, beforeMin.size() -1, this,"DateSelection_MarketIntelligent");
            recycler_single_date.setAdapter(adapter);
            recycler_single_date.scrollToPosition(beforeMin.size() -1);
            if (!beforeMin.isEmpty()) {
                // Date.toString() gives the "EEE MMM dd HH:mm:ss zzz yyyy" form, which
                // IOSINDDateFormat_VII turns into the single_date string that submit sends.
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size()-1).toString());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public, and this fragment is handed to each SingleDate_Adapter it builds; it makes a fresh
     * adapter with adapter_position as the selected entry rather than updating the existing one.
     */
    public void setSingleDate(int adapter_position) {

        SingleDate_Adapter adapter = new SingleDate_Adapter(getActivity(),
                beforeMin, adapter_position, this,"DateSelection_MarketIntelligent");
        recycler_single_date.setAdapter(adapter);
        // Scrolls to two entries before the pick so earlier days stay in view; picking index 10
        // scrolls to index 8.
        recycler_single_date.scrollToPosition(adapter_position - 2);

        // adapter_position must be a valid index into beforeMin, or get throws.
        Date sdate = beforeMin.get(adapter_position);
        single_date = UtilClass.IOSINDDateFormat_VII(sdate.toString());

    }

    /**
     * Fills the custom range text views from str_start_date and str_end_date when both are
     * non-empty; otherwise it puts today's date in both date views, midnight as start time and the
     * current time as end time.
     */
    public void DefaultSelection(){

        String dateFormat_Date = "dd-MM-yyyy";
        String dateFormat_Time = "hh:mm aa";
        if(!str_start_date.equals("")&&!str_end_date.equals("")) {

            // Both saved values go through parseDateToyyyyMMdd, then getDate and getTime split
            // each result into the date and time texts.
            String selected_start_date = UtilClass.parseDateToyyyyMMdd(str_start_date);
            String selected_end_date = UtilClass.parseDateToyyyyMMdd(str_end_date);
            //Current Date
            Date c = Calendar.getInstance().getTime();
            String currentdate = UtilClass.getDate(selected_end_date);

            SimpleDateFormat df = new SimpleDateFormat(dateFormat_Date);
            String formattedDate = df.format(c);

            if(formattedDate.equals(currentdate)) {

                SimpleDateFormat df1 = new SimpleDateFormat(dateFormat_Time);
                String formattedTime = df1.format(c);
                tv_strtdate.setText(UtilClass.getDate(selected_start_date));
                tv_enddate.setText(UtilClass.getDate(selected_end_date));
                tv_strttime.setText(UtilClass.getTime(selected_start_date));
                tv_endtime.setText(UtilClass.getTime(selected_end_date));

            }else {

                tv_strtdate.setText( UtilClass.getDate(selected_start_date));
                tv_enddate.setText(UtilClass.getDate(selected_end_date));

                tv_strttime.setText(UtilClass.getTime(selected_start_date));
                tv_endtime.setText(UtilClass.getTime(selected_end_date));
            }
        }
        else
        {
            Date date = new Date();
            String date1 = dateFormat.format(date);
            String time1 = timeFormat.format(date);
            // HH gives the 24-hour hour, so midnight shows as "00:00" followed by the marker, for
            // example "00:00 AM" under an English locale.
            SimpleDateFormat format1 = new SimpleDateFormat("HH:mm aa");
            // Zeroing hour and minute makes the start time dialog open at midnight;
            // startCalendar's date fields are left as they were.
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);

            tv_strtdate.setText(date1);
            tv_strttime.setText(format1.format(startCalendar.getTime()));

            tv_enddate.setText(date1);
            // End time is the current time, so at 3:45 PM the end view shows "03:45 PM".
            tv_endtime.setText(time1);

        }
    }

    //SelectionType
    public void dateSelection(){

    // Any value other than SINGLE or CUSTOM falls back to the single-day view.
    if(selectionType.equals("SINGLE")){

        SingleDateSelection();
    }else if(selectionType.equals("CUSTOM")){

        DefaultSelection();
        CustomDateSelection();

    }else{
        SingleDateSelection();
    }

    }

    //SingleDate
    public void  SingleDateSelection(){

    // Changes visuals only: shows the strip, hides both time rows and highlights the single tab,
    // while callers set selectionType.
    lyt_canderview.setVisibility(View.VISIBLE);
    srttime_lyt.setVisibility(View.GONE);
    endtime_lyt.setVisibility(View.GONE);
    tv_singledate.setTextColor(Color.parseColor("#593D7A"));
    txt_single_line.setBackgroundResource(R.color.colorPrimary);
    tv_customdate.setTextColor(Color.parseColor("#000000"));
    txt_customdate_line.setBackgroundResource(R.color.gray);

    }

    //CustomDate
    public void CustomDateSelection(){

    // The reverse of SingleDateSelection: hides the strip, shows the time rows and highlights the
    // custom tab.
    lyt_canderview.setVisibility(View.GONE);
    srttime_lyt.setVisibility(View.VISIBLE);
    endtime_lyt.setVisibility(View.VISIBLE);
    tv_singledate.setTextColor(Color.parseColor("#000000"));
    txt_single_line.setBackgroundResource(R.color.gray);
    tv_customdate.setTextColor(Color.parseColor("#593D7A"));
    txt_customdate_line.setBackgroundResource(R.color.colorPrimary);

    }

    //Toast
    public void toastmessage (String msg){
        LayoutInflater inflater = getLayoutInflater();
        // Looks up the root inside the fragment's inflated view, so this works only after
        // onCreateView has set view.
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    //ClearValues
    public void emptyclearstringvalues(){
        // Resets the employee, market, product, brand, type and filter fields to "" so later
        // equals checks see empty strings instead of null.
        str_emp_unique_id = "";
        str_emp_name = "";
        str_company_level = "";
        str_market_id = "";
        str_market_name = "";
        str_product_name = "";
        str_brand_name = "";
        str_fillter_type = "";
        str_filter = "";
        // Replaced by the strip's preselected last day once setSingleDate builds the strip.
        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");
    }
}

/*
 * Lets the user choose a single day or a date range plus optional filters, then opens one of six
 * report screens with those choices passed as intent extras. A saved preference names the report.
 * That name sets the header text, decides which filter sections are visible, and picks the
 * activity that submit starts. Zone, distributor, beat and outlet form a cascade: each pick clears
 * the levels below it and requests the next list over the network, and a brand pick drives the
 * product list in the same way. Each dropdown keeps a display-name list and an id list in step,
 * and a clicked name is mapped back to its id by position in those lists. Single days come from a
 * horizontal strip of dates; a range comes from two date pickers that stop at today.
 */
package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.SingleDate_Adapter;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Model.NewShopAddModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.AllowancePaymentActivity_Report;
import com.jalvelor.salesforceapp.Report.AttendanceReport;
import com.jalvelor.salesforceapp.Report.DistomaticUsageReport_Activity;
import com.jalvelor.salesforceapp.Report.MarginDifferenceReport_Activity;
import com.jalvelor.salesforceapp.Report.NewOutletInformationReport;
import com.jalvelor.salesforceapp.Report.SalesOrderItemWiseReport_Acitivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that holds every filter selection in fields until submit copies them into the intent;
 * nothing is passed back to the host activity.
 */
public class DateSelection_SalesOrderItemWiseReport extends Fragment {

    TextView tv_strtdate,tv_enddate, tv_customdate, tv_singledate,txt_customdate_line,txt_single_line;
    LinearLayout lyt_canderview, lyt_customdate, lyt_beat_outlet_brand_product_type, lyt_outlet_brand__product_type;
    /**
     * Filled in yyyy-MM-dd by the picker listeners and overwritten with single_date on submit; the
     * extras actually sent are read from the text fields or from single_date.
     */
    String StartDate1, EndDate;
    Button btn_cancel, btn_submit;
    DatePickerDialog.OnDateSetListener DatePickerStrtDate, DatePickerEndDate;
    View view;
    /**
     * str_start_date and str_end_date are reset to "" by clearEmptyStringValues, so
     * DefaultSelection falls back to today; selected_page is the report name read from preferences
     * and is compared on every branch of submit.
     */
    String str_start_date, str_end_date, selected_date, selected_page, comp_id, user_id,adminIndicator;
    MCompanyLogin[] user_details;
    AutoCompleteTextView auto_zone_search, auto_distributor_search,auto_product_search,employee_search_txt, auto_beat_search, auto_outlet_search, auto_brand_search, auto_report_type,auto_distributor_search_txt;
    /**
     * The current filter choice for each level; an empty id together with the name "All" (or "")
     * means no filter at that level.
     */
    String zoneName = "",zoneId="",distributorName ="",distributorId="",beatName ="",beatId="",outletName ="",outletId="",brandName="",brandId="",productItemName ="",productItemId="";
    LinearLayout lyt_sales_order_item_wise,lyt_employee_name,lyt_login_distributor_employee_name,lyt_login_distributor_name;
    /**
     * Kept for the fragment's lifetime; the listeners set only year, month and day, so the time of
     * day from when the fragment was created stays in each value.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    ArrayAdapter adapter_zonename, adapter_beat, adapter_outlet, adapter_brand, adapter_productitem, adapter_reportType, adpater_distributor,adapter_loginDistributor;
    MDistributorMaster[] MDistributorMaster;
    DistiBeatBaseOutlet_Model.distBaseBeatList[] distBaseBeatList;
    NewShopAddModel[] beatBaseShopModel;
    /**
     * Each name list and the id list beside it must stay the same length and order, because a
     * clicked name's index is used to read its id; both are cleared together before a reload.
     */
    List<String> autotext_distributor_name = new ArrayList<String>(), autotext_distributor_id = new ArrayList<String>(), autotext_beat_name = new ArrayList<String>(), autotext_beat_id = new ArrayList<String>(), autotext_outlet_id = new ArrayList<String>(), autotext_outlet_name = new ArrayList<String>();
    Emp_Zone_Model[] Emp_Zone_Model;
    List<String> autotext_zone_list_id = new ArrayList<String>(), autotext_zone_list_name = new ArrayList<String>();
    LoginChiller_Model.POBrandList_Details[] brandDetails;
    LoginChiller_Model.POProductItem_Details[] productItemDetails;
    List<String> autotext_brand_name = new ArrayList<String>(), autotext_brand_id = new ArrayList<String>();
    List<String> autotext_productitem_name = new ArrayList<String>(), autotext_productitem_id = new ArrayList<String>();
    List<String> autotext_report_type = new ArrayList<String>();
    /**
     * Request body fragment for the product call, rebuilt on every brand pick to hold at most one
     * {"brand_id": id} object.
     */
    JSONArray selected_brand_json = new JSONArray();
    ArrayAdapter autosearch_emp_name;
    String str_emp_name,str_emp_unique_id, emp_id,distributorNameLogin,distributorIdLogin;
    List<String> emp_name_list = new ArrayList<String>();
    List<String> emp_unique_id_list = new ArrayList<String>();
    MCompanyUserList[] MCompanyUserList;
    LoginChiller_Model.LoginDistributorMaster_Details[] distributorMasterLogin;
    String reportTypeName;
    /**
     * dateFormat1 produces the yyyy-MM-dd form kept in StartDate1/EndDate; dateFormat reads and
     * writes the dd-MM-yyyy text shown in the two date fields.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Starts as CUSTOM, so dateSelection first shows the range tab with both fields set to today;
     * the tab clicks switch it between SINGLE and CUSTOM.
     */
    String selectionType = "CUSTOM";
    /**
     * The day sent as both start and end when submit runs in single mode; set in
     * clearEmptyStringValues, then by the strip setup, then by each strip pick.
     */
    String single_date;
    RecyclerView recycler_single_date;
    SingleDate_Adapter SingleDateAdapter;
    List<String> distributorNameLoginList = new ArrayList<String>();
    List<String> distributorIdLoginList = new ArrayList<String>();
    /**
     * One Date per day shown in the strip, in ascending order; a strip position indexes this list
     * directly.
     */
    ArrayList<Date> beforeMin = new ArrayList<Date>();
    /**
     * Builds the view, adjusts the host header, applies the per-report layout, then runs the setup
     * steps and attaches every listener. State set here is read later by the listeners and by the
     * API callbacks.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dateselection_so_item_wise_report, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Sales Order Item Wise Report");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        // Locks this screen to portrait on the host activity, so the change also applies to
        // whatever the activity shows after this fragment.
        getActivity().setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before any of the no-argument getInstance() calls in the
        // request methods below.
        VolleyRequest.getInstance(getActivity());
        tv_strtdate = view.findViewById(R.id.tv_strtdate1);
        tv_enddate = view.findViewById(R.id.tv_enddate1);
        lyt_canderview = view.findViewById(R.id.lyt_singledate);
        lyt_customdate = view.findViewById(R.id.lyt_customdate);
        lyt_beat_outlet_brand_product_type = view.findViewById(R.id.lyt_beat_outlet_brand_product_type);
        tv_customdate = view.findViewById(R.id.tv_customdate);
        tv_singledate = view.findViewById(R.id.tv_singledate);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_submit = view.findViewById(R.id.btn_submit);
        txt_customdate_line = view.findViewById(R.id.txt_customdate_line);
        txt_single_line = view.findViewById(R.id.txt_single_line);

        auto_zone_search = view.findViewById(R.id.auto_zone_search);
        auto_distributor_search = view.findViewById(R.id.auto_distributor_search);
        auto_beat_search = view.findViewById(R.id.auto_beat_search);
        auto_outlet_search = view.findViewById(R.id.auto_outlet_search);
        auto_brand_search = view.findViewById(R.id.auto_brand_search);
        auto_product_search = view.findViewById(R.id.auto_product_search);
        auto_report_type = view.findViewById(R.id.auto_report_type);
        employee_search_txt = view.findViewById(R.id.employee_search_txt);
        lyt_employee_name = view.findViewById(R.id.lyt_employee_name);
        lyt_sales_order_item_wise = view.findViewById(R.id.lyt_sales_order_item_wise);
        lyt_outlet_brand__product_type = view.findViewById(R.id.lyt_outlet_brand__product_type);
        lyt_login_distributor_employee_name = view.findViewById(R.id.lyt_login_distributor_employee_name);
        lyt_login_distributor_name = view.findViewById(R.id.lyt_login_distributor_name);
        auto_distributor_search_txt = view.findViewById(R.id.auto_distributor_search_txt);
        recycler_single_date = view.findViewById(R.id.recycler_single_date);
        // Horizontal layout so the single-date strip scrolls sideways, one day per item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_single_date.setLayoutManager(linearLayoutManager);
        // Both arrays come from locally saved login data, not from a network call.
        distributorMasterLogin = UtilClass.get_save_login_distrimaster_details(getActivity());
        user_details = UtilClass.get_user_Details(getActivity());
        // If no user details are saved, user_id, emp_id, comp_id and adminIndicator stay null and
        // are sent that way in every request below.
        if (user_details != null) {
            // Only the first saved user record is used for the ids.
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        // Guards the equals calls in DefaultSelection; clearEmptyStringValues sets both to ""
        // again a few steps later.
        if (str_start_date == null) {
            str_start_date = "";
        }
        if (str_end_date == null) {
            str_end_date = "";
        }

        // Report name stored under "str_values"; if it is null, no branch runs and the layout
        // keeps its XML visibility.
        selected_page = UtilClass.getPreferences(getActivity(), "str_values", null);
        if (selected_page != null) {
            // Sales-order page shows the sales filters with beat/outlet/brand/product and the
            // employee picker, and hides the login-distributor picker.
            if (selected_page.equals("SalesOrderItemWiseReport")) {
                ((Navigation_Activity) getActivity()).text_header_title.setText("Sales Order Item Wise Report");
                lyt_sales_order_item_wise.setVisibility(View.VISIBLE);
                lyt_login_distributor_name.setVisibility(View.GONE);
                lyt_beat_outlet_brand_product_type.setVisibility(View.VISIBLE);
                lyt_employee_name.setVisibility(View.VISIBLE);
           }
            else if (selected_page.equals("AllowancePaymentReport")) {
                ((Navigation_Activity) getActivity()).text_header_title.setText("Allowance Payment Report");
                lyt_sales_order_item_wise.setVisibility(View.GONE);
                lyt_employee_name.setVisibility(View.VISIBLE);
                lyt_login_distributor_name.setVisibility(View.GONE);
            }
            else if (selected_page.equals("AttendanceReport")) {
                ((Navigation_Activity) getActivity()).text_header_title.setText("Attendance Report");
                lyt_sales_order_item_wise.setVisibility(View.GONE);
                lyt_employee_name.setVisibility(View.VISIBLE);
                lyt_login_distributor_name.setVisibility(View.GONE);
            }
            else if (selected_page.equals("DistomaticUsageReport")) {
                ((Navigation_Activity) getActivity()).text_header_title.setText("Distomatic Usage Report");
                lyt_sales_order_item_wise.setVisibility(View.GONE);
                lyt_employee_name.setVisibility(View.GONE);
                lyt_login_distributor_name.setVisibility(View.VISIBLE);
            }
            else if (selected_page.equals("MarginDifferenceReport")) {
                ((Navigation_Activity) getActivity()).text_header_title.setText("Margin Difference Report");
                lyt_sales_order_item_wise.setVisibility(View.VISIBLE);
                lyt_employee_name.setVisibility(View.GONE);
                lyt_login_distributor_name.setVisibility(View.GONE);
                lyt_beat_outlet_brand_product_type.setVisibility(View.GONE);
            }
            else if (selected_page.equals("newOutletInformationReport")) {
                ((Navigation_Activity) getActivity()).text_header_title.setText("New Outlet Information Report");
                lyt_outlet_brand__product_type.setVisibility(View.GONE);
                lyt_login_distributor_employee_name.setVisibility(View.GONE);
            }
        }

        // Order matters: the reset must run before dateSelection, which reads str_start_date, and
        // before setSingleDate, which overwrites the single_date set here.
        clearEmptyStringValues();
        DateTimePickers();
        dateSelection();
        setSingleDate();
        // The zone request's callback starts the brand request on success and on error alike, so
        // the two lists load one after the other.
        zoneDetailsAPICall();
        setAutotextReportType();
        // Fills the employee list from saved data and puts "All" in the field.
        LoginEmployeeAPICall();
        // Login distributors: "All" with an empty id first, then one entry per saved record, so
        // index i in both lists refers to the same distributor.
        if (distributorMasterLogin != null) {
            distributorNameLoginList.add("All");
            distributorIdLoginList.add("");
            for (int i = 0; i < distributorMasterLogin.length; i++) {
                distributorIdLoginList.add(distributorMasterLogin[i].getLogin_distri_mas_id());
                distributorNameLoginList.add(distributorMasterLogin[i].getLogin_distri_mas_name());
            }

            adapter_loginDistributor = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, distributorNameLoginList);
            auto_distributor_search_txt.setAdapter(adapter_loginDistributor);
        }

        // Switches only the visible tab; single_date keeps whichever strip day was last chosen.
        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });
        // DefaultSelection runs again here, and because str_start_date is "" it resets both range
        // fields to today, discarding any earlier pick.
        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this fragment in the navigation host with the dashboard, without adding
                // to the back stack.
                DashBoardFragment fragment = new DashBoardFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();

            }
        });

        // Each of these touch listeners opens the full suggestion list on touch; returning false
        // lets the view still handle the touch normally for focus and typing.
        auto_zone_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_zone_search.showDropDown();
                return false;
            }
        });
        auto_distributor_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_distributor_search.showDropDown();
                return false;
            }
        });
        auto_beat_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_beat_search.showDropDown();
                return false;
            }
        });
        auto_outlet_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_outlet_search.showDropDown();
                return false;
            }
        });
        auto_brand_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_brand_search.showDropDown();
                return false;
            }
        });
        auto_product_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_product_search.showDropDown();
                return false;
            }
        });

        auto_report_type.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_report_type.showDropDown();
                return false;
            }
        });

        employee_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                employee_search_txt.showDropDown();
                return false;
            }
        });
        auto_distributor_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                auto_distributor_search_txt.showDropDown();
                return false;
            }
        });

        // Maps the picked zone name to its id through the parallel lists; when names repeat, the
        // first match wins.
        auto_zone_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                zoneName = adapter_zonename.getItem(position).toString();
                for (int i = 0; i < autotext_zone_list_name.size(); i++) {
                    if (autotext_zone_list_name.get(i).equals(zoneName)) {
                        zoneId = autotext_zone_list_id.get(i);
                        break;
                    }
                }

                // Clearing happens before the new request, so lower levels show "All" with empty
                // lists while distributors load; picking "All" (id "") clears them and sends no
                // request.
                clearSelectedDistributorValues();
                clearSelectedBeatValues();
                clearSelectedOutletValues();
                if (!zoneId.trim().equals("")) {
                    distributorlistAPICall();
                }

            }
        });
        // Same name-to-id lookup for distributors; beats and outlets are cleared before any
        // reload.
        auto_distributor_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                distributorName = adpater_distributor.getItem(position).toString();
                for (int i = 0; i < autotext_distributor_name.size(); i++) {
                    if (autotext_distributor_name.get(i).equals(distributorName)) {
                        distributorId = autotext_distributor_id.get(i);
                        break;
                    }
                }
                clearSelectedBeatValues();
                clearSelectedOutletValues();
                if (!distributorId.trim().equals("")) {
                    // Margin difference hides the beat section, so no beat list is requested for
                    // it.
                    if (!selected_page.equals("MarginDifferenceReport"))
                        distributorBaseBeatListAPIRequest();
                }
            }
        });

        auto_beat_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Reads the name from the list being shown rather than from the adapter field; the
                // id still comes from the parallel lists.
                beatName = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < autotext_beat_name.size(); i++) {
                    if (autotext_beat_name.get(i).equals(beatName)) {
                        beatId = autotext_beat_id.get(i);
                        break;
                    }
                }
                clearSelectedOutletValues();
                if (!beatId.trim().equals("")) {
                    // The new-outlet report has its outlet section hidden, so the outlet list is
                    // not requested for it.
                    if (!selected_page.equals("newOutletInformationReport"))
                        OutletListAPICall();
                }
            }
        });
        auto_outlet_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Outlet is the last level, so a pick only records the name and id.
                outletName = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < autotext_outlet_name.size(); i++) {
                    if (autotext_outlet_name.get(i).equals(outletName)) {
                        outletId = autotext_outlet_id.get(i);
                        break;
                    }
                }
            }
        });
        auto_brand_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Name-to-id lookup for brands; "All" maps to an empty id.
                brandName = adapter_brand.getItem(position).toString();
                for (int i = 0; i < autotext_brand_name.size(); i++) {
                    if (autotext_brand_name.get(i).equals(brandName)) {
                        brandId = autotext_brand_id.get(i);
                        break;
                    }
                }
                // A fresh array per pick, so the product request carries at most the one chosen
                // brand.
                selected_brand_json = new JSONArray();
                if (brandId != null && !brandId.equals("")) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("brand_id", brandId);
                        selected_brand_json.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Starts the product request; its callback later replaces the product lists
                    // and resets the chosen product.
                    getProductItemListAPIrequest();
                }
                // Runs right after the asynchronous request starts and acts only when the brand
                // name is "All", clearing products so no brand-based list remains.
                clearSelectedProductValues();
            }
        });
        auto_product_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                productItemName = adapter_productitem.getItem(position).toString();
                for (int i = 0; i < autotext_productitem_name.size(); i++) {
                    if (autotext_productitem_name.get(i).equals(productItemName)) {
                        productItemId = autotext_productitem_id.get(i);
                        break;
                    }
                }
            }
        });
        auto_report_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the display text is kept; report type has no id list.
                reportTypeName = adapter_reportType.getItem(position).toString();
            }
        });
        employee_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Entries are shown as "name (id)", and the lookup maps that text back to the
                // unique id at the same index.
                str_emp_name = autosearch_emp_name.getItem(position).toString();
                for (int i = 0; i < emp_name_list.size(); i++) {
                    if (emp_name_list.get(i).equals(str_emp_name)) {
                        str_emp_unique_id = emp_unique_id_list.get(i);
                        break;
                    }
                }

            }
        });
        auto_distributor_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // "All" maps to the empty id at index 0 of the login distributor lists.
                distributorNameLogin = adapter_loginDistributor.getItem(position).toString();
                for (int i = 0; i < distributorNameLoginList.size(); i++) {
                    if (distributorNameLoginList.get(i).equals(distributorNameLogin)) {
                        distributorIdLogin = distributorIdLoginList.get(i);
                        break;
                    }
                }

            }
        });
        // Submit validates the range in custom mode and then opens the report activity for
        // selected_page with every filter as an extra. Any exception in either branch is printed
        // and no activity opens.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any selectionType other than SINGLE or "" is treated as a range; "" falls
                    // through to the single-day branch.
                    if (!selectionType.equals("SINGLE") && !selectionType.equals("")) {
                        String startDate = tv_strtdate.getText().toString();
                        String endDate = tv_enddate.getText().toString();

                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

                        Date date = null;
                        Date date1 = null;
                        try {
                            // Both fields hold dd-MM-yyyy text written by DefaultSelection or by
                            // the picker listeners.
                            date = formatter.parse(startDate);
                             date1 = formatter.parse(endDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar cal = Calendar.getInstance();
                        Date now = cal.getTime();
                        // End before start is refused; equal days pass, so a one-day range with
                        // the same start and end is allowed.
                        if (date1.compareTo(date) < 0) {
                            alertmessage("From DateTime should be less than To DateTime");
                        }
                        else if (now.compareTo(date) < 0) {
                            alertmessage("From DateTime should not be future DateTime");
                        } else {
                            Intent intent = null;
                            // The same report-name chain as in onCreateView picks the destination
                            // activity.
                            if (selected_page.equals("SalesOrderItemWiseReport")) {
                                intent = new Intent(getActivity(), SalesOrderItemWiseReport_Acitivity.class);
                            } else if (selected_page.equals("AllowancePaymentReport")) {
                                intent = new Intent(getActivity(), AllowancePaymentActivity_Report.class);
                            } else if (selected_page.equals("AttendanceReport")) {
                                intent = new Intent(getActivity(), AttendanceReport.class);
                            } else if (selected_page.equals("DistomaticUsageReport")) {
                                intent = new Intent(getActivity(), DistomaticUsageReport_Activity.class);
                            } else if (selected_page.equals("MarginDifferenceReport")) {
                                intent = new Intent(getActivity(), MarginDifferenceReport_Activity.class);
                            } else if (selected_page.equals("newOutletInformationReport")) {
                                intent = new Intent(getActivity(), NewOutletInformationReport.class);
                            }
                            // These two fields are overwritten here, but the extras below read the
                            // text fields, so a range report receives dd-MM-yyyy strings.
                            StartDate1 = single_date;
                            EndDate = single_date;
                            intent.putExtra("start_date", tv_strtdate.getText().toString());
                            intent.putExtra("end_date", tv_enddate.getText().toString());
                            // Empty ids stand for "All". emp_name and emp_id are null until an
                            // employee is picked, because the reset method does not set them.
                            intent.putExtra("zone_name",zoneName);
                            intent.putExtra("zone_id",zoneId);
                            intent.putExtra("distributor_id",distributorId);
                            intent.putExtra("distributor_name",distributorName);
                            intent.putExtra("beat_name", beatName );
                            intent.putExtra("beat_id", beatId);
                            intent.putExtra("outlet_name", outletName);
                            intent.putExtra("outlet_id", outletId);
                            intent.putExtra("brand_name", brandName);
                            intent.putExtra("brand_id", brandId);
                            intent.putExtra("product_name", productItemName);
                            intent.putExtra("product_id", productItemId);
                            intent.putExtra("report_name", reportTypeName);
                            intent.putExtra("emp_name", str_emp_name);
                            intent.putExtra("emp_id", str_emp_unique_id);
                            intent.putExtra("login_distributor_name", distributorNameLogin);
                            intent.putExtra("login_distributor_id", distributorIdLogin);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent =null;
                        if (selected_page.equals("SalesOrderItemWiseReport")) {
                            intent = new Intent(getActivity(), SalesOrderItemWiseReport_Acitivity.class);
                        } else if (selected_page.equals("AllowancePaymentReport")) {
                            intent = new Intent(getActivity(), AllowancePaymentActivity_Report.class);
                        } else if (selected_page.equals("AttendanceReport")) {
                            intent = new Intent(getActivity(), AttendanceReport.class);
                        } else if (selected_page.equals("DistomaticUsageReport")) {
                            intent = new Intent(getActivity(), DistomaticUsageReport_Activity.class);
                        } else if (selected_page.equals("MarginDifferenceReport")) {
                            intent = new Intent(getActivity(), MarginDifferenceReport_Activity.class);
                        } else if (selected_page.equals("newOutletInformationReport")) {
                            intent = new Intent(getActivity(), NewOutletInformationReport.class);
                        }

                        StartDate1 = single_date;
                        EndDate = single_date;
                        // Start and end are both single_date, the day preselected or picked in
                        // the strip.
                        intent.putExtra("start_date", StartDate1);
                        intent.putExtra("end_date", EndDate);
                        intent.putExtra("zone_name",zoneName);
                        intent.putExtra("zone_id",zoneId);
                        intent.putExtra("distributor_id",distributorId);
                        intent.putExtra("distributor_name",distributorName);
                        intent.putExtra("beat_name", beatName );
                        intent.putExtra("beat_id", beatId);
                        intent.putExtra("outlet_name", outletName);
                        intent.putExtra("outlet_id", outletId);
                        intent.putExtra("brand_name", brandName);
                        intent.putExtra("brand_id", brandId);
                        intent.putExtra("product_name", productItemName);
                        intent.putExtra("product_id", productItemId);
                        intent.putExtra("report_name", reportTypeName);
                        intent.putExtra("emp_name", str_emp_name);
                        intent.putExtra("emp_id", str_emp_unique_id);
                        intent.putExtra("login_distributor_name", distributorNameLogin);
                        intent.putExtra("login_distributor_id", distributorIdLogin);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return view;
    }

    /**
     * Fixed two-entry list; "Outlet wise" is also the default chosen in clearEmptyStringValues.
     */
    private void setAutotextReportType() {
        autotext_report_type.add("Outlet wise");
        autotext_report_type.add("Day wise");
        adapter_reportType = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_report_type);
        auto_report_type.setAdapter(adapter_reportType);
    }

    /**
     * Builds the employee list from saved user data without a network call. Index 0 is "All" with
     * an empty id, and every later entry pairs a display name with that user's unique id.
     */
    private void LoginEmployeeAPICall() {
        MCompanyUserList = UtilClass.getsave_User_Emp_Details(getActivity());
        emp_unique_id_list.add("");
        emp_name_list.add("All");
        for (int i = 0; i < MCompanyUserList.length; i++) {
            String emp_id = MCompanyUserList[i].getLogin_emp_id();
            // For example, a saved name "Name" with login id "E12" is shown as "Name (E12)", and
            // that exact text is what the click lookup searches for.
            String emp_name = MCompanyUserList[i].getLogin_emp_name() + " (" + emp_id + ")";
            emp_name_list.add(emp_name);
            emp_unique_id_list.add(MCompanyUserList[i].getLogin_unique_id());

        }
        autosearch_emp_name = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, emp_name_list);
        employee_search_txt.setAdapter(autosearch_emp_name);
        employee_search_txt.setText("All");
    }

    /**
     * Loads the zones for this employee and company. The progress dialog shown here is dismissed
     * in both callbacks before the brand request starts.
     */
    private void zoneDetailsAPICall() {
        // Cleared first so a repeat call does not append a second copy of the zones.
        autotext_zone_list_id.clear();
        autotext_zone_list_name.clear();
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("emp_id", emp_id);
        params.put("comp_id", comp_id);
        params.put("key", "zone");

        VolleyRequest.getInstance().empbasezonedetails(getActivity(), "browse", params, new InterfaceVolley<String>() {
            public void notifyResponse(Object response) {
                // A String "0" response means no zones; the zone field then keeps "All" with no
                // adapter attached.
                if (!response.equals("0")) {
                    Emp_Zone_Model = (Emp_Zone_Model[]) response;
                    autotext_zone_list_name.add("All");
                    autotext_zone_list_id.add("");
                    for (int i = 0; i < Emp_Zone_Model.length; i++) {
                        autotext_zone_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                        autotext_zone_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());
                    }
                    // Zone and brand use the custom dropdown row layout; the other lists use the
                    // platform's simple list item.
                    adapter_zonename = new ArrayAdapter<String>(getActivity(), R.layout.autocompleted_dropdown, autotext_zone_list_name);
                    auto_zone_search.setAdapter(adapter_zonename);
                }
                UtilClass.dismissProgressDialog();
                brandListAPIRequest();
            }

            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
                brandListAPIRequest();
            }
        });
    }


    /**
     * Requests the distributors for the chosen zone, sending the admin indicator with the employee
     * and company ids.
     */
    private void distributorlistAPICall() {
        autotext_distributor_name.clear();
        autotext_distributor_id.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("beat_zone_id", zoneId);
        params.put("admin_ind", adminIndicator);
        VolleyRequest.getInstance().ZoneBaseDistributorRequest(getActivity(), "browse", params, new InterfaceVolley<String>() {
            public void notifyResponse(Object response) {
                // An Integer 0 response means no distributors: the list stays empty, the field is
                // blanked, and the user sees an alert naming the zone.
                if (response.equals(0)) {
                    auto_distributor_search.setText("");
                    adpater_distributor = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, autotext_distributor_name);
                    auto_distributor_search.setAdapter(adpater_distributor);
                    String alert_msg = "There is No distributor available for this zone \"" + zoneName + "\"";
                    alertmessage(alert_msg);
                } else {
                    MDistributorMaster = (MDistributorMaster[]) response;
                    autotext_distributor_name.add("All");
                    autotext_distributor_id.add("");
                    for (int j = 0; j < MDistributorMaster.length; j++) {
                        autotext_distributor_id.add(MDistributorMaster[j].getDistri_id());
                        autotext_distributor_name.add(MDistributorMaster[j].getDistri_comp_name());
                    }
                    adpater_distributor = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, autotext_distributor_name);
                    auto_distributor_search.setAdapter(adpater_distributor);

                    // Requests beats straight away if a distributor id is already set when the
                    // list arrives.
                    if (distributorId != null && !distributorId.trim().equals("")) {
                        distributorBaseBeatListAPIRequest();
                    }
                }
            }
            // A failed request leaves the distributor list empty, as cleared before the call.
            public void notifyError(String requestType) {
            }
        });

    }

    /**
     * Requests the beats for distributorId after clearing both beat lists.
     */
    private void distributorBaseBeatListAPIRequest() {
        autotext_beat_id.clear();
        autotext_beat_name.clear();
        String key = "beat_list";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", key);
        params.put("comp_id" , comp_id);
        params.put("emp_id" , emp_id);
        params.put("dist_id" , distributorId);

        VolleyRequest.getInstance().distributorBaseBeatAPICall(getActivity(), "beat", params, new InterfaceVolley<String>() {
            public void notifyResponse(Object response) {
                // An Integer 0 response empties the beat field and list and shows an alert naming
                // the distributor.
                if (response.equals(0)) {
                    String alert_msg = "There is No beat available for this distributor \"" + distributorName + "\"";
                    auto_beat_search.setText("");
                    adapter_beat = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, autotext_beat_name);
                    auto_beat_search.setAdapter(adapter_beat);
                    alertmessage(alert_msg);
                } else {
                    distBaseBeatList = (DistiBeatBaseOutlet_Model.distBaseBeatList[]) response;
                    autotext_beat_name.add("All");
                    autotext_beat_id.add("");
                    for (int k = 0; k < distBaseBeatList.length; k++) {
                        autotext_beat_name.add(distBaseBeatList[k].getLogin_beat_mas_name());
                        autotext_beat_id.add(distBaseBeatList[k].getLogin_beat_mas_id());
                    }
                    adapter_beat = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, autotext_beat_name);
                    auto_beat_search.setAdapter(adapter_beat);
                    // Carries an existing beat choice on to the outlet request once beats arrive.
                    if (beatId != null && !beatId.trim().equals("")) {
                        OutletListAPICall();
                    }
                }
            }
            public void notifyError(String requestType) {
            }
        });

    }

    /**
     * Requests the outlets of beatId using the "browse_01" key as both the request type and the
     * key parameter.
     */
    private void OutletListAPICall() {
        autotext_outlet_id.clear();
        autotext_outlet_name.clear();
        String key = "browse_01";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key" , key);
        params.put("beat_id" , beatId);
        params.put("comp_id" , comp_id);
        params.put("emp_id" , emp_id);

        VolleyRequest.getInstance().newshoplistapirequest(getActivity(), "browse_01", params, new InterfaceVolley<String>() {
            public void notifyResponse(Object response) {
                // On an empty result the outlet field text is left as it was; only the list is
                // emptied and the alert shown.
                if (response.equals(0)) {
                    String alert_msg = "There is No outlet available for this beat \"" + beatName + "\"";
                    adapter_outlet = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, autotext_outlet_name);
                    auto_outlet_search.setAdapter(adapter_outlet);
                    alertmessage(alert_msg);
                } else {
                    beatBaseShopModel = (NewShopAddModel[]) response;
                    autotext_outlet_name.add("All");
                    autotext_outlet_id.add("");
                    for (int j = 0; j < beatBaseShopModel.length; j++) {
                        autotext_outlet_name.add(beatBaseShopModel[j].getNewshop_name());
                        autotext_outlet_id.add(beatBaseShopModel[j].getNewshop_id());

                    }

                    adapter_outlet = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, autotext_outlet_name);
                    auto_outlet_search.setAdapter(adapter_outlet);
                }
            }
            public void notifyError(String requestType) {
            }
        });

    }



    /**
     * Loads every brand for the company; it is started only from the zone callbacks.
     */
    private void brandListAPIRequest() {
        autotext_brand_id.clear();
        autotext_brand_name.clear();
        String key = "vendor_based_brand_list";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", key);
        params.put("comp_id" , comp_id);

        VolleyRequest.getInstance().purchaseOrderBrandListDetails(getActivity(), key, params, new InterfaceVolley<String>() {
            public void notifyResponse(Object response) {
                // Brand entries are added only when the cast array is non-null; otherwise the
                // brand field keeps "All" with no adapter.
                if (!response.equals("0")) {
                    brandDetails = (LoginChiller_Model.POBrandList_Details[]) response;
                    if (brandDetails != null) {
                        autotext_brand_id.add("");
                        autotext_brand_name.add("All");
                        for (int k = 0; k < brandDetails.length; k++) {
                            autotext_brand_id.add(brandDetails[k].getBrandId());
                            autotext_brand_name.add(brandDetails[k].getBrandName());
                        }
                        adapter_brand = new ArrayAdapter<String>(getActivity(), R.layout.autocompleted_dropdown, autotext_brand_name);
                        auto_brand_search.setAdapter(adapter_brand);
                    }
                }
            }

            public void notifyError(String requestType) {

            }
        });

    }

    /**
     * Sends a JSON body with key, comp_id and the single-brand array built by the brand click, and
     * shows a progress dialog until either callback runs.
     */
    private void getProductItemListAPIrequest() {
        UtilClass.showProgressDialog(getActivity());
        JSONObject jsonObject = new JSONObject();
        String key = "brand_based_item_list";
        try {
            jsonObject.put("key", key);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("brand_list", selected_brand_json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON call is used here instead of the form-parameter calls above, because brand_list
        // is an array.
        VolleyRequest.getInstance().purchaseOrderProductItemJsonAPICall(getActivity(), key, jsonObject, new InterfaceVolley<String>() {
            public void notifyResponse(Object response) {
                if (!response.equals("0")) {
                    productItemDetails = (LoginChiller_Model.POProductItem_Details[]) response;
                    // Product lists have no "All" entry and are cleared, with the chosen product,
                    // before the new items are added.
                    autotext_productitem_id.clear();
                    autotext_productitem_name.clear();
                    productItemId = "";
                    productItemName = "";
                    auto_product_search.setText("All");
                    for (int k = 0; k < productItemDetails.length; k++) {
                        autotext_productitem_id.add(productItemDetails[k].getProductItemId());
                        autotext_productitem_name.add(productItemDetails[k].getProductItemName());
                    }
                    adapter_productitem = new ArrayAdapter<String>(getActivity(), R.layout.autocompleted_dropdown, autotext_productitem_name);
                    auto_product_search.setAdapter(adapter_productitem);
                }
                // The dialog is dismissed whether or not items came back.
                UtilClass.dismissProgressDialog();
            }

            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Empties the distributor lists and choice and attaches an empty adapter, so no stale names
     * can be picked; the field text ends as "All".
     */
    public void clearSelectedDistributorValues() {
        autotext_distributor_id.clear();
        autotext_distributor_name.clear();
        distributorId = "";
        distributorName = "";
        auto_distributor_search.setText("");
        adpater_distributor = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, autotext_distributor_name);
        auto_distributor_search.setAdapter(adpater_distributor);
        auto_distributor_search.setText("All");
    }


    /**
     * Same reset for beats; called by both the zone and distributor handlers, before any new
     * request.
     */
    public void clearSelectedBeatValues() {
        autotext_beat_id.clear();
        autotext_beat_name.clear();
        beatName = "";
        beatId = "";
        auto_beat_search.setText("");
        adapter_beat = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, autotext_beat_name);
        auto_beat_search.setAdapter(adapter_beat);
        auto_beat_search.setText("All");
      }

    /**
     * Same reset for outlets; called from the zone, distributor and beat handlers.
     */
    private void clearSelectedOutletValues() {
        autotext_outlet_id.clear();
        autotext_outlet_name.clear();
        outletId = "";
        outletName = "";
        auto_outlet_search.setText("");
        adapter_outlet = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, autotext_outlet_name);
        auto_outlet_search.setAdapter(adapter_outlet);
        auto_outlet_search.setText("All");
    }

    /**
     * Resets products only when the chosen brand is "All"; for a specific brand the request
     * callback handles the reset.
     */
    private void clearSelectedProductValues() {
        if (brandName.equals("All")) {
            productItemId = "";
            productItemName = "";
            autotext_productitem_name.clear();
            autotext_productitem_id.clear();
            adapter_productitem = new ArrayAdapter<String>(getActivity(), R.layout.autocompleted_dropdown, autotext_productitem_name);
            auto_product_search.setAdapter(adapter_productitem);
            auto_product_search.setText("All");
        }
    }

    /**
     * Applies the current selectionType once at startup; any value other than SINGLE or CUSTOM
     * shows the single-day strip.
     */
    private void dateSelection() {
        if (selectionType.equals("SINGLE")) {
            SingleDateSelection();
        } else if (selectionType.equals("CUSTOM")) {
            DefaultSelection();
            CustomDateSelection();
        } else {
            SingleDateSelection();
        }
    }
    /**
     * Shows the range fields, hides the strip and moves the tab highlight; the same colour is used
     * for the chosen tab's text and underline.
     */
    private void CustomDateSelection() {
        lyt_canderview.setVisibility(View.GONE);
        lyt_customdate.setVisibility(View.VISIBLE);
        tv_singledate.setTextColor(Color.parseColor("#000000"));
        tv_customdate.setTextColor(Color.parseColor("#593D7A"));
        txt_single_line.setBackgroundColor(Color.parseColor("#E0E0E0"));
        txt_customdate_line.setBackgroundColor(Color.parseColor("#593D7A"));
    }

    /**
     * Fills both range fields. With saved start and end strings they are converted through the two
     * UtilClass formatters; otherwise both show today as dd-MM-yyyy.
     */
    private void DefaultSelection() {
        if (!str_start_date.equals("") && !str_end_date.equals("")) {
            String start = UtilClass.IOSINDDateFormat(str_start_date);
            String end = UtilClass.IOSINDDateFormat(str_end_date);
            tv_strtdate.setText(UtilClass.getDate(start));
            tv_enddate.setText(UtilClass.getDate(end));
        } else {
            Date usrtime = new Date();
            SimpleDateFormat sdf3 = new SimpleDateFormat("dd-MM-yyyy");
            String dateus = sdf3.format(usrtime);
            tv_strtdate.setText(dateus);
            tv_enddate.setText(dateus);
        }
    }
    /**
     * Mirror of CustomDateSelection: shows the strip, hides the range fields and highlights the
     * single-day tab.
     */
    private void SingleDateSelection() {
        lyt_canderview.setVisibility(View.VISIBLE);
        lyt_customdate.setVisibility(View.GONE);
        tv_singledate.setTextColor(Color.parseColor("#593D7A"));
        tv_customdate.setTextColor(Color.parseColor("#000000"));
        txt_single_line.setBackgroundColor(Color.parseColor("#593D7A"));
        txt_customdate_line.setBackgroundColor(Color.parseColor("#E0E0E0"));
    }

    /**
     * Opens a picker from each range field, starting at that field's current date. Listeners write
     * the chosen day back into the field.
     */
    private void DateTimePickers() {
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the text cannot be parsed, the stack trace is printed and the picker opens on
                // today, since date was set to now first.
                String dateTostr = tv_enddate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(dateTostr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar dt = Calendar.getInstance();
                dt.setTime(date);

                // The listener field is read when the field is tapped, so it only needs to be
                // assigned before the first tap; it is assigned at the end of this method.
                DatePickerDialog alert = new DatePickerDialog(getContext(), DatePickerEndDate, dt.get(Calendar.YEAR), dt.get(Calendar.MONTH), dt.get(Calendar.DAY_OF_MONTH));
                alert.setCanceledOnTouchOutside(false);
                // Days after today cannot be picked in either dialog.
                alert.getDatePicker().setMaxDate(new Date().getTime());
                alert.show();
            }

        });

        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dateFromstr = tv_strtdate.getText().toString();
                Date date = new Date();

                try {
                    date = dateFormat.parse(dateFromstr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar dt1 = Calendar.getInstance();
                dt1.setTime(date);
                DatePickerDialog alert = new DatePickerDialog(getActivity(), DatePickerStrtDate, dt1.get(Calendar.YEAR), dt1.get(Calendar.MONTH), dt1.get(Calendar.DAY_OF_MONTH));
                alert.setCanceledOnTouchOutside(false);
                alert.getDatePicker().setMaxDate(new Date().getTime());
                alert.show();
            }
        });

        // Builds the chosen day from year, month and day; monthOfYear is zero-based. For example
        // day 9 with monthOfYear 3 shows 09-04-yyyy in the field and stores yyyy-04-09 in
        // StartDate1.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date myDate = startCalendar.getTime();
                String str = dateFormat.format(myDate);
                tv_strtdate.setText(str);
                StartDate1 = dateFormat1.format(myDate);
            }
        };

        // Same conversion for the end date, written to tv_enddate and to EndDate.
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date myDate = endCalendar.getTime();
                String str = dateFormat.format(myDate);
                tv_enddate.setText(str);
                EndDate = dateFormat1.format(myDate);
            }
        };

    }

    /**
     * Builds the single-date strip from a fixed first day, adding one day at a time, and
     * preselects the newest day.
     */
    private void setSingleDate() {
        SimpleDateFormat  sdf3 = new SimpleDateFormat("dd-MM-yyyy");

        Date todayDate = new Date();
        beforeMin.clear();
        // Today is formatted as dd-MM-yyyy and passed through the UtilClass converter so it can be
        // parsed with the same pattern as the fixed start.
        String todayDate_str = UtilClass.IsodateformatTime(sdf3.format(todayDate));
        try {
            // Dates listed for single-date selection start from this fixed day
            Date currentDate =  new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse("Thu Dec 01 00:00:00 GMT+05:30 2022");

            Date maxDate =  new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse(todayDate_str);
            // Adds each day while it is strictly before the parsed today value; a strip position
            // is an index into beforeMin.
            while (currentDate.before(maxDate)) {
                beforeMin.add(currentDate);
                currentDate = UtilClass.addDays(currentDate,1);
            }
            // The last index is passed to the adapter as the selected day and scrolled into view.
            // The adapter also gets this fragment and a screen tag.
            SingleDateAdapter = new SingleDate_Adapter(getActivity(), beforeMin,beforeMin.size()-1, DateSelection_SalesOrderItemWiseReport.this,"DateSelection_SalesOrderItemWiseReport");
            recycler_single_date.setAdapter(SingleDateAdapter);
            recycler_single_date.scrollToPosition(beforeMin.size()-1);
            // With an empty list, single_date keeps the value set in clearEmptyStringValues.
            if (!beforeMin.isEmpty()) {
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size()-1).toString());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry that marks the day at the given position: it attaches a new adapter with that
     * position selected and stores that day's converted text in single_date for submit.
     */
    public void setSingleDate(int position) {
        SingleDate_Adapter SingleDateAdapter1 = new SingleDate_Adapter(getActivity(),   beforeMin, position, DateSelection_SalesOrderItemWiseReport.this,"DateSelection_SalesOrderItemWiseReport");
        recycler_single_date.setAdapter(SingleDateAdapter1);
        // Scrolls two items before the chosen one so a couple of earlier days stay visible beside
        // it.
        recycler_single_date.scrollToPosition(position-2);
        single_date =  UtilClass.IOSINDDateFormat_VII(beforeMin.get(position).toString());
    }

    /**
     * Shows a simple dialog with a coloured "Alert" title and one OK button that dismisses it;
     * used for missing lists and range errors.
     */
    private void alertmessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Resets every filter to "All" or empty and the report type to "Outlet wise". It runs before
     * any list is loaded, so the fields show those defaults while requests are pending.
     */
    private void clearEmptyStringValues(){
        zoneId ="";
        zoneName ="";
        distributorName ="";
        distributorId ="";
        beatId ="";
        beatName ="";
        outletId ="";
        outletName ="";
        str_start_date="";
        str_end_date="";

        brandId ="";
        brandName ="";
        productItemName ="";
        productItemId ="";
        reportTypeName= "Outlet wise";
        auto_zone_search.setText("All");
        auto_distributor_search.setText("All");
        auto_beat_search.setText("All");
        auto_outlet_search.setText("All");
        auto_brand_search.setText("All");
        auto_product_search.setText("All");
        auto_report_type.setText("Outlet wise");
        auto_distributor_search_txt.setText("All");
        distributorIdLogin = "";
        distributorNameLogin = "";
        // Today in dd-MM-yyyy, replaced by the strip's preselected day once the strip is built.
        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");
    }

}

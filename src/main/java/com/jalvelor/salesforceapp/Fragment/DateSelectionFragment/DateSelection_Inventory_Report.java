/*
 * Collects report filters and a date choice, then opens one of three report activities picked by a
 * page key stored in preferences. onCreateView binds views, resets every filter to "All", builds
 * the single-date strip and requests zones. The zone callback then starts a page-specific load:
 * brands, the saved employee list, or customer types. Picks cascade through shared fields: a zone
 * resets the distributor and inventory and reloads distributors or employees, a distributor
 * reloads inventories, and a brand reloads product items. Submit reads those fields and sends them
 * as intent extras, using either single_date for both ends or a validated custom range.
 */
package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.SingleDate_Adapter;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.EmployeeModel;
import com.jalvelor.salesforceapp.Model.InventoryModel;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.PJPActivity.PJPDailySummary_Report_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.DistributorHierachyReport;
import com.jalvelor.salesforceapp.Report.InventoryReport;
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
 * Filter state lives in plain fields that click listeners, network callbacks and the submit
 * handler all read and write. No single method owns it, so a change to one picker's reset rules
 * can alter what another picker or submit sees.
 */
public class DateSelection_Inventory_Report extends Fragment {

    /**
     * Model arrays from the most recent response of each lookup. They are held as fields so the
     * callback loops can index them; each reload replaces the array.
     */
    InventoryModel.inventoryList[] inventoryListmodel;
    Emp_Zone_Model[] Emp_Zone_Model;
    MDistributorMaster[] MDistributorMaster;
    MCompanyLogin[] user_details;
    MCompanyUserList[] MCompanyUserList;
    EmployeeModel[] EmployeeModel;
    LoginChiller_Model.POBrandList_Details[] brandDetails;
    LoginChiller_Model.POProductItem_Details[] productItemDetails;
    MDistributorMasterView.CustomerTypeDetails[] customerTypeDetails;


    TextView tv_strtdate, tv_enddate,tv_singledate,tv_customdate;
    Button btn_cancel,btn_submit;
    TextView txt_single_line, txt_customdate_line,txt_inventory_name,txt_zone_name;
    TextView tv_strttime1,tv_endtime1;
    /**
     * selectionType starts as "CUSTOM", so dateSelection in onCreateView shows the range fields
     * first. "SINGLE" or "" makes submit use single_date. StartDate1 and EndDate are written in
     * yyyy-MM-dd by the date listeners and are overwritten on submit.
     */
    String selectionType = "CUSTOM", StartDate1="",EndDate="";
    /**
     * str_start_date and str_end_date are set to "" in clearEmptyStringValues, so DefaultSelection
     * always falls into its today branch unless something sets them first. The user ids stay null
     * when no login details are stored.
     */
    String user_id, emp_id, comp_id, str_start_date="", str_end_date="",adminIndicator;

    AutoCompleteTextView auto_zone_search, auto_distributor_search, auto_inventory_search, auto_brandname_search, auto_productname_search, auto_empsearch_txt,auto_customer_type_txt;
    RecyclerView recycler_single_date;
    CardView lyt_cusomtiming;
    LinearLayout lyt_canderview,lyt_customdate,lyt_inventory_name,lyt_distributor_inventory_brand_item,brand_lyt, product_lyt, lyt_employee_name, lyt_customer_type;

    /**
     * Both calendars are reused across picker callbacks, and only year, month and day are ever set
     * on them. Time of day therefore stays as it was when the fragment was created.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    /**
     * Two patterns are in use: yyyy-MM-dd for StartDate1 and EndDate, and dd-MM-yyyy for the text
     * shown in tv_strtdate and tv_enddate, which submit parses back with the same pattern.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    View view;

    /**
     * selected_page decides layout, follow-up request and destination activity. For every picker,
     * the name "All" paired with the id "" means no filter on that field.
     */
    String selected_page, distributorId = "", distributorName="", distributorType, inventoryId="",inventoryName="",zoneId, zoneName;
    String brandId, brandName,single_date;
    String productItemId, productItemName;
    String employeeId, employeeName;
    String customerTypeName;

    /**
     * Assigned inside DateTimePickers after the click listeners that use them are registered.
     * Clicks can only happen once onCreateView returns, so the listeners are set by then.
     */
    DatePickerDialog.OnDateSetListener DatePickerStrtDate, DatePickerEndDate;

    SingleDate_Adapter SingleDateAdapter;
    /**
     * Each adapter is rebuilt with its backing list whenever that list reloads, rather than being
     * notified of changes.
     */
    ArrayAdapter adapter_zonename, adpater_distributor, adapter_productitem, adapter_brand,adapter_emp_name,inventoryAdapter,customerTypeAdapter;

    /**
     * Sent as distributor_list in InventoryList. An empty array asks for every distributor; one
     * object holding dist_id asks for a single distributor.
     */
    JSONArray distributorIdJson = new JSONArray();
    /**
     * Name and id lists are kept in parallel: the name at index i belongs to the id at index i.
     * When a list is loaded from the server, index 0 is "All" paired with "".
     */
    List<String> autotext_distributor_name = new ArrayList<>();
    List<String> autotext_distributor_id = new ArrayList<>();
    List<String> autotext_zone_list_id = new ArrayList<>();
    List<String> autotext_zone_list_name = new ArrayList<>();
    List<String> inventoryListName = new ArrayList<>();
    List<String> inventoryListId = new ArrayList<>();
    List<String> autotext_brand_name = new ArrayList<>();
    List<String> autotext_brand_id = new ArrayList<>();
    List<String> autotext_productitem_name = new ArrayList<>();
    List<String> autotext_productitem_id = new ArrayList<>();
    List<String> emp_name_list = new ArrayList<>();
    List<String> emp_unique_id_list = new ArrayList<>();
    List<String> distributorCustomerTypeList = new ArrayList<>();
    /**
     * Days shown in the horizontal single-date strip, oldest first. The last entry is the default
     * pick.
     */
    ArrayList<Date> beforeMin = new ArrayList<>();
    /**
     * Request body part for the product item lookup. It is replaced with a new array on every
     * brand pick, so it holds at most one brand object.
     */
    JSONArray selected_brand_json = new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.dateselection_inventory_report_fragement, container, false);
        // The casts below require the host to be a Navigation_Activity. Every shared header
        // control except the title is hidden, and the title is rewritten further down per page.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Inventory Report");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        // Portrait is forced for this screen, so the view is not rebuilt by rotation while
        // requests are in flight.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Hands the activity to the request singleton before the no-argument getInstance() calls
        // used by every request method below.
        VolleyRequest.getInstance(getActivity());

        tv_strtdate = view.findViewById(R.id.tv_strtdate1);
        tv_enddate = view.findViewById(R.id.tv_enddate1);
        lyt_canderview = view.findViewById(R.id.lyt_singledate);
        lyt_customdate = view.findViewById(R.id.lyt_customdate);
        tv_customdate = view.findViewById(R.id.tv_customdate);
        tv_singledate = view.findViewById(R.id.tv_singledate);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_submit = view.findViewById(R.id.btn_submit);
        txt_customdate_line = view.findViewById(R.id.txt_customdate_line);
        txt_single_line = view.findViewById(R.id.txt_single_line);

        auto_zone_search = view.findViewById(R.id.auto_zone_search);
        auto_distributor_search = view.findViewById(R.id.auto_distributor_search);
        recycler_single_date = view.findViewById(R.id.recycler_single_date);
        lyt_cusomtiming = view.findViewById(R.id.lyt_cusomtiming);
        tv_strttime1 = view.findViewById(R.id.tv_strttime1);
        tv_endtime1 = view.findViewById(R.id.tv_endtime1);
        txt_zone_name = view.findViewById(R.id.txt_zone_name);
        lyt_inventory_name = view.findViewById(R.id.lyt_inventory_name);
        txt_inventory_name = view.findViewById(R.id.txt_inventory_name);

        auto_inventory_search = view.findViewById(R.id.inventory_search_txt);
        auto_brandname_search = view.findViewById(R.id.auto_brandname_search);
        auto_productname_search = view.findViewById(R.id.auto_productname_search);
        lyt_distributor_inventory_brand_item = view.findViewById(R.id.lyt_distributor_inventory_brand_item);

        auto_empsearch_txt = view.findViewById(R.id.auto_empsearch_txt);
        auto_customer_type_txt = view.findViewById(R.id.auto_customer_type_txt);
        brand_lyt = view.findViewById(R.id.brand_lyt);
        product_lyt = view.findViewById(R.id.product_lyt);
        lyt_employee_name = view.findViewById(R.id.lyt_employee_name);
        lyt_customer_type = view.findViewById(R.id.lyt_customer_type);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // A horizontal strip, so the day chips scroll sideways and the default last day can be
        // scrolled into view.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_single_date.setLayoutManager(layoutManager);

        // The key has a null default, so it must be stored before this fragment is shown. Only
        // "inventoryReport", "pjpDailySummaryReport" and "distributorHierachyReport" get a layout,
        // a follow-up request and a destination.
        selected_page = UtilClass.getPreferences(getActivity(), "str_values", null);

        // Must run after the views are bound, because it writes "All" into the auto-complete
        // fields, and before the listeners and requests that read the selection fields.
        clearEmptyStringValues();

        //User Login Details
        user_details = UtilClass.get_user_Details(getActivity());
        // Only the first stored user record is used. If none is stored, the ids stay null and go
        // into request bodies as null.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        // The order matters. DateTimePickers prepares the range listeners, dateSelection shows the
        // range block filled with today, and setSingleDate builds the strip and replaces
        // single_date with the strip's last day.
        DateTimePickers();
        dateSelection();
        setSingleDate();

        // Starts the request chain. The page-specific list (brands, employees or customer types)
        // loads only from this call's callbacks.
        zoneDetailsAPICall();
        if (selected_page.equals("inventoryReport")){
            ((Navigation_Activity) getActivity()).text_header_title.setText("Distributor Inventory Report");
            // Inventory page: shows the inventory picker and hides the time row, employee picker
            // and customer type, leaving zone, distributor, inventory, brand and item.
            lyt_inventory_name.setVisibility(View.VISIBLE);
            lyt_cusomtiming.setVisibility(View.GONE);
            tv_strttime1.setVisibility(View.GONE);
            tv_endtime1.setVisibility(View.GONE);
            lyt_employee_name.setVisibility(View.GONE);
            lyt_customer_type.setVisibility(View.GONE);
        }else if (selected_page.equals("pjpDailySummaryReport")){
            ((Navigation_Activity) getActivity()).text_header_title.setText("PJP Daily Summary Report");
            // PJP page: hides the distributor, inventory, brand and item block and the customer
            // type, leaving zone, employee and the time row.
            lyt_distributor_inventory_brand_item.setVisibility(View.GONE);
            lyt_customer_type.setVisibility(View.GONE);
        }else if (selected_page.equals("distributorHierachyReport")){
            ((Navigation_Activity) getActivity()).text_header_title.setText("Distributor Hierachy");
            // Hierarchy page: hides the time card, inventory, brand, item and employee pickers,
            // leaving zone, distributor and customer type.
            lyt_cusomtiming.setVisibility(View.GONE);
            lyt_inventory_name.setVisibility(View.GONE);
            brand_lyt.setVisibility(View.GONE);
            product_lyt.setVisibility(View.GONE);
            lyt_employee_name.setVisibility(View.GONE);
        }


        // Keeps the equals calls in DefaultSelection working on non-null strings if these fields
        // are ever cleared to null.
        if (str_start_date == null) {
            str_start_date = "";
        }
        if (str_end_date == null) {
            str_end_date = "";
        }

        //time click listner
        tv_strttime1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen time is written into tv_strttime1 itself. Submit later reads that
                // text through UtilClass.ParseTime_hh_HH.
                UtilClass.showDateselectionDialog(getActivity(),tv_strttime1,false,false);
            }
        });

        tv_endtime1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilClass.showDateselectionDialog(getActivity(),tv_endtime1,false,false);
            }
        });

        //single date click listner
        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to single mode only changes what is shown. single_date keeps the last
                // chip picked, or the strip's default day.
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });

        //custom date click listner
        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DefaultSelection runs before the block is shown. Returning to custom mode
                // therefore resets both range fields to today and drops dates picked earlier.
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });

        //cancel button click lintenr
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this fragment in nav_host_fragment without adding to the back stack, so
                // Back does not return to this form.
                DashBoardFragment fragmentTwo =
                        new DashBoardFragment();
                FragmentTransaction fragmentTransaction =
                        getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.nav_host_fragment, fragmentTwo);
                fragmentTransaction.commit();

            }
        });

        auto_zone_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The dropdown opens only once zones have loaded. Returning false leaves the touch
                // unconsumed, so the field still gets its normal focus and cursor handling.
                if (autotext_zone_list_name.size() > 0) {
                    if(auto_zone_search.getText().toString().equals("All")){
                        UtilClass.AutoCompleteTextViewSetDropDown(auto_zone_search);
                    }else{
                        auto_zone_search.showDropDown();
                    }
                }
                return false;
            }
        });

        auto_distributor_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // No size check here. Before the distributor list loads, the adapter is empty and
                // no rows appear.
                auto_distributor_search.showDropDown();
                return false;
            }
        });

        auto_inventory_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_inventory_search.showDropDown();
                return false;
            }
        });

        auto_brandname_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (autotext_brand_name.size() > 0) {
                    if(auto_brandname_search.getText().toString().equals("All")){
                        UtilClass.AutoCompleteTextViewSetDropDown(auto_brandname_search);
                    }else{
                        auto_brandname_search.showDropDown();
                    }
                }
                return false;
            }
        });

        auto_productname_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (autotext_productitem_name.size() > 0) {
                    if(auto_productname_search.getText().toString().equals("All")){
                        UtilClass.AutoCompleteTextViewSetDropDown(auto_productname_search);
                    }else{
                        auto_productname_search.showDropDown();
                    }
                }
                return false;
            }
        });

        auto_empsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_empsearch_txt.showDropDown();
                return false;
            }
        });

        auto_customer_type_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_customer_type_txt.showDropDown();
                return false;
            }
        });

        auto_zone_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is an index into the adapter's filtered rows, which can differ from
                // the full list once text is typed. The id is therefore found by matching the
                // name. For example, with names ["All","North"] and ids ["","Z7"], picking "North"
                // stops at i=1 and sets zoneId to "Z7". With duplicate names, the first match
                // wins.
                zoneName = adapter_zonename.getItem(position).toString();
                for (int i = 0; i < autotext_zone_list_name.size(); i++) {
                    if (autotext_zone_list_name.get(i).equals(zoneName)) {
                        zoneId = autotext_zone_list_id.get(i);
                        break;
                    }
                }

                // A new zone invalidates everything below it. The distributor, inventory and
                // customer type all go back to "All" before the matching list is reloaded.
                clearSelectedDistributorValues();
                clearSelectedInventoryValues();
                customerTypeName = "All";
                auto_customer_type_txt.setText("All");

                // On the inventory and hierarchy pages the zone id, "" for All, goes out as
                // beat_zone_id to fetch that zone's distributors.
                if (selected_page.equals("inventoryReport") || selected_page.equals("distributorHierachyReport")){
                    distributorId = "";
                    distributorName = "";
                    distributorlistAPICall();
                }else if (selected_page.equals("pjpDailySummaryReport")) {
                    // On the PJP page the employee choice resets to All. The "All" zone uses the
                    // locally saved user list without a request; a specific zone asks the server
                    // for its employees.
                    employeeName = "All";
                    employeeId = "";
                    if (zoneId.trim().equals("")) {
                        //set all employees from the saved user list
                        all_emplist_method();
                    } else {
                        // used to get Employee list from model and set to List
                        emplist_apirequest();
                    }
                }


            }
        });

        auto_distributor_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resolved by name for the same reason as the zone picker. Picking "All" gives
                // distributorId "".
                distributorName = adpater_distributor.getItem(position).toString();
                for (int i = 0; i < autotext_distributor_name.size(); i++) {
                    if (autotext_distributor_name.get(i).equals(distributorName)) {
                        distributorId = autotext_distributor_id.get(i);
                        break;
                    }
                }
                //reset customer type selection
                customerTypeName = "All";
                auto_customer_type_txt.setText("All");

                // Only the inventory page has an inventory picker, so only it rebuilds the
                // distributor filter and reloads inventories.
                if (selected_page.equals("inventoryReport")){
                    DistributorJsonCoverstion();
                }
            }
        });

        auto_inventory_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resolved by name. "All" maps to "", which means every inventory.
                inventoryName = inventoryAdapter.getItem(position).toString();
                for (int i = 0; i < inventoryListName.size(); i++) {
                    if (inventoryListName.get(i).equals(inventoryName)) {
                        inventoryId = inventoryListId.get(i);
                        break;
                    }
                }
            }
        });

        auto_brandname_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If the chosen name matches no entry, brandId keeps its earlier value.
                brandName = adapter_brand.getItem(position).toString();
                for (int i = 0; i < autotext_brand_name.size(); i++) {
                    if (autotext_brand_name.get(i).equals(brandName)) {
                        brandId = autotext_brand_id.get(i);
                        break;
                    }
                }

                selected_brand_json = new JSONArray();

                // "All" carries the id "", so it skips the product request and falls to the branch
                // below. Any real brand id rebuilds the single-brand body and reloads items.
                if (brandId !=null && !brandId.equals("")) {
                    JSONObject object=new JSONObject();
                    try {
                        object.put("brand_id",brandId);
                        selected_brand_json.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    getProductItemListAPIrequest();
                }

                // With no brand filter the item picker is emptied and set to "All" with id "", so
                // no items from an earlier brand linger.
                if (brandName.equals("All")) {
                    productItemId = "";
                    productItemName = "";
                    autotext_productitem_name.clear();
                    autotext_productitem_id.clear();
                    adapter_productitem = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, autotext_productitem_name);
                    auto_productname_search.setAdapter(adapter_productitem);
                    auto_productname_search.setText("All");
                }
            }
        });

        auto_productname_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item names are resolved by name against the full list, not by the filtered
                // position.
                productItemName = adapter_productitem.getItem(position).toString();
                for (int i = 0; i < autotext_productitem_name.size(); i++) {
                    if (autotext_productitem_name.get(i).equals(productItemName)) {
                        productItemId = autotext_productitem_id.get(i);
                        break;
                    }
                }
            }
        });

        auto_empsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows read "name (emp_id)", so the match is on that full display string. The id
                // sent is the unique id from the parallel list, not the emp_id in brackets.
                employeeName = adapter_emp_name.getItem(position).toString();
                for (int j = 0; j < emp_name_list.size(); j++) {

                    if (emp_name_list.get(j).equals(employeeName)) {
                        employeeId = emp_unique_id_list.get(j);
                        break;
                    }
                }
            }
        });

        auto_customer_type_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Customer types have no id list; the chosen name itself is sent as the
                // customer_type extra.
                customerTypeName = customerTypeAdapter.getItem(position).toString();
            }
        });


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // In single mode, or when no type is set, single_date is used as both
                    // start_date and end_date. It holds the strip's preselected last day until a
                    // day chip is tapped.
                    if (selectionType.equals("SINGLE") || selectionType.equals("")) {
                        // The destination activity depends only on the page key. Both branches
                        // send the same extra keys, so every destination reads one key set.
                        Intent intent =null;
                        if (selected_page.equals("inventoryReport")){
                            intent = new Intent(getActivity(), InventoryReport.class);
                        }else if (selected_page.equals("pjpDailySummaryReport")){
                            intent = new Intent(getActivity(), PJPDailySummary_Report_Activity.class);
                        }else if (selected_page.equals("distributorHierachyReport")){
                            intent = new Intent(getActivity(), DistributorHierachyReport.class);
                        }
                        // single_date is dd-MM-yyyy text from the strip or from
                        // clearEmptyStringValues. It goes out unchanged as both start_date and
                        // end_date.
                        StartDate1 = single_date;
                        EndDate = single_date;
                        intent.putExtra("inventoryName",inventoryName);
                        intent.putExtra("inventoryId",inventoryId);
                        intent.putExtra("start_date",StartDate1);
                        intent.putExtra("end_date",EndDate);
                        intent.putExtra("zone_name",zoneName);
                        intent.putExtra("zone_id",zoneId);
                        intent.putExtra("distributor_id",distributorId);
                        intent.putExtra("distributor_name",distributorName);
                        intent.putExtra("brand_id",brandId);
                        intent.putExtra("brand_name",brandName);
                        intent.putExtra("item_id",productItemId);
                        intent.putExtra("item_name",productItemName);
                        intent.putExtra("employee_id",employeeId);
                        intent.putExtra("employee_name",employeeName);
                        intent.putExtra("customer_type",customerTypeName);
                        startActivity(intent);
                    } else {
                        // The range is read from the text fields, not from StartDate1 and EndDate,
                        // because DefaultSelection fills the fields without touching those
                        // variables.
                        String str_StrDate = tv_strtdate.getText().toString();
                        String str_endDate = tv_enddate.getText().toString();
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                        Date strdate_date = null;
                        Date enddate_date = null;
                        try {
                            // A parse failure leaves a date null. The outer catch then stops the
                            // click with a stack trace and no navigation.
                            strdate_date = sdf.parse(str_StrDate);
                            enddate_date = sdf.parse(str_endDate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

                        Date current_date = Calendar.getInstance().getTime();
                        // The end is checked against the start first, then the start against now.
                        // For example, a start of day 10 and an end of day 9 give compareTo < 0
                        // and the first alert. Parsed dates fall at midnight while now includes
                        // the time of day, so a start of today always passes the future check.
                        if (enddate_date.compareTo(strdate_date) < 0) {
                            alertmessage("From DateTime should be less than To DateTime");
                        } else if (current_date.compareTo(strdate_date) < 0) {
                            alertmessage("From DateTime should not be future DateTime");
                        } else {
                            Intent intent=null;
                            if (selected_page.equals("inventoryReport")){
                                intent = new Intent(getActivity(), InventoryReport.class);
                            }else if (selected_page.equals("pjpDailySummaryReport")){
                                intent = new Intent(getActivity(), PJPDailySummary_Report_Activity.class);
                            }else if (selected_page.equals("distributorHierachyReport")){
                                intent = new Intent(getActivity(), DistributorHierachyReport.class);
                            }
                            StartDate1 = UtilClass.IOSDateFormat(tv_strtdate.getText().toString());
                            EndDate = UtilClass.IOSDateFormat(tv_enddate.getText().toString());

                            String start_time=UtilClass.ParseTime_hh_HH(tv_strttime1.getText().toString().trim());
                            String end_time=UtilClass.ParseTime_hh_HH(tv_endtime1.getText().toString().trim());

                            intent.putExtra("inventoryName",inventoryName);
                            intent.putExtra("inventoryId",inventoryId);
                            // The custom branch sends the dd-MM-yyyy text from the fields, the
                            // same format as single_date in the single branch.
                            intent.putExtra("start_date", tv_strtdate.getText().toString());
                            intent.putExtra("end_date", tv_enddate.getText().toString());
                            intent.putExtra("zone_name",zoneName);
                            intent.putExtra("zone_id",zoneId);
                            intent.putExtra("distributor_id",distributorId);
                            intent.putExtra("distributor_name",distributorName);
                            intent.putExtra("brand_id",brandId);
                            intent.putExtra("brand_name",brandName);
                            intent.putExtra("item_id",productItemId);
                            intent.putExtra("item_name",productItemName);
                            intent.putExtra("employee_id",employeeId);
                            intent.putExtra("employee_name",employeeName);
                            intent.putExtra("customer_type",customerTypeName);
                            startActivity(intent);
                        }
                    }
                }catch (Exception e){
                    // Any exception in either branch ends the click here with no navigation and no
                    // message to the user.
                    e.printStackTrace();
                }
            }

            });

        return view;
    }

    /**
     * The progress dialog opened here is dismissed in either callback, after the follow-up
     * request has been started.
     */
    private void zoneDetailsAPICall() {
        // Cleared before the request so a reload never appends to old entries. If the request
        // yields nothing, the list stays empty and the zone touch listener opens no dropdown.
        autotext_zone_list_id.clear();
        autotext_zone_list_name.clear();
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("key", "zone");
        VolleyRequest.getInstance().empbasezonedetails(getActivity(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The string "0" marks a response with no zones. Otherwise the array is listed
                // behind an "All" row paired with "".
                if (!response.equals("0")){
                    Emp_Zone_Model = (Emp_Zone_Model[]) response;
                    autotext_zone_list_name.add("All");
                    autotext_zone_list_id.add("");
                    for (int i = 0; i < Emp_Zone_Model.length; i++) {
                        autotext_zone_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                        autotext_zone_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());

                    }
                    adapter_zonename = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, autotext_zone_list_name);
                    auto_zone_search.setAdapter(adapter_zonename);
                }

                // Runs on both the empty and the filled path, and on error too, so the
                // page-specific list loads even when zones do not.
                pageFollowUpRequest();

                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                pageFollowUpRequest();
                UtilClass.dismissProgressDialog();
            }
        });


    }

    /** Starts the request that follows the zones on this page, with or without zones. */
    private void pageFollowUpRequest() {
        // Only the inventory page loads brands, and only the hierarchy page loads customer types.
        // The PJP page fills employees from the saved list without a request.
        if (selected_page.equals("inventoryReport")){
            brandListAPIRequest();
        }else if (selected_page.equals("pjpDailySummaryReport")){
            all_emplist_method();
        }else if (selected_page.equals("distributorHierachyReport")){
            customerTypeAPIRequest();
        }
    }

    private void distributorlistAPICall() {
        // Cleared first, so the adapter built in the callback shows only this zone's distributors.
        autotext_distributor_name.clear();
        autotext_distributor_id.clear();
            HashMap<String, String> map = new HashMap<>();
            map.put("comp_id",comp_id);
            map.put("emp_id",emp_id);
            // zoneId is "" when the "All" zone is picked.
            map.put("beat_zone_id",zoneId);

            VolleyRequest.getInstance().ZoneBaseDistributorRequest(getActivity(), "browse", map, new InterfaceVolley<String>()  {

                @Override
                public void notifyResponse(Object response) {
                    // The empty branch blanks the field, attaches an empty adapter and names the
                    // zone that had no distributors.
                    if (response.equals(0)) {

                        auto_distributor_search.setText("");
                        adpater_distributor = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_distributor_name);
                        auto_distributor_search.setAdapter(adpater_distributor);
                        alertmessage("There is No Distributor available for this zone \""+zoneName+"\"");

                    } else {
                        MDistributorMaster = (MDistributorMaster[]) response;
                        // "All" paired with "" is prepended so the user can drop the distributor
                        // filter after choosing one.
                        autotext_distributor_name.add("All");
                        autotext_distributor_id.add("");
                        for (int i = 0; i < MDistributorMaster.length; i++) {
                            autotext_distributor_id.add(MDistributorMaster[i].getDistri_id());
                            autotext_distributor_name.add(MDistributorMaster[i].getDistri_comp_name());
                        }
                        adpater_distributor = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_distributor_name);
                        auto_distributor_search.setAdapter(adpater_distributor);
                    }


                }

                // On error the lists stay cleared, so the distributor dropdown stays empty.
                @Override
                public void notifyError(String error) {

                }

            });

}

    /**
     * Depends on distributorIdJson, so it is called from DistributorJsonCoverstion after that
     * array is rebuilt.
     */
    private void InventoryList() {
        inventoryListName.clear();
        inventoryListId.clear();
        String key = "inventory_list";
       JSONObject object=new JSONObject();
        try {
            object.put("key",key);
            object.put("comp_id",comp_id);
            object.put("emp_id",emp_id);
            object.put("distributor_list",distributorIdJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().InventoryAPIRequest(getActivity(),object,"inventoryList",new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // On a non-empty response the list gets an "All" row and then one row per
                // inventory.
                if (!response.equals(0)){
                    inventoryListName.add("All");
                    inventoryListId.add("");
                    inventoryListmodel=(InventoryModel.inventoryList[]) response;
                    for (int i = 0; i <inventoryListmodel.length; i++) {
                        inventoryListName.add(inventoryListmodel[i].getInventoryName());
                        inventoryListId.add(inventoryListmodel[i].getInventoryId());
                    }
                    inventoryAdapter = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, inventoryListName);
                    auto_inventory_search.setAdapter(inventoryAdapter);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Runs once per screen, from the zone callback on the inventory page. Brands are not filtered
     * by zone or distributor.
     */
    private void brandListAPIRequest(){
        autotext_brand_id.clear();
        autotext_brand_name.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "vendor_based_brand_list");
        map.put("comp_id", comp_id);

        VolleyRequest.getInstance().purchaseOrderBrandListDetails(getActivity(), "vendor_based_brand_list", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                if (!response.equals("0")) {
                    brandDetails = (LoginChiller_Model.POBrandList_Details[]) response;
                    if (brandDetails != null){

                        // "All" paired with "" sits at index 0, so a brand pick of "All" skips the
                        // product request.
                        autotext_brand_id.add("");
                        autotext_brand_name.add("All");
                        for (int i = 0; i < brandDetails.length; i++) {
                            autotext_brand_id.add(brandDetails[i].getBrandId());
                            autotext_brand_name.add(brandDetails[i].getBrandName());
                        }
                        adapter_brand = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, autotext_brand_name);
                        auto_brandname_search.setAdapter(adapter_brand);
                    }
                }


            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * The progress dialog opened here is closed in both callbacks.
     */
    private void getProductItemListAPIrequest(){
        UtilClass.showProgressDialog(getActivity());
        autotext_productitem_name.clear();
        autotext_productitem_id.clear();

        String key = "brand_based_item_list";

        JSONObject object = new JSONObject();
        try {
            object.put("key", key);
            object.put("comp_id", comp_id);
            // brand_list is the single-brand array built in the brand click handler.
            object.put("brand_list", selected_brand_json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().purchaseOrderProductItemJsonAPICall(getActivity(), key, object, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals("0")) {
                    productItemDetails = (LoginChiller_Model.POProductItem_Details[]) response;

                    // Unlike the other pickers, the item list gets no "All" row. "All" exists only
                    // as the field text and name, with an empty id meaning every item of the
                    // brand.
                    for (int i = 0; i < productItemDetails.length; i++) {
                        autotext_productitem_id.add(productItemDetails[i].getProductItemId());
                        autotext_productitem_name.add(productItemDetails[i].getProductItemName());
                    }
                    adapter_productitem = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, autotext_productitem_name);
                    auto_productname_search.setAdapter(adapter_productitem);
                    auto_productname_search.setText("All");
                    productItemName = "All";
                    productItemId = "";

                }

                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Sends the admin indicator with the user ids. The server response can therefore differ by
     * role.
     */
    public void customerTypeAPIRequest() {
        distributorCustomerTypeList.clear();
        JSONObject object = new JSONObject();
        String key = "customer_type";
        try {
            object.put("key", key);
            object.put("comp_id", comp_id);
            object.put("admin_ind", adminIndicator);
            object.put("emp_id", emp_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(getActivity(), key, object, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals("0")) {
                    customerTypeDetails = (MDistributorMasterView.CustomerTypeDetails[]) response;
                    distributorCustomerTypeList.add("All");
                    // Entries with a null type are skipped, so the list holds "All" followed only
                    // by real type names.
                    for (int i = 0; i < customerTypeDetails.length; i++) {
                        if (customerTypeDetails[i].getCustomerType() !=null){
                            distributorCustomerTypeList.add(customerTypeDetails[i].getCustomerType());
                        }
                    }

                    customerTypeAdapter = new ArrayAdapter(getActivity(), R.layout.support_simple_spinner_dropdown_item, distributorCustomerTypeList);
                    auto_customer_type_txt.setAdapter(customerTypeAdapter);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * A null or empty distributor id means all distributors and sends an empty array. A real id
     * sends one object, for example [{"dist_id":"D12"}] for id "D12".
     */
    public void DistributorJsonCoverstion(){
        if (distributorId !=null) {
            if (!distributorId.equals("")) {
                distributorType="specific";
                JSONObject object=new JSONObject();
                try {
                    object.put("dist_id",distributorId);
                    distributorIdJson = new JSONArray();
                    distributorIdJson.put(object);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                distributorType="all";
                distributorIdJson = new JSONArray();
            }
        } else {
            distributorType="all";
            distributorIdJson = new JSONArray();
        }

        // The inventory choice resets to All before the reload, so an inventory from another
        // distributor is never kept.
        auto_inventory_search.setText("All");
        inventoryName="All";
        inventoryId="";
        InventoryList();
    }

    /**
     * The zone id is sent as report_id. The progress dialog is closed in both callbacks.
     */
    public void emplist_apirequest() {
        UtilClass.showProgressDialog(getActivity());
        emp_name_list.clear();
        emp_unique_id_list.clear();
        String key = "employee";
        HashMap<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        map.put("report_id",zoneId);

        VolleyRequest.getInstance().emplevelApiRequest(getActivity(), map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // With no employees the user gets a toast, and an empty adapter replaces the old
                // one. The field text keeps the "All" set by the zone click.
                if (response.equals("0")) {
                    toastmessage("No Employee Available for this " + zoneName);
                    adapter_emp_name = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, emp_name_list);
                    auto_empsearch_txt.setAdapter(adapter_emp_name);
                } else {
                    EmployeeModel = (EmployeeModel[]) response;
                    emp_name_list.add("All");
                    emp_unique_id_list.add("");
                    auto_empsearch_txt.setText("All");

                    for (int j = 0; j < EmployeeModel.length; j++) {
                        if (EmployeeModel[j].getEmp_name() != null) {
                            String emp_name = EmployeeModel[j].getEmp_name();
                            // This local emp_id shadows the field only inside the loop; the
                            // request map already holds the field value.
                            String emp_id = EmployeeModel[j].getEmp_id();
                            emp_name_list.add(emp_name + " (" + emp_id + ")");
                            emp_unique_id_list.add(EmployeeModel[j].getEmp_unique_id());
                        }
                    }

                    adapter_emp_name = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, emp_name_list);
                    auto_empsearch_txt.setAdapter(adapter_emp_name);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Runs synchronously from stored data with no request or progress dialog. It backs both the
     * PJP page's first load and the "All" zone choice.
     */
    public void all_emplist_method() {
        emp_name_list.clear();
        emp_unique_id_list.clear();
        MCompanyUserList = UtilClass.getsave_User_Emp_Details(getActivity());
        emp_name_list.add("All");
        emp_unique_id_list.add("");
        auto_empsearch_txt.setText("All");

        // Every saved user is listed, as "name (emp_id)" paired with the unique id, behind an
        // "All" row paired with "".
        for (int j = 0; j < MCompanyUserList.length; j++) {
            String emp_id = MCompanyUserList[j].getLogin_emp_id();
            emp_name_list.add(MCompanyUserList[j].getLogin_emp_name()+ " (" + emp_id + ")");
            emp_unique_id_list.add(MCompanyUserList[j].getLogin_unique_id());
        }
        adapter_emp_name = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, emp_name_list);
        auto_empsearch_txt.setAdapter(adapter_emp_name);
    }

    /**
     * Leaves the picker with an empty backing list, so no rows show until distributorlistAPICall
     * refills it, while the field still reads "All" and the id is "".
     */
    public void clearSelectedDistributorValues() {
        autotext_distributor_id.clear();
        autotext_distributor_name.clear();
        distributorId = "";
        distributorName = "";
        auto_distributor_search.setText("");
        adpater_distributor = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_distributor_name);
        auto_distributor_search.setAdapter(adpater_distributor);
        auto_distributor_search.setText("All");
    }

    /**
     * Same pattern for inventories. The list stays empty until InventoryList runs for a chosen
     * distributor.
     */
    private void clearSelectedInventoryValues(){
        inventoryListName.clear();
        inventoryListId.clear();
        inventoryName = "";
        inventoryId = "";
        auto_inventory_search.setText("");
        inventoryAdapter = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown,inventoryListName);
        auto_inventory_search.setAdapter(inventoryAdapter);
        auto_inventory_search.setText("All");
    }

    /**
     * Any type other than "SINGLE" or "CUSTOM", including "", falls back to single mode, which
     * matches how submit treats "".
     */
    private void dateSelection() {
        if (selectionType.equals("SINGLE")) {
            SingleDateSelection();
        } else if (selectionType.equals("CUSTOM")) {
            DefaultSelection();
            CustomDateSelection();
        } else{
            SingleDateSelection();
        }
    }

    /**
     * Swaps visible blocks and moves the highlight color to the custom tab and its underline.
     * SingleDateSelection does the reverse.
     */
    private void CustomDateSelection() {
        lyt_canderview.setVisibility(View.GONE);
        lyt_customdate.setVisibility(View.VISIBLE);
        tv_singledate.setTextColor(Color.BLACK);
        tv_customdate.setTextColor(Color.parseColor("#5e35b1"));
        txt_single_line.setBackgroundColor(Color.parseColor("#E0E0E0"));
        txt_customdate_line.setBackgroundColor(Color.parseColor("#5e35b1"));
    }

    private void DefaultSelection() {
        // Stored start and end strings are used only when both are non-empty. Otherwise both
        // fields show today in dd-MM-yyyy, for a one-day range.
        if (!str_start_date.equals("") && !str_end_date.equals("")) {
            String str_start_date1 = UtilClass.IOSINDDateFormat(str_start_date);
            String str_end_date1 = UtilClass.IOSINDDateFormat(str_end_date);
            tv_strtdate.setText(UtilClass.getDate(str_start_date1));
            tv_enddate.setText(UtilClass.getDate(str_end_date1));

        } else {
            Date date = new Date();
            String strDate = dateFormat.format(date);
            tv_strtdate.setText(strDate);
            tv_enddate.setText(strDate);
        }

    }

    private void SingleDateSelection() {
        lyt_canderview.setVisibility(View.VISIBLE);
        lyt_customdate.setVisibility(View.GONE);
        tv_customdate.setTextColor(Color.BLACK);
        tv_singledate.setTextColor(Color.parseColor("#5e35b1"));
        txt_single_line.setBackgroundColor(Color.parseColor("#5e35b1"));
        txt_customdate_line.setBackgroundColor(Color.parseColor("#E0E0E0"));
    }

    private void DateTimePickers() {
        //end date
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the date in the field. If that text fails to parse, it falls
                // back to now.
                String startdate = tv_enddate.getText().toString();
                Date startdate_date = new Date();
                try {
                    startdate_date = dateFormat.parse(startdate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(startdate_date);
                DatePickerDialog startdatePicker = new DatePickerDialog(getContext(), DatePickerEndDate,
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                startdatePicker.setCanceledOnTouchOutside(false);
                // The maximum is now, so neither picker offers a future day. The start-after-now
                // check on submit still guards any date typed into the fields another way.
                startdatePicker.getDatePicker().setMaxDate(new Date().getTime());
                startdatePicker.show();
            }
        });

        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startdate = tv_strtdate.getText().toString();
                Date startdate_date = new Date();
                try {
                    startdate_date = dateFormat.parse(startdate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(startdate_date);
                DatePickerDialog endPicker = new DatePickerDialog(getActivity(), DatePickerStrtDate,
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                endPicker.setCanceledOnTouchOutside(false);
                endPicker.getDatePicker().setMaxDate(new Date().getTime());
                endPicker.show();
            }
        });
        //Start date
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, like Calendar.MONTH, so it is stored
                // unchanged.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = startCalendar.getTime();
                String strdate = dateFormat.format(date);
                tv_strtdate.setText(strdate);
                // The field keeps dd-MM-yyyy for display and for submit parsing, while StartDate1
                // keeps the yyyy-MM-dd form of the same day.
                StartDate1 = dateFormat1.format(date);
            }

        };
        //end Date
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // Same steps as the start listener, on a separate calendar so the two picks do not
                // overwrite each other.
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = endCalendar.getTime();
                String strdate = dateFormat.format(date);
                tv_enddate.setText(strdate);
                EndDate = dateFormat1.format(date);
            }
        };
    }
    private void alertmessage(String message) {
        // A modal alert whose only button closes it. Submit uses it to report a rejected range.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * "All" names with "" ids mean no filter for every picker. single_date starts as today in
     * dd-MM-yyyy, until setSingleDate preselects the strip's last day.
     */
    private void clearEmptyStringValues() {
        zoneId = "";
        zoneName = "All";
        distributorName = "All";
        distributorId = "";
        str_start_date = "";
        str_end_date = "";
        inventoryId = "";
        inventoryName = "All";
        brandId = "";
        brandName = "All";
        productItemName = "All";
        productItemId = "";
        employeeName = "All";
        employeeId = "";
        customerTypeName = "All";
        single_date=UtilClass.CurrentDateTime("dd-MM-yyyy");

        // The field texts mirror the "All" names set above, so what the user sees matches what
        // submit sends.
        auto_zone_search.setText("All");
        auto_distributor_search.setText("All");
        auto_inventory_search.setText("All");
        auto_productname_search.setText("All");
        auto_brandname_search.setText("All");
        auto_empsearch_txt.setText("All");
        auto_customer_type_txt.setText("All");
    }

    //set single date

    private void  setSingleDate(){
        // This local pattern shadows the field of the same name and pattern. It only formats today
        // before the conversion below.
        SimpleDateFormat dateFormat= new SimpleDateFormat("dd-MM-yyyy");
        Date date=new Date();
        beforeMin.clear();
        // A fixed first day for the strip, written in the same text form that Date.toString
        // produces.
        String currentDate="Thu Dec 01 00:00:00 GMT+05:30 2022";
        String strtDate=UtilClass.IsodateformatTime(dateFormat.format(date));
        // The English locale lets day and month names parse regardless of device language. The
        // pattern matches Date.toString, which is the form passed back out of beforeMin below.
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);

        try {
            Date cdate = dateFormat1.parse(currentDate);
            Date sdate = dateFormat1.parse(strtDate);
            Date date1=cdate;
            // Adds one day at a time while still before sdate. If sdate is three days after cdate,
            // the list holds cdate, cdate+1 and cdate+2, so its size is 3 and its last index is 2.
            while (date1.before(sdate)){
                beforeMin.add(date1);
                date1 = UtilClass.addDays(date1, 1);
            }

            // The last index is passed as the selected position. The fragment and its tag string
            // go to the adapter with the day list.
            SingleDateAdapter = new SingleDate_Adapter(getActivity(), beforeMin,beforeMin.size()-1,this,"DateSelection_Inventory_Report");
            recycler_single_date.setAdapter(SingleDateAdapter);
            recycler_single_date.scrollToPosition(beforeMin.size()-1);
            // With an empty strip, single_date keeps today from clearEmptyStringValues instead of
            // reading a missing last entry.
            if (!beforeMin.isEmpty()) {
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size()-1).toString());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the adapter with the new selected position rather than updating the old one, then
     * records that day as the single date.
     */
    public void setSingleDate(int position){
        SingleDate_Adapter adapter = new SingleDate_Adapter(getActivity(), beforeMin,position,this,"DateSelection_Inventory_Report");
        recycler_single_date.setAdapter(adapter);
        // Scrolls two places before the chosen chip; for position 5 that is index 3.
        recycler_single_date.scrollToPosition(position-2);
        // The day's Date.toString text goes through the shared converter and comes back as
        // dd-MM-yyyy, the same form submit sends.
        single_date=UtilClass.IOSINDDateFormat_VII(beforeMin.get(position).toString());
    }


    /**
     * Parses Date.toString-style text with the ICU formatter and returns it as dd-MM-yyyy. For
     * example, a day-10 March value becomes "10-03-" followed by its year.
     */
    public static String IOSINDDateFormat_VII(String Datetime) {
        android.icu.text.SimpleDateFormat inputparser = new android.icu.text.SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy");
        Date actualdate = null;
        try {
            actualdate =  inputparser.parse(Datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        android.icu.text.SimpleDateFormat outputparser = new android.icu.text.SimpleDateFormat("dd-MM-yyyy");
        return outputparser.format(actualdate);

    }

    public void toastmessage(String message) {
        // Inflates a custom toast layout and shows the message with long duration. The employee
        // lookup uses it when a zone has no employees.
        LayoutInflater inflater = getLayoutInflater();
        View toastLayout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));

        TextView text = (TextView) toastLayout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastLayout);
        toast.show();

    }
}

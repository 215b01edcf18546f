/*
 * Collects the filters for the receipt mismatch approval report and opens
 * ReceiptMismatchApprovalReport with them as intent extras. The date is either one day picked from
 * a horizontal strip or a from/to range picked with date dialogs, and the other filters are zone,
 * distributor, brand, product, approval status and a purchase invoice number. onCreateView wires
 * the views, resets every filter to "All" with an empty id, builds the day strip, and starts the
 * zone, brand and status requests. Distributors load only after a zone is chosen, and items load
 * after a brand is chosen. Each dropdown is backed by name and id lists that share indexes, and
 * the submit handler reads the chosen values from string fields.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.SingleDate_Adapter;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Model.PurchaseInvoiceModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.ReceiptMismatchApprovalReport;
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
 * Every call to getActivity() in onCreateView is cast to Navigation_Activity, so the fragment has
 * to be hosted by that activity.
 */
public class DateSelection_RecepitMismatch_Fragment extends Fragment {

    View view;
    /**
     * These listeners are created in DateTimePickers and passed to each DatePickerDialog. They
     * write the picked day back to the matching text view.
     */
    DatePickerDialog.OnDateSetListener DatePickerEndDate,DatePickerStrtDate;
    /**
     * Both calendars live as long as the fragment and are reused for every pick. Only year, month
     * and day are set on them, so their time of day stays as it was when the fragment was created.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    TextView tv_strtdate, tv_enddate,tv_customdate,tv_singledate, txt_customdate_line, txt_single_line, txt_zone_name, txt_emp_name;
    /**
     * StartDate1 and EndDate are set in yyyy-MM-dd by the picker listeners. The submit handler
     * overwrites them in the single-day branch and reads the text views instead in the custom
     * branch.
     */
    String StartDate1, EndDate,selected_page;
    /**
     * dateFormat1 is used for the yyyy-MM-dd fields, and dateFormat is used for the dd-MM-yyyy
     * text shown in tv_strtdate and tv_enddate.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    Button btn_cancel,btn_submit;
    LinearLayout lyt_canderview, lyt_customdate;
    /**
     * Starts as "CUSTOM", so the first dateSelection call shows the range panel. single_date holds
     * the day sent when the single-day mode is submitted.
     */
    String selectionType = "CUSTOM", single_date,str_start_date,str_end_date;
    AutoCompleteTextView auto_zone_search, auto_distributor_search, auto_brand_search,auto_product_search, auto_approval_search;
    ArrayAdapter adapter_zonename,adpater_distributor,brandAdapter,itemAdapter,statusAdapter;
    /**
     * An empty id means "All" for that filter. clearEmptyStringValues sets these to "" before any
     * listener can read them.
     */
    String user_id,emp_id,comp_id,zoneId,zoneName,distributorId,distributorName, brandId, brandName,itemId, itemName, statusName, adminIndicator;
    MCompanyLogin[] user_details;
    Emp_Zone_Model[] Emp_Zone_Model;
    /**
     * Becomes the brand_list array in the item request body. It holds one object for a specific
     * brand and is empty for "All".
     */
    JSONArray ItemJsonArray = new JSONArray();
    MDistributorMaster[] MDistributorMaster;
    LoginChiller_Model.POBrandList_Details[] brandModel;
    LoginChiller_Model.POProductItem_Details[] itemModel;
    PurchaseInvoiceModel.purchaseInvoiceStatusList[] statusModel;
    /**
     * Each name list and its id list are filled together, so index i pairs a name with its id.
     * After a successful load, index 0 is "All" with an empty id. Statuses have only a name list.
     */
    List<String> autotext_distributor_name = new ArrayList<String>();
    List<String> autotext_distributor_id = new ArrayList<String>();
    List<String> autotext_brand_name = new ArrayList<String>();
    List<String> autotext_brand_id = new ArrayList<String>();
    List<String> autotext_item_id = new ArrayList<String>();
    List<String> autotext_item_name = new ArrayList<String>();
    List<String> autotext_zone_list_id = new ArrayList<String>();
    List<String> autotext_zone_list_name = new ArrayList<String>();
    List<String> autotext_status_name = new ArrayList<String>();
    RecyclerView recycler_single_date;
    SingleDate_Adapter SingleDateAdapter;
    /**
     * Days shown in the single-date strip, oldest first. setSingleDate(int) reads from it by
     * position.
     */
    ArrayList<Date> beforeMin = new ArrayList<Date>();
    EditText etxt_purchase_invoice;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must contain every view id looked up below. Otherwise findViewById returns
        // null and the later listener calls fail.
        view = inflater.inflate(R.layout.date_selection_recepit_mismatch_fragment, container, false);
        getActivity().setTitle("");

        ((Navigation_Activity) getActivity()).text_header_title.setText("Receipt Mismatch Approval Report");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setImageResource(R.drawable.icon_download);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);


        // Locks the host activity to portrait orientation while this screen is shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before the no-argument getInstance() calls in the request
        // methods below.
        VolleyRequest.getInstance(getActivity());

//        Initialization

        tv_strtdate = (TextView) view.findViewById(R.id.tv_strtdate1);
        tv_enddate = (TextView) view.findViewById(R.id.tv_enddate1);
        lyt_canderview = (LinearLayout) view.findViewById(R.id.lyt_singledate);
        lyt_customdate = (LinearLayout) view.findViewById(R.id.lyt_customdate);
        tv_customdate = (TextView) view.findViewById(R.id.tv_customdate);
        tv_singledate = (TextView) view.findViewById(R.id.tv_singledate);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        txt_customdate_line = (TextView) view.findViewById(R.id.txt_customdate_line);
        txt_single_line = (TextView) view.findViewById(R.id.txt_single_line);
        auto_zone_search = (AutoCompleteTextView) view.findViewById(R.id.auto_zone_search);
        auto_distributor_search = (AutoCompleteTextView) view.findViewById(R.id.auto_distributor_search);
        auto_brand_search = (AutoCompleteTextView) view.findViewById(R.id.auto_brand_search);
        auto_product_search = (AutoCompleteTextView) view.findViewById(R.id.auto_product_search);
        auto_approval_search = (AutoCompleteTextView) view.findViewById(R.id.auto_approval_search);
        etxt_purchase_invoice=view.findViewById(R.id.etxt_purchase_invoice);
        recycler_single_date = (RecyclerView) view.findViewById(R.id.recycler_single_date);
        txt_emp_name = (TextView) view.findViewById(R.id.txt_emp_name);
        txt_zone_name = (TextView) view.findViewById(R.id.txt_zone_name);
        // Horizontal layout so the strip scrolls sideways through the days in beforeMin.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_single_date.setLayoutManager(linearLayoutManager);

        // Has a null default. The page name decides whether submit opens the report, and only
        // "ReceiptMisMatchApproval" is handled.
        selected_page = UtilClass.getPreferences(getActivity(), "str_values", null);


//        Initial Methods
        clearEmptyStringValues();

        // Only the first entry is used. If the lookup returns null, the ids stay null and are put
        // into the request maps as null.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }
        // The order matters. DateTimePickers installs the picker handlers. dateSelection then sees
        // "CUSTOM" and fills both range fields with today, because str_start_date is still "".
        // setSingleDate builds the strip and replaces single_date with the last strip day. The
        // three requests that follow are asynchronous, and their results arrive in any order.
        DateTimePickers();
        dateSelection();
        setSingleDate();
        zoneDetailsAPICall();
        brandCallAPI();
        StatusListAPICall();


//    Header text visibility
        {
            if (selected_page.equals("ReceiptMisMatchApproval")) {
                ((Navigation_Activity) getActivity()).text_header_title.setText("Receipt Mismatch Approval Report");
            }

        }

        // Keeps DefaultSelection's equals checks from running on null. After
        // clearEmptyStringValues, both strings are already "".
        if (str_start_date == null) {
            str_start_date = "";
        }

        if (str_end_date == null) {
            str_end_date = "";
        }



//        on click listeners


        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only switches the visible panel. single_date keeps the day last chosen in the
                // strip.
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });

        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the range panel. DefaultSelection runs first, and because the
                // stored range strings are "", both date texts are reset to today, which replaces
                // any range picked earlier.
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replaces this screen with the dashboard in the host container. No back-stack
                // entry is added.
                DashBoardFragment dashBoardFragment = new DashBoardFragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.nav_host_fragment, dashBoardFragment);
                fragmentTransaction.commit();
            }
        });

        // Opening the dropdown on touch shows the whole list without typing. Returning false lets
        // the view still take focus and handle the touch normally.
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

        auto_approval_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_approval_search.showDropDown();
                return false;
            }
        });


//        ItemOnclickers

        auto_zone_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The id is found by matching the chosen name, so the first entry with that name
                // wins. If nothing matches, zoneId keeps its earlier value.
                zoneName = adapter_zonename.getItem(position).toString();
                for (int i = 0; i < autotext_zone_list_name.size(); i++) {
                    if (autotext_zone_list_name.get(i).equals(zoneName)) {
                        zoneId = autotext_zone_list_id.get(i);
                        break;
                    }
                }
                // The old distributor choice is cleared before any reload. Choosing "All" (empty
                // id) sends no request, so the distributor list stays empty and its text reads
                // "All".
                clearSelectedDistributorValues();
                if (!zoneId.trim().equals("")) {
                    distributorlistAPICall();
                }

            }
        });

        auto_distributor_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The chosen name is mapped to its id the same way as for zones. Picking "All"
                // gives distributorId "".
                distributorName = adpater_distributor.getItem(position).toString();

                for (int i = 0; i < autotext_distributor_name.size(); i++) {
                    if (autotext_distributor_name.get(i).equals(distributorName)) {
                        distributorId =autotext_distributor_id.get(i);
                        break;
                    }
                }
            }
        });

        auto_brand_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the name from the list's own adapter. brandAdapter is replaced on every
                // brand load, so this always matches the current list.
                brandName = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < autotext_brand_name.size(); i++){
                    if (autotext_brand_name.get(i).equals(brandName)) {
                        brandId = autotext_brand_id.get(i);
                        break;
                    }
                }
                // A new brand invalidates the product choice, so items are cleared first.
                // ItemJsonArray is emptied and gets the brand only if it is specific. The item
                // request runs either way: for "All" it is sent with an empty brand_list. For
                // example, a brand with id "7" sends [{"brand_id":"7"}].
                clearSelecteditemValues();
                ItemJsonArray = new JSONArray();
                if ((!brandId.trim().equals(""))) {
                    json();
                }
                ItemListAPICall();
            }
        });

        auto_product_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Maps the product name to its id, using the name and id lists filled by the last
                // item response.
                itemName = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < autotext_item_name.size(); i++) {

                    if (autotext_item_name.get(i).equals(itemName)) {
                        itemId = autotext_item_id.get(i);
                        break;
                    }
                }

            }
        });

        auto_approval_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Statuses have no id list, so the chosen text itself, including "All", is what
                // the report receives. Until one is picked, statusName holds null.
                statusName = (String) parent.getItemAtPosition(position);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception in either branch is printed, and no report screen opens.
                try {

                    // An empty selectionType is treated like "SINGLE". Both ends of the range
                    // become single_date, which starts as the strip's preselected day from
                    // setSingleDate and is replaced whenever a day is picked in the strip.
                    if (selectionType.equals("SINGLE")||selectionType.equals("")) {
                        StartDate1 = single_date;
                        EndDate = single_date;
                        if (selected_page.equals("ReceiptMisMatchApproval")) {
                            Intent intent = new Intent(getActivity(), ReceiptMismatchApprovalReport.class);
                            intent.putExtra("status", statusName);
                            intent.putExtra("purchase_number", etxt_purchase_invoice.getText().toString());
                            intent.putExtra("start_date", StartDate1);
                            intent.putExtra("end_date", EndDate);

                            intent.putExtra("zone_name",zoneName);
                            intent.putExtra("zone_id",zoneId);
                            intent.putExtra("distributor_id",distributorId);
                            intent.putExtra("distributor_name",distributorName);
                            intent.putExtra("brand_id",brandId);
                            intent.putExtra("brand_name",brandName);
                            intent.putExtra("item_id",itemId);
                            intent.putExtra("item_name",itemName);
                            startActivity(intent);
                        }
                    }
                    else {
                        // The range is read back from the text views in dd-MM-yyyy, the format
                        // written by DefaultSelection and the picker listeners.
                        String strtdate = tv_strtdate.getText().toString();
                        String enddate = tv_enddate.getText().toString();
                        String pattern = "dd-MM-yyyy";
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                        Date strtDate = null;
                        Date endDate = null;
                        try {
                            strtDate = simpleDateFormat.parse(strtdate);
                            endDate = simpleDateFormat.parse(enddate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");

                        // Now includes the time of day, while the parsed start is midnight. A
                        // start of today therefore passes: 00:00 today compared with 14:30 now is
                        // not in the future.
                        Date currentdate = Calendar.getInstance().getTime();

                        // The order of the checks is reversed-range first, then future start. For
                        // example, from 10-03-2023 to 05-03-2023 shows the first alert, and no
                        // report opens.
                        if (endDate.compareTo(strtDate) < 0) {
                            alertmessage("From DateTime should be less than To DateTime");
                        } else if (currentdate.compareTo(strtDate) < 0) {
                            alertmessage("From DateTime should not be future DateTime");
                        } else {
                            Intent intent=null;
                            if (selected_page.equals("ReceiptMisMatchApproval")) {
                                intent = new Intent(getActivity(), ReceiptMismatchApprovalReport.class);
                                intent.putExtra("status", statusName);
                                intent.putExtra("purchase_number", etxt_purchase_invoice.getText().toString());
                            }
                            intent.putExtra("zone_name",zoneName);
                            intent.putExtra("zone_id",zoneId);
                            intent.putExtra("distributor_id",distributorId);
                            intent.putExtra("distributor_name",distributorName);
                            intent.putExtra("brand_name",brandName);
                            intent.putExtra("brand_id",brandId);
                            intent.putExtra("item_name",itemName);
                            intent.putExtra("item_id",itemId);
                            // The range extras are the dd-MM-yyyy texts from the views, not
                            // StartDate1 and EndDate. The single-day branch sends single_date
                            // instead.
                            intent.putExtra("start_date", tv_strtdate.getText().toString());
                            intent.putExtra("end_date", tv_enddate.getText().toString());
                            startActivity(intent);
                        }
                    }
                }catch (Exception e){e.printStackTrace();}

            }
        });

        return view;
    }

    /**
     * Clears the zone lists so a repeated call does not append duplicates. The progress dialog
     * shown here is dismissed on both error and response.
     */
    private void zoneDetailsAPICall() {
        autotext_zone_list_id.clear();
        autotext_zone_list_name.clear();
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("key", "zone");
        VolleyRequest.getInstance().empbasezonedetails(getActivity(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyResponse(Object object) {

                // A response equal to the string "0" leaves the zone dropdown without a new
                // adapter.
                if (!object.equals("0")) {
                    Emp_Zone_Model = (Emp_Zone_Model[]) object;

                    // "All" goes first with an empty id, so picking it clears the zone filter and
                    // skips the distributor request.
                    autotext_zone_list_name.add("All");
                    autotext_zone_list_id.add("");

                    for (int i = 0; i < Emp_Zone_Model.length; i++) {
                        autotext_zone_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                        autotext_zone_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());
                    }
                    adapter_zonename = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, autotext_zone_list_name);
                    auto_zone_search.setAdapter(adapter_zonename);

                }
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Asks for the distributors of the selected zone, sending the admin indicator taken from the
     * login details. The lists are cleared first because this runs on every zone pick. No progress
     * dialog is shown.
     */
    private void distributorlistAPICall() {

        autotext_distributor_name.clear();
        autotext_distributor_id.clear();
        HashMap<String, String> map = new HashMap<>();

        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        map.put("beat_zone_id",zoneId);
        map.put("admin_ind", adminIndicator);

        VolleyRequest.getInstance().ZoneBaseDistributorRequest(getActivity(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {

            }

            @Override
            public void notifyResponse(Object object) {

                // On the integer 0, the dropdown gets an adapter over the emptied list, and an
                // alert names the zone that has no distributors.
                if (object.equals(0)) {
                    auto_distributor_search.setText("");
                    adpater_distributor = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_distributor_name);
                    auto_distributor_search.setAdapter(adpater_distributor);
                    alertmessage("There is No Distributor available for this zone " + "\"" + zoneName + "\"");

                } else {

                    MDistributorMaster = (MDistributorMaster[]) object;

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
        });
    }

    /**
     * Loads the company's brand list. When a specific brand is already selected at response time,
     * it also reloads that brand's items. On the first load brandId is "", so items wait until a
     * brand is picked.
     */
    private void brandCallAPI() {
        autotext_brand_id.clear();
        autotext_brand_name.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "vendor_based_brand_list");
        map.put("comp_id", comp_id);

        VolleyRequest.getInstance().purchaseOrderBrandListDetails(getActivity(), "vendor_based_brand_list", map, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {

            }

            @Override
            public void notifyResponse(Object object) {
                if (object.equals(0)) {
                    auto_brand_search.setText("");
                    brandAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_brand_name);
                    auto_brand_search.setAdapter(brandAdapter);

                } else {

                    brandModel = (LoginChiller_Model.POBrandList_Details[]) object;

                    autotext_brand_name.add("All");
                    autotext_brand_id.add("");

                    for (int i = 0; i < brandModel.length; i++) {

                        autotext_brand_name.add(brandModel[i].getBrandName());
                        autotext_brand_id.add(brandModel[i].getBrandId());
                    }


                    brandAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_brand_name);
                    auto_brand_search.setAdapter(brandAdapter);
                    
                    if (!(brandId==null)) {
                        if (!brandId.trim().equals("")) {
                            ItemListAPICall();
                        }
                    }

                }
            }
        });
    }

    /**
     * Sends a JSON body whose brand_list is the current ItemJsonArray. A JSONException from
     * building the body is rethrown unchecked. The item lists are cleared first so results from an
     * earlier brand do not remain.
     */
    private void ItemListAPICall() {
        autotext_item_id.clear();
        autotext_item_name.clear();

        JSONObject mainObj=new JSONObject();

        try {
            mainObj.put("key", "brand_based_item_list");

        mainObj.put("comp_id", comp_id);
        mainObj.put("brand_list", ItemJsonArray);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        VolleyRequest.getInstance().purchaseOrderProductItemJsonAPICall(getActivity(), "brand_based_item_list", mainObj, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {

            }

            @Override
            public void notifyResponse(Object object) {
                // On the integer 0, the product dropdown gets an adapter over the empty lists, so
                // no products can be picked.
                if (object.equals(0)) {
                    itemAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_item_name);
                    auto_product_search.setAdapter(itemAdapter);
                } else {
                    autotext_item_name.add("All");
                    autotext_item_id.add("");
                   itemModel = (LoginChiller_Model.POProductItem_Details[]) object;
                    for (int i = 0; i <itemModel.length; i++) {

                        autotext_item_name.add(itemModel[i].getProductItemName());
                        autotext_item_id.add(itemModel[i].getProductItemId());

                    }
                    itemAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_item_name);
                    auto_product_search.setAdapter(itemAdapter);

                }

            }
        });

    }

    /**
     * Loads the approval statuses into the name list alone. The first entry is "All" when the
     * response is not the integer 0.
     */
    private void StatusListAPICall() {
        autotext_status_name.clear();

        JSONObject mainObj=new JSONObject();
        try {
            mainObj.put("key", "status");

            mainObj.put("comp_id", comp_id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        VolleyRequest.getInstance().purchaseInvoiceJsonAPICall(getActivity(), "status", mainObj, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {

            }

            @Override
            public void notifyResponse(Object object) {
                if (object.equals(0)) {
                    statusAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_status_name);
                    auto_approval_search.setAdapter(statusAdapter);

                } else {

                    autotext_status_name.add("All");
                    statusModel = (PurchaseInvoiceModel.purchaseInvoiceStatusList[]) object;

                    for (int i = 0; i < statusModel.length; i++) {

                        autotext_status_name.add(statusModel[i].getStatus());
                    }
                    statusAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_status_name);
                    auto_approval_search.setAdapter(statusAdapter);

                }
            }
        });
    }

    /**
     * Empties the distributor lists and selection, and binds a fresh adapter over the empty list.
     * The text is cleared first and then set to "All", so the field shows "All" while nothing can
     * be picked until the next distributor response.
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
     * Resets the brand selection and empties the brand list. The brand dropdown then has nothing
     * to offer until brandCallAPI runs again.
     */
    public void clearSelectedBrandValues() {
        autotext_brand_id.clear();
        autotext_brand_name.clear();
        brandName = "";
        brandId = "";
        auto_brand_search.setText("");
        brandAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_brand_name);
        auto_brand_search.setAdapter(brandAdapter);
        auto_brand_search.setText("All");

    }

    /**
     * Resets the product selection before a new item request, leaving "All" shown and both ids
     * empty.
     */
    private void clearSelecteditemValues() {
        autotext_item_id.clear();
        autotext_item_name.clear();
        itemId = "";
        itemName = "";
        auto_product_search.setText("");
        itemAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_item_name);
        auto_product_search.setAdapter(itemAdapter);
        auto_product_search.setText("All");
    }

    /**
     * Clears only the chosen status. The status list itself is kept, so the rebuilt adapter still
     * offers every loaded status.
     */
    private void clearStatusValues() {
        statusName = "";
        auto_approval_search.setText("");
        statusAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, autotext_status_name);
        auto_approval_search.setAdapter(statusAdapter);
        auto_approval_search.setText("All");
    }

    /**
     * A specific brand is appended to ItemJsonArray without clearing it first; the brand click
     * handler empties the array before calling this. A null or empty brandId replaces the array
     * with an empty one.
     */
    public void json() {
        if (brandId != null) {
            if (!brandId.equals("")) {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("brand_id",brandId);
                    ItemJsonArray.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ItemJsonArray = new JSONArray();
            }
        } else {
            ItemJsonArray = new JSONArray();
        }

    }


    /**
     * Any value other than "CUSTOM" shows the single-day panel. Only "CUSTOM" also refreshes the
     * range texts through DefaultSelection.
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
     * Shows the from/to panel and moves the highlight and underline colour from the single tab to
     * the custom tab.
     */
    private void CustomDateSelection() {
        lyt_canderview.setVisibility(View.GONE);
        lyt_customdate.setVisibility(View.VISIBLE);
        tv_singledate.setTextColor(Color.BLACK);
        tv_customdate.setTextColor(Color.parseColor("#5e35b1"));
        txt_single_line.setBackgroundColor(Color.parseColor("#E0E0E0"));
        txt_customdate_line.setBackgroundColor(Color.parseColor("#5e35b1"));
    }

    /**
     * When both stored range strings are set, they are converted by UtilClass into the displayed
     * form. Otherwise both ends show today in dd-MM-yyyy, for example 05-03-2023 for both.
     */
    private void DefaultSelection() {
        if (!str_start_date.equals("") && !str_end_date.equals("")) {
            String inputDateString_start = UtilClass.IOSINDDateFormat(str_start_date);
            String inputDateString_end = UtilClass.IOSINDDateFormat(str_end_date);
            tv_strtdate.setText(UtilClass.getDate(inputDateString_start));
            tv_enddate.setText(UtilClass.getDate(inputDateString_end));
        } else {
            Date date = new Date();
            String dateString = dateFormat.format(date);
            tv_strtdate.setText(dateString);
            tv_enddate.setText(dateString);
        }
    }

    /**
     * Mirror of CustomDateSelection: shows the strip and highlights the single tab.
     */
    private void SingleDateSelection() {
        lyt_canderview.setVisibility(View.VISIBLE);
        lyt_customdate.setVisibility(View.GONE);
        tv_customdate.setTextColor(Color.BLACK);
        tv_singledate.setTextColor(Color.parseColor("#5e35b1"));
        txt_single_line.setBackgroundColor(Color.parseColor("#5e35b1"));
        txt_customdate_line.setBackgroundColor(Color.parseColor("#E0E0E0"));
    }
    /**
     * Each date text opens a dialog positioned on the date it currently shows. If that text cannot
     * be parsed, the dialog opens on today. The largest selectable day is today, so future days
     * cannot be picked.
     */
    private void DateTimePickers() {


        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateString = tv_enddate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), DatePickerEndDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCanceledOnTouchOutside(false);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePicker.setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });
        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateString = tv_strtdate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), DatePickerStrtDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCanceledOnTouchOutside(false);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePicker.setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });
        // Assigned after the click handlers are installed, but onCreateView finishes before any
        // tap can happen, so the dialogs never receive a null listener.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // The day is written into the reused start calendar, and then the text view and
                // StartDate1 are refreshed from it.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


                Date sdate = startCalendar.getTime();
                String date = dateFormat.format(sdate);
                tv_strtdate.setText(date);
                StartDate1 = dateFormat1.format(sdate);

            }

        };

        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Same as the start listener, writing to endCalendar, tv_enddate and EndDate.
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


                Date edate = endCalendar.getTime();
                String date1 = dateFormat.format(edate);
                tv_enddate.setText(date1);
                EndDate = dateFormat1.format(edate);

            }

        };

    }





    /**
     * Shows a simple alert with one OK button that dismisses it. The submit checks and the
     * empty-distributor response use it.
     */
    private void alertmessage(String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        // The title colour comes from the inline HTML font tag.
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * Sets every filter id and name to "" and every dropdown text to "All", so the report is
     * unfiltered until something is chosen. The status text is set to "All", but statusName itself
     * is not assigned here.
     */
    private void clearEmptyStringValues() {
        zoneId = "";
        zoneName = "";
        distributorName = "";
        distributorId = "";

        brandId = "";
        brandName = "";
        itemId = "";
        itemName = "";

        str_start_date = "";
        str_end_date = "";
        // Today in dd-MM-yyyy. setSingleDate replaces it with the last strip day when the strip is
        // not empty.
        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");
        auto_zone_search.setText("All");
        auto_distributor_search.setText("All");
        auto_brand_search.setText("All");
        auto_product_search.setText("All");
        auto_approval_search.setText("All");

    }

    /**
     * Fills beforeMin with one Date per day, from a fixed start date forward while the day is
     * before max, where max is today converted to the same text pattern. The last day is
     * preselected and scrolled to. If no day qualifies, the selected position passed is -1, and
     * single_date keeps today's value. A ParseException leaves the strip without an adapter.
     */
    private void setSingleDate() {
        Date beforeDate = new Date();
        beforeMin.clear();
        SimpleDateFormat simple1 = new SimpleDateFormat("dd-MM-yyyy");
        String currentDate = simple1.format(beforeDate);
        currentDate = UtilClass.IsodateformatTime(currentDate);

        try {
            // Both ends are parsed with the same English pattern, including the zone, so before()
            // compares absolute times.
            Date min = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse("Thu Dec 01 00:00:00 GMT+05:30 2022");
            Date max = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse(currentDate);
            while (min.before(max)) {
                beforeMin.add(min);
                min = UtilClass.addDays(min, 1);
            }
                SingleDateAdapter = new SingleDate_Adapter(getActivity(), beforeMin, (beforeMin.size() - 1), DateSelection_RecepitMismatch_Fragment.this,"receiptMismatchReport");
                recycler_single_date.setAdapter(SingleDateAdapter);
                recycler_single_date.scrollToPosition(beforeMin.size() - 1);
                if (!beforeMin.isEmpty()) {
                    single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size() - 1).toString());
                }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds the strip with the given position selected, and makes that day the one sent when
     * the single-day mode is submitted.
     */
    public void setSingleDate(int position) {

        SingleDate_Adapter singleDateAdapter = new SingleDate_Adapter(getActivity(),beforeMin,position,DateSelection_RecepitMismatch_Fragment.this,"receiptMismatchReport");
        recycler_single_date.setAdapter(singleDateAdapter);
        // Scrolling to two days before the selection keeps some earlier days in view. For example,
        // selecting position 10 scrolls to 8.
        recycler_single_date.scrollToPosition(position - 2);

        // Date.toString gives the default text form, and UtilClass.IOSINDDateFormat_VII converts
        // it into the single_date string used at submit.
        String olddate = beforeMin.get(position).toString();
        single_date = UtilClass.IOSINDDateFormat_VII(olddate);
        single_date = UtilClass.IOSINDDateFormat_VII(olddate);
    }
}

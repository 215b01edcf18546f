/*
 * Presents a modal filter dialog shared by several list screens: sales orders, outlet,
 * distributor, promoter and modern-trade visits, allowance payments and competitor prices. On
 * submit it saves the chosen filter as a one-element JSON array under the preference key
 * "salesordercommonfilterlist" and asks the matching fragment to reload. Zone, distributor, beat
 * and outlet form a cascade. Each multi-select result arrives through onSharedPreferencesChanged,
 * SetTextItemsDetails records it and requests the next level's options from the server, and the
 * next level stays greyed out until its parent has a selection. Order status, creator, visit type,
 * visit location and network mode are independent multi-selects over lists built locally or from
 * one status request. showDialog must run first, because it creates the dialog and the views the
 * other methods use, and it runs its setup steps in an order that writes defaults before restoring
 * earlier choices.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.SalesOrderFragment.SalesOrderFragment;
import com.jalvelor.salesforceapp.Fragment.TADAFragment.AllowancePaymentListFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.CompetitorFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.ModernTradersVisit_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.PromoterListFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitDistributorFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitExistingShopFragment;
import com.jalvelor.salesforceapp.Model.BeatList_Model;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.MShopMaster;
import com.jalvelor.salesforceapp.Model.SalesOrder_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.SharedPreferencesHelper;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Acts as a SharedPreferencesListener: showDialog registers this instance with a
 * SharedPreferencesHelper, and onSharedPreferencesChanged handles the same keys that the
 * multi-select popups are opened with.
 */
public class SalesOrderFilter_PopUp implements SharedPreferencesListener {

    /**
     * Section containers that showDialog shows or hides per screen key; createdby_lyt is hidden
     * only for the competitor price screen, and lyt_headertitle_lyt is made visible only for the
     * distributor visit and allowance payment screens.
     */
    LinearLayout lyt_headertitle_lyt,lyt_status_search_lyt,lyt_visit_type_lyt,zone_lyt,
            vendor_lyt,lyt_beatname_lyt,lyt_outletname_lyt,createdby_lyt,lyt_outletvisit_filter;
    /**
     * txt_strtdate and txt_enddate hold the dates as dd-MM-yyyy text. Submit, the date pickers and
     * the saved filter all read that text directly, so anything that writes these fields must keep
     * that pattern.
     */
    TextView txt_action_cancel,txt_action_reset,txt_action_submit_action,
            txt_strtdate,txt_enddate,txt_employee_name;
     Dialog dialog;
    /**
     * Reused by the date-set listeners, which overwrite only year, month and day, so the start
     * calendar keeps the hour and minute zeroed by defaultDateSelection when it started from
     * today.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    DatePickerDialog.OnDateSetListener DatePickerStrtDate,DatePickerEndDate;
    /**
     * StartDate1 and EndDate receive yyyy-MM-dd copies of picked dates; emp_id, comp_id and
     * user_id come from the stored login in setValuesforAutoText and are sent with the server
     * requests.
     */
    String StartDate1,EndDate,emp_id,comp_id,user_id;
    /**
     * dateFormat1 writes the yyyy-MM-dd copies; dateFormat is the dd-MM-yyyy pattern that the
     * visible date fields use for both display and parsing.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    AutoCompleteTextView auto_distributorname_search,auto_outlet_search,auto_beat_search,
            auto_createdby_search,auto_orderstatus_search,auto_zonename_search,auto_visittype_search,
            auto_visit_location_type_search,auto_network_mode_search;
    /**
     * Name and id lists are parallel: entry i of a name list belongs to entry i of its id list.
     * Whenever one is filled, index 0 is the pair "All" with an empty id. The selected lists hold
     * the ids last chosen in a popup, and an empty id among them stands for "All".
     */
    List<String> autotext_distributor_name = new ArrayList<>();
    List<String> autotext_distributor_id = new ArrayList<>();
    List<String> selectedDistributorIdList = new ArrayList<>();
    List<String> autotext_beat_name = new ArrayList<>();
    List<String> autotext_beat_id = new ArrayList<>();
    List<String> autotext_outlet_id = new ArrayList<>();
    List<String> autotext_outlet_name = new ArrayList<>();
    List<String> autotext_employee_name = new ArrayList<>();
    List<String> autotext_employee_id = new ArrayList<>();
    List<String> salesOrderStatusList = new ArrayList<>();
    List<String> salesOrderStatusIdList = new ArrayList<>();
    List<String> selectedOrderStatusIdList = new ArrayList<>();
    List<String> autotext_outletvisitype_list = new ArrayList<>();
    List<String> autotext_outletvisitypeId_list = new ArrayList<>();
    List<String> selectedZoneIdList = new ArrayList<>();
    List<String> selectedBeatIdList = new ArrayList<>();
    List<String> selectedEmployeeIdList = new ArrayList<>();
    List<String> selectedOutletIdList = new ArrayList<>();
    List<String> selectedOutletVisitTypeIdList = new ArrayList<>();
    List<String> selectedOutletTypeLocationIdList = new ArrayList<>();
    List<String> selectedNetworkModeIdList = new ArrayList<>();
    /**
     * JSON request fragments built by SetTextItemsDetails, such as
     * [{"zone_id":"3"},{"zone_id":"7"}]. distributorListAPICall sends zoneValue, while the beat
     * and outlet requests rebuild their own arrays from the selected id lists.
     */
    JSONArray zoneValue = new JSONArray();
    JSONArray distributorValue = new JSONArray();
    JSONArray beatValueJson = new JSONArray();
    JSONArray outletValueJson = new JSONArray();
    JSONArray createEployeeValueJson = new JSONArray();
    JSONArray orderStatusValueJson = new JSONArray();
    JSONArray outletVisitTypeValueJson = new JSONArray();
    JSONArray visitTypeLocationTypeValueJson = new JSONArray();
    JSONArray networkModeValueJson = new JSONArray();
    /**
     * Filter passed in by the caller. setPervoiuesValuesFromText reads the dates from its first
     * object, and submit replaces it with a new single-object array.
     */
    JSONArray selected_filter_json = new JSONArray();
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Last server responses. Each is index-aligned with its name list shifted by one because of
     * the leading "All", e.g. Emp_Zone_Model[0] becomes autotext_zone_nameList entry 1.
     */
    Emp_Zone_Model[] Emp_Zone_Model;
    BeatList_Model[] DistributorBaseBeatModel;
    MShopMaster[] MShopMaster;
    MCompanyUserList[] LoginEmployeeDetails;
    MCompanyLogin[] user_details;
    SalesOrder_Model.salesOrderStatusList[] salesOrderStatus;
    Emp_Zone_Model.ZoneBasedDistributorList[] distributorModel;
    /**
     * Per-level filter state. A Name is "All", "" or a comma list of names built when the next
     * level came back empty. An Id is "" for all or the selected list's toString such as "[3, 7]".
     * A Type is "all" or "specific". The beat and outlet requests test only whether the Id is
     * empty.
     */
    String zoneId,zoneName,zoneType,beatType,distributorName,distributorId,distributorType,
            beatId,beatName,outletId,outletName,outletType,createdEmployeeId,str_start_date,str_end_date,
            createdEmployeeName,createdEmployeeType,outletVisitType,outletVisitTypeId,
            outletVisitLocationType,outletVisitLocationTypeId,networkMode,networkModeId,collectionIndicator,
            orderStatus,orderStatusId,orderStatusType;
    Activity activity;

    /**
     * clearValues starts from the constructor's flag and is set true by reset; while it is true,
     * clearEmptyStringValues deletes the stored multi-select keys. dialogOpen is false while a "no
     * items" alert is pending and becomes true again when that alert's OK is pressed.
     */
    boolean clearValues ,dialogOpen = true;
    /**
     * Only stores references; no views exist until showDialog runs. LocalOfflineType decides
     * whether the first clearEmptyStringValues call discards the selections stored under the
     * multi-select preference keys.
     */
    public SalesOrderFilter_PopUp(FragmentActivity activity,JSONArray jsonArray,boolean LocalOfflineType) {
        this.activity = activity;
        this.selected_filter_json = jsonArray;
        this.clearValues = LocalOfflineType;
    }

    String screenKey;
    /**
     * Fixed parallel options for visit location. Index 0 is "All" with an empty id and the rest
     * map to ids "1" to "3". SetTextItemsDetails compares the selection size with this array's
     * length to detect that everything was picked.
     */
    String [] visitLocationTypeArray = {"All","Outside","Inside","Phone Call Order"};
    String [] visitLocationTypeIdArray = {"","1","2","3"};

    /**
     * Fixed network mode options with the same layout: "All" with an empty id, then Online as "0"
     * and Offline as "1". Counts shown on the field subtract the "All" entry, giving "All (2)".
     */
    String [] networkModeArray = {"All","Online","Offline"};
    String [] networkModeIdArray = {"","0","1"};
    /**
     * Zone options, filled by zoneDetailsAPICall after the status request answers; the reset and
     * restore labels derive their counts from this list's size.
     */
    List<String> autotext_zone_nameList = new ArrayList<>();
    List<String> autotext_zone_idList = new ArrayList<>();
    /**
     * Builds the non-cancelable, full-width dialog, wires every control and shows it. The screen
     * argument chooses which sections appear and which fragment is refreshed on submit, and it is
     * read by later methods through screenKey.
     */
    public void showDialog(String screen) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.salesorder_pop_up_layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        sharedPreferencesHelper = new SharedPreferencesHelper(activity);
        // Registers this instance so that the selections saved under the popup keys are delivered
        // to onSharedPreferencesChanged.
        sharedPreferencesHelper.setSharedPreferencesListener((SharedPreferencesListener) this);
        auto_distributorname_search = dialog.findViewById(R.id.auto_distributorname_search);
        auto_outlet_search = dialog.findViewById(R.id.auto_outlet_search);
        auto_beat_search = dialog.findViewById(R.id.auto_beat_search);
        auto_createdby_search = dialog.findViewById(R.id.auto_createdby_search);
        auto_orderstatus_search = dialog.findViewById(R.id.auto_orderstatus_search);
        auto_zonename_search = dialog.findViewById(R.id.auto_zonename_search);
        auto_visittype_search = dialog.findViewById(R.id.auto_visittype_search);
        lyt_headertitle_lyt = dialog.findViewById(R.id.lyt_headertitle_lyt);
        lyt_status_search_lyt = dialog.findViewById(R.id.lyt_status_search_lyt);
        lyt_visit_type_lyt = dialog.findViewById(R.id.lyt_visit_type_lyt);
        zone_lyt = dialog.findViewById(R.id.zone_lyt);
        vendor_lyt = dialog.findViewById(R.id.vendor_lyt);
        lyt_outletname_lyt = dialog.findViewById(R.id.lyt_outletname_lyt);
        lyt_beatname_lyt = dialog.findViewById(R.id.lyt_beatname_lyt);
        txt_strtdate = dialog.findViewById(R.id.txt_strtdate);
        txt_enddate = dialog.findViewById(R.id.txt_enddate);
        txt_action_submit_action = dialog.findViewById(R.id.txt_action_submit_action);
        txt_action_cancel = dialog.findViewById(R.id.txt_action_cancel);
        txt_action_reset = dialog.findViewById(R.id.txt_action_reset);
        txt_employee_name = dialog.findViewById(R.id.txt_employee_name);
        lyt_outletvisit_filter = dialog.findViewById(R.id.lyt_outletvisit_filter);
        auto_visit_location_type_search = dialog.findViewById(R.id.auto_visit_location_type_search);
        auto_network_mode_search = dialog.findViewById(R.id.auto_network_mode_search);
        createdby_lyt = dialog.findViewById(R.id.createdby_lyt);

        // Must be set before setValuesforAutoText, which adds the "Distributor Order" creator
        // entry only when screenKey is salesOrder, and before any SetTextItemsDetails call that
        // reads it.
        this.screenKey = screen;

        //clear enpty string
        clearEmptyStringValues();
        //getting logined detsils and auto text set detials
        setValuesforAutoText();
        //order status list
        salesOrderStatusAPI();
        //Default Work to dispaly Date Valves
        defaultDateSelection();
        //date selection
        dateSelection();
       // Runs after the defaults so that the restored dates and selections overwrite them. By now
       // clearEmptyStringValues has set str_start_date and str_end_date to "", which
       // defaultDateSelection needs in order to pick today, and setValuesforAutoText has set
       // comp_id, which the status request sends.
       setPervoiuesValuesFromText();


        // Each screen key hides the sections that do not apply. Any key not listed here, such as
        // salesOrder, keeps order status and loses visit type and the outlet visit filters;
        // outletvisit hides only the status section.
        if(screenKey.equals("outletvisit")){
            lyt_status_search_lyt.setVisibility(View.GONE);
        }else if(screenKey.equals("MTSales")){
            lyt_visit_type_lyt.setVisibility(View.GONE);
            lyt_status_search_lyt.setVisibility(View.GONE);
           lyt_outletvisit_filter.setVisibility(View.GONE);
        }else if(screenKey.equals("PromoterVisit")){
            lyt_visit_type_lyt.setVisibility(View.GONE);
            lyt_status_search_lyt.setVisibility(View.GONE);
            lyt_outletvisit_filter.setVisibility(View.GONE);
        }else if(screenKey.equals("distributorvisit")){
            lyt_headertitle_lyt.setVisibility(View.VISIBLE);
            lyt_visit_type_lyt.setVisibility(View.GONE);
            lyt_status_search_lyt.setVisibility(View.GONE);
            lyt_beatname_lyt.setVisibility(View.GONE);
            lyt_outletname_lyt.setVisibility(View.GONE);
            lyt_outletvisit_filter.setVisibility(View.GONE);
        }else if(screenKey.equals("allowancePayment")){
            lyt_headertitle_lyt.setVisibility(View.VISIBLE);
            lyt_visit_type_lyt.setVisibility(View.GONE);
            lyt_status_search_lyt.setVisibility(View.GONE);
            lyt_beatname_lyt.setVisibility(View.GONE);
            lyt_outletname_lyt.setVisibility(View.GONE);
            zone_lyt.setVisibility(View.GONE);
            vendor_lyt.setVisibility(View.GONE);
            lyt_outletvisit_filter.setVisibility(View.GONE);
            txt_employee_name.setText("Employee Name");
            auto_createdby_search.setHint("Search By Employee Name");


        }else if(screenKey.equals("competitorPrice")){
            createdby_lyt.setVisibility(View.GONE);
            lyt_status_search_lyt.setVisibility(View.GONE);
            lyt_visit_type_lyt.setVisibility(View.GONE);
            lyt_outletvisit_filter.setVisibility(View.GONE);

        }
        else{
            // Default screens, sales orders among them, show order status and hide the visit
            // filters.
            lyt_visit_type_lyt.setVisibility(View.GONE);
            lyt_status_search_lyt.setVisibility(View.VISIBLE);
            lyt_outletvisit_filter.setVisibility(View.GONE);
        }




        // Each picker opens MultiSelectCommonPoUp with the option names, their parallel ids and
        // the current selection. The key passed to ShowDialog is the one that
        // onSharedPreferencesChanged and setPervoiuesValuesFromText read back.
        auto_zonename_search.setOnClickListener(view -> {

            MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity,autotext_zone_nameList,autotext_zone_idList,selectedZoneIdList);
            multiSelectCommonPoUp.ShowDialog("share_multi_select_items_zone");
        });

        // Disabled by clearEmptyStringValues until a zone is chosen; its options come from
        // distributorListAPICall, which each zone selection triggers.
        auto_distributorname_search.setOnClickListener(view -> {

            MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity,autotext_distributor_name,autotext_distributor_id,selectedDistributorIdList);
            multiSelectCommonPoUp.ShowDialog("share_multi_select_items_dist");
        });

        // Enabled once a distributor is chosen; its options come from
        // distributorBaseBeatListAPIRequest.
        auto_beat_search.setOnClickListener(view -> {
            MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity,autotext_beat_name,autotext_beat_id,selectedBeatIdList);
            multiSelectCommonPoUp.ShowDialog("share_multi_select_items_beat");
        });

        // Enabled once a beat is chosen; its options come from outletMasterListAPICall, filtered
        // by the zone, distributor and beat selections.
        auto_outlet_search.setOnClickListener(view -> {
            MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity,autotext_outlet_name,autotext_outlet_id,selectedOutletIdList);
            multiSelectCommonPoUp.ShowDialog("share_multi_select_items_outlet");
        });

        // Creator options come from the stored login employee list, with "Distributor Order" as an
        // extra entry on the sales order screen.
        auto_createdby_search.setOnClickListener(view -> {
            MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity,autotext_employee_name,autotext_employee_id,selectedEmployeeIdList);
            multiSelectCommonPoUp.ShowDialog("share_multi_select_items_emp");
        });

        // Status ids are the positions of the statuses in the server response, written as text,
        // not ids sent by the server.
        auto_orderstatus_search.setOnClickListener(view -> {

            MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity,salesOrderStatusList,salesOrderStatusIdList,selectedOrderStatusIdList);
            multiSelectCommonPoUp.ShowDialog("share_multi_select_items_orderstatus");
        });


        // Visit types are the fixed list from setValuesforAutoText, with Collection only when the
        // user's indicator allows it.
        auto_visittype_search.setOnClickListener(view -> {

            MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity,autotext_outletvisitype_list,autotext_outletvisitypeId_list,selectedOutletVisitTypeIdList);
            multiSelectCommonPoUp.ShowDialog("share_multi_select_items_outletVisitType");
        });

        // The two fixed arrays are passed as lists, so the popup works over the same four options
        // every time.
        auto_visit_location_type_search.setOnClickListener(view -> {

            MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity,Arrays.asList(visitLocationTypeArray),Arrays.asList(visitLocationTypeIdArray),selectedOutletTypeLocationIdList);
            multiSelectCommonPoUp.ShowDialog("share_multi_select_items_visitTypeLocation");
        });


        auto_network_mode_search.setOnClickListener(view -> {

            // Network mode uses the fixed three-entry arrays, with "All" first.
            MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity,Arrays.asList(networkModeArray),Arrays.asList(networkModeIdArray),selectedNetworkModeIdList);
            multiSelectCommonPoUp.ShowDialog("share_multi_select_items_networkMode");
        });


        // Cancel only dismisses the dialog; nothing is written to salesordercommonfilterlist and
        // no fragment is refreshed.
        txt_action_cancel.setOnClickListener(view -> dialog.dismiss());


        txt_action_submit_action.setOnClickListener(view -> {
            // Widens the chosen days to whole days: the start gets 12:00 AM and the end gets 11:59
            // PM. They are parsed with an English 12-hour pattern so that the AM/PM markers parse
            // whatever the device locale is. The same day in both fields passes the order check
            // below.
            String str_strtdate = txt_strtdate.getText().toString() + " 12:00 AM";
            String str_enddate = txt_enddate.getText().toString() + " 11:59 PM";
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.ENGLISH);
            Date strtDate = null;
            Date endDate = null;
            try {
                strtDate = sdf.parse(str_strtdate);
                endDate = sdf.parse(str_enddate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar cal = Calendar.getInstance();
            Date currDate = cal.getTime();

            // Rejects an end before the start, then a start later than now. Because the start is
            // midnight, any start day up to today passes the second check, and the pickers already
            // cap both dates at today.
            if (endDate.compareTo(strtDate) < 0) {
                alertmessage("FROM DateTime should be less than TO DateTime");
            } else if (currDate.compareTo(strtDate) < 0) {
                alertmessage("FROM DateTime should not be future DateTime");
            } else {


                // The previous saved filter is removed before the new one is written under the
                // same key.
                UtilClass.clearPreferences(dialog.getContext(), "salesordercommonfilterlist");
                selected_filter_json = new JSONArray();
                JSONObject object = new JSONObject();
                try {
                    // Each id list becomes a comma string: ["3","7"] gives "3,7", and an empty
                    // list gives "". A list holding the empty "All" id first gives ",3,7".
                    String selectededzoneIds = String.join(",",selectedZoneIdList);
                    String selectededdistIds = String.join(",",selectedDistributorIdList);
                    String selectededbeatIds = String.join(",",selectedBeatIdList);
                    String selectededoutletIds = String.join(",",selectedOutletIdList);
                    String selectededempIds = String.join(",",selectedEmployeeIdList);
                    String selectededvisitTypeLocId = String.join(",",selectedOutletTypeLocationIdList);
                    String selectedednetworkModeId = String.join(",",selectedNetworkModeIdList);

                    // "All" (empty id) among the selected statuses clears the status filter
                    boolean statusTypeChecking = false;
                    // Maps the selected status ids back to names. Names "All","A","B" with ids
                    // "","0","1" and selection ["","0","1"]: the first id matches "" at j=0, which
                    // sets the flag and breaks. For every later id the flag breaks the inner loop
                    // at j=0 before any match, so no name is added.
                    List<String> salesStatusList = new ArrayList<>();
                    for(int y = 0;y< selectedOrderStatusIdList.size();y++){
                        for(int j = 0;j< salesOrderStatusIdList.size(); j++){
                            if(selectedOrderStatusIdList.get(y).equals(salesOrderStatusIdList.get(j))){
                                if(!salesOrderStatusIdList.get(j).equals("")) {
                                    salesStatusList.add(salesOrderStatusList.get(j));
                                }else {
                                    orderStatus = "";
                                    statusTypeChecking = true;
                                }

                            }
                            if(statusTypeChecking){
                                orderStatus = "";
                                break;
                            }

                        }
                    }
                    // Without "All", orderStatus is the matched names in selection order. With
                    // names "All","A","B" and ids "","0","1", a selection of "1","0" gives "B,A";
                    // an empty selection gives "".
                    if(!statusTypeChecking)
                    orderStatus  = String.join(",",salesStatusList);


                    // Same mapping for visit types against the fixed ids. A selection of "2","4"
                    // gives "Sales Order,Stock", and "All" among the ids leaves outletVisitType as
                    // "".
                    boolean visitCheck = false;
                    List<String> visitNameList = new ArrayList<>();
                    for(int y = 0;y< selectedOutletVisitTypeIdList.size();y++){
                        for(int j = 0;j< autotext_outletvisitypeId_list.size(); j++) {
                            if (selectedOutletVisitTypeIdList.get(y).equals(autotext_outletvisitypeId_list.get(j))) {
                                if (!autotext_outletvisitypeId_list.get(j).equals("")) {
                                    visitNameList.add(autotext_outletvisitype_list.get(j));
                                } else {
                                    outletVisitType = "";
                                    visitCheck = true;
                                }

                            }
                            if (visitCheck) {
                                outletVisitType = "";
                                break;
                            }
                        }

                    }
                    if(!visitCheck)
                        outletVisitType  = String.join(",",visitNameList);

                    // Each name stored next to its ids comes from state fields. It is "All" after
                    // a clear or an "All" selection and "" after a specific selection, unless an
                    // empty next-level lookup appended names to it. from_date and to_date keep the
                    // dd-MM-yyyy text of the fields.
                    object.put("zone_id", selectededzoneIds);
                    object.put("zone_name", zoneName);
                    object.put("distributor_id", selectededdistIds);
                    object.put("distributor_name",distributorName);
                    object.put("beat_id", selectededbeatIds);
                    object.put("beat_name", beatName);
                    object.put("shop_id", selectededoutletIds);
                    object.put("shop_name", outletName);
                    object.put("visitedemp_id", selectededempIds);
                    object.put("visitedemp_name", createdEmployeeName);
                    object.put("order_status", orderStatus);
                    object.put("visit_type", outletVisitType);
                    object.put("visit_location_name", outletVisitLocationType);
                    object.put("visit_location_type", selectededvisitTypeLocId);
                    object.put("create_mode_type_name", networkMode);
                    object.put("create_mode_type", selectedednetworkModeId);
                    object.put("from_date", txt_strtdate.getText().toString());
                    object.put("to_date", txt_enddate.getText().toString());
                    selected_filter_json.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // saving json value to preference
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("salesordercommonfilterlist", String.valueOf(selected_filter_json));
                editor.apply();

                // Calls the fragment for this screen through its getInstance, then closes the
                // dialog. Any key not listed, including outletvisit, refreshes
                // VisitExistingShopFragment.
                if(screenKey.equals("salesOrder")){
                    SalesOrderFragment.getInstance().getSalesOrderValuesMethod("submit");
                    dialog.dismiss();
                }else if(screenKey.equals("MTSales")){
                    ModernTradersVisit_Fragment.getInstance().visitModernTradersMethod();
                    dialog.dismiss();
                }else if(screenKey.equals("distributorvisit")){
                    VisitDistributorFragment.getInstance().visitdistributormyMethod("submit");
                    dialog.dismiss();
                }else if(screenKey.equals("PromoterVisit")){
                    PromoterListFragment.getInstance().visitPromoterOutletMethod("submit");
                    dialog.dismiss();
                }else if(screenKey.equals("allowancePayment")){
                    AllowancePaymentListFragment.getInstance().FilterListMyMethod();
                    dialog.dismiss();
                }else if(screenKey.equals("competitorPrice")){
                    CompetitorFragment.getInstance().competitorActivityFilterMethod();
                    dialog.dismiss();
                }
                else{
                    VisitExistingShopFragment.getInstance().visitoutletmyMethod("submit");
                    dialog.dismiss();
                }
            }
        });

        // Reset empties the dates so that defaultDateSelection shows today, and it sets
        // clearValues so that clearEmptyStringValues also deletes the stored keys. It empties the
        // selections before that call, so the distributor, beat and outlet fields end up disabled.
        txt_action_reset.setOnClickListener(v -> {
            str_start_date = "";
            str_end_date = "";
            clearValues = true;
            defaultDateSelection();
            dateSelection();
            selectedZoneIdList.clear();
            selectedDistributorIdList.clear();
            selectedBeatIdList.clear();
            selectedOutletIdList.clear();
            selectedEmployeeIdList.clear();
            selectedOrderStatusIdList.clear();
            selectedOutletVisitTypeIdList.clear();
            selectedOutletTypeLocationIdList.clear();
            selectedNetworkModeIdList.clear();
            clearEmptyStringValues();
            // Counts exclude the leading "All" entry, e.g. a zone list "All","Z1","Z2" shows "All
            // (2)"; the distributor, beat and outlet fields show a bare "All" because their
            // options are gone.
            auto_zonename_search.setText("All ("+ (autotext_zone_nameList.size() - 1)+")");
            auto_distributorname_search.setText("All");
            auto_beat_search.setText("All");
            auto_outlet_search.setText("All");
            auto_createdby_search.setText("All ("+  (autotext_employee_name.size() - 1)+")");
            auto_orderstatus_search.setText("All ("+ (salesOrderStatusList.size() - 1)+ ")");
            auto_visittype_search.setText("All ("+ (autotext_outletvisitype_list.size() - 1)+")");
            auto_visit_location_type_search.setText("All ("+ (visitLocationTypeArray.length - 1)+")");
            auto_network_mode_search.setText("All ("+  (networkModeArray.length - 1)+")");

        });

        dialog.show();
    }

    //Default  Date Selecttion
    public void defaultDateSelection() {
        //strt date and end date setting for by default
        if (str_start_date.equals("") || str_end_date.equals("")) {
            // Reached when either stored date string is empty, as on first open and after reset:
            // both fields show today, and the start calendar's hour and minute are zeroed. Both
            // strings must be non-null here; clearEmptyStringValues and reset make them "".
            Date date = new Date();
            String str_date = dateFormat.format(date);
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            txt_strtdate.setText(str_date);
            txt_enddate.setText(str_date);
        } else {
            // Otherwise the stored strings go through UtilClass.parseDateToyyyyMMdd and
            // UtilClass.getDate before display. The comparison with today's dd-MM-yyyy text leads
            // to the same two assignments in either branch.
            String fromDate  = UtilClass.parseDateToyyyyMMdd(str_start_date);
            String toDate = UtilClass.parseDateToyyyyMMdd(str_end_date);

            Calendar cal = Calendar.getInstance();
            Date currDate = cal.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String actualDate = sdf.format(currDate);
            if (actualDate.equals(UtilClass.getDate(toDate))) {
                txt_strtdate.setText(UtilClass.getDate(fromDate));
                txt_enddate.setText(UtilClass.getDate(toDate));
            } else {
                txt_strtdate.setText(UtilClass.getDate(fromDate));
                txt_enddate.setText(UtilClass.getDate(toDate));
            }
        }

    }

    //DATE SELECTION
    public void dateSelection() {

        //Open End Date Dialog on click of end date text view
        txt_enddate.setOnClickListener( view -> {
            // Opens the picker at the date currently shown; if the text does not parse as
            // dd-MM-yyyy, the picker opens on today. setMaxDate blocks future days, but the end
            // may still be set before the start, which submit then rejects.
            String existingDate = txt_enddate.getText().toString();
            Date date = new Date();
            try {
                date = dateFormat.parse(existingDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // DatePickerEndDate is read when the field is clicked, not when this click listener is
            // set, so assigning it further down in this method is enough.
            DatePickerDialog dpd = new DatePickerDialog(dialog.getContext(),DatePickerEndDate,
                    c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
            dpd.setCanceledOnTouchOutside(false);
            dpd.getDatePicker().setMaxDate(new Date().getTime());
            dpd.show();
        });

        //Open Start Date Dialog on click of strt date text view
        txt_strtdate.setOnClickListener( view -> {
            // Mirrors the end date handler for the start field, using DatePickerStrtDate and the
            // same cap at today.
            String existingDate = txt_strtdate.getText().toString();
            Date date = new Date();
            try {
                date = dateFormat.parse(existingDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            DatePickerDialog dpd = new DatePickerDialog(dialog.getContext(),DatePickerStrtDate,
                    c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
            dpd.setCanceledOnTouchOutside(false);
            dpd.getDatePicker().setMaxDate(new Date().getTime());
            dpd.show();
        });

        // DatePicker months are zero-based like Calendar.MONTH, so i1 is stored unchanged. The
        // field receives dd-MM-yyyy text and StartDate1 the yyyy-MM-dd form.
        DatePickerStrtDate =  (datePicker, i, i1, i2) -> {
            startCalendar.set(Calendar.YEAR, i);
            startCalendar.set(Calendar.MONTH, i1);
            startCalendar.set(Calendar.DAY_OF_MONTH, i2);
            Date temp_date = startCalendar.getTime();
            String str_strtdate = dateFormat.format(temp_date);
            txt_strtdate.setText(str_strtdate);
            StartDate1 = dateFormat1.format(temp_date);
        };


        // Same steps for the end date on the separate endCalendar, so picking one date never
        // changes the other calendar.
        DatePickerEndDate =  (datePicker, i, i1, i2) -> {
            endCalendar.set(Calendar.YEAR, i);
            endCalendar.set(Calendar.MONTH, i1);
            endCalendar.set(Calendar.DAY_OF_MONTH, i2);
            Date temp_edate = endCalendar.getTime();
            String endDate = dateFormat.format(temp_edate);
            txt_enddate.setText(endDate);
            EndDate = dateFormat1.format(temp_edate);
        };
    }



    /**
     * Requests the company's status names, then calls zoneDetailsAPICall from the response
     * callback, so zones load only after the statuses have answered. notifyError is empty, so
     * after an error neither list is filled.
     */
    private void salesOrderStatusAPI(){
        salesOrderStatusList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("key","status_list");
        map.put("comp_id",comp_id);
        VolleyRequest.getInstance().visitexistingshopAPICall(dialog.getContext(), "salesOrder_status_list", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                // Ids are array positions as text: a response with three statuses yields ids
                // "","0","1","2" under "All" and the three status names.
                if (!object.equals(0)) {
                    salesOrderStatus = ( SalesOrder_Model.salesOrderStatusList[])object;
                    salesOrderStatusList.add("All");
                    salesOrderStatusIdList.add("");
                    for(int i = 0; i< salesOrderStatus.length; i++){
                        salesOrderStatusList.add(salesOrderStatus[i].getStatus());
                        salesOrderStatusIdList.add(String.valueOf(i)); }
                }
                // Runs whether or not statuses came back, as long as a response arrived, which
                // keeps the zone load chained behind the status load.
                zoneDetailsAPICall();
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }


    /**
     * Loads the zones assigned to the logged-in employee for the company. It clears both lists
     * first so that a repeated call does not duplicate entries.
     */
    public void zoneDetailsAPICall() {
        autotext_zone_idList.clear();
        autotext_zone_nameList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("emp_id", emp_id);
        map.put("comp_id",comp_id);
        map.put("key","zone");
        VolleyRequest.getInstance().empbasezonedetails(dialog.getContext(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {

                // Builds the zone options with "All" first, so each model's name and id sit one
                // index past their position in the response.
                if (!object.equals("0")) {
                    Emp_Zone_Model = (Emp_Zone_Model[]) object;

                    autotext_zone_nameList.add("All");
                    autotext_zone_idList.add("");
                    for (int i = 0; i < Emp_Zone_Model.length; i++) {
                        autotext_zone_nameList.add(Emp_Zone_Model[i].getEmp_zone_name());
                        autotext_zone_idList.add(Emp_Zone_Model[i].getEmp_zone_id());
                    }

                    // Selections restored before this response arrived are relabelled with the
                    // loaded count. "Selected Items : " is 17 characters, so the bold span starts
                    // at the number. Zones ["","a","b"] over "All","Z1","Z2" show "Selected Items
                    // : 2 (2)".
                    if(selectedZoneIdList.size() > 0 ) {
                        String selectedText = "Selected Items : " + String.valueOf(selectedZoneIdList.size()-1);
                        SpannableString ss = new SpannableString(selectedText);
                        int strLength = selectedText.length();
                        StyleSpan bss = new StyleSpan(Typeface.BOLD);
                        ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        auto_zonename_search.setText(ss+ " (" + (autotext_zone_nameList.size()-1) + ")");
                    }
                    else{
                        auto_zonename_search.setText("All ("+ (autotext_zone_nameList.size() - 1)+")");
                    }

                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }


    //distributor list api
    public void distributorListAPICall() {
        // Fetches distributors for the zones in zoneType and zoneValue, which
        // SetTextItemsDetails("zone") fills before calling. The base request fields come from
        // UtilClass.MainRequestItem.
        autotext_distributor_name.clear();
        autotext_distributor_id.clear();
        JSONObject object = new JSONObject();
        try {
            object = UtilClass.MainRequestItem(activity,object);
            object.put("key","zone_dist_list");
            object.put("zone_type",zoneType);
            object.put("zone_value",zoneValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().distributorBaseBeatAPICall1(activity, "browse", object, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                if (!object.equals(0)) {
                    distributorModel  = (Emp_Zone_Model.ZoneBasedDistributorList[])object;
                    // Distributor options with "All" first; the label logic matches the zone
                    // response, counting entries without "All".
                    autotext_distributor_name.add("All");
                    autotext_distributor_id.add("");
                    for (int i = 0; i < distributorModel.length; i++) {
                        autotext_distributor_id.add(distributorModel[i].getDist_id());
                        autotext_distributor_name.add(distributorModel[i].getDist_name());
                    }

                    if(selectedDistributorIdList.size() > 0 ) {
                        String selectedText = "Selected Items : " + String.valueOf(selectedDistributorIdList.size()-1);
                        SpannableString ss = new SpannableString(selectedText);
                        int strLength = selectedText.length();
                        StyleSpan bss = new StyleSpan(Typeface.BOLD);
                        ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        auto_distributorname_search .setText(ss+ " (" + (autotext_distributor_name.size()-1) + ")");

                    }

                    else{
                        auto_distributorname_search .setText("All ("+ (autotext_distributor_name.size() - 1)+")");
                    }

                }
                else {
                    // With an empty result, the field is blanked and zoneName is built from the
                    // selected ids. After a specific selection zoneName is "", so the first match
                    // replaces it and later matches append, e.g. ids "a","b" over Z1,Z2 give
                    // "Z1,Z2".
                    auto_distributorname_search.setText("");
                    for(int j=0;j<selectedZoneIdList.size();j++){
                        for (int s = 0; s < autotext_zone_idList.size(); s++) {

                            if (autotext_zone_idList.get(s).equals(selectedZoneIdList.get(j))){

                                if (zoneName.isEmpty())
                                    zoneName = autotext_zone_nameList.get(s);
                                else
                                    zoneName = zoneName + "," + autotext_zone_nameList.get(s);

                                break;
                            }
                        }
                    }


                    // dialogOpen is false from here until the alert's OK is pressed; the check 30
                    // ms later shows the alert only while it is still false.
                    if (dialogOpen)
                        dialogOpen = false;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!dialogOpen)
                                alertmessage("There is No distributor available for this zone"+" \"" +zoneName+"\"");
                        }
                    }, 30);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });

    }

    //distributor wise beat list api
    private void distributorBaseBeatListAPIRequest() {
        // Builds the beat request: dist_type is "specific" with one {"dist_id"} object per
        // selected id, unless distributorId is "", which SetTextItemsDetails sets when "All" is
        // among the choices.
        autotext_beat_id.clear();
        autotext_beat_name.clear();
        JSONObject object = new JSONObject();
        try {
            JSONArray dobj = new JSONArray();
            String typeo = "all";
            if(!distributorId.equals("")){
                typeo = "specific";
                for (int i = 0; i <selectedDistributorIdList.size(); i++) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("dist_id", selectedDistributorIdList.get(i));
                    dobj.put(itemObject);
                }
            }

            // Unlike the distributor and outlet requests, this body is built from comp_id alone
            // instead of UtilClass.MainRequestItem.
            object.put("key", "dist_beat_list");
            object.put("comp_id", comp_id);
            object.put("dist_type", typeo);
            object.put("dist_value", dobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().distributorBaseBeatAPICall1(activity, "beat", object, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                // Beat options with "All" first, then the labels, using the same 17-character
                // prefix rule as the zone and distributor responses.
                if (!object.equals(0)) {
                    DistributorBaseBeatModel = (BeatList_Model[])object;
                    autotext_beat_name.add("All");
                    autotext_beat_id.add("");
                    for (int i = 0; i < DistributorBaseBeatModel.length; i++) {
                        autotext_beat_name.add(DistributorBaseBeatModel[i].getZonebase_beatname());
                        autotext_beat_id.add(DistributorBaseBeatModel[i].getZonebase_beatid());
                    }


                    if(selectedBeatIdList.size() > 0 ) {
                        String selectedText = "Selected Items : " + String.valueOf(selectedBeatIdList.size()-1);
                        SpannableString ss = new SpannableString(selectedText);
                        int strLength = selectedText.length();
                        StyleSpan bss = new StyleSpan(Typeface.BOLD);
                        ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        auto_beat_search.setText(ss+ " (" + (autotext_beat_name.size()-1) + ")");

                    }
                    else{
                        auto_beat_search.setText("All ("+ (autotext_beat_name.size() - 1)+")");
                    }
                }
                else {
                    // With an empty result, distributorName collects the selected distributors'
                    // names for the alert, following the same append rule as zoneName.
                    auto_beat_search.setText("");
                    for (int j=0;j<selectedDistributorIdList.size();j++) {
                        for (int s = 0; s < autotext_distributor_id.size(); s++) {

                            if (autotext_distributor_id.get(s).equals(selectedDistributorIdList.get(j))){

                                if (distributorName.isEmpty())
                                    distributorName = autotext_distributor_name.get(s);
                                else
                                    distributorName = distributorName + "," + autotext_distributor_name.get(s);

                                break;
                            }
                        }
                    }


                    // Same dialogOpen handshake as the distributor lookup, with a 30 ms delay
                    // before the alert.
                    if (dialogOpen)
                        dialogOpen = false;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!dialogOpen)
                                alertmessage("There is no beat available for this distributor"+" \"" +distributorName+"\"");
                        }
                    }, 30);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });

    }

    //outlet api
    private void outletMasterListAPICall() {
        // Loads outlets filtered by all three parent levels; clears the options first so a new
        // beat choice replaces the old list.
        autotext_outlet_id.clear();
        autotext_outlet_name.clear();

        JSONArray zoneobj = new JSONArray();
        JSONArray distobj = new JSONArray();
        JSONArray beatobj = new JSONArray();

        String typez = "all";
        String typed = "all";
        String typeb = "all";
        try {
            // A level is sent as "specific" with its selected ids only when its Id state is
            // non-empty. Choosing "All" at a level therefore sends "all" and an empty array for
            // it.
            if (!zoneId.equals("")) {
                typez = "specific";
                for (int i = 0; i < selectedZoneIdList.size(); i++) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("zone_id", selectedZoneIdList.get(i));
                    zoneobj.put(itemObject);
                }
            }
            if (!distributorId.equals("")) {
                typed = "specific";
                for (int i = 0; i < selectedDistributorIdList.size(); i++) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("dist_id", selectedDistributorIdList.get(i));
                    distobj.put(itemObject);
                }
            }
            if (!beatId.equals("")) {
                typeb = "specific";
                for (int i = 0; i < selectedBeatIdList.size(); i++) {
                    JSONObject itemObject = new JSONObject();
                    itemObject.put("beat_id", selectedBeatIdList.get(i));
                    beatobj.put(itemObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject object = new JSONObject();
        try {
            object = UtilClass.MainRequestItem(activity, object);
            object.put("zone_value", zoneobj);
            object.put("dist_value", distobj);
            object.put("beat_value", beatobj);
            object.put("dist_type", typed);
            object.put("zone_type", typez);
            object.put("beat_type", typeb);
            object.put("key", "browse");
            object.put("req_from_ind", "m");
            // Requests the first page only, with offset 0 and a limit of 500, with an empty text
            // filter.
            object.put("offset", 0);
            object.put("limit", "500");
            object.put("filter", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().shopmasterRequestAPICall(dialog.getContext(), "browse", object, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                // Outlet options with "All" first, labelled like the other levels.
                if (!object.equals("0")) {
                    MShopMaster = (MShopMaster[])object;

                    autotext_outlet_name.add("All");
                    autotext_outlet_id.add("");
                    for (int i = 0; i < MShopMaster.length; i++) {
                        autotext_outlet_name.add(MShopMaster[i].getShopmaster_name());
                        autotext_outlet_id.add(MShopMaster[i].getShopmaster_id());
                    }
                    if(selectedOutletIdList.size() > 0 ) {
                        String selectedText = "Selected Items : " + String.valueOf(selectedOutletIdList.size()-1);
                        SpannableString ss = new SpannableString(selectedText);
                        int strLength = selectedText.length();
                        StyleSpan bss = new StyleSpan(Typeface.BOLD);
                        ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        auto_outlet_search.setText(ss+ " (" + (autotext_outlet_name.size()-1) + ")");
                    }
                    else{
                        auto_outlet_search .setText("All ("+ (autotext_outlet_name.size() - 1)+")");
                    }
                }
                else {
                    // With an empty result, beatName collects the selected beats' names for the
                    // alert, and the same delayed dialogOpen check follows.
                    auto_outlet_search .setText("");
                    for (int j=0;j<selectedBeatIdList.size();j++) {
                        for (int s = 0; s < autotext_beat_id.size(); s++) {

                            if (autotext_beat_id.get(s).equals(selectedBeatIdList.get(j))){

                                if (beatName.isEmpty())
                                    beatName = autotext_beat_name.get(s);
                                else
                                    beatName = beatName + "," + autotext_beat_name.get(s);

                                break;
                            }
                        }
                    }

                    if (dialogOpen)
                        dialogOpen = false;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!dialogOpen)
                                alertmessage("There is no outlet available for this beat"+" \"" +beatName+"\"");
                        }
                    }, 30);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });

    }

    //set values for auto text
    private void setValuesforAutoText() {
        // Loads the login ids, the creator options and the fixed visit types, and writes the
        // default labels. Any exception ends the method with no message, leaving the later lists
        // and labels as they were.
        try {
            // Only the first stored user record is read. If it is null, the ids stay unset and
            // collectionIndicator stays "" from clearEmptyStringValues, so Collection is not
            // offered.
            user_details = UtilClass.get_user_Details(dialog.getContext());
            if (user_details != null) {
                user_id = user_details[0].getUser_id();
                emp_id = user_details[0].getEmp_uniqu_id();
                comp_id = user_details[0].getCompny_id();
                collectionIndicator =  user_details[0].getShowOutletVistCollectionIndicator();
            }

            LoginEmployeeDetails =  UtilClass.getsave_User_Emp_Details(dialog.getContext());
            // Creator options are built only when the stored employee list is non-empty. Otherwise
            // both creator lists stay empty and the default label shows "All (-1)".
            if(LoginEmployeeDetails.length > 0){
                autotext_employee_name.add("All");
                autotext_employee_id.add("");

                // On the sales order screen "Distributor Order", with id "dist_order", sits at
                // index 1, ahead of the real employees.
                if(screenKey.equals("salesOrder")) {
                    autotext_employee_name.add("Distributor Order");
                    autotext_employee_id.add("dist_order");
                }

                for(int i = 0 ; i < LoginEmployeeDetails.length; i++){
                    autotext_employee_name.add(LoginEmployeeDetails[i].getLogin_emp_name());
                    autotext_employee_id.add(LoginEmployeeDetails[i].getLogin_unique_id());
                }
            }

            // Fixed visit types with ids "1" to "5" after "All"; the submit handler maps the
            // selected ids back to these names.
            autotext_outletvisitype_list.add("All");
            autotext_outletvisitypeId_list.add("");

            autotext_outletvisitype_list.add("Supply");
            autotext_outletvisitypeId_list.add("1");

            autotext_outletvisitype_list.add("Sales Order");
            autotext_outletvisitypeId_list.add("2");

            autotext_outletvisitype_list.add("General Visit");
            autotext_outletvisitypeId_list.add("3");

            autotext_outletvisitype_list.add("Stock");
            autotext_outletvisitypeId_list.add("4");

            autotext_outletvisitype_list.add("Return");
            autotext_outletvisitypeId_list.add("5");

            //If the Indicator Eables then show Collection
            if(collectionIndicator.equals("1")) {
                // Collection, id "6", is offered only when the logged-in user's indicator is "1".
                autotext_outletvisitype_list.add("Collection");
                autotext_outletvisitypeId_list.add("6");
            }



            //Default All

            auto_zonename_search.setText("All");
            // Zone, distributor, beat and outlet show a bare "All" because their options arrive
            // later. The others show their option count without "All", e.g. visit types with
            // Collection give "All (6)". The status count is taken before salesOrderStatusAPI
            // runs.
            auto_distributorname_search.setText("All");
            auto_beat_search.setText("All");
            auto_outlet_search.setText("All");
            auto_createdby_search.setText("All ("+  (autotext_employee_name.size() - 1)+")");
            auto_orderstatus_search.setText("All ("+ (salesOrderStatusList.size() - 1)+ ")");
            auto_visittype_search.setText("All ("+ (autotext_outletvisitype_list.size() - 1)+")");
            auto_visit_location_type_search.setText("All ("+ (visitLocationTypeArray.length - 1)+")");
            auto_network_mode_search.setText("All ("+  (networkModeArray.length - 1)+")");


        } catch (Exception e) {

        }
    }


    //set values forom previous selected text
    private void setPervoiuesValuesFromText() {
        // Restores the dates from the passed filter and the selections from the multi-select keys.
        // It re-runs SetTextItemsDetails for each level so that labels and next-level requests
        // follow. An empty passed array makes getJSONObject(0) throw JSONException, and the catch
        // then skips every step after it.
        try {

            JSONObject jsonObject = selected_filter_json.getJSONObject(0);

            str_start_date = jsonObject.getString("from_date");
            str_end_date = jsonObject.getString("to_date");

            // A blank stored date leaves today's date from defaultDateSelection in the field.
            if (str_start_date != null && !str_start_date.trim().equals("")) {
                txt_strtdate.setText(str_start_date);
            }

            if (str_end_date != null && !str_end_date.trim().equals("")) {
                txt_enddate.setText(str_end_date);
            }

            // Restores in cascade order. Each SetTextItemsDetails call for zone, dist and beat
            // sends its next-level request, so several responses may arrive after the dialog is
            // already shown.
            zoneId = UtilClass.CheckNullOffline(UtilClass.getPreferences(activity, "share_multi_select_items_zone", null));

            if (zoneId != null && !zoneId.trim().equals("") ) {
                String zoneIds = UtilClass.CheckNullOffline(zoneId);
                if (!zoneIds.equals("")) {
                    String[] zoneListIds = zoneIds.split(",");
                    // The stored value is a comma-separated id string, e.g. "3,7" becomes
                    // ["3","7"], and it replaces the selection list object instead of adding to
                    // it.
                    selectedZoneIdList = new ArrayList<>(Arrays.asList(zoneListIds));
                }
                SetTextItemsDetails("zone");
            }

            // zoneId now holds SetTextItemsDetails' form, "" or "[3, 7]", not the raw stored
            // string, and the outlet request reads it that way.
            distributorId =  UtilClass.CheckNullOffline(UtilClass.getPreferences(activity, "share_multi_select_items_dist", null));

            if (distributorId != null && !distributorId.trim().equals("") ) {
                String distIds = UtilClass.CheckNullOffline(distributorId);
                if (!distIds.equals("")) {
                    String[] distListIds = distIds.split(",");
                    selectedDistributorIdList = new ArrayList<>(Arrays.asList(distListIds));
                }
                SetTextItemsDetails("dist");
            }


            beatId =  UtilClass.CheckNullOffline(UtilClass.getPreferences(activity, "share_multi_select_items_beat", null));

            if (beatId != null && !beatId.trim().equals("") ) {
                String beatIds = UtilClass.CheckNullOffline(beatId);
                if (!beatIds.equals("")) {
                    String[] beatListIds = beatIds.split(",");
                    selectedBeatIdList = new ArrayList<>(Arrays.asList(beatListIds));
                }
                SetTextItemsDetails("beat");
            }


            outletId =  UtilClass.CheckNullOffline(UtilClass.getPreferences(activity, "share_multi_select_items_outlet", null));

            if (outletId != null && !outletId.trim().equals("") ) {
                String outletIds = UtilClass.CheckNullOffline(outletId);
                if (!outletIds.equals("")) {
                    String[] outletListIds = outletIds.split(",");
                    selectedOutletIdList = new ArrayList<>(Arrays.asList(outletListIds));
                }
                SetTextItemsDetails("outlet");
            }

            // From here on, SetTextItemsDetails runs only when the split ids are non-empty,
            // because it reads the first selected id.
            createdEmployeeId =  UtilClass.CheckNullOffline(UtilClass.getPreferences(activity, "share_multi_select_items_emp", null));

            if (createdEmployeeId != null && !createdEmployeeId.equals("") ) {
                String employeeIds = UtilClass.CheckNullOffline(createdEmployeeId);
                if (!employeeIds.equals("")) {
                    String[] employeeListIds = employeeIds.split(",");
                    selectedEmployeeIdList = new ArrayList<>(Arrays.asList(employeeListIds));
                    SetTextItemsDetails("employee");
                }

            }

            orderStatusId =  UtilClass.CheckNullOffline(UtilClass.getPreferences(activity, "share_multi_select_items_orderstatus", null));

            if (orderStatusId != null && !orderStatusId.equals("") ) {
                String statusIds = UtilClass.CheckNullOffline(orderStatusId);
                if (!statusIds.equals("")) {
                    String[] orderStatusIds = statusIds.split(",");
                    selectedOrderStatusIdList = new ArrayList<>(Arrays.asList(orderStatusIds));
                    SetTextItemsDetails("orderStatus");
                }
            }

            outletVisitTypeId =  UtilClass.CheckNullOffline(UtilClass.getPreferences(activity, "share_multi_select_items_outletVisitType", null));

            if (outletVisitTypeId != null && !outletVisitTypeId.equals("") ) {
                String visitTypeIds = UtilClass.CheckNullOffline(outletVisitTypeId);
                if (!visitTypeIds.equals("")) {
                    String[] outletVisitTypeListIds = visitTypeIds.split(",");
                    selectedOutletVisitTypeIdList = new ArrayList<>(Arrays.asList(outletVisitTypeListIds));
                    SetTextItemsDetails("outletVisitType");
                }
            }
            outletVisitLocationTypeId =  UtilClass.CheckNullOffline(UtilClass.getPreferences(activity, "share_multi_select_items_visitTypeLocation", null));

            if (outletVisitLocationTypeId != null && !outletVisitLocationTypeId.equals("") ) {
                String locationTypeIds = UtilClass.CheckNullOffline(outletVisitLocationTypeId);
                if (!locationTypeIds.equals("")) {
                    String[] outletVisitTypeLocationListIds = locationTypeIds.split(",");
                    selectedOutletTypeLocationIdList = new ArrayList<>(Arrays.asList(outletVisitTypeLocationListIds));
                    SetTextItemsDetails("VisitTypeLocation");
                }
            }

            networkModeId =  UtilClass.CheckNullOffline(UtilClass.getPreferences(activity, "share_multi_select_items_networkMode", null));

            if (networkModeId != null && !networkModeId.equals("") ) {
                String modeIds = UtilClass.CheckNullOffline(networkModeId);
                if (!modeIds.equals("")) {
                    String[] networkModeListIds = modeIds.split(",");
                    selectedNetworkModeIdList = new ArrayList<>(Arrays.asList(networkModeListIds));
                    SetTextItemsDetails("networkMode");
                }
            }


            // Re-enables the dependent fields that clearEmptyStringValues disabled while the
            // selections were still empty.
            if(selectedZoneIdList.size() > 0){
                auto_distributorname_search.setTextColor(Color.BLACK);
                auto_distributorname_search.setEnabled(true);
                auto_distributorname_search.setCursorVisible(true);
                auto_distributorname_search.setClickable(true);
            }

            if(selectedDistributorIdList.size() > 0){
                auto_beat_search.setTextColor(Color.BLACK);
                auto_beat_search.setEnabled(true);
                auto_beat_search.setCursorVisible(true);
                auto_beat_search.setClickable(true);
            }

            if(selectedBeatIdList.size() > 0){
                auto_outlet_search.setTextColor(Color.BLACK);
                auto_outlet_search.setEnabled(true);
                auto_outlet_search.setCursorVisible(true);
                auto_outlet_search.setClickable(true);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //clear previuses set text ids
    public void clearSelectedDistributorValues() {

        // Called when the zone selection changes. It drops the stored distributor key, the options
        // and the selection, so no distributor from the old zones remains.
        // SetTextItemsDetails("zone") has already requested the list for the new zones.
        UtilClass.clearPreferences(activity, "share_multi_select_items_dist");
        autotext_distributor_id.clear();
        autotext_distributor_name.clear();
        selectedDistributorIdList.clear();
        distributorId = "";
        distributorName = "All";
        distributorValue = new JSONArray();
        auto_distributorname_search.setText("All");
    }

    /**
     * Clears the stored beat key, beat options and selection and resets the beat state to "All";
     * it runs after a zone or distributor change.
     */
    public void clearSelectedBeatValues() {
        UtilClass.clearPreferences(activity, "share_multi_select_items_beat");
        autotext_beat_id.clear();
        autotext_beat_name.clear();
        selectedBeatIdList.clear();
        beatName = "All";
        beatId = "";
        auto_beat_search.setText("All");
    }

    /**
     * Clears outlet options, the selection and the stored key; it runs after any change at the
     * zone, distributor or beat level.
     */
    private void clearSelectedOutletValues() {
        UtilClass.clearPreferences(activity, "share_multi_select_items_outlet");
        autotext_outlet_id.clear();
        autotext_outlet_name.clear();
        selectedOutletIdList.clear();
        outletName = "All";
        outletId = "";
        auto_outlet_search.setText("All");
    }

    /**
     * Resets every scalar and JSON filter state to its "All" form, with empty ids and "all" types.
     * The empty date strings make defaultDateSelection pick today. collectionIndicator is cleared
     * too, so setValuesforAutoText must reload it before building the visit types.
     */
    private void clearEmptyStringValues() {
        zoneId = "";
        zoneName = "All";
        zoneType = "all";
        distributorName = "All";
        distributorId = ""; distributorType = "all";
        beatId = ""; beatName = "All";
        beatType = "all";
        outletId = ""; outletName = "All";
        outletType = "all";
        createdEmployeeName = "All";
        createdEmployeeId = "";
        str_start_date = "";
        str_end_date = "";
        outletVisitType = "All";
        outletVisitTypeId = "";
        outletVisitLocationType = "All";
        outletVisitLocationTypeId = "";
        networkMode = "All";
        networkModeId = "";
        collectionIndicator = "";
        zoneValue = new JSONArray();
        distributorValue = new JSONArray();
        beatValueJson = new JSONArray();
        outletValueJson = new JSONArray();
        orderStatusValueJson = new JSONArray();
        outletVisitTypeValueJson = new JSONArray();
        visitTypeLocationTypeValueJson = new JSONArray();
        networkModeValueJson = new JSONArray();
        createEployeeValueJson = new JSONArray();
        orderStatus = "All";
        orderStatusId = "";
        orderStatusType = "all";


        // Deletes the stored selections on the constructor's request and after a reset; otherwise
        // they survive for setPervoiuesValuesFromText to restore.
        if(clearValues) {

            UtilClass.clearPreferences(activity, "share_multi_select_items_zone");
            UtilClass.clearPreferences(activity, "share_multi_select_items_dist");
            UtilClass.clearPreferences(activity, "share_multi_select_items_beat");
            UtilClass.clearPreferences(activity, "share_multi_select_items_outlet");
            UtilClass.clearPreferences(activity, "share_multi_select_items_emp");
            UtilClass.clearPreferences(activity, "share_multi_select_items_orderstatus");
            UtilClass.clearPreferences(activity, "share_multi_select_items_outletVisitType");
            UtilClass.clearPreferences(activity, "share_multi_select_items_visitTypeLocation");
            UtilClass.clearPreferences(activity, "share_multi_select_items_networkMode");
        }


        // Greys out each dependent field whose parent selection is empty: distributor needs a
        // zone, beat needs a distributor, and outlet needs a beat.
        if(selectedZoneIdList ==  null || selectedZoneIdList.isEmpty()){

            auto_distributorname_search.setTextColor(Color.GRAY);
            auto_distributorname_search.setEnabled(false);
            auto_distributorname_search.setCursorVisible(false);
            auto_distributorname_search.setClickable(false);
        }

        if(selectedDistributorIdList ==  null || selectedDistributorIdList.isEmpty()){
            auto_beat_search.setTextColor(Color.GRAY);
            auto_beat_search.setEnabled(false);
            auto_beat_search.setCursorVisible(false);
            auto_beat_search.setClickable(false);
        }

        if(selectedBeatIdList ==  null || selectedBeatIdList.isEmpty()){
            auto_outlet_search.setTextColor(Color.GRAY);
            auto_outlet_search.setEnabled(false);
            auto_outlet_search.setCursorVisible(false);
            auto_outlet_search.setClickable(false);
        }



    }

    /**
     * Shows a one-button alert on the dialog's context. The title is coloured through HTML markup.
     */
    private void alertmessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(dialog.getContext()).create();
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", (dialogInterface, i) -> {
            // Pressing OK re-arms dialogOpen, so the next empty lookup can raise a new alert.
            dialogOpen = true;
            dialogInterface.dismiss();
        });
        alertDialog.show();
    }


    /**
     * Receives a popup's result as a comma-separated id string under the key of that picker. The
     * value must be a String, because each branch casts it.
     */
    @Override
    public void onSharedPreferencesChanged(String key, Object value) {

            // A null key or value is ignored, leaving every selection as it was.
            if (key != null && value != null) {
                if (key.equals("share_multi_select_items_zone")) {
                    // The zone list is reset first. If the value is empty after CheckNullOffline
                    // it stays empty, with no relabel and no downstream clear. Otherwise the new
                    // zones are recorded, a distributor request is sent, and the distributor, beat
                    // and outlet choices from the old zones are discarded.
                    selectedZoneIdList = new ArrayList<>();
                    String selectedId = UtilClass.CheckNullOffline((String) value);
                    if (!selectedId.equals("")) {
                        String[] zoneListIds = selectedId.split(",");
                        selectedZoneIdList = new ArrayList<>(Arrays.asList(zoneListIds));
                        SetTextItemsDetails("zone");
                        clearSelectedDistributorValues();
                        clearSelectedBeatValues();
                        clearSelectedOutletValues();
                    }
                }


                // A new distributor selection relabels the field, requests beats unless this is
                // the distributor visit screen, and discards the beat and outlet choices.
                if (key.equals("share_multi_select_items_dist")) {
                    selectedDistributorIdList = new ArrayList<>();
                    String selectedId = UtilClass.CheckNullOffline((String) value);
                    if (!selectedId.equals("")) {
                        String[] distListIds = selectedId.split(",");
                        selectedDistributorIdList = new ArrayList<>(Arrays.asList(distListIds));
                        SetTextItemsDetails("dist");
                        clearSelectedBeatValues();
                        clearSelectedOutletValues();

                    }
                }

                // A new beat selection requests outlets and discards any outlet choice from the
                // old beats.
                if (key.equals("share_multi_select_items_beat")) {
                    selectedBeatIdList = new ArrayList<>();
                    String selectedId = UtilClass.CheckNullOffline((String) value);
                    if (!selectedId.equals("")) {
                        String[] beatListIds = selectedId.split(",");
                        selectedBeatIdList = new ArrayList<>(Arrays.asList(beatListIds));
                        SetTextItemsDetails("beat");
                        clearSelectedOutletValues();
                    }
                }

                // Outlets are the last level, so only the label and the outlet state change.
                if (key.equals("share_multi_select_items_outlet")) {
                    selectedOutletIdList = new ArrayList<>();
                    String selectedId = UtilClass.CheckNullOffline((String) value);
                    if (!selectedId.equals("")) {
                        String[] outletListIds = selectedId.split(",");
                        selectedOutletIdList = new ArrayList<>(Arrays.asList(outletListIds));
                        SetTextItemsDetails("outlet");
                    }
                }

                // Creator, status, visit type, location and network mode are independent: each one
                // updates only its own list and label.
                if (key.equals("share_multi_select_items_emp")) {
                    selectedEmployeeIdList = new ArrayList<>();
                    String selectedId = UtilClass.CheckNullOffline((String) value);
                    if (!selectedId.equals("")) {
                        String[] employeeListIds = selectedId.split(",");
                        selectedEmployeeIdList = new ArrayList<>(Arrays.asList(employeeListIds));
                        SetTextItemsDetails("employee");
                    }
                }

                if (key.equals("share_multi_select_items_orderstatus")) {
                    selectedOrderStatusIdList = new ArrayList<>();
                    String selectedId = UtilClass.CheckNullOffline((String) value);
                    if (!selectedId.equals("")) {
                        String[] orderStatusListIds = selectedId.split(",");
                        selectedOrderStatusIdList = new ArrayList<>(Arrays.asList(orderStatusListIds));
                        SetTextItemsDetails("orderStatus");
                    }
                }


                if (key.equals("share_multi_select_items_outletVisitType")) {
                    selectedOutletVisitTypeIdList = new ArrayList<>();
                    String selectedId = UtilClass.CheckNullOffline((String) value);
                    if (!selectedId.equals("")) {
                        String[] outletVisitListIds = selectedId.split(",");
                        selectedOutletVisitTypeIdList = new ArrayList<>(Arrays.asList(outletVisitListIds));
                        SetTextItemsDetails("outletVisitType");
                    }
                }

                if (key.equals("share_multi_select_items_visitTypeLocation")) {
                    selectedOutletTypeLocationIdList = new ArrayList<>();
                    String selectedId = UtilClass.CheckNullOffline((String) value);
                    if (!selectedId.equals("")) {
                        String[] outletVisitTypeLocationListIds = selectedId.split(",");
                        selectedOutletTypeLocationIdList = new ArrayList<>(Arrays.asList(outletVisitTypeLocationListIds));
                        SetTextItemsDetails("VisitTypeLocation");
                    }
                }


                if (key.equals("share_multi_select_items_networkMode")) {
                    selectedNetworkModeIdList = new ArrayList<>();
                    String selectedId = UtilClass.CheckNullOffline((String) value);
                    if (!selectedId.equals("")) {
                        String[] networkModeListIds = selectedId.split(",");
                        selectedNetworkModeIdList = new ArrayList<>(Arrays.asList(networkModeListIds));
                        SetTextItemsDetails("networkMode");
                    }
                }


                // Only enables dependent fields; disabling them again is left to
                // clearEmptyStringValues.
                if(selectedZoneIdList.size() > 0){
                    auto_distributorname_search.setTextColor(Color.BLACK);
                    auto_distributorname_search.setEnabled(true);
                    auto_distributorname_search.setCursorVisible(true);
                    auto_distributorname_search.setClickable(true);
                }

                if(selectedDistributorIdList.size() > 0){
                    auto_beat_search.setTextColor(Color.BLACK);
                    auto_beat_search.setEnabled(true);
                    auto_beat_search.setCursorVisible(true);
                    auto_beat_search.setClickable(true);
                }

                if(selectedBeatIdList.size() > 0){
                    auto_outlet_search.setTextColor(Color.BLACK);
                    auto_outlet_search.setEnabled(true);
                    auto_outlet_search.setCursorVisible(true);
                    auto_outlet_search.setClickable(true);
                }
            }

    }


    /**
     * Records one selection list into the per-level state and label and starts the next-level
     * request where there is one. The matching selection list must be non-empty, because the first
     * id is read.
     */
    private void SetTextItemsDetails(String selectionType) {

        if (selectionType.equals("zone")) {
            // Base label for a specific choice: the bold span starts at index 17, just after
            // "Selected Items : ", e.g. two zones give "Selected Items : 2".
            String selectedText = "Selected Items : " + String.valueOf(selectedZoneIdList.size());
            SpannableString ss = new SpannableString(selectedText);
            int strLength = selectedText.length();
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            zoneValue = new JSONArray();
            // An empty first id means "All" was ticked. If every option is ticked, e.g. three ids
            // over "All","Z1","Z2", the label is "Selected Items : 2 (2)"; otherwise it is "All
            // (2)". Either way the state becomes all.
            if(selectedZoneIdList.get(0).equals("")) {
                if (selectedZoneIdList.size() == autotext_zone_nameList.size()) {
                    String selectedTextAll = "Selected Items : " + String.valueOf(selectedZoneIdList.size()-1);
                    SpannableString ss1 = new SpannableString(selectedTextAll);
                    int strLength1 = selectedTextAll.length();
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD);
                    ss1.setSpan(bss1, 17, strLength1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    auto_zonename_search.setText(ss1 + " (" + (autotext_zone_nameList.size()-1) + ")");
                }else {
                    auto_zonename_search .setText("All ("+ (autotext_zone_nameList.size() - 1)+")");
                }
                zoneName = "All";
                zoneId = "";
                zoneType = "all";
            }
            else {
                // A specific choice such as ["a","b"] shows "Selected Items : 2 (2)" and sets
                // zoneId to "[a, b]". It also builds zoneValue [{"zone_id":"a"},{"zone_id":"b"}]
                // for distributorListAPICall.
                auto_zonename_search.setText(ss + " (" + (autotext_zone_nameList.size()-1) + ")");
                zoneName = "";
                zoneId = selectedZoneIdList.toString();
                zoneType = "specific";
                for (int i = 0; i < selectedZoneIdList.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("zone_id", selectedZoneIdList.get(i));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    zoneValue.put(object);
                }
            }
            // The distributor request runs for both "All" and specific zones, so the distributor
            // field always gets options for the current zone choice.
            distributorListAPICall();
        }

        else if (selectionType.equals("dist")) {
            String selectedText = "Selected Items : " + String.valueOf(selectedDistributorIdList.size());
            SpannableString ss = new SpannableString(selectedText);
            int strLength = selectedText.length();
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            distributorValue = new JSONArray();
            // Same "All" detection for distributors; on this path distributorId becomes "", which
            // makes the beat request ask for all distributors.
            if(selectedDistributorIdList.get(0).equals("")) {
                if (selectedDistributorIdList.size() == autotext_distributor_name.size()) {
                    String selectedTextAll = "Selected Items : " + String.valueOf(selectedDistributorIdList.size()-1);
                    SpannableString ss1 = new SpannableString(selectedTextAll);
                    int strLength1 = selectedTextAll.length();
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD);
                    ss1.setSpan(bss1, 17, strLength1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    auto_distributorname_search.setText(ss1 + " (" + (autotext_distributor_name.size()-1) + ")");
                }else {
                    auto_distributorname_search.setText("All ("+ (autotext_distributor_name.size() - 1)+")");
                }
                distributorName = "All";
                distributorId = ""; distributorType = "all";
            }
            else {
                distributorType = "specific";
               auto_distributorname_search.setText(ss+" ("+ (autotext_distributor_name.size() - 1)+")");
                distributorName = "";
                distributorId = selectedDistributorIdList.toString();
                for (int i = 0; i < selectedDistributorIdList.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("dist_id", selectedDistributorIdList.get(i));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    distributorValue.put(object);
                }
            }
            // The distributor visit screen hides the beat section, so no beat request is sent
            // there.
            if(!screenKey.equals("distributorvisit")) {
                distributorBaseBeatListAPIRequest();
            }
        }

        if (selectionType.equals("beat")) {
            String selectedText = "Selected Items : " + String.valueOf(selectedBeatIdList.size());
            SpannableString ss = new SpannableString(selectedText);
            int strLength = selectedText.length();
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            beatValueJson = new JSONArray();
            // Same "All" detection for beats; an empty beatId makes the outlet request send "all"
            // for the beat level.
            if(selectedBeatIdList.get(0).equals("")) {
                if (selectedBeatIdList.size() == autotext_beat_name.size()) {
                    String selectedTextAll = "Selected Items : " + String.valueOf(selectedBeatIdList.size()-1);
                    SpannableString ss1 = new SpannableString(selectedTextAll);
                    int strLength1 = selectedTextAll.length();
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD);
                    ss1.setSpan(bss1, 17, strLength1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    auto_beat_search.setText(ss1 + " (" + (autotext_beat_name.size()-1) + ")");
                }else {
                    auto_beat_search.setText("All ("+ (autotext_beat_name.size() - 1)+")");
                }
                beatName = "All";
                beatId = "";
                beatType = "all";
            }
            else {
                auto_beat_search.setText(ss+ " (" + (autotext_beat_name.size()-1) + ")");
                beatName = ""; beatId = selectedBeatIdList.toString();
                beatType = "specific";
                for (int i = 0; i < selectedBeatIdList.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("beat_id", selectedBeatIdList.get(i));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    beatValueJson.put(object);
                }
            }
            // Beats always lead to an outlet request, which also reads the current zone and
            // distributor state.
            outletMasterListAPICall();
        }


        if (selectionType.equals("outlet")) {
            String selectedText = "Selected Items : " + String.valueOf(selectedOutletIdList.size());
            SpannableString ss = new SpannableString(selectedText);
            int strLength = selectedText.length();
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            outletValueJson = new JSONArray();
            // Outlets follow the same pattern but end the cascade, so no request follows.
            if(selectedOutletIdList.get(0).equals("")) {
                if (selectedOutletIdList.size() == autotext_outlet_name.size()) {
                    String selectedTextAll = "Selected Items : " + String.valueOf(selectedOutletIdList.size()-1);
                    SpannableString ss1 = new SpannableString(selectedTextAll);
                    int strLength1 = selectedTextAll.length();
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD);
                    ss1.setSpan(bss1, 17, strLength1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    auto_outlet_search.setText(ss1 + " (" + (autotext_outlet_name.size()-1) + ")");
                }else {
                    auto_outlet_search.setText("All ("+ (autotext_outlet_name.size() - 1)+")");
                }
                outletName = "All";
                outletId = "";
                outletType = "all";
            }
            else {
                auto_outlet_search.setText(ss+" ("+ (autotext_outlet_name.size() - 1)+")");
                outletName = "";
                outletId = selectedOutletIdList.toString();
                outletType = "specific";
                for (int i = 0; i < selectedOutletIdList.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("shop_id", selectedOutletIdList.get(i));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    outletValueJson.put(object);
                }
            }
        }

        else if (selectionType.equals("employee")) {
            String selectedText = "Selected Items : " + String.valueOf(selectedEmployeeIdList.size());
            SpannableString ss = new SpannableString(selectedText);
            int strLength = selectedText.length();
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Creator state gets no JSON array; submit sends the comma-joined selected ids
            // instead.
            if(selectedEmployeeIdList.get(0).equals("")) {
                if (selectedEmployeeIdList.size() == autotext_employee_name.size()) {
                    String selectedTextAll = "Selected Items : " + String.valueOf(selectedEmployeeIdList.size()-1);
                    SpannableString ss1 = new SpannableString(selectedTextAll);
                    int strLength1 = selectedTextAll.length();
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD);
                    ss1.setSpan(bss1, 17, strLength1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    auto_createdby_search.setText(ss1 + " (" + (autotext_employee_name.size()-1) + ")");
                }else {
                    auto_createdby_search.setText("All ("+ (autotext_employee_name.size() - 1)+")");
                }
                createdEmployeeName = "All";
                createdEmployeeId = "";
                createdEmployeeType = "all";
            }
            else {
                auto_createdby_search.setText(ss+" ("+ (autotext_employee_name.size() - 1)+")");
                createdEmployeeName = "";
                createdEmployeeId = selectedEmployeeIdList.toString();
                createdEmployeeType = "specific";
            }
        }


        else if (selectionType.equals("orderStatus")) {
            String selectedText = "Selected Items : " + String.valueOf(selectedOrderStatusIdList.size());
            SpannableString ss = new SpannableString(selectedText);
            int strLength = selectedText.length();
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Status "All" detection compares against salesOrderStatusList, which includes the
            // "All" entry.
            if(selectedOrderStatusIdList.get(0).equals("")) {
                if (selectedOrderStatusIdList.size() == salesOrderStatusList.size()) {
                    String selectedTextAll = "Selected Items : " + String.valueOf(selectedOrderStatusIdList.size()-1);
                    SpannableString ss1 = new SpannableString(selectedTextAll);
                    int strLength1 = selectedTextAll.length();
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD);
                    ss1.setSpan(bss1, 17, strLength1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    auto_orderstatus_search.setText(ss1 + " (" + (salesOrderStatusList.size()-1) + ")");
                }else {
                    auto_orderstatus_search.setText("All ("+ (salesOrderStatusList.size() - 1)+ ")");
                }

                orderStatus = "All";
                orderStatusId = "";
                orderStatusType = "all";
            }
            else {
                auto_orderstatus_search.setText(ss+" ("+ (salesOrderStatusList.size() - 1)+")");
                orderStatus = "";
                orderStatusId = selectedOrderStatusIdList.toString();
                orderStatusType = "specific";
            }
        }


        else if (selectionType.equals("outletVisitType")) {
            String selectedText = "Selected Items : " + String.valueOf(selectedOutletVisitTypeIdList.size());
            SpannableString ss = new SpannableString(selectedText);
            int strLength = selectedText.length();
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Visit type "All" detection compares against the fixed visit type list, whose size
            // depends on the Collection indicator.
            if(selectedOutletVisitTypeIdList.get(0).equals("")) {
                if (selectedOutletVisitTypeIdList.size() == autotext_outletvisitype_list.size()) {
                    String selectedTextAll = "Selected Items : " + String.valueOf(selectedOutletVisitTypeIdList.size()-1);
                    SpannableString ss1 = new SpannableString(selectedTextAll);
                    int strLength1 = selectedTextAll.length();
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD);
                    ss1.setSpan(bss1, 17, strLength1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    auto_visittype_search.setText(ss1 + " (" + (autotext_outletvisitype_list.size()-1) + ")");
                }else {
                    auto_visittype_search.setText("All ("+ (autotext_outletvisitype_list.size() - 1)+")");
                }
                outletVisitType = "All";
                outletVisitTypeId = "";
            }
            else {
                auto_visittype_search.setText(ss + " (" + (autotext_outletvisitype_list.size()-1) + ")");
                outletVisitType = ""; outletVisitTypeId = selectedOutletVisitTypeIdList.toString();

            }
        }


        else if (selectionType.equals("VisitTypeLocation")) {
            String selectedText = "Selected Items : " + String.valueOf(selectedOutletTypeLocationIdList.size());
            SpannableString ss = new SpannableString(selectedText);
            int strLength = selectedText.length();
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Location "All" detection compares against the fixed four-entry array, so all options
            // ticked means four ids.
            if(selectedOutletTypeLocationIdList.get(0).equals("")) {
                if (selectedOutletTypeLocationIdList.size() == visitLocationTypeArray.length) {
                    String selectedTextAll = "Selected Items : " + String.valueOf(selectedOutletTypeLocationIdList.size()-1);
                    SpannableString ss1 = new SpannableString(selectedTextAll);
                    int strLength1 = selectedTextAll.length();
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD);
                    ss1.setSpan(bss1, 17, strLength1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    auto_visit_location_type_search.setText(ss1+ " (" + (visitLocationTypeArray.length - 1) + ")");

                }else {
                    auto_visit_location_type_search.setText("All ("+ (visitLocationTypeArray.length - 1)+")");
                }
                outletVisitLocationType = "All";
                outletVisitLocationTypeId = "";
            }
            else {
                auto_visit_location_type_search.setText(ss+" ("+ (visitLocationTypeArray.length - 1)+")");
                outletVisitLocationType = ""; outletVisitLocationTypeId = selectedOutletTypeLocationIdList.toString();
            }
        }


        else if (selectionType.equals("networkMode")) {
            String selectedText = "Selected Items : " + String.valueOf(selectedNetworkModeIdList.size());
            SpannableString ss = new SpannableString(selectedText);
            int strLength = selectedText.length();
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            ss.setSpan(bss, 17, strLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Network mode "All" detection compares against the fixed three-entry array.
            if(selectedNetworkModeIdList.get(0).equals("")) {
                if (selectedNetworkModeIdList.size() == networkModeArray.length) {
                    String selectedTextAll = "Selected Items : " + String.valueOf(selectedNetworkModeIdList.size()-1);
                    SpannableString ss1 = new SpannableString(selectedTextAll);
                    int strLength1 = selectedTextAll.length();
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD);
                    ss1.setSpan(bss1, 17, strLength1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    auto_network_mode_search.setText(ss1+ " (" + (networkModeArray.length - 1)+ ")");
                }else {
                    auto_network_mode_search.setText("All (" + (networkModeArray.length - 1) + ")");
                }
                networkMode = "All";
                networkModeId = "";
            }
            else {
                auto_network_mode_search.setText(ss+" ("+ (networkModeArray.length - 1)+")");
                networkMode =  ""; networkModeId =selectedNetworkModeIdList.toString();
            }
          }

        }

}

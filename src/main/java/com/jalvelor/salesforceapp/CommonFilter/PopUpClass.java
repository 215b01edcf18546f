/*
 * Builds a shared filter dialog where a screen picks zones, distributors, beats, customer types,
 * employees, a service status and a date-time range, then saves the choice and asks that screen to
 * reload. showDialog binds the views, resets the working fields, starts the option loaders,
 * restores earlier picks and wires the pickers. Multi-select popups report chosen ids under
 * per-field preference keys; onSharedPreferencesChanged splits them into id lists, relabels the
 * field through SetTextItemsDetails, clears dependent picks and, for some screens, fetches the
 * dependent distributor or beat list. Submit and Reset each store one JSON object under
 * "commonfilterlist" and dispatch on the callback key.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.ChillerService.ComplaintDetailsFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.AppoachDistributorMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.ApproachShopMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.BeatMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.DistributorMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.ShopExistingMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MastersSyncFragment.DistributorMasterSyncFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.Market_Inteligent_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.OfficeVisit_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.OutletUniversalFragment;
import com.jalvelor.salesforceapp.IndividualDashboard.EmployeeIndividualDahboard_Actitvity;
import com.jalvelor.salesforceapp.Model.BeatList_Model;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.MBeatMaster;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SharedPreferencesListener so the helper registered in showDialog can hand each
 * multi-select result back to onSharedPreferencesChanged; the fields carry state between the
 * dialog's click listeners and the network callbacks.
 */
public class PopUpClass implements SharedPreferencesListener {
    Activity activity;
    /**
     * Sections whose visibility setPervoiuesValuesFromText decides from the saved visibility flags
     * and the callback key; lyt_customer_type is shown only for the distributor_master key.
     */
    LinearLayout lyt_market_filter_lyt, lyt_marketselect_lyt, lyt_distriselect_lyt, lyt_beatselect_lyt, lyt_servicestatus_lyt, lyt_customer_type, lyt_employee , lyt_cusomtiming;
    AutoCompleteTextView auto_zonesearch_txt, auto_distrsearch_txt, auto_beatsearch_txt, auto_servicestatus_txt, auto_customer_type_txt, auto_employee_txt;
    Dialog dialog;
    TextView tv_cancel, tv_submit_action, tv_reset;
    /**
     * Zone option names and ids as parallel lists, where entry i of one matches entry i of the
     * other. Once a zone response with rows arrives, index 0 is "All" with id "", which is why the
     * labels show the size minus one.
     */
    List<String> autotext_market_list_name = new ArrayList<>();
    List<String> autotext_market_list_id = new ArrayList<>();
    /**
     * Display names and ids of the current picks; names start as "All" and are set to "" when a
     * specific selection is made, while the id fields then hold the selection list's toString form
     * such as "[3, 5]".
     */
    String  str_distr_name, str_distr_id, str_beat_name, str_beat_id, str_market_name, str_market_id;

    com.jalvelor.salesforceapp.Model.Emp_Zone_Model Emp_Zone_Model[];
    List<String> autotext_beat_list_name = new ArrayList<>();
    List<String> autotext_beat_list_id = new ArrayList<>();

    List<String> autotext_distri_list_name = new ArrayList<>();
    List<String> autotext_distri_list_id = new ArrayList<>();
    /**
     * Service status names for the dropdown and their ids; an id is the status's position in the
     * server array as text, so the first real status has id "0" while sitting at index 1 after
     * "All".
     */
    List<String> servicestatus = new ArrayList<>();
    List<String> servicestatusIdList = new ArrayList<>();
    /**
     * Customer type names and ids; an id is the row's index in the server array, so rows skipped
     * for a null type leave gaps in the id sequence.
     */
    List<String> distributorCustomerTypeList = new ArrayList<>();
    List<String> distributorCustomerTypeIdList = new ArrayList<>();

    List<String> zoneBaseEmployeeIdList = new ArrayList<>();
    List<String> zoneBaseEmployeeNameList = new ArrayList<>();
    /**
     * Ids chosen in each multi-select popup, filled by splitting the comma-separated preference
     * value. An "All" pick appears as an empty-string first element, which the label code and
     * SetTextItemsDetails test through get(0).
     */
    List<String> selectedZoneIdList = new ArrayList<>();
    List<String> selectedDistributorIdList = new ArrayList<>();
    List<String> selectedBeatIdList = new ArrayList<>();
    List<String> selectedServiceStatusIdList = new ArrayList<>();
    List<String> selectedDistributorCustomerTypeIdList = new ArrayList<>();
    List<String> selectedEmployeeIdList = new ArrayList<>();

    List<String> autotext_employee_name = new ArrayList<>();
    List<String> autotext_employee_id = new ArrayList<>();

    Emp_Zone_Model.ZoneBasedDistributorList ZoneBaseDistribuor_List[];
    BeatList_Model distBaseBeatList[];
    ServiceComplaint_Model.ServiceStatus_List ServiceStatus_List[];
    MDistributorMasterView.CustomerTypeDetails customerTypeDetails[];
    TextView tv_strtdate, tv_strttime, tv_enddate, tv_endtime;
    /**
     * Working filter state: the visibility key strings hold the saved flags, where only "true"
     * shows a section, and marketType, distributorType, beatType, serviceStatusType and
     * customerType hold "all" or "specific".
     */
    String StartDate1, StartTime, EndDate, EndTime, str_start_date, str_end_date, str_common_filter_key, marketType, distributorType, beatType, serviceStatusType,
            datevisable_key, employeeVisibleKey, marketvisable_key, beatvisable_key, distrivisable_key, servicestatus_key, customerTypeName, customerType, custometTypeId;
    String employeeId, str_service_name, employeeName, employeeFilterType;
    String user_id, emp_id, comp_id, adminIndicator, serviceStatusId;
    /**
     * Picked start and end instants; both begin at the moment the object is built. The date
     * listeners change only the date fields and the time listeners only hour, minute and second,
     * so a date pick keeps the chosen time of day, and the time pickers open at these calendars'
     * hour and minute.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    /**
     * dateFormat1 gives yyyy-MM-dd for StartDate1 and EndDate; dateFormat gives the dd-MM-yyyy
     * text shown in the date views, which the date pickers parse back; timeFormat gives 12-hour
     * text with an AM/PM marker.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
    DatePickerDialog.OnDateSetListener DatePickerStrtDate;
    DatePickerDialog.OnDateSetListener DatePickerEndDate;
    TimePickerDialog.OnTimeSetListener TimePickerStartTime;
    TimePickerDialog.OnTimeSetListener TimePickerEndTime;
    MCompanyUserList LoginEmployeeDetails[];
    MCompanyLogin user_details[];
    /**
     * Filter state passed in by the caller; setPervoiuesValuesFromText reads its first object, and
     * Submit and Reset replace it with a fresh one-object array before saving.
     */
    JSONArray common_filter_json = new JSONArray();
    /**
     * Request arrays rebuilt by SetTextItemsDetails, one object per picked id such as
     * {"zone_id":"3"}; zoneValueJson is sent as zone_value when distributors are fetched.
     */
    JSONArray zoneValueJson = new JSONArray();
    JSONArray distributorValueJson = new JSONArray();
    JSONArray beatValueJson = new JSONArray();
    JSONArray customerTypeValueJson = new JSONArray();
    JSONArray serviceStatusValueJson = new JSONArray();
    JSONArray employeeValueJson = new JSONArray();
    /**
     * Guards the no-data alert: set false when a distributor or beat response has no rows, tested
     * by the delayed alert task, and set back to true by the alert's OK button.
     */
    boolean dialogOpen = true;
    MBeatMaster MBeatMaster[];
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * When true, clearstringvalues wipes the six saved multi-select keys, so the dialog opens with
     * no restored picks.
     */
    boolean clearValues;
    ArrayAdapter adapter_servicestatus;
    ArrayAdapter adapter_createdby;
    /**
     * Only stores its arguments; views, preferences and requests are set up later in showDialog,
     * which uses the activity for preferences and popups and the JSON for restoring earlier
     * choices.
     */
    public PopUpClass(FragmentActivity activity, JSONArray common_filter_json, boolean makeValuesNull) {
        this.activity = activity;
        this.common_filter_json = common_filter_json;
        clearValues = makeValuesNull;
    }

    /**
     * Builds and shows the dialog for the screen named by call_back. The order matters: views are
     * bound first, working fields are reset, user ids are read so the requests can carry them,
     * then the loaders start, earlier picks are restored and the date pickers are wired before the
     * dialog appears.
     */
    public void showDialog(String call_back) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot close the dialog; only Cancel, or a Submit or
        // Reset whose key matches a known screen, dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.pop_up_layout);
        // Full width and content height; applied after the content view is set.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharedPreferencesHelper=new SharedPreferencesHelper(activity);
        // Preference writes made through the helper come back to onSharedPreferencesChanged; this
        // must be registered before any multi-select popup can report a result.
        sharedPreferencesHelper.setSharedPreferencesListener(PopUpClass.this);
        tv_strtdate = dialog.findViewById(R.id.tv_strtdate);
        tv_strttime = dialog.findViewById(R.id.tv_strttime);
          tv_enddate = dialog.findViewById(R.id.tv_enddate);
          tv_endtime = dialog.findViewById(R.id.tv_endtime);
          auto_zonesearch_txt = dialog.findViewById(R.id.auto_zonesearch_txt);
          auto_distrsearch_txt = dialog.findViewById(R.id.auto_distrsearch_txt);
          auto_beatsearch_txt = dialog.findViewById(R.id.auto_beatsearch_txt);
          lyt_market_filter_lyt = dialog.findViewById(R.id.lyt_market_filter_lyt);
          lyt_marketselect_lyt = dialog.findViewById(R.id.lyt_marketselect_lyt);
          lyt_distriselect_lyt = dialog.findViewById(R.id.lyt_distriselect_lyt);
          lyt_beatselect_lyt = dialog.findViewById(R.id.lyt_beatselect_lyt);
          lyt_cusomtiming = dialog.findViewById(R.id.lyt_cusomtiming);
          tv_cancel = dialog.findViewById(R.id.tv_cancel);
          tv_submit_action = dialog.findViewById(R.id.tv_submit_action);
          tv_reset = dialog.findViewById(R.id.tv_reset);
          lyt_servicestatus_lyt = dialog.findViewById(R.id.lyt_servicestatus_lyt);
          auto_servicestatus_txt = dialog.findViewById(R.id.auto_servicestatus_txt);
          lyt_customer_type = dialog.findViewById(R.id.lyt_customer_type);
          auto_customer_type_txt = dialog.findViewById(R.id.auto_customer_type_txt);
          lyt_employee = dialog.findViewById(R.id.lyt_employee);
          auto_employee_txt = dialog.findViewById(R.id.auto_employee_txt);
        // Runs after the views are bound because it may disable the distributor and beat fields,
        // and before the callback key is stored below because it blanks that key.
        clearstringvalues();
        // Only the first user entry is used. If none is stored, user_id, emp_id, comp_id and
        // adminIndicator stay null when the requests below are built.
        user_details = UtilClass.get_user_Details(dialog.getContext());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        str_common_filter_key = call_back;

        // EmployeeList fills the employee options from stored details without a request;
        // zoneListApiRequest starts the zone request, whose response in turn starts the customer
        // type request.
        EmployeeList();
        zoneListApiRequest();
        // Restores earlier picks after the loaders start; the zone response handler reads
        // selectedZoneIdList when it runs, so a restored zone selection shapes the label it
        // writes.
        setPervoiuesValuesFromText();
        // Only the chiller_service screen loads service statuses; for other keys the status
        // dropdown gets no adapter.
        if (str_common_filter_key.equals("chiller_service")) {
            ServiceStatusAPIRequest();
        }
        dateSelection();

        // Opens the status list on any touch; returning false lets the field still take focus and
        // handle the touch normally.
        auto_servicestatus_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_servicestatus_txt.showDropDown();

                return false;
            }
        });
        auto_zonesearch_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key given to the popup is the same preference key that
                // onSharedPreferencesChanged and setPervoiuesValuesFromText handle, so the popup's
                // result flows back through it. The current selection list is handed over as the
                // starting state.
                MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity, autotext_market_list_name, autotext_market_list_id, selectedZoneIdList);
                multiSelectCommonPoUp.ShowDialog("share_multi_select_items_zone");
            }
        });
        auto_distrsearch_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity, autotext_distri_list_name, autotext_distri_list_id, selectedDistributorIdList);
                multiSelectCommonPoUp.ShowDialog("share_multi_select_items_dist");
            }
        });
        auto_beatsearch_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity, autotext_beat_list_name, autotext_beat_list_id, selectedBeatIdList);
                multiSelectCommonPoUp.ShowDialog("share_multi_select_items_beat");
            }
        });

        auto_employee_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity, autotext_employee_name, autotext_employee_id, selectedEmployeeIdList);
                multiSelectCommonPoUp.ShowDialog("share_multi_select_items_employee");
            }
        });

        auto_servicestatus_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps the chosen status name for Submit; the adapter exists only after the
                // status response, so this fires only on the chiller_service screen.
                str_service_name = adapter_servicestatus.getItem(i).toString();
            }
        });
        auto_customer_type_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiSelectCommonPoUp multiSelectCommonPoUp = new MultiSelectCommonPoUp(activity, distributorCustomerTypeList, distributorCustomerTypeIdList, selectedDistributorCustomerTypeIdList);
                multiSelectCommonPoUp.ShowDialog("share_multi_select_items_customer_type");

            }
        });

        // Reset saves a filter with every choice blank or "All", clears all saved picks and
        // reloads the target screen, without touching the in-memory selection lists.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored filter is cleared and the array replaced before the blank object is
                // built, so nothing of the old filter survives even if building the object fails.
                UtilClass.clearPreferences(dialog.getContext(), "commonfilterlist");
                common_filter_json = new JSONArray();
                // With an empty callback key nothing new is written and the dialog stays open,
                // though the stored filter was already cleared.
                if (call_back != null && !call_back.equals("")) {
                    JSONObject json_obj = new JSONObject();
                    try {
                        // Blank visibility flags, empty ids, empty dates and "All" names together
                        // describe the unfiltered state.
                        json_obj.put("date_visable", "");
                        json_obj.put("market_select_visable", "");
                        json_obj.put("distri_select_visable", "");
                        json_obj.put("beat_select_visable", "");
                        json_obj.put("service_select_visable", "");
                        json_obj.put("employee_visible", "");
                        json_obj.put("marketid", "");
                        json_obj.put("marketname", "All");
                        json_obj.put("from_date", "");
                        json_obj.put("from_time", "");
                        json_obj.put("to_date", "");
                        json_obj.put("to_time", "");
                        json_obj.put("beat_id", "");
                        json_obj.put("beat_name", "All");
                        json_obj.put("distr_id", "");
                        json_obj.put("distr_name", "All");
                        json_obj.put("service_name", "");
                        json_obj.put("customer_type", "");
                        json_obj.put("emp_id", "");
                        json_obj.put("emp_name ", "All");
                        common_filter_json.put(json_obj);
                    } catch (JSONException ex) {
                        ex.printStackTrace();

                    }
                    // Wiping the six selection keys means the next dialog restores no zone,
                    // distributor, beat, customer type, service status or employee picks.
                    UtilClass.clearPreferences(activity, "share_multi_select_items_zone");
                    UtilClass.clearPreferences(activity, "share_multi_select_items_dist");
                    UtilClass.clearPreferences(activity, "share_multi_select_items_beat");
                    UtilClass.clearPreferences(activity, "share_multi_select_items_customer_type");
                    UtilClass.clearPreferences(activity, "share_multi_select_items_service_status");
                    UtilClass.clearPreferences(activity, "share_multi_select_items_employee");
                    // The filter is stored as the text of a one-element JSON array in the default
                    // shared preferences under "commonfilterlist".
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(dialog.getContext()).edit();
                    editor.putString("commonfilterlist", String.valueOf(common_filter_json));
                    editor.apply();

                    // Dispatch on the callback key: each known key reloads one screen through its
                    // static getInstance and dismisses the dialog. A key not listed here, such as
                    // dashboard, saves the filter but leaves the dialog open.
                    if (str_common_filter_key.equals("distributor_master")) {
                        DistributorMasterFragment.getInstance().distrMasterMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("market_intelligence")) {
                        Market_Inteligent_Fragment.getInstance().marketIntelligneceMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("outlet_existing_list")) {
                        ShopExistingMasterFragment.getInstance().shopExistingmyMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("new_client_list")) {
                            ApproachShopMasterFragment.getInstance().newClientmyMethod();
                            dialog.dismiss();

                    } else if (str_common_filter_key.equals("beat_master_list")) {
                        BeatMasterFragment.getInstance().beatMastermyMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("chiller_service")) {
                        ComplaintDetailsFragment.getInstance().complaintmyMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("outletuniverse_list")) {
                        OutletUniversalFragment.getInstance().outletUniversegmyMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("visit_office")) {
                        OfficeVisit_Fragment.getInstance().visitOfficeMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("new_distributor_master_list")) {
                        AppoachDistributorMasterFragment.getInstance().newdistributorMastermyMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("employeeindividualsummary")) {
                        // The individual dashboard receives "clear" here, where the Submit path
                        // passes "submit".
                        EmployeeIndividualDahboard_Actitvity.getInstance().employeeSummarymyMethod("clear");
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("masters_sync")) {
                        DistributorMasterSyncFragment.getInstance().distributorMasterListMyMethod();
                        dialog.dismiss();
                    }
                }
            }
        });

        // Submit turns the current picks into one filter object, stores it and reloads the target
        // screen; the two outlet lists refuse to reload until a zone choice exists.
        tv_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilClass.clearPreferences(dialog.getContext(), "commonfilterlist");
                common_filter_json = new JSONArray();
                if (call_back != null && !call_back.equals("")) {
                    JSONObject json_obj = new JSONObject();
                    try {
                        // Ids are sent as plain comma lists: zones ["3","5"] become "3,5", and an
                        // "All" pick stored as [""] becomes "".
                        String selected_zone_ids = String.join(",", selectedZoneIdList);
                        String selected_distri_ids = String.join(",", selectedDistributorIdList);
                        String selected_beat_ids = String.join(",", selectedBeatIdList);
                        String selected_employee_ids = String.join(",", selectedEmployeeIdList);

                        // Collect the selected customer type names; selecting "All" (empty id) clears the name
                        List<String> distributor_names = new ArrayList<>();
                        // Worked example with options ["All","Retail","Wholesale"] and ids
                        // ["","0","2"]: picks ["0","2"] give "Retail,Wholesale"; picks ["","0"]
                        // hit the empty id on the first pass, set idFound and stop both loops,
                        // leaving customerTypeName empty. A pick with no matching id is simply
                        // skipped.
                        boolean idFound = false;
                        loop:
                        for (int i = 0; i < selectedDistributorCustomerTypeIdList.size(); i++) {
                            for (int j = 0; j < distributorCustomerTypeIdList.size(); j++) {
                                if (selectedDistributorCustomerTypeIdList.get(i).equals(distributorCustomerTypeIdList.get(j))) {
                                    if (!distributorCustomerTypeIdList.get(j).equals("")) {
                                        distributor_names.add(distributorCustomerTypeList.get(j));
                                    } else {
                                        customerTypeName = "";
                                        idFound = true;
                                        break;
                                    }
                                }
                            }
                            if (idFound) {
                                customerTypeName = "";
                                break loop;
                            }
                        }
                        if (!idFound) {
                            customerTypeName = String.join(",", distributor_names);
                        }

                        // Visibility flags are written blank; the names come from the str_*
                        // fields, which hold "All" for an All pick and "" for a specific pick
                        // unless a no-data response rebuilt them into a comma list.
                        json_obj.put("date_visable", "");
                        json_obj.put("market_select_visable", "");
                        json_obj.put("distri_select_visable", "");
                        json_obj.put("beat_select_visable", "");
                        json_obj.put("service_select_visable", "");
                        json_obj.put("employee_visible", "");
                        json_obj.put("marketid", selected_zone_ids);
                        json_obj.put("marketname", str_market_name);
                        json_obj.put("distr_id", selected_distri_ids);
                        json_obj.put("distr_name", str_distr_name);
                        json_obj.put("beat_id", selected_beat_ids);
                        json_obj.put("beat_name", str_beat_name);
                        json_obj.put("service_name", str_service_name);
                        json_obj.put("customer_type", customerTypeName);
                        // Date and time are saved as the text currently shown in the views, which
                        // setPervoiuesValuesFromText later copies straight back unchanged.
                        json_obj.put("from_date", tv_strtdate.getText().toString());
                        json_obj.put("from_time", tv_strttime.getText().toString());
                        json_obj.put("to_date", tv_enddate.getText().toString());
                        json_obj.put("to_time", tv_endtime.getText().toString());
                        json_obj.put("emp_id", selected_employee_ids);
                        // employeeName is "All" for an All pick and "" for a specific pick; the
                        // chosen ids travel in emp_id.
                        json_obj.put("emp_name", employeeName);
                        common_filter_json.put(json_obj);
                    } catch (JSONException ex) {
                        ex.printStackTrace();

                    }
                    // The filter is stored before the per-screen check, so a Submit blocked by the
                    // zone check below still leaves the new filter saved.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(dialog.getContext()).edit();
                    editor.putString("commonfilterlist", String.valueOf(common_filter_json));
                    editor.apply();
                    if (str_common_filter_key.equals("distributor_master")) {
                        DistributorMasterFragment.getInstance().distrMasterMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("market_intelligence")) {
                        Market_Inteligent_Fragment.getInstance().marketIntelligneceMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("outlet_existing_list")) {
                        // A selection holding only the "All" entry has size one and passes, so
                        // this blocks only when no zone choice exists at all.
                        if (selectedZoneIdList != null && selectedZoneIdList.size() != 0) {
                            ShopExistingMasterFragment.getInstance().shopExistingmyMethod();
                            dialog.dismiss();
                        } else {
                            Toast.makeText(v.getContext(), "Please select market name", Toast.LENGTH_SHORT).show();
                        }

                    } else if (str_common_filter_key.equals("new_client_list")) {
                        if (selectedZoneIdList != null && selectedZoneIdList.size() != 0) {
                            ApproachShopMasterFragment.getInstance().newClientmyMethod();
                            dialog.dismiss();
                        } else {
                            Toast.makeText(v.getContext(), "Please select market name", Toast.LENGTH_SHORT).show();
                        }

                    } else if (str_common_filter_key.equals("beat_master_list")) {
                        BeatMasterFragment.getInstance().beatMastermyMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("chiller_service")) {
                        ComplaintDetailsFragment.getInstance().complaintmyMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("outletuniverse_list")) {
                        OutletUniversalFragment.getInstance().outletUniversegmyMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("visit_office")) {
                        OfficeVisit_Fragment.getInstance().visitOfficeMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("new_distributor_master_list")) {
                        AppoachDistributorMasterFragment.getInstance().newdistributorMastermyMethod();
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("employeeindividualsummary")) {
                        EmployeeIndividualDahboard_Actitvity.getInstance().employeeSummarymyMethod("submit");
                        dialog.dismiss();
                    } else if (str_common_filter_key.equals("masters_sync")) {
                        DistributorMasterSyncFragment.getInstance().distributorMasterListMyMethod();
                        dialog.dismiss();
                    }
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without saving a filter or notifying any screen.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //ZoneBase List
    private void zoneListApiRequest() {
        // Clears both zone lists before the request so repeated calls do not stack entries; they
        // stay empty until a response with rows arrives, and stay empty on error.
        autotext_market_list_id.clear();
        autotext_market_list_name.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("emp_id", emp_id);
        params.put("comp_id", comp_id);
        params.put("key", "zone");
        // The handler treats the string "0" as no zones and casts any other response to zone rows.
        VolleyRequest.getInstance().empbasezonedetails(dialog.getContext(), "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals("0")) {
                    Emp_Zone_Model = (Emp_Zone_Model[]) response;
                    if (Emp_Zone_Model != null) {
                        // The "All" entry with id "" goes first, so with five zones the lists hold
                        // six entries and the label reads "All (5)".
                        autotext_market_list_name.add("All");
                        autotext_market_list_id.add("");
                        for (int i = 0; i < Emp_Zone_Model.length; i++) {
                            autotext_market_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                            autotext_market_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());
                        }
                        auto_zonesearch_txt.setText("All (" + (autotext_market_list_name.size() - 1) + ")");
                        // A restored pick whose first id is not "" is shown as a count instead,
                        // for example three zones out of five give "Selected Items : 3 (5)".
                        if (selectedZoneIdList.size() != 0 && !selectedZoneIdList.get(0).equals("")) {
                            String selection = "Selected Items : " + String.valueOf(selectedZoneIdList.size());

                            SpannableString spanString = new SpannableString(selection);
                            int end = selection.length();
                            // Index 17 is the length of "Selected Items : ", so the bold span
                            // covers just the count digits.
                            spanString.setSpan(new StyleSpan(Typeface.BOLD), 17, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            auto_zonesearch_txt.setText(spanString + " (" + (autotext_market_list_name.size() - 1) + ")");
                        } else {
                            auto_zonesearch_txt.setText("All (" + (autotext_market_list_name.size() - 1) + ")");
                        }

                    }
                }
                // Customer types are requested only after the zone response arrives, whether or
                // not zones were found; if the zone request fails, customer types are not
                // requested.
                customerTypeAPIRequest();
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    //ZoneBase Distributor APIREQUEST
    public void zoneBaseDistributorAPIRequest() {
        // Reloads the distributors for the current zone pick; SetTextItemsDetails calls it for the
        // outlet_existing_list, new_client_list, erp_account_statement and beat_master_list keys
        // after it rebuilds zoneValueJson.
        autotext_distri_list_name.clear();
        autotext_distri_list_id.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            // UtilClass.MainRequestItem supplies the base request object, then the key and zone
            // selection are added: marketType "all" goes with an empty zoneValueJson, "specific"
            // with one zone_id object per pick.
            jsonObject = UtilClass.MainRequestItem(activity, jsonObject);
            jsonObject.put("key", "zone_dist_list");
            jsonObject.put("zone_type", marketType);
            jsonObject.put("zone_value", zoneValueJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributorBaseBeatAPICall1(dialog.getContext(), "browse", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Here no distributors is signalled by the Integer 0, whereas the zone and
                // customer type handlers compare against the string "0".
                if (response.equals(0)) {
                    auto_distrsearch_txt.setText("");
                    // Rebuilds the picked zone names for the alert: with ids ["","7","9"] named
                    // ["All","A","B"] and picks ["7","9"], str_market_name grows from the "" left
                    // by a specific pick to "A" and then "A,B".
                    for (int i = 0; i < selectedZoneIdList.size(); i++) {
                        for (int j = 0; j < autotext_market_list_id.size(); j++) {
                            if (autotext_market_list_id.get(j).equals(selectedZoneIdList.get(i))) {
                                if (str_market_name.isEmpty()) {
                                    str_market_name = autotext_market_list_name.get(j);
                                } else {
                                    str_market_name = str_market_name + "," + autotext_market_list_name.get(j);
                                }
                                break;
                            }
                        }
                    }

                    // Clears the flag so the delayed task below shows the alert; the alert's OK
                    // button sets it back to true.
                    if (dialogOpen) {
                        dialogOpen = false;
                    }
                    // The alert is posted 30 ms later through a Handler and shows only if the flag
                    // is still false at that moment.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (!dialogOpen) {
                                alertmessage("There is no distributor available for this Zone \"" + str_market_name + "\"");

                            }
                        }
                    }, 30);
                } else {
                    // Rows are added after an "All" entry with id "", keeping the name and id
                    // lists index-aligned.
                    ZoneBaseDistribuor_List = (Emp_Zone_Model.ZoneBasedDistributorList[]) response;
                    autotext_distri_list_name.add("All");
                    autotext_distri_list_id.add("");
                    for (int i = 0; i < ZoneBaseDistribuor_List.length; i++) {
                        autotext_distri_list_id.add(ZoneBaseDistribuor_List[i].getDist_id());
                        autotext_distri_list_name.add(ZoneBaseDistribuor_List[i].getDist_name());
                    }
                    // Shows the count of restored distributor picks, or "All (n)" when none or All
                    // was picked.
                    if (selectedDistributorIdList.size() != 0 && !selectedDistributorIdList.get(0).equals("")) {
                        String selection = "Selected Items : " + String.valueOf(selectedDistributorIdList.size());

                        SpannableString spanString = new SpannableString(selection);
                        int end = selection.length();
                        spanString.setSpan(new StyleSpan(Typeface.BOLD), 17, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        auto_distrsearch_txt.setText(spanString + " (" + (autotext_distri_list_name.size() - 1) + ")");
                    } else {
                        auto_distrsearch_txt.setText("All (" + (autotext_distri_list_name.size() - 1) + ")");
                    }
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });

    }

    //DistributorBase BeatList
    private void distributorBaseBeatListAPIRequest() {
        // Reloads the beats for the current distributor pick; SetTextItemsDetails calls it only
        // for the outlet_existing_list key.
        autotext_beat_list_name.clear();
        autotext_beat_list_id.clear();
        JSONObject params = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            String select_disttype = "all";
            // Any non-empty str_distr_id, whether a "[4, 6]" list form or a raw "4,6" preference
            // value, switches to a specific request with one dist_id object per id in
            // selectedDistributorIdList; an empty one asks for all beats.
            if (!str_distr_id.equals("")) {
                select_disttype = "specific";
                for (int i = 0; i < selectedDistributorIdList.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("dist_id", selectedDistributorIdList.get(i));
                    array.put(object);
                }
            }
            params.put("key", "dist_beat_list");
            params.put("comp_id", comp_id);
            params.put("dist_type", select_disttype);
            params.put("dist_value", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributorBaseBeatAPICall1(dialog.getContext(), "beat", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // No beats is signalled by the Integer 0; the picked distributor names are then
                // rebuilt the same way as the zone names above, for the alert.
                if (response.equals(0)) {
                    auto_beatsearch_txt.setText("");
                    for (int i = 0; i < selectedDistributorIdList.size(); i++) {
                        for (int j = 0; j < autotext_distri_list_id.size(); j++) {
                            if (autotext_distri_list_id.get(j).equals(selectedDistributorIdList.get(i))) {

                                if (str_distr_name.isEmpty()) {
                                    str_distr_name = autotext_distri_list_name.get(j);
                                } else {
                                    str_distr_name = str_distr_name + "," + autotext_distri_list_name.get(j);
                                }
                                break;
                            }
                        }
                    }
                    if (dialogOpen) {
                        dialogOpen = false;
                    }
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (!dialogOpen) {
                                alertmessage("There is no beat available for this distributor \"" + str_distr_name + "\"");
                            }
                        }
                    }, 30);
                } else {
                    // Beat rows go after "All" with id ""; the label then shows the restored count
                    // or "All (n)".
                    distBaseBeatList = (BeatList_Model[]) response;
                    autotext_beat_list_name.add("All");
                    autotext_beat_list_id.add("");
                    for (int i = 0; i < distBaseBeatList.length; i++) {
                        autotext_beat_list_id.add(distBaseBeatList[i].getZonebase_beatid());
                        autotext_beat_list_name.add(distBaseBeatList[i].getZonebase_beatname());
                    }
                    auto_beatsearch_txt.setText("All (" + (autotext_beat_list_name.size() - 1) + ")");
                    if (selectedBeatIdList.size() != 0 && !selectedBeatIdList.get(0).equals("")) {
                        String selection = "Selected Items : " + String.valueOf(selectedBeatIdList.size());

                        SpannableString spanString = new SpannableString(selection);
                        int end = selection.length();
                        spanString.setSpan(new StyleSpan(Typeface.BOLD), 17, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        auto_beatsearch_txt.setText(spanString + " (" + (autotext_beat_list_name.size() - 1) + ")");
                    } else {
                        auto_beatsearch_txt.setText("All (" + (autotext_beat_list_name.size() - 1) + ")");
                    }
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    //GET SERVICESTATUS
    public void ServiceStatusAPIRequest() {
        // Loads the company's service statuses into the status dropdown; only showDialog's
        // chiller_service branch calls it.
        servicestatus.clear();
        servicestatusIdList.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "status_list");
        params.put("comp_id", comp_id);
        VolleyRequest.getInstance().serviceComplaintAPICall(dialog.getContext(), "status_list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    toastmessage("No status found");
                } else {
                    ServiceStatus_List = (ServiceComplaint_Model.ServiceStatus_List[]) response;
                    servicestatus.add("All");
                    servicestatusIdList.add("");
                    for (int i = 0; i < ServiceStatus_List.length; i++) {
                        servicestatus.add(ServiceStatus_List[i].getService_status_name());
                        // Ids are positions in the server array as text: statuses [Open, Closed]
                        // give names ["All","Open","Closed"] and ids ["","0","1"].
                        servicestatusIdList.add(String.valueOf(i));
                    }
                    // The adapter is created only after rows arrive, so until then the dropdown
                    // shows nothing and its item-click listener cannot fire.
                    adapter_servicestatus = new ArrayAdapter(dialog.getContext(), R.layout.autocompleted_dropdown, servicestatus);
                    auto_servicestatus_txt.setAdapter(adapter_servicestatus);
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    //GET CUSTOMERTYPE
    public void customerTypeAPIRequest() {
        // Loads the company's customer types, sending the admin flag and employee id; showDialog
        // reaches it only through the zone response.
        distributorCustomerTypeList.clear();
        distributorCustomerTypeIdList.clear();
        JSONObject params = new JSONObject();
        try {
            params.put("key", "customer_type");
            params.put("comp_id", comp_id);
            params.put("admin_ind", adminIndicator);
            params.put("emp_id", emp_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(dialog.getContext(), "customer_type", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals("0")) {
                    customerTypeDetails = (MDistributorMasterView.CustomerTypeDetails[]) response;
                    distributorCustomerTypeList.add("All");
                    distributorCustomerTypeIdList.add("");
                    for (int i = 0; i < customerTypeDetails.length; i++) {
                        // Rows with a null type are skipped but later rows keep their own index as
                        // id: rows [Retail, null, Wholesale] give names
                        // ["All","Retail","Wholesale"] and ids ["","0","2"].
                        if (customerTypeDetails[i].getCustomerType() != null) {
                            distributorCustomerTypeList.add(customerTypeDetails[i].getCustomerType());
                            distributorCustomerTypeIdList.add(String.valueOf(i));
                        }
                    }
                    // Unlike the other labels this counts every pick, an "All" entry included,
                    // whenever the selection is non-empty.
                    if (selectedDistributorCustomerTypeIdList.size() > 0) {
                        String selection = "Selected Items : " + String.valueOf(selectedDistributorCustomerTypeIdList.size());

                        SpannableString spanString = new SpannableString(selection);
                        int end = selection.length();
                        spanString.setSpan(new StyleSpan(Typeface.BOLD), 17, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        auto_customer_type_txt.setText(spanString + " (" + (distributorCustomerTypeList.size() - 1) + ")");
                    } else {
                        auto_customer_type_txt.setText("All (" + (distributorCustomerTypeList.size() - 1) + ")");
                    }
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Fills the four date and time views. Within showDialog, clearstringvalues has just set
     * str_start_date and str_end_date to "", so that path takes the first branch and shows today
     * from midnight to now.
     */
    public void defaultDateSelection() {
        if (str_start_date.equals("") || str_end_date.equals("")) {
            Date currentDate = new Date();
            String formattedDate = dateFormat.format(currentDate);
            String currentTime = timeFormat.format(currentDate);

            // This local pattern shadows the field and uses 24-hour HH with an AM/PM marker, so
            // midnight prints as "00:00 AM".
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm aa");
            // Zeroing the start calendar's hour and minute also makes the start time picker open
            // at 00:00.
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);

            tv_strtdate.setText(formattedDate);
            tv_strttime.setText(dateFormat.format(startCalendar.getTime()));

            tv_enddate.setText(formattedDate);
            // The end time is the current time in 12-hour form, for example "03:45 PM", while
            // endCalendar keeps its construction-time value for the end time picker.
            tv_endtime.setText(currentTime);
        } else {
            // Otherwise the stored start and end are converted by UtilClass helpers and split into
            // date and time text for the views.
            String get_start_date = UtilClass.parseDateToyyyyMMdd(str_start_date);
            String get_end_date = UtilClass.parseDateToyyyyMMdd(str_end_date);
            Date currentDate = Calendar.getInstance().getTime();

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String currentDateValue = dateFormat.format(currentDate);

            if (currentDateValue.equals(UtilClass.getDate(get_end_date))) {
                String currentTime = timeFormat.format(currentDate);

                tv_strtdate.setText(UtilClass.getDate(get_start_date));
                tv_enddate.setText(UtilClass.getDate(get_end_date));

                tv_strttime.setText(UtilClass.getTime(get_start_date));
                tv_endtime.setText(UtilClass.getTime(get_end_date));
            } else {
                tv_strtdate.setText(UtilClass.getDate(get_start_date));
                tv_enddate.setText(UtilClass.getDate(get_end_date));

                tv_strttime.setText(UtilClass.getTime(get_start_date));
                tv_endtime.setText(UtilClass.getTime(get_end_date));
            }
        }
    }

    //Select  Date

    public void dateSelection() {
        // Wires the four date and time views. The click handlers pass listener fields that are
        // assigned further down in this method; that works because each field is read only when a
        // click happens, after the method has finished.
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dateValue = tv_enddate.getText().toString();
                Date date = new Date();
                try {
                    // The picker opens at the date shown in the view; if that text is not
                    // dd-MM-yyyy, the parse fails and it opens at today instead.
                    date = dateFormat.parse(dateValue);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                DatePickerDialog datePickerDialog = new DatePickerDialog(dialog.getContext(), DatePickerEndDate, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCanceledOnTouchOutside(false);
                // Future dates cannot be picked for the end of the range; the start picker below
                // has the same limit.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens in 12-hour mode at endCalendar's hour and minute.
                TimePickerDialog datePickerDialog = new TimePickerDialog(dialog.getContext(), TimePickerEndTime, endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), false);
                datePickerDialog.setCanceledOnTouchOutside(false);
                datePickerDialog.show();
            }
        });

        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dateValue = tv_strtdate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(dateValue);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                DatePickerDialog datePickerDialog = new DatePickerDialog(dialog.getContext(), DatePickerStrtDate, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCanceledOnTouchOutside(false);
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });


        tv_strttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog datePickerDialog = new TimePickerDialog(dialog.getContext(), TimePickerStartTime, startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), false);
                datePickerDialog.setCanceledOnTouchOutside(false);
                datePickerDialog.show();
            }
        });

        // Start Date
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Only the date fields change, so a time picked earlier stays on startCalendar.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = startCalendar.getTime();
                String dateString = dateFormat.format(date);
                tv_strtdate.setText(dateString);
                // StartDate1 keeps the yyyy-MM-dd form while the view shows dd-MM-yyyy; Submit
                // saves the view text, not this field.
                StartDate1 = dateFormat1.format(date);
            }
        };

        // END Date
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = endCalendar.getTime();
                String dateString = dateFormat.format(date);
                tv_enddate.setText(dateString);
                EndDate = dateFormat1.format(date);
            }
        };
        //Start time
        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                startCalendar.set(Calendar.HOUR_OF_DAY, hour);
                startCalendar.set(Calendar.MINUTE, minute);
                // Seconds are zeroed so the stored instant lands exactly on the picked minute.
                startCalendar.set(Calendar.SECOND, 00);
                Date date = startCalendar.getTime();
                String dateString1 = timeFormat.format(date);
                tv_strttime.setText(dateString1);
                StartTime = timeFormat.format(date);
            }
        };
        //End Time
        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {

                endCalendar.set(Calendar.HOUR_OF_DAY, hour);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 00);
                Date date = endCalendar.getTime();
                String dateString1 = timeFormat.format(date);
                tv_endtime.setText(dateString1);
                EndTime = timeFormat.format(date);

            }
        };

    }

    /**
     * Resets every working string to its unfiltered value ("All" names, "" ids, "all" types),
     * optionally wipes the saved picks, and disables the distributor and beat fields while nothing
     * upstream is selected; setPervoiuesValuesFromText enables them again if it restores picks.
     */
    public void clearstringvalues() {
        str_start_date = "";
        str_end_date = "";
        StartDate1 = "";
        EndDate = "";
        StartTime = "";
        EndTime = "";
        str_common_filter_key = "";
        str_market_id = "";
        str_market_name = "All";
        marketType = "all";
        employeeId = "";
        employeeName = "All";
        employeeFilterType = "all";
        datevisable_key = "";
        employeeVisibleKey = "";
        marketvisable_key = "";
        beatvisable_key = "";
        distrivisable_key = "";
        servicestatus_key = "";
        str_distr_name = "All";
        str_distr_id = "";
        distributorType = "all";
        str_beat_id = "";
        str_beat_name = "All";
        beatType = "all";
        customerTypeName = "All";
        custometTypeId = "";
        customerType = "all";
        serviceStatusId = "";
        serviceStatusType = "all";
        // Wiping these keys before setPervoiuesValuesFromText runs means it finds no stored picks
        // to restore.
        if (clearValues) {
            UtilClass.clearPreferences(activity, "share_multi_select_items_zone");
            UtilClass.clearPreferences(activity, "share_multi_select_items_dist");
            UtilClass.clearPreferences(activity, "share_multi_select_items_beat");
            UtilClass.clearPreferences(activity, "share_multi_select_items_customer_type");
            UtilClass.clearPreferences(activity, "share_multi_select_items_service_status");
            UtilClass.clearPreferences(activity, "share_multi_select_items_employee");
        }

        // A distributor pick depends on a zone pick and a beat pick on a distributor pick, so each
        // field stays grey and unclickable until its parent has a selection.
        if (selectedZoneIdList == null || selectedZoneIdList.isEmpty()) {
            auto_distrsearch_txt.setTextColor(Color.GRAY);
            auto_distrsearch_txt.setEnabled(false);
            auto_distrsearch_txt.setCursorVisible(false);
            auto_distrsearch_txt.setClickable(false);
        }
        if (selectedDistributorIdList == null || selectedDistributorIdList.isEmpty()) {
            auto_beatsearch_txt.setTextColor(Color.GRAY);
            auto_beatsearch_txt.setEnabled(false);
            auto_beatsearch_txt.setCursorVisible(false);
            auto_beatsearch_txt.setClickable(false);
        }
    }

    //ErrorMessage
    private void alertmessage(String header) {
        // Shows a one-button alert on the dialog's context; its OK button sets dialogOpen to true
        // and closes the alert.
        AlertDialog alertDialog = new AlertDialog.Builder(dialog.getContext()).create();
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(header);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialogOpen = true;
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public void toastmessage(String message) {
    }

    /**
     * Forgets the distributor options, picks and saved key; onSharedPreferencesChanged calls it
     * when the zone pick changes, since those distributors came from the old zones.
     */
    public void clearSelectedDistributorValues() {
        UtilClass.clearPreferences(activity, "share_multi_select_items_dist");
        autotext_distri_list_id.clear();
        autotext_distri_list_name.clear();
        selectedDistributorIdList.clear();
        str_distr_id = "";
        str_distr_name = "All";
        distributorValueJson = new JSONArray();
        // The label reads plain "All" without a count until a distributor response refills the
        // list.
        auto_distrsearch_txt.setText("All");
    }

    /**
     * Forgets the beat options, picks and saved key; onSharedPreferencesChanged calls it when the
     * zone or distributor pick changes.
     */
    public void clearSelectedBeatValues() {
        UtilClass.clearPreferences(activity, "share_multi_select_items_beat");
        autotext_beat_list_id.clear();
        autotext_beat_list_name.clear();
        selectedBeatIdList.clear();
        str_beat_name = "All";
        str_beat_id = "";
        beatValueJson = new JSONArray();
        auto_beatsearch_txt.setText("All");
    }

    /**
     * Restores the dialog from the caller's JSON and the saved multi-select keys. The first object
     * supplies the visibility flags, dates and service name; the flag blocks then set layout
     * visibility in turn, so later blocks override earlier ones. After that each saved key is
     * split into its id list and relabelled, and the distributor and beat fields are enabled when
     * their parent has picks.
     */
    private void setPervoiuesValuesFromText() {
        try {
            // With an empty array or any missing key a JSONException is thrown, and the catch
            // below skips every step after it, including the date defaults and the saved picks.
            JSONObject jsonObject = common_filter_json.getJSONObject(0);
            datevisable_key = jsonObject.getString("date_visable");
            marketvisable_key = jsonObject.getString("market_select_visable");
            beatvisable_key = jsonObject.getString("beat_select_visable");
            distrivisable_key = jsonObject.getString("distri_select_visable");
            servicestatus_key = jsonObject.getString("service_select_visable");
            employeeVisibleKey = jsonObject.getString("employee_visible");

            StartDate1 = jsonObject.getString("from_date");
            StartTime = jsonObject.getString("from_time");
            EndDate = jsonObject.getString("to_date");
            EndTime = jsonObject.getString("to_time");
            str_service_name = jsonObject.getString("service_name");

            // Both dependent fields start at "All"; restored picks below may relabel them.
            auto_beatsearch_txt.setText("All");
            auto_distrsearch_txt.setText("All");
            if (str_service_name != null && !str_service_name.equals("")) {
                auto_servicestatus_txt.setText(str_service_name);
            }
            // Saved text is put back unchanged when a start date exists; otherwise
            // defaultDateSelection fills in today.
            if (StartDate1 != null && !StartDate1.equals("")) {

                tv_strtdate.setText(StartDate1);
                tv_strttime.setText(StartTime);
                tv_enddate.setText(EndDate);
                tv_endtime.setText(EndTime);
            } else {

                defaultDateSelection();
            }
            // On the dashboard key the time views are hidden with INVISIBLE, so they still take
            // their space.
            if (str_common_filter_key.equals("dashboard")) {
                tv_strttime.setVisibility(View.INVISIBLE);
                tv_endtime.setVisibility(View.INVISIBLE);
            }
            // Each block below can undo an earlier one. For example, with market_select_visable
            // and beat_select_visable both "true", the market block hides the beat section and the
            // beat block shows it again, leaving the market filter, market select and beat
            // sections visible.
            if (marketvisable_key != null && !marketvisable_key.equals("")) {

                if (marketvisable_key.equals("true")) {
                    lyt_market_filter_lyt.setVisibility(View.VISIBLE);
                    lyt_marketselect_lyt.setVisibility(View.VISIBLE);
                    lyt_distriselect_lyt.setVisibility(View.GONE);
                    lyt_beatselect_lyt.setVisibility(View.GONE);
                    lyt_cusomtiming.setVisibility(View.GONE);
                    lyt_servicestatus_lyt.setVisibility(View.GONE);

                }
                // The dashboard key also keeps the market filter and custom timing sections
                // visible.
                if (str_common_filter_key.equals("dashboard")) {
                    lyt_market_filter_lyt.setVisibility(View.VISIBLE);
                    lyt_cusomtiming.setVisibility(View.VISIBLE);

                }
            }
            if (datevisable_key != null && !datevisable_key.equals("")) {

                if (datevisable_key.equals("true")) {
                    lyt_cusomtiming.setVisibility(View.VISIBLE);
                    lyt_marketselect_lyt.setVisibility(View.GONE);
                    lyt_distriselect_lyt.setVisibility(View.GONE);
                    lyt_beatselect_lyt.setVisibility(View.GONE);
                    lyt_market_filter_lyt.setVisibility(View.GONE);
                    lyt_servicestatus_lyt.setVisibility(View.GONE);

                }
                if (str_common_filter_key.equals("dashboard")) {
                    lyt_market_filter_lyt.setVisibility(View.VISIBLE);
                    lyt_marketselect_lyt.setVisibility(View.VISIBLE);
                }

            }
            if (distrivisable_key != null && !distrivisable_key.equals("")) {

                if (distrivisable_key.equals("true")) {
                    lyt_cusomtiming.setVisibility(View.GONE);
                    lyt_beatselect_lyt.setVisibility(View.GONE);
                    lyt_market_filter_lyt.setVisibility(View.VISIBLE);
                    lyt_marketselect_lyt.setVisibility(View.VISIBLE);
                    lyt_distriselect_lyt.setVisibility(View.VISIBLE);
                    lyt_servicestatus_lyt.setVisibility(View.GONE);
                }
            }
            if (beatvisable_key != null && !beatvisable_key.equals("")) {
                if (beatvisable_key.equals("true")) {
                    lyt_cusomtiming.setVisibility(View.GONE);
                    lyt_servicestatus_lyt.setVisibility(View.GONE);
                    lyt_market_filter_lyt.setVisibility(View.VISIBLE);
                    lyt_marketselect_lyt.setVisibility(View.VISIBLE);
                    lyt_beatselect_lyt.setVisibility(View.VISIBLE);
                }
                // Only outlet_existing_list also shows the distributor section alongside the beat
                // section, matching its zone to distributor to beat fetch chain.
                if (str_common_filter_key.equals("outlet_existing_list")) {
                    lyt_distriselect_lyt.setVisibility(View.VISIBLE);
                }
            }
            // Customer type filtering is offered only on the distributor_master key, whatever the
            // flags say.
            if (str_common_filter_key.equals("distributor_master")) {
                lyt_customer_type.setVisibility(View.VISIBLE);
            } else {
                lyt_customer_type.setVisibility(View.GONE);
            }

            if (servicestatus_key != null && !servicestatus_key.equals("")) {

                // The service status view shows the date range with hidden time views and drops
                // the market select, distributor and beat sections.
                if (servicestatus_key.equals("true")) {
                    lyt_cusomtiming.setVisibility(View.VISIBLE);
                    lyt_servicestatus_lyt.setVisibility(View.VISIBLE);
                    lyt_market_filter_lyt.setVisibility(View.VISIBLE);
                    lyt_distriselect_lyt.setVisibility(View.GONE);
                    lyt_marketselect_lyt.setVisibility(View.GONE);
                    lyt_beatselect_lyt.setVisibility(View.GONE);
                    tv_strttime.setVisibility(View.INVISIBLE);
                    tv_endtime.setVisibility(View.INVISIBLE);
                }

            }
            if (employeeVisibleKey != null && !employeeVisibleKey.equals("")) {

                // The employee section shows only for the exact flag "true"; an empty or any other
                // value hides it.
                if (employeeVisibleKey.equals("true")) {
                    lyt_employee.setVisibility(View.VISIBLE);

                } else
                    lyt_employee.setVisibility(View.GONE);

            }else
                lyt_employee.setVisibility(View.GONE);
            //Zone
            str_market_id = UtilClass.CheckNullOffline(UtilClass.getPreferences(activity,"share_multi_select_items_zone",null));
            // Restores the saved zone ids: a stored "3,5" becomes selectedZoneIdList ["3","5"],
            // then SetTextItemsDetails relabels the field and may start the distributor request.
            if (str_market_id != null && !str_market_id.trim().equals("")) {
                str_market_id=UtilClass.CheckNullOffline(str_market_id);
                if(!str_market_id.equals("")){
                    String[] arrOfStr = str_market_id.split(",");
                    selectedZoneIdList = new ArrayList<>(Arrays.asList(arrOfStr));

                }
                SetTextItemsDetails("zone");
            }
            //Distributor
            str_distr_id = UtilClass.CheckNullOffline(UtilClass.getPreferences(activity,"share_multi_select_items_dist",null));
            // Restored after zones so zoneValueJson is already built; on outlet_existing_list,
            // relabelling the distributors also starts the beat request.
            if (str_distr_id != null && !str_distr_id.trim().equals("")) {
                str_distr_id=UtilClass.CheckNullOffline(str_distr_id);
                if(!str_distr_id.equals("")){
                    String[] arrOfStr = str_distr_id.split(",");
                    selectedDistributorIdList = new ArrayList<>(Arrays.asList(arrOfStr));

                }
                SetTextItemsDetails("dist");

            }

            //Beat
            str_beat_id = UtilClass.CheckNullOffline(UtilClass.getPreferences(activity,"share_multi_select_items_beat",null));
            if (str_beat_id != null && !str_beat_id.trim().equals("")) {
                str_beat_id=UtilClass.CheckNullOffline(str_beat_id);
                if(!str_beat_id.equals("")){
                    String[] arrOfStr = str_beat_id.split(",");
                    selectedBeatIdList = new ArrayList<>(Arrays.asList(arrOfStr));

                }
                SetTextItemsDetails("beat");

            }
            //customertype
            custometTypeId = UtilClass.CheckNullOffline(UtilClass.getPreferences(activity,"share_multi_select_items_customer_type",null));
            // Customer type ids restore into selectedDistributorCustomerTypeIdList, which Submit
            // later maps back to names.
            if (custometTypeId != null && !custometTypeId.trim().equals("")) {
                custometTypeId=UtilClass.CheckNullOffline(custometTypeId);
                if(!custometTypeId.equals("")){
                    String[] arrOfStr = custometTypeId.split(",");
                    selectedDistributorCustomerTypeIdList = new ArrayList<>(Arrays.asList(arrOfStr));

                }
                SetTextItemsDetails("customerType");

            }
            //service status
            serviceStatusId = UtilClass.CheckNullOffline(UtilClass.getPreferences(activity,"share_multi_select_items_service_status",null));
            if (serviceStatusId != null && !serviceStatusId.trim().equals("")) {
                serviceStatusId=UtilClass.CheckNullOffline(serviceStatusId);
                if(!serviceStatusId.equals("")){
                    String[] arrOfStr = serviceStatusId.split(",");
                    selectedServiceStatusIdList = new ArrayList<>(Arrays.asList(arrOfStr));

                }
                SetTextItemsDetails("serviceStatus");

            }

            //employee
            employeeId = UtilClass.CheckNullOffline(UtilClass.getPreferences(activity,"share_multi_select_items_employee",null));
            if (employeeId != null && !employeeId.trim().equals("")) {
                employeeId= UtilClass.CheckNullOffline(employeeId);
                if(!employeeId.equals("")){
                    String[] arrOfStr = employeeId.split(",");
                    selectedEmployeeIdList = new ArrayList<>(Arrays.asList(arrOfStr));

                }
                SetTextItemsDetails("employee");

            }

            // Enables the distributor field when any zone choice, "All" included, was restored;
            // the beat field likewise follows a restored distributor choice.
            if(selectedZoneIdList!=null&&selectedZoneIdList.size()>0){
                auto_distrsearch_txt.setTextColor(Color.BLACK);
                auto_distrsearch_txt.setEnabled(true);
                auto_distrsearch_txt.setCursorVisible(true);
                auto_distrsearch_txt.setClickable(true);
            }
            if(selectedDistributorIdList!=null&&selectedDistributorIdList.size()>0){
                auto_beatsearch_txt.setTextColor(Color.BLACK);
                auto_beatsearch_txt.setEnabled(true);
                auto_beatsearch_txt.setCursorVisible(true);
                auto_beatsearch_txt.setClickable(true);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //callback from the multi-select popup
    @Override
    public void onSharedPreferencesChanged(String key, Object value) {
        // A null key or value is ignored. Each branch first resets its list, so an empty value
        // leaves the selection empty without relabelling or clearing dependents.
        if(key!=null&&value!=null) {
            if (key.equals("share_multi_select_items_zone")){
                selectedZoneIdList = new ArrayList<>();
                String spiltString = UtilClass.CheckNullOffline((String) value);
                if (!spiltString.equals("")) {
                    String[] arrOfStr = spiltString.split(",");
                    selectedZoneIdList = new ArrayList<>(Arrays.asList(arrOfStr));
                    SetTextItemsDetails("zone");
                    // A new zone pick makes the distributor and beat picks stale, so both are
                    // cleared; a new distributor pick below clears only the beats.
                    clearSelectedDistributorValues();
                    clearSelectedBeatValues();
                }
            }
            if (key.equals("share_multi_select_items_dist")){
                selectedDistributorIdList = new ArrayList<>();
                String spiltString = UtilClass.CheckNullOffline((String) value);
                if (!spiltString.equals("")) {
                    String[] arrOfStr = spiltString.split(",");
                    selectedDistributorIdList = new ArrayList<>(Arrays.asList(arrOfStr));
                    SetTextItemsDetails("dist");
                    clearSelectedBeatValues();
                }
            }
            if (key.equals("share_multi_select_items_beat")){
                selectedBeatIdList = new ArrayList<>();
                String spiltString = UtilClass.CheckNullOffline((String) value);
                if (!spiltString.equals("")) {
                    String[] arrOfStr = spiltString.split(",");
                    selectedBeatIdList = new ArrayList<>(Arrays.asList(arrOfStr));
                    SetTextItemsDetails("beat");
                }
            }
            if (key.equals("share_multi_select_items_customer_type")){
                selectedDistributorCustomerTypeIdList = new ArrayList<>();
                String spiltString = UtilClass.CheckNullOffline((String) value);
                if (!spiltString.equals("")) {
                    String[] arrOfStr = spiltString.split(",");
                    selectedDistributorCustomerTypeIdList = new ArrayList<>(Arrays.asList(arrOfStr));
                    SetTextItemsDetails("customerType");
                }
            }
            if (key.equals("share_multi_select_items_service_status")){
                selectedServiceStatusIdList = new ArrayList<>();
                String spiltString = UtilClass.CheckNullOffline((String) value);
                if (!spiltString.equals("")) {
                    String[] arrOfStr = spiltString.split(",");
                    selectedServiceStatusIdList = new ArrayList<>(Arrays.asList(arrOfStr));
                    SetTextItemsDetails("serviceStatus");
                }
            }
            if (key.equals("share_multi_select_items_employee")){
                selectedEmployeeIdList = new ArrayList<>();
                String spiltString = UtilClass.CheckNullOffline((String) value);
                if (!spiltString.equals("")) {
                    String[] arrOfStr = spiltString.split(",");
                    selectedEmployeeIdList = new ArrayList<>(Arrays.asList(arrOfStr));
                    SetTextItemsDetails("employee");
                }
            }
            // These blocks only enable the dependent fields; emptying a selection here does not
            // grey them out again.
            if(selectedZoneIdList!=null&&selectedZoneIdList.size()>0){
                auto_distrsearch_txt.setTextColor(Color.BLACK);
                auto_distrsearch_txt.setEnabled(true);
                auto_distrsearch_txt.setCursorVisible(true);
                auto_distrsearch_txt.setClickable(true);
            }
            if(selectedDistributorIdList!=null&&selectedDistributorIdList.size()>0){
                auto_beatsearch_txt.setTextColor(Color.BLACK);
                auto_beatsearch_txt.setEnabled(true);
                auto_beatsearch_txt.setCursorVisible(true);
                auto_beatsearch_txt.setClickable(true);
            }

        }

    }
    /**
     * Relabels one multi-select field from its selection list and rebuilds the matching name, id,
     * type and request-array state. Every caller passes a non-empty list, since splitting a
     * non-empty string yields at least one element, and get(0) relies on that.
     */
    private void SetTextItemsDetails(String dataType) {
        if(dataType.equals("zone")){
            String selection = "Selected Items : " + String.valueOf(selectedZoneIdList.size());

            SpannableString spanString = new SpannableString(selection);
            int end = selection.length();
            spanString.setSpan(new StyleSpan(Typeface.BOLD),17, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            zoneValueJson = new JSONArray();
            // A first id of "" means All was picked: the field shows "All (n)", or plain "All"
            // before the options arrive, and the filter falls back to all zones with an empty
            // zoneValueJson.
            if (selectedZoneIdList.get(0).equals("")) {
                if (autotext_market_list_name.size() > 0) {
                    auto_zonesearch_txt.setText("All (" + (autotext_market_list_name.size() - 1) + ")");
                } else {
                    auto_zonesearch_txt.setText("All" );
                }

                str_market_name = "All";
                str_market_id = "";
                marketType = "all";
            } else {
                auto_zonesearch_txt.setText(spanString + " (" + (autotext_market_list_name.size() - 1) + ")");
                str_market_name = "";
                // The id field takes List.toString form, so picks ["3","5"] give "[3, 5]" here,
                // while zoneValueJson gets [{"zone_id":"3"},{"zone_id":"5"}].
                str_market_id = selectedZoneIdList.toString();
                marketType = "specific";
                for (int i = 0; i < selectedZoneIdList.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("zone_id", selectedZoneIdList.get(i));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    zoneValueJson.put(object);
                }
            }
            // Only these four keys refetch the distributor list after a zone pick.
            if(str_common_filter_key!=null&&(str_common_filter_key.equals("outlet_existing_list")||str_common_filter_key.equals("new_client_list")||str_common_filter_key.equals("erp_account_statement")||str_common_filter_key.equals("beat_master_list"))){
                zoneBaseDistributorAPIRequest();
            }
        }else if(dataType.equals("dist")){
            String selection = "Selected Items : " + String.valueOf(selectedDistributorIdList.size());

            SpannableString spanString = new SpannableString(selection);
            int end = selection.length();
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 17, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            distributorValueJson = new JSONArray();
            if (selectedDistributorIdList.get(0).equals("")) {
                if (autotext_distri_list_name.size() > 0) {
                    auto_distrsearch_txt.setText("All (" + (autotext_distri_list_name.size() - 1) + ")");
                } else {
                    auto_distrsearch_txt.setText("All");
                }
                str_distr_name = "All";
                str_distr_id = "";
                distributorType = "all";
            } else {
                distributorType = "specific";
                auto_distrsearch_txt.setText(spanString + " (" + (autotext_distri_list_name.size() - 1) + ")");
                str_distr_name = "";
                str_distr_id = selectedDistributorIdList.toString();
                for (int i = 0; i < selectedDistributorIdList.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("dist_id", selectedDistributorIdList.get(i));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    distributorValueJson.put(object);
                }
            }
            // Only outlet_existing_list refetches the beats after a distributor pick.
            if(str_common_filter_key!=null&&str_common_filter_key.equals("outlet_existing_list")){
                distributorBaseBeatListAPIRequest();
            }
        }
        else if(dataType.equals("beat")){
            String selection = "Selected Items : " + String.valueOf(selectedBeatIdList.size());

            SpannableString spanString = new SpannableString(selection);
            int end = selection.length();
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 17, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            beatValueJson = new JSONArray();
            if (selectedBeatIdList.get(0).equals("")) {
                if (autotext_beat_list_name.size() > 0) {
                    auto_beatsearch_txt.setText("All (" + (autotext_beat_list_name.size() - 1) + ")");
                } else {
                    auto_beatsearch_txt.setText("All");
                }
                str_beat_name = "All";
                str_beat_id = "";
                beatType = "all";
            } else {
                auto_beatsearch_txt.setText(spanString + " (" + (autotext_beat_list_name.size() - 1) + ")");
                str_beat_name = "";
                str_beat_id = selectedBeatIdList.toString();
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
        } else if(dataType.equals("employee")){
            String selection = "Selected Items : " + String.valueOf(selectedEmployeeIdList.size());

            SpannableString spanString = new SpannableString(selection);
            int end = selection.length();
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 17, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            employeeValueJson = new JSONArray();
            if (selectedEmployeeIdList.get(0).equals("")) {
                if (autotext_employee_name.size() > 0) {
                    auto_employee_txt.setText("All (" + (autotext_employee_name.size() - 1) + ")");
                } else {
                    auto_employee_txt.setText("All");
                }
                employeeName = "All";
                employeeId = "";
                employeeFilterType = "all";
            } else {
                auto_employee_txt.setText(spanString + " (" + (autotext_employee_name.size() - 1) + ")");
                employeeName = "";
                employeeId = selectedEmployeeIdList.toString();
                employeeFilterType = "specific";
                for (int i = 0; i < selectedEmployeeIdList.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("emp_id", selectedEmployeeIdList.get(i));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    employeeValueJson.put(object);
                }
            }
        }else if(dataType.equals("customerType")){
            String selection = "Selected Items : " + String.valueOf(selectedDistributorCustomerTypeIdList.size());

            SpannableString spanString = new SpannableString(selection);
            int end = selection.length();
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 17, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customerTypeValueJson = new JSONArray();
            // An "All" entry first with other picks still counts those picks: with options
            // ["All","Retail","Wholesale"], picks ["","0"] show "Selected Items : 1 (2)" while
            // picking all three shows "All (2)"; either way the filter is set to all customer
            // types.
            if (selectedDistributorCustomerTypeIdList.get(0).equals("")) {
                if (selectedDistributorCustomerTypeIdList.size() != distributorCustomerTypeList.size()) {
                    String selection1 = "Selected Items : " + String.valueOf(selectedDistributorCustomerTypeIdList.size() - 1);

                    SpannableString spanString1 = new SpannableString(selection1);
                    int end1 = selection1.length();
                    spanString1.setSpan(new StyleSpan(Typeface.BOLD), 17, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    auto_customer_type_txt.setText(spanString1 + " (" + (distributorCustomerTypeList.size() - 1) + ")");
                } else {
                    auto_customer_type_txt.setText("All (" + (distributorCustomerTypeList.size() - 1) + ")");
                }
                customerTypeName = "All";
                custometTypeId = "";
                customerType = "all";
            } else {
                auto_customer_type_txt.setText(spanString + " (" + (distributorCustomerTypeList.size() - 1) + ")");
                customerTypeName = "";
                custometTypeId = selectedDistributorCustomerTypeIdList.toString();
                customerType = "specific";
            }
        }

    }


    /**
     * Fills the employee options synchronously from the employee details stored through UtilClass;
     * entry 0 is "All" with id "", followed by each employee's name and unique id.
     */
    private void EmployeeList() {
        LoginEmployeeDetails = UtilClass.getsave_User_Emp_Details(dialog.getContext());
        // With no stored employees the lists stay empty and the label keeps its layout text.
        if (LoginEmployeeDetails.length > 0) {
            autotext_employee_name.add("All");
            autotext_employee_id.add("");
            for (int i = 0; i < LoginEmployeeDetails.length; i++) {
                autotext_employee_name.add(LoginEmployeeDetails[i].getLogin_emp_name());
                autotext_employee_id.add(LoginEmployeeDetails[i].getLogin_unique_id());
            }
            auto_employee_txt.setText("All (" + (autotext_employee_name.size() - 1) + ")");
            // In showDialog this runs before the restore, so the selection is usually empty here
            // and setPervoiuesValuesFromText relabels the field afterwards through
            // SetTextItemsDetails.
            if (selectedEmployeeIdList.size() != 0 && !selectedEmployeeIdList.get(0).equals("")) {
                String selection = "Selected Items : " + String.valueOf(selectedEmployeeIdList.size());

                SpannableString spanString = new SpannableString(selection);
                int end = selection.length();
                spanString.setSpan(new StyleSpan(Typeface.BOLD), 17, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                auto_employee_txt.setText(spanString + " (" + (autotext_employee_name.size() - 1) + ")");
            } else {
                auto_employee_txt.setText("All (" + (autotext_employee_name.size() - 1) + ")");
            }
        }
    }
}

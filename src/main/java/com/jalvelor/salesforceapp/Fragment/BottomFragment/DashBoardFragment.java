/*
 * Runs the home dashboard inside Navigation_Activity. onCreateView binds the views, reads the
 * cached user record for role flags and feature indicators, and decides between online and offline
 * mode. It then shows or hides blocks and wires tiles that either start entry activities or
 * replace nav_host_fragment with list fragments, passing their mode through shared preferences.
 * onResume either wipes the local tables and opens a master sync when the stored offline date is
 * not today, or calls DashBoardApiRequest; its callback reads cached arrays from UtilClass and
 * fills the tiles through setEmployeeDetails and the two summary setters. The tab chosen by
 * teamsummaryselect or mysummaryselect sets str_select_tab, which every summary tile reads to
 * choose between manager_summery and employe_summery. After a refresh that shows the user punched
 * in, a live location built from stored fixes is posted at most once every five minutes.
 */
package com.jalvelor.salesforceapp.Fragment.BottomFragment;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.jalvelor.salesforceapp.Adapter.Dashboard_Monthtodate_targer_Adapter;
import com.jalvelor.salesforceapp.Adapter.Dashboard_Total_EmpCount_Adapter;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.DataBase.DB_PunchInOut;
import com.jalvelor.salesforceapp.Model.DashBoardModel;
import com.jalvelor.salesforceapp.Model.Emp_Login_State_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.TodayPlansModel;
import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.LocationService;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.CommonFilter.DashBoardFilter_Popup;
import com.jalvelor.salesforceapp.CommonFilter.NetworkSwitchPopUp;
import com.jalvelor.salesforceapp.Fragment.ChillerService.ComplaintDetailsFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.AppoachDistributorMasterFragment;
import com.jalvelor.salesforceapp.Fragment.PurchaseFragment.PurchaseOrderFragment;
import com.jalvelor.salesforceapp.Fragment.Settings.ProfileFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.Market_Inteligent_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.ModernTradersVisit_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.OfficeVisit_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.Other_Meeting_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.OutletUniversalFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitApproachDistriMasterFragmnt;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitApproachShopFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitDistributorFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitExistingShopFragment;
import com.jalvelor.salesforceapp.MarketIntelligence.Market_Intelligent_Activity;
import com.jalvelor.salesforceapp.MasterActivity.Add_BeatMaster_Activity;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Competitor_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_ModenTraders_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_OfficeVisit_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Other_Meeting_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Promoter_ClosingStock_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_VisitApproachDistri_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_VisitApproachShop_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.MasterActivity.Add_ApprochArea_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_OutletUniversal_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import android.graphics.Color;
import com.jalvelor.salesforceapp.CommonFilter.ReleaseNotesPopup;
import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.jalvelor.salesforceapp.CommonFilter.LocationPermissionPopUp;
import com.jalvelor.salesforceapp.service.GoogleService;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.provider.Settings;
import android.util.Log;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.jalvelor.salesforceapp.CommonFilter.BackroundSyncActivity_PopUp;
import com.jalvelor.salesforceapp.CommonFilter.PopupMasterSync;
import com.jalvelor.salesforceapp.Fragment.MastersSyncFragment.DistributorMasterSyncFragment;
import java.text.DateFormat;

/**
 * Hosts the dashboard and casts getActivity() to Navigation_Activity for its header views, so
 * attaching it to any other activity throws ClassCastException. Role and feature switches arrive
 * as strings and are compared with "1". Views, click handlers and the update listener are set up
 * in onCreateView, and the first data request comes from onResume.
 */
public class DashBoardFragment extends Fragment {
    /**
     * Root of the inflated layout, assigned first in onCreateView. toastmessage looks up
     * toast_layout_root in it, so toastmessage fails if it is called before the view exists.
     */
    View view;
    /**
     * This is static, so one value is shared by all instances. It keeps the fragment it refers to
     * reachable after that fragment is destroyed.
     *
     * Holds the last dashboard that created its view. It is static, so it outlives that view.
     */
    private static DashBoardFragment instance = null;

    // view and types
    TextView tv_team_summary, tv_my_summary, tv_salesperson_status, tv_salesperson_name,
            tv_mang_voutlet,
            tv_mang_vnewoutlet,
            tv_mang_vdistrbutor,
            tv_mang_outlet_universeoutletcount;

    TextView tv_universe_salesperson_name, tv_universe_salesperson_status;
    TextView id_expandable;
    LinearLayout lyt_manager_lyt,
            lyt_user_details_lyt,
            lyt_user_outletuniverse_lyt,
            lyt_emp_outlet_universe_visit,
            lyt_primary_sales,
            lyt_online_lyt,
            lyt_status_color,
            lyt_universe_status_color,
            lyt_salesperson_status,
            lyt_beat_distributor_visit,
            lyt_competitor_visit,
            lyt_order_details,
            lyt_monthto_date_lyt,
            lyt_all_emp_details;
    TextView tv_mang_vnetweight,
            tv_mang_vsorder_outlet,
            tv_mang_vsupply_outlet,
            tv_mang_officevisit_count,
            tv_mang_vnewdistrbutor,
            tv_mang_vchillleroutlet,
            tv_mang_vothermeeting;
    LinearLayout lyt_popup_menu, lyt_new_client_distributor, lyt_outletVisit, lyt_visit_collection;
    LinearLayout lyt_add_competitor_visit, lyt_add_modern_traders_visit;
    LinearLayout lyt_allmenu_lyt, lyt_assigned_lyt, lyt_completed_lyt, lyt_offer_lyt, lyt_officevisit_lyt, lyt_marderntraders_lyt, lyt_newlaunch_lyt, lyt_mrp_lyt, lyt_open_lyt, lyt_newdistr_visits, lyt_distr_visits;
    LinearLayout lyt_newclient_complete_lyt, lyt_newdistr_open_lyt, lyt_newdistr_inprogress_lyt;
    LinearLayout lyt_add_beat, lyt_add_new_distr, lyt_add_new_outlet,
            lyt_outlet_visit;
    LinearLayout lyt_total_outlet_distributor, lyt_online_fields, lyt_online_fields2;
    LinearLayout lyt_newoutlet_visits, lyt_other_meeting_visits, lyt_outlet_universe_visit;
    LinearLayout lyt_add_market_intell, lyt_add_outlet_visits, lyt_add_distr_visits;
    LinearLayout lyt_add_office_visit_admin;
    LinearLayout lyt_outlet_universe_nag, lyt_outlet_universe_nag_admin;
    LinearLayout lyt_add_outlet_master, lyt_add_outlet_universe, lyt_add_outlet_universe_admin;
    /**
     * Request code passed to startUpdateFlowForResult when a flexible update is started. The
     * result comes back to onActivityResult.
     */
    private static final int APP_UPDATE_REQUEST_CODE = 101;
    /**
     * Kept in a field so that onDestroyView can unregister the same listener object that
     * CheckForAppUpdate registered. A new listener is made each time the view is created.
     */
    InstallStateUpdatedListener installStateUpdatedListener;

    /**
     * Request code for the background location prompt sent by requestBackgroundLocationPermission.
     */
    private static final int MY_BACKGROUND_LOCATION_REQUEST = 1023;
    /**
     * Request code for the fine location prompt sent by requestFineLocationPermission after the
     * rationale dialog, or directly.
     */
    private static final int MY_FINE_LOCATION_REQUEST = 1028;
    public static final String TAG = "FragmentManager";
    /**
     * Created in notificationChannelEnable only so its class can name the service, both in the
     * Intent and in the running-service check.
     */
    LocationService mLocationService;
    ImageView img_close_nav_menu;
    /**
     * Team attendance list. setEmployeeDetails fills it from manager_all_emp_summary, and it is
     * visible only while the Team tab is selected.
     */
    RecyclerView emptotalcount_list;
    TextView txt_total_emp_count, txt_total_onwork_emp, txt_total_offwork_emp, txt_total_leave_emp, txt_total_weekoff_emp;
    TextView txt_total_distributors;
    TextView txt_total_outlets;
    TextView tv_mang_open_count;
    TextView tv_mang_assigned_count;
    TextView tv_mang_completed_count;
    /**
     * Purchase order totals: total, approved, rejected and pending. They are filled from whichever
     * summary matches the selected tab.
     */
    TextView txt_mang_total_po, txt_mang_approved_po, txt_mang_reject_po, txt_mang_pending_po;
    TextView txt_claim_pending_count;
    TextView tv_mang_offer_count;
    TextView tv_mang_modersntraders_count;
    TextView tv_mang_newlaunch_count;
    TextView tv_mang_mpr_count;
    TextView tv_mang_dist_open_count;
    TextView tv_mang_newclient_complete_count;
    TextView tv_mang_newdistr_inprogress_count;
    /**
     * Collection count and amount tiles. The amount is formatted with formatter and prefixed with
     * "Rs.".
     */
    TextView tv_mang_collection_count, tv_mang_collections_values;
    /**
     * tv_emp_outlet_universeoutletcount is the universe count shown on the universe-only layout.
     * The same count also goes to tv_mang_outlet_universeoutletcount.
     */
    TextView tv_mang_supply_values, tv_mang_order_values, tv_emp_outlet_universeoutletcount;
    /**
     * Recreated on each refresh over all_emp_summary_list_report. DashBoardApiRequest clears that
     * list first, so rows are not repeated.
     */
    Dashboard_Total_EmpCount_Adapter Adapter_total_emp;
    /**
     * Recreated on each refresh over monthtodate_target_list. That list holds only targets whose
     * value is not empty or zero.
     */
    Dashboard_Monthtodate_targer_Adapter Adapter_target;
    RecyclerView monthtodate_list;
    /**
     * The pattern has several grouping separators, but DecimalFormat uses only the interval after
     * the last one, so every group is three digits: 12345678 prints as "12,345,678". With no
     * fraction part, values are rounded half-even to whole numbers, so 2.5 prints as "2" and 3.5
     * as "4". DecimalFormat is not synchronized, so this instance must not be shared across
     * threads.
     *
     * DecimalFormat uses only the last grouping interval in a pattern, so this groups by threes:
     * 1234567 prints as "1,234,567". The pattern has no fraction digits, so values are rounded to
     * whole numbers half-even: 2.5 gives "2" and 3.5 gives "4". Separators come from the default
     * locale.
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###");
    /**
     * Net weight tile. Online it is shown only when netWeightShowIndicator is "1", and offline it
     * is always hidden.
     */
    LinearLayout lyt_total_order_netweight;
    /**
     * These are static, so every instance of this fragment shares them and they outlive a
     * recreated fragment. Being boxed Doubles, they are null until assigned, and unboxing them
     * before then throws NullPointerException.
     *
     * These are static, so they are shared by every instance and outlive fragment recreation. They
     * stay null until the tracker reports a location.
     */
    static Double getLatitude, getLongitude;
    /**
     * Shortcut button that opens the quick-entry menu lyt_allmenu_lyt. Its handler checks the
     * punch status first.
     */
    RelativeLayout rly_shortcut_nagivation;

    /**
     * Location strings written by getCurrentLocation. accuracy_lat and accuracy_long hold the
     * stored fix with the smallest accuracy value of all. The gps and network groups hold the best
     * fix for each provider, or "0" when that provider has none. The values stay as strings and
     * are parsed only when a live location is sent.
     */
    String accuracy_gps, accuracy_network, accuracy_gps_long, accuracy_gps_lat, accuracy_network_long, accuracy_network_lat, accuracy_long, accuracy_lat;
    /**
     * Created by getLocation and onRequestPermissionsResult. It fills the static latitude and
     * longitude, or shows the tracker's settings alert when a position cannot be read.
     */
    GPSTracker gps;

    /**
     * Read from the first cached user record in onCreateView. admin_ind and manager_ind are
     * compared with equals directly in onCreateView and onResume, so they must be non-null by
     * then. The other indicators are null-checked before use.
     */
    String comp_id, user_id, admin_ind, manager_ind, salesexective_ind, outletuniverse_ind;

    TextView tv_header_text;
    MaterialCardView material_add_meeting, material_market_intelligence;


    /**
     * fromDate and toDate are the range sent by DashBoardApiRequest. getTodayDateTime sets both to
     * today in onResume. dashboardmyMethod replaces them with the filter dates only when it is
     * called with "submit".
     */
    String emp_id, fromDate, toDate;
    /**
     * str_select_tab is "team_summary" or "my_summary" once a tab is chosen, and "" after
     * clearStringValues. Each summary tile compares it, and any value other than "team_summary"
     * takes the employee branch. str_filter_type is only ever set to "" by clearStringValues.
     */
    String str_select_tab, str_filter_type;
    /**
     * Number of stored location entries, as text. getCurrentLocation sets it when the stored list
     * parses.
     */
    String str_latlong_array_count;


    //location
    Intent mServiceIntent;

    LinearLayout lyt_promoter_base,
            lyt_chiller_service_lyt,
            lyt_chiller_outlet_visit,
            lyt_claim_approvalpending;

    /**
     * Copy of the "punchin_out_status" preference: "punchin", "punchout" or null.
     * setEmployeeDetails rewrites the preference and then reloads this field, so the shortcut
     * menu, the live location push and notificationChannelEnable see the newest status.
     */
    String str_status_punchin_out;
    /**
     * Network status starts as false until it is updated. The snackbar restart flag starts as
     * true.
     *
     * Defaults to false, so onResume takes the offline path unless this is set to true.
     */
    boolean networkStatus = false;
    /**
     * popupSnackbarForCompleteUpdate clears this once a snackbar is shown, so later DOWNLOADED
     * events from the install listener do not stack more snackbars.
     */
    boolean restartSnackbar = true;
    LinearLayout lyt_tab_bar;

    /**
     * "1" shows the order amount block when online. Null or any other value hides it.
     */
    String salesOrderAmountShowIndicator;

    /**
     * Login state taken from UtilClass.get_save_loginemp_state_details. The name decides which
     * language helper fills the new client and new distributor alert texts.
     */
    String str_emp_login_state_name, str_emp_login_state_id;
    /**
     * lyt_blank_space gets an empty click listener in onCreateView. lyt_menu_manager is hidden by
     * both tab selectors.
     */
    LinearLayout lyt_blank_space, lyt_menu_manager;

    /**
     * Login state array from the cache. Only element 0 is read, and a null array leaves the state
     * id and name null.
     */
    Emp_Login_State_Model[] Emp_Login_State_Model;
    /**
     * Rebuilt on each filter icon tap with one object that carries the current selections, then
     * handed to DashBoardFilter_Popup.
     */
    JSONArray common_class_json = new JSONArray();

    /**
     * Local tables used in offline mode for the visit counts and the punch status. onResume wipes
     * them when a new day's master sync is needed, and master is created on demand before each
     * use.
     */
    DB_OutletCreation dataBaseOutletCreation;
    DB_Master master;
    DB_Outletvisit dataBaseOutletVisit;
    DB_DistributorVisit dataBaseDistributorVisit;
    DB_PunchInOut dataBasePunchInOut;
    //  Object
    DashBoardModel.MEmpolyeeDetails[] dash_board;
    DashBoardModel.MDashBoardManagerSummery[] manager_summery;
    DashBoardModel.MDashBoardEmployeSummery[] employe_summery;
    DashBoardModel.DashboardReleaseNotes[] dashboardReleaseNotes;

    /**
     * Today's punch records from UtilClass.gettodayinoutdetails. OnlineToOfflineIsFirstTime reads
     * element 0, and todayStatusRequestAPICall refreshes the field.
     */
    TodayPlansModel.punchinoutStatus[] punchinout_details;
    DashBoardModel.MDash_OutletUniverseDetails[] outletUniverseDetails;
    /**
     * Cached login record. Element 0 supplies the ids, role flags and feature indicators in
     * onCreateView.
     */
    MCompanyLogin[] user_details;
    LinearLayout lyt_add_othermeeting,
            lyt_add_area_universe_lyt,
            lyt_add_area_master_admin,
            lyt_add_area_master,
            lyt_add_promoter_activity;

    /**
     * The lists start empty rather than null. The matching arrays below stay null until they are
     * assigned.
     *
     * These lists are filled by appending in setEmployeeDetails and are never cleared there.
     */
    List<DashBoardModel.MDash_All_Emp_InOut_Details> all_emp_summary_list_report = new ArrayList<>();

    /**
     * Arrays copied into the lists above on each refresh. The month-to-date entries are filtered
     * on the way in.
     */
    DashBoardModel.MDash_All_Emp_InOut_Details[] manager_all_emp_summary;
    List<DashBoardModel.MDash_MonthtoDate_Target_Details> monthtodate_target_list = new ArrayList<>();
    DashBoardModel.MDash_MonthtoDate_Target_Details[] monthtodate_target;
    /**
     * Release notes collected for ReleaseNotesPopup. DashBoardApiRequest empties the list before
     * each request.
     */
    List<DashBoardModel.DashboardReleaseNotes> releaseNotes = new ArrayList<>();
    /**
     * Localised message texts for the new client and new distributor confirmation dialogs, chosen
     * from the login state name.
     */
    String str_new_client_alert_language, str_new_dist_alert_language;

    /**
     * Created in CheckForAppUpdate. The snackbar action uses it again to complete a downloaded
     * update.
     */
    AppUpdateManager appUpdateManager;

    /**
     * Company switches from the user record. Each one enables its feature only when it equals "1",
     * and null counts as off. competitorPriceEnableIndicator, offlineFeatureEnableIndicator and
     * poApprovalIndicator are trimmed before the comparison.
     */
    String netWeightShowIndicator;
    String promoterIndicator;
    String competitorPriceEnableIndicator;
    String offlineFeatureEnableIndicator,chillerCountShowIndicator;
    String showBackgroundLocationPermissionIndicator;

    /**
     * Filter state. The selected* values come from the "commonfilterlist" preference in
     * dashboardmyMethod and are passed back into the filter popup. Each *Type value is "all" when
     * no id is chosen and "" when one is. claimApprovalPendingCount is read from the "message"
     * preference after each refresh.
     */
    String companyDisplayName,companyLogo,employeeName,employeeCurrentStatus,paymentCollectionIndicator,selectedZoneId,selectedEmployeeId,
    selectedEmployeeType,selectedDesignationId,selectedDesignationName,selectedDesignationType,selectedZoneName,selectedZoneType,selectedEmployeeName,
    claimApprovalPendingCount,selectedFromDate,selectedToDate,poApprovalIndicator;


    /**
     * Builds the whole screen: header, view binding, user record, the online or offline decision,
     * role-based visibility, click handlers and the update check. The dashboard request itself is
     * not sent here; onResume, which runs afterwards, sends it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // The header title text is set and then hidden. Later steps show it again when offline or
        // when no company logo is available.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Today's Dashboard");
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_download_icon.setImageResource(R.drawable.ic_fillter_icon);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setImageResource(R.drawable.ic_popup_menu);
        // Locks the host activity to portrait. Nothing in this class sets another orientation
        // afterwards.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The bottom navigation bar is shown whenever the dashboard view is created.
        BottomNavigationView navView = getActivity().findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.VISIBLE);
        //clear the preference on change the value
        UtilClass.clearPreferences(getActivity(), "masters_sync");
        // Calls the getInstance that takes a context before the request methods in this class call
        // the no-argument VolleyRequest.getInstance().
        VolleyRequest.getInstance(getActivity());

        ((Navigation_Activity) getActivity()).img_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileFragment profileFragment = new ProfileFragment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.nav_host_fragment, profileFragment);
                transaction.commit();
            }
        });

        try {
            // Empties the stored fix list before the location service starts, so fixes stored
            // earlier are not picked by getCurrentLocation. The empty catch lets setup continue if
            // any of the three calls throws.
            UtilClass.clearPreferences(getActivity(), "locationlist");
            startLocationService();
            UtilClass.getLastKnownLocation(getActivity());
        } catch (Exception ex) {
        }

        ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh array on each tap keeps exactly one object in it. Reusing the old array
                // would append a second object on every tap.
                common_class_json = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("date_visable", "true");
                    jsonObject.put("market_select_visable", "true");
                    jsonObject.put("zone_select_visable", "true");
                    jsonObject.put("designation_visable", "true");
                    jsonObject.put("employee_visable", "true");

                    //Date
                    jsonObject.put("from_date", selectedFromDate);
                    jsonObject.put("to_date", selectedToDate);
                    //Zone
                    jsonObject.put("zone_id", selectedZoneId);
                    jsonObject.put("zone_name", selectedZoneName);
                    //Designation
                    jsonObject.put("designation_id", selectedDesignationId);
                    jsonObject.put("designation_name", selectedDesignationName);
                    //Employee
                    jsonObject.put("employee_id", selectedEmployeeId);
                    jsonObject.put("employee_name", selectedEmployeeName);

                    common_class_json.put(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The popup gets a one-element array whose object holds the flags and the current
                // selections.
                DashBoardFilter_Popup popup = new DashBoardFilter_Popup(getActivity(), common_class_json);
                popup.showDialog("dashboard");
            }
        });
        // Binds the views from fragment_dashboard. An id missing from the layout yields null,
        // which fails at its first use below.
        lyt_manager_lyt = (LinearLayout) view.findViewById(R.id.lyt_manager_lyt);
        lyt_salesperson_status = (LinearLayout) view.findViewById(R.id.lyt_salesperson_status);

        lyt_outlet_visit = (LinearLayout) view.findViewById(R.id.lyt_outlet_visit);
        lyt_chiller_outlet_visit = (LinearLayout) view.findViewById(R.id.lyt_chiller_outlet_visit);
        lyt_distr_visits = (LinearLayout) view.findViewById(R.id.lyt_distr_visits);
        lyt_newoutlet_visits = (LinearLayout) view.findViewById(R.id.lyt_newoutlet_visits);
        lyt_newdistr_visits = (LinearLayout) view.findViewById(R.id.lyt_newdistr_visits);
        lyt_other_meeting_visits = (LinearLayout) view.findViewById(R.id.lyt_other_meeting_visits);
        lyt_add_market_intell = (LinearLayout) view.findViewById(R.id.lyt_add_market_intell);
        lyt_add_promoter_activity= (LinearLayout) view.findViewById(R.id.lyt_add_promoter_activity);

        tv_mang_voutlet = (TextView) view.findViewById(R.id.tv_mang_voutlet);
        tv_mang_vchillleroutlet = (TextView) view.findViewById(R.id.tv_mang_vchillleroutlet);
        tv_mang_vdistrbutor = (TextView) view.findViewById(R.id.tv_mang_vdistrbutor);
        tv_mang_vnewoutlet = (TextView) view.findViewById(R.id.tv_mang_vnewoutlet);
        tv_mang_vnewdistrbutor = (TextView) view.findViewById(R.id.tv_mang_vnewdistrbutor);
        tv_mang_vothermeeting = (TextView) view.findViewById(R.id.tv_mang_vothermeeting);
        tv_salesperson_name = (TextView) view.findViewById(R.id.tv_salesperson_name);
        tv_salesperson_status = (TextView) view.findViewById(R.id.tv_salesperson_status);

        tv_header_text = (TextView) view.findViewById(R.id.tv_header_text);

        lyt_status_color = (LinearLayout) view.findViewById(R.id.lyt_status_color);
        lyt_popup_menu = (LinearLayout) view.findViewById(R.id.lyt_popup_menu);
        lyt_menu_manager = (LinearLayout) view.findViewById(R.id.lyt_menu_manager);
        tv_mang_supply_values = (TextView) view.findViewById(R.id.tv_mang_supply_values);
        tv_mang_order_values = (TextView) view.findViewById(R.id.tv_mang_order_values);

        lyt_add_outlet_visits = (LinearLayout) view.findViewById(R.id.lyt_add_outlet_visits);
        lyt_add_distr_visits = (LinearLayout) view.findViewById(R.id.lyt_add_distr_visits);
        lyt_add_new_outlet = (LinearLayout) view.findViewById(R.id.lyt_add_new_outlet);
        lyt_add_beat = (LinearLayout) view.findViewById(R.id.lyt_add_beat);
        lyt_add_new_distr = (LinearLayout) view.findViewById(R.id.lyt_add_new_distr);
        lyt_add_othermeeting = (LinearLayout) view.findViewById(R.id.lyt_add_othermeeting);

        lyt_tab_bar = (LinearLayout) view.findViewById(R.id.lyt_tab_bar);
        tv_team_summary = (TextView) view.findViewById(R.id.tv_team_summary);
        tv_my_summary = (TextView) view.findViewById(R.id.tv_my_summary);

        lyt_newclient_complete_lyt = (LinearLayout) view.findViewById(R.id.lyt_newclient_complete_lyt);
        lyt_newdistr_open_lyt = (LinearLayout) view.findViewById(R.id.lyt_newdistr_open_lyt);
        lyt_newdistr_inprogress_lyt = (LinearLayout) view.findViewById(R.id.lyt_newdistr_inprogress_lyt);
        lyt_mrp_lyt = (LinearLayout) view.findViewById(R.id.lyt_mrp_lyt);
        lyt_offer_lyt = (LinearLayout) view.findViewById(R.id.lyt_offer_lyt);
        lyt_newlaunch_lyt = (LinearLayout) view.findViewById(R.id.lyt_newlaunch_lyt);
        lyt_open_lyt = (LinearLayout) view.findViewById(R.id.lyt_open_lyt);
        lyt_assigned_lyt = (LinearLayout) view.findViewById(R.id.lyt_assigned_lyt);
        lyt_completed_lyt = (LinearLayout) view.findViewById(R.id.lyt_completed_lyt);
        lyt_claim_approvalpending = (LinearLayout) view.findViewById(R.id.lyt_claim_approvalpending);

        tv_mang_newclient_complete_count = (TextView) view.findViewById(R.id.tv_mang_newclient_complete_count);
        tv_mang_dist_open_count = (TextView) view.findViewById(R.id.tv_mang_dist_open_count);
        tv_mang_newdistr_inprogress_count = (TextView) view.findViewById(R.id.tv_mang_newdistr_inprogress_count);
        tv_mang_mpr_count = (TextView) view.findViewById(R.id.tv_mang_mpr_count);
        tv_mang_offer_count = (TextView) view.findViewById(R.id.tv_mang_offer_count);
        tv_mang_newlaunch_count = (TextView) view.findViewById(R.id.tv_mang_newlaunch_count);
        tv_mang_open_count = (TextView) view.findViewById(R.id.tv_mang_open_count);
        tv_mang_assigned_count = (TextView) view.findViewById(R.id.tv_mang_assigned_count);
        tv_mang_completed_count = (TextView) view.findViewById(R.id.tv_mang_completed_count);
        tv_mang_modersntraders_count = (TextView) view.findViewById(R.id.tv_mang_modersntraders_count);
        tv_mang_officevisit_count = (TextView) view.findViewById(R.id.tv_mang_officevisit_count);
        tv_mang_vnetweight = (TextView) view.findViewById(R.id.tv_mang_vnetweight);
        tv_mang_vsupply_outlet = (TextView) view.findViewById(R.id.tv_mang_vsupply_outlet);
        tv_mang_vsorder_outlet = (TextView) view.findViewById(R.id.tv_mang_vsorder_outlet);
        txt_claim_pending_count = (TextView) view.findViewById(R.id.txt_claim_pending_count);

        // Containers for the team list and the month-to-date list. The tab selectors and the role
        // rules switch these two on and off against each other.
        lyt_all_emp_details = (LinearLayout) view.findViewById(R.id.lyt_all_emp_details);
        emptotalcount_list = (RecyclerView) view.findViewById(R.id.emptotalcount_list);
        monthtodate_list = (RecyclerView) view.findViewById(R.id.monthtodate_list);
        lyt_monthto_date_lyt = (LinearLayout) view.findViewById(R.id.lyt_monthto_date_lyt);
        txt_total_emp_count = (TextView) view.findViewById(R.id.txt_total_emp_count);
        txt_total_onwork_emp = (TextView) view.findViewById(R.id.txt_total_onwork_emp);
        txt_total_offwork_emp = (TextView) view.findViewById(R.id.txt_total_offwork_emp);
        txt_total_leave_emp = (TextView) view.findViewById(R.id.txt_total_leave_emp);
        tv_mang_collection_count = (TextView) view.findViewById(R.id.tv_mang_collection_count);
        tv_mang_collections_values = (TextView) view.findViewById(R.id.tv_mang_collections_values);

        lyt_outlet_universe_visit = (LinearLayout) view.findViewById(R.id.lyt_outlet_universe_visit);
        lyt_user_details_lyt = (LinearLayout) view.findViewById(R.id.lyt_user_details_lyt);
        tv_mang_outlet_universeoutletcount = (TextView) view.findViewById(R.id.tv_mang_outlet_universeoutletcount);
        lyt_universe_status_color = (LinearLayout) view.findViewById(R.id.lyt_universe_status_color);
        tv_universe_salesperson_name = (TextView) view.findViewById(R.id.tv_universe_salesperson_name);
        tv_universe_salesperson_status = (TextView) view.findViewById(R.id.tv_universe_salesperson_status);
        lyt_emp_outlet_universe_visit = (LinearLayout) view.findViewById(R.id.lyt_emp_outlet_universe_visit);

        tv_emp_outlet_universeoutletcount = (TextView) view.findViewById(R.id.tv_emp_outlet_universeoutletcount);
        lyt_add_outlet_universe = (LinearLayout) view.findViewById(R.id.lyt_add_outlet_universe);
        lyt_add_area_master = (LinearLayout) view.findViewById(R.id.lyt_add_area_master);
        lyt_outlet_universe_nag = (LinearLayout) view.findViewById(R.id.lyt_outlet_universe_nag);
        lyt_user_outletuniverse_lyt = (LinearLayout) view.findViewById(R.id.lyt_user_outletuniverse_lyt);
        lyt_outlet_universe_nag_admin = (LinearLayout) view.findViewById(R.id.lyt_outlet_universe_nag_admin);
        lyt_add_area_universe_lyt = (LinearLayout) view.findViewById(R.id.lyt_add_area_universe_lyt);
        lyt_add_outlet_universe_admin = (LinearLayout) view.findViewById(R.id.lyt_add_outlet_universe_admin);
        lyt_add_area_master_admin = (LinearLayout) view.findViewById(R.id.lyt_add_area_master_admin);
        lyt_add_office_visit_admin = (LinearLayout) view.findViewById(R.id.lyt_add_office_visit_admin);
        lyt_add_modern_traders_visit = (LinearLayout) view.findViewById(R.id.lyt_add_modern_traders_visit);
        lyt_officevisit_lyt = (LinearLayout) view.findViewById(R.id.lyt_officevisit_lyt);
        lyt_marderntraders_lyt = (LinearLayout) view.findViewById(R.id.lyt_marderntraders_lyt);

        // Shortcut button and the full-screen menu it opens. The entry handlers below hide the
        // menu again after launching.
        rly_shortcut_nagivation = (RelativeLayout) view.findViewById(R.id.rly_shortcut_nagivation);
        lyt_allmenu_lyt = (LinearLayout) view.findViewById(R.id.lyt_allmenu_lyt);

        lyt_total_order_netweight = view.findViewById(R.id.lyt_total_order_netweight);
        lyt_order_details = view.findViewById(R.id.lyt_order_details);
        img_close_nav_menu = (ImageView) view.findViewById(R.id.img_close_nav_menu);
        lyt_chiller_service_lyt = (LinearLayout) view.findViewById(R.id.lyt_chiller_service_lyt);

        lyt_visit_collection = (LinearLayout) view.findViewById(R.id.lyt_visit_collection);
        lyt_outletVisit = view.findViewById(R.id.lyt_outletVisit);
        lyt_beat_distributor_visit = view.findViewById(R.id.lyt_beat_distributor_visit);
        material_add_meeting = (MaterialCardView) view.findViewById(R.id.material_add_meeting);
        lyt_promoter_base = view.findViewById(R.id.lyt_promoter_base);
        lyt_new_client_distributor = view.findViewById(R.id.lyt_new_client_distributor);
        material_market_intelligence = (MaterialCardView) view.findViewById(R.id.material_market_intelligence);
        lyt_online_fields = view.findViewById(R.id.lyt_online_fields);
        lyt_online_fields2 = view.findViewById(R.id.lyt_online_fields2);
        lyt_online_lyt = view.findViewById(R.id.lyt_online_lyt);

        lyt_add_outlet_master = view.findViewById(R.id.lyt_add_outlet_master);
        txt_total_weekoff_emp = (TextView) view.findViewById(R.id.txt_total_weekoff_emp);

        txt_mang_total_po = (TextView) view.findViewById(R.id.txt_mang_total_po);
        txt_mang_approved_po = (TextView) view.findViewById(R.id.txt_mang_approved_po);
        txt_mang_pending_po = (TextView) view.findViewById(R.id.txt_mang_pending_po);
        txt_mang_reject_po = (TextView) view.findViewById(R.id.txt_mang_reject_po);
        lyt_primary_sales = view.findViewById(R.id.lyt_primary_sales);

        lyt_total_outlet_distributor = view.findViewById(R.id.lyt_total_outlet_distributor);

        txt_total_distributors = view.findViewById(R.id.txt_total_distributors);
        txt_total_outlets = view.findViewById(R.id.txt_total_outlets);
        lyt_add_competitor_visit = view.findViewById(R.id.lyt_add_competitor_visit);
        lyt_competitor_visit = view.findViewById(R.id.lyt_competitor_visit);

        // lyt_blank_space gets an empty click listener further down.
        lyt_blank_space = view.findViewById(R.id.lyt_blank_space);

        // Publishes this fragment through getInstance once its views are bound, so outside callers
        // reach a fragment whose views exist.
        instance = this;
        // Both lists get vertical layout managers and have nested scrolling turned off, so they
        // scroll with the enclosing layout rather than on their own.
        LinearLayoutManager mRecyclerLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        emptotalcount_list.setLayoutManager(mRecyclerLayoutManager);
        emptotalcount_list.setNestedScrollingEnabled(false);

        LinearLayoutManager mRecyclerLayoutManager1 = new LinearLayoutManager(getActivity());
        mRecyclerLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        monthtodate_list.setLayoutManager(mRecyclerLayoutManager1);
        monthtodate_list.setNestedScrollingEnabled(false);

        // Resets the filter and tab state before anything below reads it: ids empty, types "all",
        // str_select_tab "" and accuracy_lat and accuracy_long "0.0".
        clearStringValues();
        // Creates a Pictures folder at the external storage root when it is missing. The result of
        // mkdirs is not checked.
        String folder_main = Environment.getExternalStorageDirectory().toString();
        File f = new File(folder_main + "/Pictures");
        if (!f.exists()) {
            f.mkdirs();
        }

        // The three rupee values shrink uniformly from 15sp down to 10sp in 1sp steps, so long
        // amounts such as "Rs.1,234,567" fit in the tile.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_mang_order_values, 10, 15, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_mang_supply_values, 10, 15, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_mang_collections_values, 10, 15, 1, TypedValue.COMPLEX_UNIT_SP);

        // Cached login record. When it is null, every field read below stays null, while the admin
        // and manager checks further down still expect values.
        user_details = UtilClass.get_user_Details(getActivity());

        // Only the first record is read. Any further records are ignored.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            manager_ind = user_details[0].getComp_incharge_ind();
            admin_ind = user_details[0].getComp_user_admin_ind();
            outletuniverse_ind = user_details[0].getComp_user_universe_ind();
            salesexective_ind = user_details[0].getComp_user_executive_ind();
            companyDisplayName = user_details[0].getCompanyDisplayNameName();
            companyLogo = user_details[0].getCompanyLogo();
            chillerCountShowIndicator = user_details[0].getShowChillerVisitCountIndicator();
            netWeightShowIndicator = user_details[0].getShowNetWeightIndicator();
            salesOrderAmountShowIndicator = user_details[0].getShowOrderAmountIndicator();
            paymentCollectionIndicator = user_details[0].getShowOutletVistCollectionIndicator();
            poApprovalIndicator = user_details[0].getPoApprovaIndicator();
            promoterIndicator=user_details[0].getPromoterIndicator();
            employeeName = user_details[0].getComp_user_name();
            showBackgroundLocationPermissionIndicator = user_details[0].getShowBackgroundPermission();
            offlineFeatureEnableIndicator=user_details[0].getOfflineFeatureEnableIndicator();
            competitorPriceEnableIndicator = user_details[0].getCompetitorPriceEnableIndicator();

        }

        // Opens the local tables used by the offline counts and by the daily wipe in onResume.
        dataBaseOutletCreation = new DB_OutletCreation(getActivity());
        dataBasePunchInOut = new DB_PunchInOut(getActivity());
        dataBaseOutletVisit = new DB_Outletvisit(getActivity());
        dataBaseDistributorVisit = new DB_DistributorVisit(getActivity());

        // Decides networkStatus. With the offline feature on ("1" after trimming), a STATUS
        // preference of null or "Online" means online and any other value means offline, and the
        // toggle is shown with the matching animation. With the feature off or null, the screen is
        // online and the toggle is hidden. For example, indicator "1" with STATUS "Offline" gives
        // networkStatus false.
        if (offlineFeatureEnableIndicator!=null){
            if (offlineFeatureEnableIndicator.trim().equals("1")){
                //if offline_indicator is 1 means , need to manuplate the line.
                if (UtilClass.getPreferences(getActivity(), "STATUS",null)==null || UtilClass.getPreferences(getActivity(), "STATUS",null).equals("Online")) {
                    //Online status
                    networkStatus=true;
                    ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.VISIBLE);
                    ((Navigation_Activity) getActivity()).lottie_network_status.setAnimation(R.raw.online_button);
                } else {
                    //Offline Status
                    networkStatus=false;
                    ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.VISIBLE);
                    ((Navigation_Activity) getActivity()).lottie_network_status.setAnimation(R.raw.offline_button);
                }
            }else {
                //if offline_indicator is 0 means , dont need to manuplate the line.
                networkStatus=true;
                ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
            }
        }else {
            // No offline indicator at all is treated like a disabled feature: online, with no
            // toggle.
            networkStatus=true;
            ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        }
        // Admins never see the online/offline toggle, whatever the offline indicator says.
        if (admin_ind.equals("1")) {
            ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        }
        // A non-empty "dashoboard_to_dashboard" preference runs OnlineOfflineMethod once. That
        // method clears the preference, so the next view creation skips this step.
        if (UtilClass.getPreferences(getActivity(), "dashoboard_to_dashboard", null) != null && !UtilClass.getPreferences(getActivity(), "dashoboard_to_dashboard", null).equals("")) {
            OnlineOfflineMethod(networkStatus);
        }

        // Offers the background location popup only when the company enables it with "1".
        // backgroundLocationPersmission then shows it only on Android 10 or later and only while
        // the permission is missing.
        if (showBackgroundLocationPermissionIndicator!=null){
            if (showBackgroundLocationPermissionIndicator.equals("1")){
                backgroundLocationPersmission();
            }
        }
        // The language helpers below receive companyDisplayName, so null is replaced with ""
        // first.
        if (companyDisplayName == null) {
            companyDisplayName = "";
        }
        // Offline shows the text title and hides both the logo and the filter icon. Online shows
        // the filter icon, and shows the logo only when companyLogo is a non-blank URL; otherwise
        // the text title takes its place.
        if (!networkStatus) {
            ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
            ((Navigation_Activity) getActivity()).text_header_title.setText("Today's Dashboard");
            ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
            ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        } else {
            ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.VISIBLE);
            if (companyLogo != null) {
                if (!companyLogo.trim().equals("")) {
                    // Any exception thrown while starting the Glide load is swallowed, so setup
                    // continues without a logo.
                    try {
                        Glide.with(getActivity())
                                .load(companyLogo)
                                .into(((Navigation_Activity) getActivity()).img_dashboard_company_logo);
                    } catch (Exception e) {
                    }
                } else {
                    ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
                    ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
                }
            } else {
                ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
                ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
            }
        }

        // Login state array. Only element 0 is read, and a null array leaves the state name null.
        Emp_Login_State_Model = UtilClass.get_save_loginemp_state_details(getActivity());

        if (Emp_Login_State_Model != null) {
            str_emp_login_state_id = Emp_Login_State_Model[0].getEmp_login_state_id();
            str_emp_login_state_name = Emp_Login_State_Model[0].getEmp_login_state_name();
        }

        // Chooses the alert language by exact, case-sensitive state name. Null or "" gives
        // English, "TAMIL NADU" Tamil, "KERALA" Malayalam, "TELANGANA" or "ANDHRA PRADESH" Telugu,
        // and "KARNATAKA1" Kannada. Any other non-empty name gives Hindi, so "Tamil Nadu" in mixed
        // case also ends up with Hindi.
        if (str_emp_login_state_name != null) {
            if (!str_emp_login_state_name.equals("")) {
                if (str_emp_login_state_name.equals("TAMIL NADU")) {
                    setalertlanguagetamil();
                } else if (str_emp_login_state_name.equals("KERALA")) {
                    setalertlanguagemalayalam();
                } else if (str_emp_login_state_name.equals("TELANGANA") || str_emp_login_state_name.equals("ANDHRA PRADESH")) {
                    setalertlanguagetelugu();
                } else if (str_emp_login_state_name.equals("KARNATAKA1")) {
                    setalertlanguagekannada();
                } else {
                    setalertlanguagehindi();
                }
            } else {
                setalertlanguageenglish();
            }
        } else {
            setalertlanguageenglish();
        }


        // Online layout. It first shows the team list, the month-to-date targets, the claim count
        // and the online-only blocks, then narrows them by role and by company indicator. The
        // order matters because later blocks override earlier ones.
        if (networkStatus) {
            lyt_all_emp_details.setVisibility(View.VISIBLE);
            lyt_monthto_date_lyt.setVisibility(View.VISIBLE);
            lyt_claim_approvalpending.setVisibility(View.VISIBLE);
            lyt_online_fields.setVisibility(View.VISIBLE);
            lyt_online_fields2.setVisibility(View.VISIBLE);
            // Managers get the tab bar with the Team tab selected. Everyone else gets the My tab
            // with the bar hidden. The summary block is visible in both cases.
            if (manager_ind.equals("1")) {
                lyt_manager_lyt.setVisibility(View.VISIBLE);
                lyt_salesperson_status.setVisibility(View.GONE);
                lyt_tab_bar.setVisibility(View.VISIBLE);
                lyt_popup_menu.setVisibility(View.GONE);
                teamsummaryselect();
            } else {
                lyt_manager_lyt.setVisibility(View.VISIBLE);
                lyt_salesperson_status.setVisibility(View.GONE);
                lyt_tab_bar.setVisibility(View.GONE);
                mysummaryselect();
            }
            // Admins see the outlet universe tiles. For everyone else they start hidden, and the
            // sales executive rule below may show them again.
            if (admin_ind.equals("1")) {
                lyt_outlet_universe_visit.setVisibility(View.VISIBLE);
                lyt_add_area_universe_lyt.setVisibility(View.VISIBLE);
            }else {
                lyt_outlet_universe_visit.setVisibility(View.GONE);
                lyt_add_area_universe_lyt.setVisibility(View.GONE);
            }
            // Universe-only users (outletuniverse_ind "1" and not admin) get the universe layout
            // instead of the visit details, and the shortcut button is hidden. If
            // salesexective_ind is also "1", the normal details return and the universe tiles are
            // shown, but the shortcut button stays hidden. For example, universe "1", admin "0"
            // and executive "1" ends with both details and universe tiles visible.
            if (outletuniverse_ind!=null){
                if (outletuniverse_ind.equals("1") && !admin_ind.equals("1")) {
                    lyt_user_outletuniverse_lyt.setVisibility(View.VISIBLE);
                    lyt_user_details_lyt.setVisibility(View.GONE);
                    rly_shortcut_nagivation.setVisibility(View.GONE);
                } else {
                    lyt_user_outletuniverse_lyt.setVisibility(View.GONE);
                    lyt_user_details_lyt.setVisibility(View.VISIBLE);
                }
                if (salesexective_ind != null) {
                    if (outletuniverse_ind.equals("1") && salesexective_ind.equals("1")) {
                        lyt_user_outletuniverse_lyt.setVisibility(View.GONE);
                        lyt_user_details_lyt.setVisibility(View.VISIBLE);
                        lyt_outlet_universe_visit.setVisibility(View.VISIBLE);
                        lyt_add_area_universe_lyt.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                lyt_user_details_lyt.setVisibility(View.VISIBLE);
                lyt_user_outletuniverse_lyt.setVisibility(View.GONE);
            }
            // Each of these four indicators shows its block only on "1". Null or any other value
            // hides it.
            if (chillerCountShowIndicator != null) {
                if (chillerCountShowIndicator.equals("1")) {
                    lyt_chiller_outlet_visit.setVisibility(View.VISIBLE);
                } else {
                    lyt_chiller_outlet_visit.setVisibility(View.GONE);
                }
            } else {
                lyt_chiller_outlet_visit.setVisibility(View.GONE);
            }
            if (netWeightShowIndicator != null) {
                if (netWeightShowIndicator.equals("1")) {
                    lyt_total_order_netweight.setVisibility(View.VISIBLE);
                } else {
                    lyt_total_order_netweight.setVisibility(View.GONE);
                }
            } else {
                lyt_total_order_netweight.setVisibility(View.GONE);
            }
            if (salesOrderAmountShowIndicator != null) {
                if (salesOrderAmountShowIndicator.equals("1")) {
                    lyt_order_details.setVisibility(View.VISIBLE);
                } else {
                    lyt_order_details.setVisibility(View.GONE);
                }
            } else {
                lyt_order_details.setVisibility(View.GONE);
            }
            if (paymentCollectionIndicator != null) {
                if (paymentCollectionIndicator.equals("1")) {
                    lyt_visit_collection.setVisibility(View.VISIBLE);
                } else {
                    lyt_visit_collection.setVisibility(View.GONE);
                }
            } else {
                lyt_visit_collection.setVisibility(View.GONE);
            }
            // A promoter who is not an admin (admin_ind exactly "0") is moved to the My tab. They
            // lose the team list, the claim count, the online-only blocks and the outlet visit
            // block, and keep the month-to-date targets.
            if (promoterIndicator != null && admin_ind!=null) {
                if (promoterIndicator.equals("1") && admin_ind.equals("0")) {
                    mysummaryselect();
                    lyt_tab_bar.setVisibility(View.GONE);
                    lyt_all_emp_details.setVisibility(View.GONE);
                    lyt_monthto_date_lyt.setVisibility(View.VISIBLE);
                    lyt_claim_approvalpending.setVisibility(View.GONE);
                    lyt_online_fields.setVisibility(View.GONE);
                    lyt_online_fields2.setVisibility(View.GONE);
                    lyt_outletVisit.setVisibility(View.GONE);
                }
            }
            // Primary sales starts hidden and is shown when the PO approval indicator is "1" or
            // "2", or when the user is an admin. A null indicator keeps it hidden even for an
            // admin, because the admin test sits inside the null check.
            lyt_primary_sales.setVisibility(View.GONE);
            if (poApprovalIndicator != null) {
                if (poApprovalIndicator.trim().equals("1") || poApprovalIndicator.trim().equals("2") || admin_ind.trim().equals("1")) {
                    lyt_primary_sales.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Offline layout: My tab only, with the blocks that depend on server data hidden.
            // onResume later fills the visit counts from the local tables.
            lyt_tab_bar.setVisibility(View.GONE);
            mysummaryselect();
            lyt_all_emp_details.setVisibility(View.GONE);
            lyt_monthto_date_lyt.setVisibility(View.GONE);
            lyt_claim_approvalpending.setVisibility(View.GONE);
            lyt_online_fields.setVisibility(View.GONE);
            lyt_online_fields2.setVisibility(View.GONE);
            lyt_user_outletuniverse_lyt.setVisibility(View.GONE);
            lyt_chiller_outlet_visit.setVisibility(View.GONE);
            lyt_primary_sales.setVisibility(View.GONE);
            lyt_total_outlet_distributor.setVisibility(View.GONE);
            lyt_other_meeting_visits.setVisibility(View.GONE);
            lyt_total_order_netweight.setVisibility(View.GONE);
        }

        // Punch status as stored before any refresh. setEmployeeDetails updates this field after
        // each successful response.
        str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
        // Shortcut menu gate. Online, the menu opens when the status is "punchin" or when no
        // status is stored yet; any other stored value shows the punch-in toast. Offline, only
        // "punchin" opens it, and the online-only section is hidden.
        rly_shortcut_nagivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (networkStatus) {
                    if (str_status_punchin_out != null && !str_status_punchin_out.equals("")) {
                        if (str_status_punchin_out.equals("punchin")) {
                            lyt_allmenu_lyt.setVisibility(View.VISIBLE);
                            //promoter does not need to show this items
                            if (promoterIndicator!=null && admin_ind!=null){
                                // Promoters who are not admins lose the beat, meeting, promoter,
                                // market intelligence and new client entries in the menu.
                                if (promoterIndicator.equals("1") && admin_ind.equals("0")){
                                    lyt_beat_distributor_visit.setVisibility(View.GONE);
                                    material_add_meeting.setVisibility(View.GONE);
                                    lyt_promoter_base.setVisibility(View.GONE);
                                    material_market_intelligence.setVisibility(View.GONE);
                                    lyt_add_market_intell.setVisibility(View.GONE);
                                    lyt_new_client_distributor.setVisibility(View.GONE);
                                }
                            }
                            // The competitor entry is hidden first and shown again only for
                            // indicator "1", so each opening of the menu reflects the current
                            // setting.
                            lyt_competitor_visit.setVisibility(View.GONE);
                            if (competitorPriceEnableIndicator != null) {
                                if (competitorPriceEnableIndicator.trim().equals("1")) {
                                    lyt_competitor_visit.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            toastmessage("Please punch-in to add today activity");
                        }
                    } else {
                        lyt_allmenu_lyt.setVisibility(View.VISIBLE);
                        //promoter does not need to show this items
                        if (promoterIndicator!=null && admin_ind!=null){
                            if (promoterIndicator.equals("1") && admin_ind.equals("0")){
                                lyt_beat_distributor_visit.setVisibility(View.GONE);
                                material_add_meeting.setVisibility(View.GONE);
                                lyt_promoter_base.setVisibility(View.GONE);
                                material_market_intelligence.setVisibility(View.GONE);
                                lyt_add_market_intell.setVisibility(View.GONE);
                                lyt_new_client_distributor.setVisibility(View.GONE);
                            }
                        }
                        lyt_competitor_visit.setVisibility(View.GONE);
                        if (competitorPriceEnableIndicator != null) {
                            if (competitorPriceEnableIndicator.trim().equals("1")) {
                                lyt_competitor_visit.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // Offline, a missing status blocks the menu, whereas online a missing status
                    // lets it open.
                    if (str_status_punchin_out != null && !str_status_punchin_out.equals("")) {
                        if (str_status_punchin_out.equals("punchin")) {
                            lyt_allmenu_lyt.setVisibility(View.VISIBLE);
                            lyt_online_lyt.setVisibility(View.GONE);
                        } else {
                            toastmessage("Please punch-in to add today activity");
                        }
                    } else {
                        toastmessage("Please punch-in to add today activity");
                    }
                }
            }
        });

        // Closes the shortcut menu without launching anything.
        img_close_nav_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lyt_allmenu_lyt.setVisibility(View.GONE);
            }
        });

        // Opens outlet visit entry after blanking its load-status and beat load-status preferences
        // and removing the saved photo keys, so keys from a previous visit are gone when the entry
        // screen starts.
        lyt_add_outlet_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Entry_Visit_Outlet_Activity.class);
                UtilClass.savePreferences(getActivity(), "visit_outlet_loadstatus", "");
                UtilClass.savePreferences(getActivity(), "beatmaster_loadstatus", "");
                ClearPreferenceValues();
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);

            }
        });
        // Distributor visit entry. Only its own load-status preference is blanked.
        lyt_add_distr_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Entery_VisitDistributor_Activity.class);
                UtilClass.savePreferences(getActivity(), "visit_distr_loadstatus", "");
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);

            }
        });
        // New client visit asks first. The dialog shows the localised explanation from
        // str_new_client_alert_language; YES opens the shop entry screen and NO only closes the
        // dialog.
        lyt_add_new_outlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                // Html.fromHtml renders the font tag, so the title appears coloured.
                alertDialogBuilder.setTitle(Html.fromHtml("<font color='#532f9c'>What is New Client Visit</font>"));
                alertDialogBuilder.setMessage(str_new_client_alert_language);
                alertDialogBuilder.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // The Intent uses the application as its context only to name the
                                // component. The fragment's startActivity still launches it, so no
                                // new-task flag is needed.
                                Intent intent = new Intent(getActivity().getApplication(), Entry_VisitApproachShop_Activity.class);
                                UtilClass.savePreferences(getActivity(), "visit_newout_loadstatus", "");
                                startActivity(intent);
                                lyt_allmenu_lyt.setVisibility(View.GONE);
                            }
                        });
                alertDialogBuilder.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                alertDialogBuilder.show();
            }
        });
        // Beat master entry. Its load-status preference is blanked first.
        lyt_add_beat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Add_BeatMaster_Activity.class);
                UtilClass.savePreferences(getActivity(), "beatmaster_loadstatus", "");
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);

            }
        });
        // New distributor visit follows the same confirm-then-open pattern as the new client tile,
        // using str_new_dist_alert_language.
        lyt_add_new_distr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle(Html.fromHtml("<font color='#532f9c'>What is New Distributor Visit</font>"));
                alertDialogBuilder.setMessage(str_new_dist_alert_language);
                alertDialogBuilder.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                                Intent intent = new Intent(getActivity(), Entry_VisitApproachDistri_Activity.class);
                                UtilClass.savePreferences(getActivity(), "new_visit_distr_loadstatus", "");
                                startActivity(intent);
                                lyt_allmenu_lyt.setVisibility(View.GONE);
                            }
                        });
                alertDialogBuilder.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                alertDialogBuilder.show();

            }
        });
        // Other meeting entry. Like the entries below it, it starts its activity and then hides
        // the shortcut menu, so the menu is closed when the user returns.
        lyt_add_othermeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Entry_Other_Meeting_Activity.class);
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);

            }
        });
        // Market intelligence entry. It is hidden for promoters who are not admins when the menu
        // opens.
        lyt_add_market_intell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Market_Intelligent_Activity.class);
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);
            }
        });

        // Promoter closing stock entry, launched with no extras.
        lyt_add_promoter_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Entry_Promoter_ClosingStock_Activity.class);
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);
            }
        });


        // Office visit and modern traders entries start their activities directly, with no
        // preference reset.
        lyt_add_office_visit_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Entry_OfficeVisit_Activity.class);
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);
            }
        });
        lyt_add_modern_traders_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Entry_ModenTraders_Activity.class);
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);
            }
        });

        // The admin and non-admin universe tiles both call nagivateOutletUniverseAdd.
        lyt_add_outlet_universe_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nagivateOutletUniverseAdd();
            }
        });
        // Both area master tiles call nagivateAreaMasterAdd.
        lyt_add_area_master.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nagivateAreaMasterAdd();
            }
        });
        lyt_add_area_master_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nagivateAreaMasterAdd();

            }
        });
        lyt_add_outlet_universe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nagivateOutletUniverseAdd();
            }
        });
        // Opens competitor entry in "add" mode through the "key" extra.
        lyt_add_competitor_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Entry_Competitor_Activity.class);
                intent.putExtra("key", "add");
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);
            }
        });

        // Setting a listener makes this view clickable, so taps on the blank area are absorbed
        // instead of reaching the views underneath. The handler itself does nothing.
        lyt_blank_space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Switching tabs only restyles the tabs and refills the tiles from arrays already loaded;
        // no new request is sent. Before the first successful refresh the arrays are null and the
        // setters leave the tiles unchanged.
        tv_team_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                teamsummaryselect();
                setteamsummaryvalues();
            }
        });
        tv_my_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mysummaryselect();
                setempsummaryvalues();
            }
        });
        // Existing shop master entry, with every selection extra set to an empty string and its
        // load-status preference blanked.
        lyt_add_outlet_master.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Add_ExistingShop_Activity.class);
                intent.putExtra("key","");
                intent.putExtra("source","");
                intent.putExtra("selected_shop_id","");
                intent.putExtra("selected_beat_id","");
                intent.putExtra("selected_beat_name","");
                intent.putExtra("selected_dist_id","");
                intent.putExtra("selected_dist_name","");
                intent.putExtra("offline_selected_dist_id","");
                UtilClass.savePreferences(getActivity(), "outletmaster_loadstatus",  "");
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);
            }
        });
        // navigate to the visit outlet screen
        lyt_outlet_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Online, the list opens only when the selected summary's outlet visit count is
                // present and is not the string "0", with outlet_mana_summary set to "team" or
                // "individual". Offline it always opens as "individual". The test compares text,
                // so "3" opens the list while "0" or null does not.
                if (networkStatus) {
                    if (str_select_tab.equals("team_summary")) {
                        if (manager_summery != null) {
                            if (manager_summery.length > 0) {
                                // The preferences are written before commit. commit runs the
                                // replacement later on the main thread, so the values are already
                                // stored when the new fragment is created.
                                if (manager_summery[0].getManager_outlt_visit() != null && !manager_summery[0].getManager_outlt_visit().equals("0")) {
                                    VisitExistingShopFragment visitExistingShopFragment = new VisitExistingShopFragment();
                                    FragmentManager fragmentManager = getFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.replace(R.id.nav_host_fragment, visitExistingShopFragment);
                                    UtilClass.savePreferences(getActivity(), "chiller_shop", "");
                                    UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                    UtilClass.savePreferences(getActivity(), "visit_outlet_loadstatus", "");
                                    UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");
                                    transaction.commit();
                                }
                            }
                        }
                    } else {
                        if (employe_summery != null) {
                            if (employe_summery.length > 0) {
                                if (employe_summery[0].getEmploye_outlt_visit() != null && !employe_summery[0].getEmploye_outlt_visit().equals("0")) {
                                    VisitExistingShopFragment visitExistingShopFragment = new VisitExistingShopFragment();
                                    FragmentManager fragmentManager = getFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.replace(R.id.nav_host_fragment, visitExistingShopFragment);
                                    UtilClass.savePreferences(getActivity(), "chiller_shop", "");
                                    UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                    UtilClass.savePreferences(getActivity(), "visit_outlet_loadstatus", "");
                                    UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");
                                    transaction.commit();
                                }
                            }
                        }
                    }
                } else {
                    VisitExistingShopFragment visitExistingShopFragment = new VisitExistingShopFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.nav_host_fragment, visitExistingShopFragment);
                    UtilClass.savePreferences(getActivity(), "chiller_shop", "");
                    UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                    UtilClass.savePreferences(getActivity(), "visit_outlet_loadstatus", "");
                    UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");
                    transaction.commit();
                }
            }
        });
        //navigate to the chiller outlet visit screen
        lyt_chiller_outlet_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same list fragment as the outlet visit tile, but with chiller_shop set
                // to "chiller_shop" instead of "". There is no networkStatus branch here, so the
                // selected tab and a non-"0" chiller count decide whether it opens.
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_chiler_outlt_visit() != null && !manager_summery[0].getManager_chiler_outlt_visit().equals("0")) {
                                VisitExistingShopFragment visitExistingShopFragment = new VisitExistingShopFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, visitExistingShopFragment);
                                UtilClass.savePreferences(getActivity(), "chiller_shop", "chiller_shop");
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                UtilClass.savePreferences(getActivity(), "visit_outlet_loadstatus", "");
                                UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_chilr_outlet_visit() != null && !employe_summery[0].getEmploye_chilr_outlet_visit().equals("0")) {
                                VisitExistingShopFragment visitExistingShopFragment = new VisitExistingShopFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, visitExistingShopFragment);
                                UtilClass.savePreferences(getActivity(), "chiller_shop", "chiller_shop");
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                UtilClass.savePreferences(getActivity(), "visit_outlet_loadstatus", "");
                                UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        //navigate to the distributor visit screen
        lyt_distr_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same online gate as the outlet visit tile, using the distributor visit count.
                // Offline it always opens, and it writes "team" to outlet_mana_summary where the
                // outlet tile writes "individual".
                if (networkStatus) {
                    if (str_select_tab.equals("team_summary")) {
                        if (manager_summery != null) {
                            if (manager_summery.length > 0) {
                                if (manager_summery[0].getManager_dis_visit() != null && !manager_summery[0].getManager_dis_visit().equals("0")) {
                                    VisitDistributorFragment visitDistributorFragment = new VisitDistributorFragment();
                                    FragmentManager fragmentManager = getFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.replace(R.id.nav_host_fragment, visitDistributorFragment);
                                    UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                    UtilClass.savePreferences(getActivity(), "visit_distr_loadstatus", "");
                                    UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");
                                    transaction.commit();
                                }
                            }
                        }
                    } else {
                        if (employe_summery != null) {
                            if (employe_summery.length > 0) {
                                if (employe_summery[0].getEmploye_dis_visit() != null && !employe_summery[0].getEmploye_dis_visit().equals("0")) {
                                    VisitDistributorFragment visitDistributorFragment = new VisitDistributorFragment();
                                    FragmentManager fragmentManager = getFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.replace(R.id.nav_host_fragment, visitDistributorFragment);
                                    UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                    UtilClass.savePreferences(getActivity(), "visit_distr_loadstatus", "");
                                    UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");
                                    transaction.commit();
                                }
                            }
                        }
                    }
                } else {
                    VisitDistributorFragment visitDistributorFragment = new VisitDistributorFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.nav_host_fragment, visitDistributorFragment);
                    UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                    UtilClass.savePreferences(getActivity(), "visit_distr_loadstatus", "");
                    UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");
                    transaction.commit();
                }
            }
        });
        //navigate to the New Client menu
        lyt_newclient_complete_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gate reads the new outlet visit count. The tile also sets
                // visit_newout_completed to "newclient_completed" before it opens the same
                // fragment that the new outlet tile opens.
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_new_outlt_visit() != null && !manager_summery[0].getManager_new_outlt_visit().equals("0")) {
                                VisitApproachShopFragment visitApproachShopFragment = new VisitApproachShopFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, visitApproachShopFragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                UtilClass.savePreferences(getActivity(), "visit_newout_loadstatus", "");
                                UtilClass.savePreferences(getActivity(), "visit_newout_completed", "newclient_completed");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_new_outlet_visit() != null && !employe_summery[0].getEmploye_new_outlet_visit().equals("0")) {
                                VisitApproachShopFragment visitApproachShopFragment = new VisitApproachShopFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, visitApproachShopFragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                UtilClass.savePreferences(getActivity(), "visit_newout_loadstatus", "");
                                UtilClass.savePreferences(getActivity(), "visit_newout_completed", "newclient_completed");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        //navigate to the New outlet visit menu
        lyt_newoutlet_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens VisitApproachShopFragment without writing visit_newout_completed, so that
                // key keeps whatever value it last had.
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_new_outlt_visit() != null && !manager_summery[0].getManager_new_outlt_visit().equals("0")) {
                                VisitApproachShopFragment visitApproachShopFragment = new VisitApproachShopFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, visitApproachShopFragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                UtilClass.savePreferences(getActivity(), "visit_newout_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_new_outlet_visit() != null && !employe_summery[0].getEmploye_new_outlet_visit().equals("0")) {
                                VisitApproachShopFragment visitApproachShopFragment = new VisitApproachShopFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, visitApproachShopFragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                UtilClass.savePreferences(getActivity(), "visit_newout_loadstatus", "");
                                transaction.commit();
                            }

                        }
                    }
                }
            }
        });

        lyt_newdistr_open_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open new distributor enquiries. Gated by the open count, it opens the
                // distributor approach master list with new_visit_distr_new_enquiry set to
                // "new_enquiry".
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_newdistri_open_val() != null && !manager_summery[0].getManager_total_newdistri_open_val().equals("0")) {
                                AppoachDistributorMasterFragment appoachDistributorMasterFragment = new AppoachDistributorMasterFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, appoachDistributorMasterFragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                UtilClass.savePreferences(getActivity(), "newdistrimaster_loadstatus", "");
                                UtilClass.savePreferences(getActivity(), "new_visit_distr_new_enquiry", "new_enquiry");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_total_newdistri_open_val() != null && !employe_summery[0].getEmploye_total_newdistri_open_val().equals("0")) {
                                AppoachDistributorMasterFragment appoachDistributorMasterFragment = new AppoachDistributorMasterFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, appoachDistributorMasterFragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                UtilClass.savePreferences(getActivity(), "newdistrimaster_loadstatus", "");
                                UtilClass.savePreferences(getActivity(), "new_visit_distr_new_enquiry", "new_enquiry");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        lyt_newdistr_inprogress_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In-progress tile. It opens the new distributor visit list with
                // new_visit_distr_new_enquiry set to "new_inprogress", gated on the total new
                // distributor count.
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_newdistri_val() != null && !manager_summery[0].getManager_total_newdistri_val().equals("0")) {
                                VisitApproachDistriMasterFragmnt visitApproachDistriMasterFragmnt = new VisitApproachDistriMasterFragmnt();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, visitApproachDistriMasterFragmnt);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                UtilClass.savePreferences(getActivity(), "new_visit_distr_loadstatus", "");
                                UtilClass.savePreferences(getActivity(), "new_visit_distr_new_enquiry", "new_inprogress");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_total_newdistri_val() != null && !employe_summery[0].getEmploye_total_newdistri_val().equals("0")) {
                                VisitApproachDistriMasterFragmnt visitApproachDistriMasterFragmnt = new VisitApproachDistriMasterFragmnt();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, visitApproachDistriMasterFragmnt);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                UtilClass.savePreferences(getActivity(), "new_visit_distr_loadstatus", "");
                                UtilClass.savePreferences(getActivity(), "new_visit_distr_new_enquiry", "new_inprogress");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        //navigate to new distributor visit menu
        lyt_newdistr_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same fragment and the same gate as the in-progress tile, but without setting
                // new_visit_distr_new_enquiry.
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_newdistri_val() != null && !manager_summery[0].getManager_total_newdistri_val().equals("0")) {
                                VisitApproachDistriMasterFragmnt visitApproachDistriMasterFragmnt = new VisitApproachDistriMasterFragmnt();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, visitApproachDistriMasterFragmnt);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                UtilClass.savePreferences(getActivity(), "new_visit_distr_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_total_newdistri_val() != null && !employe_summery[0].getEmploye_total_newdistri_val().equals("0")) {
                                VisitApproachDistriMasterFragmnt visitApproachDistriMasterFragmnt = new VisitApproachDistriMasterFragmnt();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, visitApproachDistriMasterFragmnt);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                UtilClass.savePreferences(getActivity(), "new_visit_distr_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        //navigate to other meeting_visit menu
        lyt_other_meeting_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Other meetings open only when the meeting count in the selected summary is
                // present and not "0".
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_newmeeting_val() != null && !manager_summery[0].getManager_total_newmeeting_val().equals("0")) {
                                Other_Meeting_Fragment other_meeting_fragment = new Other_Meeting_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, other_meeting_fragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                UtilClass.savePreferences(getActivity(), "meeting_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_total_newmeeting_val() != null && !employe_summery[0].getEmploye_total_newmeeting_val().equals("0")) {
                                Other_Meeting_Fragment other_meeting_fragment = new Other_Meeting_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, other_meeting_fragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                UtilClass.savePreferences(getActivity(), "meeting_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        // Navigate to MKT intelligence Menu

        lyt_mrp_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The MRP, offer and new launch tiles all open one Market_Inteligent_Fragment.
                // They differ only in the market_intelligence preference, which is "MRP",
                // "OFFERDETAILS" or "NEWLAUNCH", and in the count that gates the tap.
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_newproduct_mrp_val() != null && !manager_summery[0].getManager_total_newproduct_mrp_val().equals("0")) {
                                Market_Inteligent_Fragment market_inteligent_fragment = new Market_Inteligent_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, market_inteligent_fragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                UtilClass.savePreferences(getActivity(), "market_intelligence", "MRP");
                                UtilClass.savePreferences(getActivity(), "marketintelligence_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_total_newproduct_mrp_val() != null && !employe_summery[0].getEmploye_total_newproduct_mrp_val().equals("0")) {
                                Market_Inteligent_Fragment market_inteligent_fragment = new Market_Inteligent_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, market_inteligent_fragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                UtilClass.savePreferences(getActivity(), "market_intelligence", "MRP");
                                UtilClass.savePreferences(getActivity(), "marketintelligence_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        //OFFER DETAILS
        lyt_offer_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offer variant: writes "OFFERDETAILS" and is gated on the offer count.
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_newoffer_val() != null && !manager_summery[0].getManager_total_newoffer_val().equals("0")) {
                                Market_Inteligent_Fragment market_inteligent_fragment = new Market_Inteligent_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, market_inteligent_fragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                UtilClass.savePreferences(getActivity(), "market_intelligence", "OFFERDETAILS");
                                UtilClass.savePreferences(getActivity(), "marketintelligence_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_total_newoffer_val() != null && !employe_summery[0].getEmploye_total_newoffer_val().equals("0")) {
                                Market_Inteligent_Fragment market_inteligent_fragment = new Market_Inteligent_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, market_inteligent_fragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                UtilClass.savePreferences(getActivity(), "market_intelligence", "OFFERDETAILS");
                                UtilClass.savePreferences(getActivity(), "marketintelligence_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        //New Launch
        lyt_newlaunch_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New launch variant: writes "NEWLAUNCH" and is gated on the new product launch
                // count.
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_newproduct_launch_val() != null && !manager_summery[0].getManager_total_newproduct_launch_val().equals("0")) {
                                Market_Inteligent_Fragment market_inteligent_fragment = new Market_Inteligent_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, market_inteligent_fragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                UtilClass.savePreferences(getActivity(), "market_intelligence", "NEWLAUNCH");
                                UtilClass.savePreferences(getActivity(), "marketintelligence_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_total_newproduct_launch_val() != null && !employe_summery[0].getEmploye_total_newproduct_launch_val().equals("0")) {
                                Market_Inteligent_Fragment market_inteligent_fragment = new Market_Inteligent_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, market_inteligent_fragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
                                UtilClass.savePreferences(getActivity(), "market_intelligence", "NEWLAUNCH");
                                UtilClass.savePreferences(getActivity(), "marketintelligence_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        // navigate to chiller service screens
        lyt_open_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The open, assigned and completed tiles each open ComplaintDetailsFragment after
                // blanking complaint_loadstatus. Only the count that gates the tap differs, and
                // none of them writes outlet_mana_summary.
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_schiller_open() != null && !manager_summery[0].getManager_total_schiller_open().equals("0")) {
                                ComplaintDetailsFragment complaintDetailsFragment = new ComplaintDetailsFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, complaintDetailsFragment);
                                UtilClass.savePreferences(getActivity(), "complaint_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_total_schiller_open() != null && !employe_summery[0].getEmploye_total_schiller_open().equals("0")) {
                                ComplaintDetailsFragment complaintDetailsFragment = new ComplaintDetailsFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, complaintDetailsFragment);
                                UtilClass.savePreferences(getActivity(), "complaint_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        // navigate to the chiller service screen for assigned complaints
        lyt_assigned_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_schiller_assigned() != null && !manager_summery[0].getManager_total_schiller_assigned().equals("0")) {
                                ComplaintDetailsFragment complaintDetailsFragment = new ComplaintDetailsFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, complaintDetailsFragment);
                                UtilClass.savePreferences(getActivity(), "complaint_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_total_schiller_assigned() != null && !employe_summery[0].getEmploye_total_schiller_assigned().equals("0")) {
                                ComplaintDetailsFragment complaintDetailsFragment = new ComplaintDetailsFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, complaintDetailsFragment);
                                UtilClass.savePreferences(getActivity(), "complaint_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        // navigate to the chiller service screen for completed complaints
        lyt_completed_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_schiller_compledted() != null && !manager_summery[0].getManager_total_schiller_compledted().equals("0")) {
                                ComplaintDetailsFragment complaintDetailsFragment = new ComplaintDetailsFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, complaintDetailsFragment);
                                UtilClass.savePreferences(getActivity(), "complaint_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_total_schiller_compledted() != null && !employe_summery[0].getEmploye_total_schiller_compledted().equals("0")) {
                                ComplaintDetailsFragment complaintDetailsFragment = new ComplaintDetailsFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, complaintDetailsFragment);
                                UtilClass.savePreferences(getActivity(), "complaint_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        //Navigate to the office_visit menu
        lyt_officevisit_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The office visit tile and the modern traders tile below do not write
                // outlet_mana_summary either, so it keeps the value another tile last wrote.
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_office_visit() != null && !manager_summery[0].getManager_total_office_visit().equals("0")) {
                                OfficeVisit_Fragment officeVisit_fragment = new OfficeVisit_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, officeVisit_fragment);
                                UtilClass.savePreferences(getActivity(), "officevisit_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (employe_summery[0].getEmploye_total_office_visit() != null && !employe_summery[0].getEmploye_total_office_visit().equals("0")) {
                                OfficeVisit_Fragment officeVisit_fragment = new OfficeVisit_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, officeVisit_fragment);
                                UtilClass.savePreferences(getActivity(), "officevisit_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });
        //  Navigate to the modeRN_traders_visit menu
        lyt_marderntraders_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (manager_summery[0].getManager_total_modern_trader() != null && !manager_summery[0].getManager_total_modern_trader().equals("0")) {
                                ModernTradersVisit_Fragment modernTradersVisit_fragment = new ModernTradersVisit_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, modernTradersVisit_fragment);
                                UtilClass.savePreferences(getActivity(), "moderntradersvisit_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {

                            if (employe_summery[0].getEmploye_total_moder_traders() != null && !employe_summery[0].getEmploye_total_moder_traders().equals("0")) {
                                ModernTradersVisit_Fragment modernTradersVisit_fragment = new ModernTradersVisit_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, modernTradersVisit_fragment);
                                UtilClass.savePreferences(getActivity(), "moderntradersvisit_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                }
            }
        });

        lyt_outlet_universe_nag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the outlet universe list when the first count is not "0". The count must
                // be non-null here because equals is called on it directly.
                if (outletUniverseDetails != null) {
                    if (outletUniverseDetails.length > 0) {
                        if (!outletUniverseDetails[0].getOutletUniverseCount().equals("0")) {
                            OutletUniversalFragment outletUniversalFragment = new OutletUniversalFragment();
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.nav_host_fragment, outletUniversalFragment);
                            UtilClass.savePreferences(getActivity(), "outlet_universal_loadstatus", "");
                            transaction.commit();
                        }
                    }
                }
            }
        });

        lyt_outlet_universe_nag_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Admin copy of the same navigation, attached to the admin universe tile.
                if (outletUniverseDetails != null) {
                    if (outletUniverseDetails.length > 0) {
                        if (!outletUniverseDetails[0].getOutletUniverseCount().equals("0")) {
                            OutletUniversalFragment outletUniversalFragment = new OutletUniversalFragment();
                            FragmentManager fragmentManager = getFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.nav_host_fragment, outletUniversalFragment);
                            UtilClass.savePreferences(getActivity(), "outlet_universal_loadstatus", "");
                            transaction.commit();
                        }
                    }
                }
            }
        });

        lyt_primary_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Primary sales opens the purchase order list with no count gate.
                PurchaseOrderFragment orderFragment = new PurchaseOrderFragment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.nav_host_fragment, orderFragment);
                UtilClass.savePreferences(getActivity(), "outlet_universal_loadstatus", "");
                transaction.commit();
            }
        });
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Navigation_Activity) getActivity()).lottie_network_status.playAnimation();
                master = new DB_Master(getActivity());
                if (master.getdataDistributorMaster().getCount() != 0) {
                    String network_status = UtilClass.getPreferences(getActivity(), "STATUS", null);
                    boolean isOnline;
                    if (network_status != null) {
                        isOnline = network_status.equals("Online");
                    } else {
                        // network_status is null, use the isOnline() function to check network connectivity
                        isOnline = UtilClass.isOnline(getActivity());
                    }
                    String status = isOnline ? "Online" : "Offline";
                    NetworkSwitchPopUp popUp=new NetworkSwitchPopUp(getActivity(),status);
                    popUp.showDialog();
                } else {
                    toastmessage("Please Sync Atleast One Distributor Master Data, After Switch to Offline.");
                }
            }
        });
        // Checks for an app update on each view creation. onDestroyView removes the listener this
        // call registers.
        CheckForAppUpdate();
        return view;
    }



    /**
     * Shared by both outlet universe tiles. It blanks the universe load-status preference, opens
     * the entry screen and closes the shortcut menu.
     */
    public void nagivateOutletUniverseAdd()
    {
        Intent newIntent = new Intent(getActivity(), Entry_OutletUniversal_Activity.class);
        UtilClass.savePreferences(getActivity(),"outlet_universal_loadstatus","");
        startActivity(newIntent);
        lyt_allmenu_lyt.setVisibility(View.GONE);
    }
    /**
     * Shared by both area master tiles, following the same pattern with area_master_loadstatus.
     */
    public void nagivateAreaMasterAdd()
    {
        Intent newIntent = new Intent(getActivity(), Add_ApprochArea_Activity.class);
        UtilClass.savePreferences(getActivity(),"area_master_loadstatus","");
        startActivity(newIntent);
        lyt_allmenu_lyt.setVisibility(View.GONE);
    }

    /**
     * Sends the dashboard request with the current filter. On a response other than 0 the callback
     * reloads the cached dashboard arrays, sets the outlet and distributor totals and calls
     * setEmployeeDetails. If the user is punched in it may then push a live location, and it
     * dismisses the progress dialog either way.
     */
    public void DashBoardApiRequest() {

        // Blanks the common_filter preference before each request.
        UtilClass.savePreferences(getActivity(), "common_filter", "");

        // setEmployeeDetails rebuilds these lists by appending, so clearing them here stops repeat
        // refreshes from doubling the rows.
        all_emp_summary_list_report.clear();
        monthtodate_target_list.clear();
        releaseNotes.clear();


        HashMap<String, String> request = new HashMap<String, String>();
        request.put("comp_id", comp_id);
        request.put("emp_id", emp_id);
        request.put("from_date", fromDate);
        request.put("to_date", toDate);
        // For each filter dimension, an "all" type with an empty id means no filter, and a "" type
        // with an id filters on it. For example, when no zone is picked, filter is "all" and
        // market_id is "".
        request.put("filter", selectedZoneType);
        request.put("market_id", selectedZoneId);
        request.put("filter_designation_type", selectedDesignationType);
        request.put("filter_designation_id", selectedDesignationId);
        request.put("filter_emp_type", selectedEmployeeType);
        request.put("filter_emp_id", selectedEmployeeId);

        // The callback runs on the main thread, so it may touch the views directly.
        VolleyRequest.getInstance().DashBoardAPIRequest(getActivity(), "browse", request, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // A response equal to Integer 0 skips every view update. Any other value is used
                // as the employee summary array.
                if (!response.equals(0)) {

                    // Apart from employe_summery, which is the response object, these arrays are
                    // read back from UtilClass's cache here rather than parsed from the response.
                    dash_board = UtilClass.getsave_dash_board(getActivity());
                    manager_summery = UtilClass.getsave_dash_manager(getActivity());
                    manager_all_emp_summary = UtilClass.getsave_dashboard_all_emp_count(getActivity());
                    monthtodate_target = UtilClass.getsave_monthtodate_target(getActivity());
                    outletUniverseDetails = UtilClass.getsave_outlet_universe_count(getActivity());
                    dashboardReleaseNotes = UtilClass.getsave_releaseNotes(getActivity());
                    employe_summery = (DashBoardModel.MDashBoardEmployeSummery[]) response;
                    claimApprovalPendingCount = UtilClass.getPreferences(getActivity(), "message", null);


                    String outlet_count = UtilClass.getPreferences(getActivity(), "outlet_count", null);
                    String distributor_count = UtilClass.getPreferences(getActivity(), "distributor_count", null);
                    // Blank or missing totals show "0".
                    if (outlet_count!=null && !outlet_count.trim().equals(""))
                    {
                        txt_total_outlets.setText(outlet_count);
                    }
                    else
                    {
                        txt_total_outlets.setText("0");
                    }
                    if (distributor_count!=null && !distributor_count.trim().equals(""))
                    {
                        txt_total_distributors.setText(distributor_count);
                    }
                    else
                    {
                        txt_total_distributors.setText("0");
                    }
                   // setEmployeeDetails runs before the punch-in check below, so a punch status
                   // changed by this refresh already applies to that check.
                   setEmployeeDetails();
                }
                // A live location is considered only when the stored status is "punchin".
                // getTimeDifferenece then applies the five-minute spacing.
                if (str_status_punchin_out!=null && !str_status_punchin_out.equals("") &&  str_status_punchin_out.equals("punchin"))
                {
                    getTimeDifferenece();
                }
                // The progress dialog is dismissed whether or not the response was 0.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Spaces live location pushes at least five minutes apart. Both times use the same "dd-MM-yyyy
     * HH:mm:ss" pattern, and integer division truncates the gap to whole minutes. For example,
     * saved 10:00:00 and now 10:04:59 gives 299000 ms, which is 4 minutes, so nothing is sent; at
     * 10:05:00 the gap is 5 and a send is scheduled. A saved time in the future gives a negative
     * gap and no send.
     */
    private void getTimeDifferenece() {
        // Report the live location when no report was saved yet or the last one is at least 5 minutes old
        String saveAPICallDateTime = UtilClass.getPreferences(getActivity(), "save_location_datetime", null);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // Formatting the current time and parsing it back drops the milliseconds, so both values
        // have whole-second precision.
        String currentTime = sdf.format(new Date());

        if (saveAPICallDateTime!=null)
        {
            if (!saveAPICallDateTime.trim().equals(""))
            {
                try {
                    // An unparseable saved time prints the error and sends nothing, and it stays
                    // that way until a later send writes a valid time.
                    Date d1 = sdf.parse(saveAPICallDateTime);
                    Date d2 = sdf.parse(currentTime);

                    // Calculate the difference in milliseconds
                    long differenceInMilliseconds = d2.getTime() - d1.getTime();

                    // Convert milliseconds to minutes
                    long differenceInMinutes = differenceInMilliseconds / 1000 / 60;

                    if (differenceInMinutes >= 5) {
                        // Call the API here
                        apiMethodCallTimerTimer();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            else {
                // A blank or missing saved time means no push has been recorded yet, so one is
                // scheduled at once.
                apiMethodCallTimerTimer();
            }
        }else {
            apiMethodCallTimerTimer();
        }
    }

    /**
     * Posts a Runnable to the main looper that runs after 5000 ms. The outer try covers only
     * posting it; exceptions thrown inside run() are not caught by it.
     */
    private void apiMethodCallTimerTimer() {
        // Fetch the current location and send it after a delay of 5 seconds
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Refreshes accuracy_lat and accuracy_long from the stored fixes just before
                    // they are read.
                    getCurrentLocation();
                    String addressToSave =  "";

                    // Sends only when accuracy_lat is non-blank. getCurrentLocation leaves it
                    // blank when no fix is stored and no last known location is saved. An address
                    // lookup that returns null sends an empty address.
                    if (accuracy_lat!=null && !accuracy_lat.trim().equals("")){
                        double latFrom = Double.valueOf(accuracy_lat);
                        // accuracy_long is parsed without its own blank check. getCurrentLocation
                        // sets it together with accuracy_lat.
                        double longFrom = Double.valueOf(accuracy_long);
                        LatLng sourceLatLng = new LatLng(latFrom, longFrom);

                        String str_addresss = UtilClass.getFullAddress(sourceLatLng,getActivity());
                        if (str_addresss!=null)
                        {
                            addressToSave = str_addresss;
                        }
                        livelocationAPICall(addressToSave);
                    }
                }
            }, 5 * 1000); // 5 seconds

        }catch (Exception e){}
    }
    /**
     * Wraps one fix (latitude, longitude, address, timestamp and battery level) into a one-element
     * location_list under key "live_location_update_01". JSON errors are rethrown as unchecked
     * exceptions.
     */
    private void livelocationAPICall(String addressToSave) {

        JSONArray locatio_update_list = new JSONArray();
        JSONObject mGpsTrackerObject = new JSONObject();

        try {
            mGpsTrackerObject.put("lat", accuracy_lat);
            mGpsTrackerObject.put("long", accuracy_long);
            mGpsTrackerObject.put("location_update_address", addressToSave);
            // The upload timestamp uses "yyyy-MM-dd HH:mm:ss", which is a different pattern from
            // the throttle timestamp written by saveDateandTime.
            mGpsTrackerObject.put("update_datetime", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            mGpsTrackerObject.put("battery_percentage", UtilClass.mobileBatteryPersentage(getActivity()));
            locatio_update_list.put(mGpsTrackerObject);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "live_location_update_01");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("location_list", locatio_update_list);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Any response, 0 or not, records the send time and so restarts the five-minute window. An
        // error records nothing, so the next refresh tries again.
        VolleyRequest.getInstance().backgroundServiceDashBoardAPICall(getActivity(), "live_location_playback", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    saveDateandTime();

                } else {
                    saveDateandTime();

                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }
    /**
     * Writes the current time in the same pattern that getTimeDifferenece parses. Changing one
     * pattern without the other makes the saved time unparseable, and then no further push is
     * sent.
     */
    private void saveDateandTime() {
        String dateTimeFormat = "dd-MM-yyyy HH:mm:ss";
        SimpleDateFormat formatter = new SimpleDateFormat(dateTimeFormat);
        String formattedDateTime = formatter.format(new Date());

        UtilClass.savePreferences(getActivity(), "save_location_datetime", formattedDateTime);
    }

    /**
     * Fills the screen from the arrays loaded by DashBoardApiRequest: punch status and profile
     * picture from dash_board, team counts, month-to-date targets, universe count, release notes
     * and claim count, then the summary for the user's role. Everything runs in one try, so the
     * first exception skips the rest and its message is shown as a toast.
     */
    private void setEmployeeDetails() {

        try {


            if (dash_board != null) {
                // Only the first record is used.
                int mpos = 0;
                if (dash_board[mpos].getDash_name() != null) {
                    // A null name shows "-" on the main card and leaves the universe card's name
                    // unchanged.
                    tv_salesperson_name.setText(dash_board[mpos].getDash_name());
                    tv_universe_salesperson_name.setText(dash_board[mpos].getDash_name());
                } else {
                    tv_salesperson_name.setText("-");

                }
                // Punch status rules. "punchin" with a non-empty check-in time shows Punched-In
                // with that time and stores "punchin"; "punchin" with a missing or empty time
                // changes nothing. Any other non-empty status, an empty status or null shows
                // Punched-Out, with the check-out time when one is present, and stores "punchout".
                // For example, status "punchout" with no check-out time gives plain "Punched-Out".
                if (dash_board[mpos].getDash_status_type() != null) {
                    if (!dash_board[mpos].getDash_status_type().equals("")) {
                        if (dash_board[mpos].getDash_status_type().equals("punchin")) {
                            if (dash_board[mpos].getDash_chekin_dte_time() != null) {
                                if (!dash_board[mpos].getDash_chekin_dte_time().equals("")) {
                                    if (!dash_board[mpos].getDash_chekin_dte_time().equals("")) {
                                        tv_salesperson_status.setText("Punched-In (" + UtilClass.IsodateformaterFullDateTime(dash_board[mpos].getDash_chekin_dte_time()) + ")");
                                        lyt_status_color.setBackgroundColor(Color.parseColor("#c3fad2"));
                                        // Each branch writes the preference and then reloads
                                        // str_status_punchin_out from it, so the field matches
                                        // what was just stored.
                                        UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchin");
                                        str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                                        tv_universe_salesperson_status.setText("Punched-In (" + UtilClass.IsodateformaterFullDateTime(dash_board[mpos].getDash_chekin_dte_time()) + ")");
                                        lyt_universe_status_color.setBackgroundColor(Color.parseColor("#c3fad2"));
                                        tv_universe_salesperson_status.setTextColor(Color.parseColor("#266801"));
                                        tv_salesperson_status.setTextColor(Color.parseColor("#266801"));
                                        tv_salesperson_name.setTextColor(Color.parseColor("#266801"));
                                        tv_universe_salesperson_name.setTextColor(Color.parseColor("#266801"));
                                    }
                                }
                            }
                        } else {
                            // A non-"punchin" status with a check-out time includes that time,
                            // formatted by IsodateformaterFullDateTime, in both cards.
                            if (dash_board[mpos].getDash_chekout_dte_time() != null) {
                                if (!dash_board[mpos].getDash_chekout_dte_time().equals("")) {
                                    tv_salesperson_status.setText("Punched-Out (" + UtilClass.IsodateformaterFullDateTime(dash_board[mpos].getDash_chekout_dte_time()) + ")");
                                    lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                    tv_universe_salesperson_status.setText("Punched-Out (" + UtilClass.IsodateformaterFullDateTime(dash_board[mpos].getDash_chekout_dte_time()) + ")");
                                    lyt_universe_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                    tv_universe_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_universe_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                                    str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                                } else {
                                    tv_salesperson_status.setText("Punched-Out");
                                    lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                                    str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                                    tv_universe_salesperson_status.setText("Punched-Out");
                                    lyt_universe_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                    tv_universe_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_universe_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                                }
                            } else {
                                // With no check-out time at all, both cards show plain Punched-Out
                                // in the punched-out colours.
                                tv_salesperson_status.setText("Punched-Out");
                                lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                lyt_universe_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                                str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                                tv_universe_salesperson_status.setText("Punched-Out");
                                tv_universe_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                                tv_universe_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                            }
                        }
                    } else {
                        tv_salesperson_status.setText("Punched-Out");
                        lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                        UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                        str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                        tv_universe_salesperson_status.setText("Punched-Out");
                        lyt_universe_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                        tv_universe_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                        tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                        tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                        tv_universe_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                    }
                } else {
                    // A null status type is treated the same as punched out.
                    tv_salesperson_status.setText("Punched-Out");
                    lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                    tv_universe_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                    tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                    tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                    tv_universe_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                    tv_universe_salesperson_status.setText("Punched-Out");
                    lyt_universe_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                    str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                }
                // Loads the profile picture into the header image only when the URL is non-blank.
                if (dash_board[mpos].getDash_profile_pic() != null) {
                    if (!dash_board[mpos].getDash_profile_pic().trim().equals("")) {
                        Glide.with(getActivity()).load(dash_board[mpos].getDash_profile_pic()).into(((Navigation_Activity) getActivity()).img_profile);
                    }
                }

            }
            // Team attendance rows are appended to the list cleared in DashBoardApiRequest, and
            // the adapter is recreated each time. The team totals below sit inside this null
            // check, so they update only when the attendance array is present.
            if (manager_all_emp_summary != null) {
                if (manager_all_emp_summary.length > 0) {
                    for (int i = 0; i < manager_all_emp_summary.length; i++) {
                        all_emp_summary_list_report.add(manager_all_emp_summary[i]);
                    }
                    Adapter_total_emp = new Dashboard_Total_EmpCount_Adapter(getActivity(), all_emp_summary_list_report);
                    emptotalcount_list.setAdapter(Adapter_total_emp);
                }
                if (manager_summery != null) {
                    if (manager_summery.length > 0) {
                        if (manager_summery[0].getManager_total_emp_count() != null) {
                            // For example, a count of "12" shows "Total(12)", and null shows
                            // "Total".
                            txt_total_emp_count.setText("Total(" + manager_summery[0].getManager_total_emp_count() + ")");
                        } else {
                            txt_total_emp_count.setText("Total");
                        }
                        if (manager_summery[0].getManager_sum_chckin() != null) {
                            // A null on-work, off-work, leave or week-off count shows an empty
                            // label rather than "0".
                            txt_total_onwork_emp.setText(manager_summery[0].getManager_sum_chckin());
                        } else {
                            txt_total_onwork_emp.setText("");
                        }
                        if (manager_summery[0].getManager_sum_chckout() != null) {
                            txt_total_offwork_emp.setText(manager_summery[0].getManager_sum_chckout());
                        } else {
                            txt_total_offwork_emp.setText("");
                        }
                        if (manager_summery[0].getManager_total_emp_leave_count() != null) {
                            txt_total_leave_emp.setText(manager_summery[0].getManager_total_emp_leave_count());
                        } else {
                            txt_total_leave_emp.setText("");
                        }
                        if (manager_summery[0].getManager_total_emp_weekoff_count() != null) {
                            txt_total_weekoff_emp.setText(manager_summery[0].getManager_total_emp_weekoff_count());
                        } else {
                            txt_total_weekoff_emp.setText("");
                        }
                    }

                }
            }
            // Keeps targets whose value is not null, "", "0" or "0.00". Other strings, such as
            // "0.0", are kept. For example, values "1500", "0", "0.00" and "" leave one row. The
            // adapter is set even when nothing passes the filter.
            if (monthtodate_target != null) {
                if (monthtodate_target.length > 0) {
                    for (int i = 0; i < monthtodate_target.length; i++) {
                        if (monthtodate_target[i].getMonthtodate_target_value() != null) {
                            if (!monthtodate_target[i].getMonthtodate_target_value().equals("")) {
                                if (!monthtodate_target[i].getMonthtodate_target_value().equals("0")) {
                                    if (!monthtodate_target[i].getMonthtodate_target_value().equals("0.00")) {
                                        monthtodate_target_list.add(monthtodate_target[i]);
                                    }
                                }
                            }
                        }
                    }
                    Adapter_target = new Dashboard_Monthtodate_targer_Adapter(getActivity(), monthtodate_target_list);
                    monthtodate_list.setAdapter(Adapter_target);
                }
            }
            // Both universe count labels get the first count, or "0" when it is null. An empty
            // array leaves them unchanged.
            if (outletUniverseDetails != null) {
                if (outletUniverseDetails.length > 0) {
                    if (outletUniverseDetails[0].getOutletUniverseCount() != null) {
                        tv_emp_outlet_universeoutletcount.setText(outletUniverseDetails[0].getOutletUniverseCount());
                        tv_mang_outlet_universeoutletcount.setText(outletUniverseDetails[0].getOutletUniverseCount());
                    } else {
                        tv_emp_outlet_universeoutletcount.setText("0");
                        tv_mang_outlet_universeoutletcount.setText("0");
                    }
                }
            }
            // Release notes are copied into the field list before the popup gets it.
            if (dashboardReleaseNotes != null) {
                if (dashboardReleaseNotes.length > 0) {
                    // The popup opens each time this runs with non-empty notes. The notes list is
                    // a field, emptied by DashBoardApiRequest before each request.
                    for (int mpos = 0; mpos < dashboardReleaseNotes.length; mpos++) {
                        releaseNotes.add(dashboardReleaseNotes[mpos]);
                    }
                    ReleaseNotesPopup _releaseNotesPopup = new ReleaseNotesPopup(getActivity(), releaseNotes);
                    _releaseNotesPopup.showDialog("releaseNotes");
                }
            }
            // A null claim count leaves the label's earlier text. A blank count shows "0".
            if (claimApprovalPendingCount != null) {
                if (!claimApprovalPendingCount.trim().equals("")) {
                    txt_claim_pending_count.setText(claimApprovalPendingCount);
                } else {
                    txt_claim_pending_count.setText("0");
                }
            }
            if (networkStatus) {
                // managers get the team summary, others their own
                if (manager_ind.equals("1")) {
                    setteamsummaryvalues();
                } else {
                    setempsummaryvalues();
                }
            }
            // Runs after the punch status has been refreshed above, because it starts the location
            // service only for "punchin".
            notificationChannelEnable();

        } catch (Exception e) {
            toastmessage(e.getMessage().toString());
        }

    }


    /**
     * Copies the first team summary record into the shared tiles, with counts falling back to "0"
     * when null. An empty array makes element 0 throw, and the empty catch leaves every tile with
     * its earlier text. The Team tab handler also calls this.
     */
    public void setteamsummaryvalues(){

        try{
            if(manager_summery!=null) {
                // Whenever team data is present, the claim approval block is shown.
                lyt_claim_approvalpending.setVisibility(View.VISIBLE);
                if(manager_summery[0].getManager_outlt_visit()!=null){
                    tv_mang_voutlet.setText(manager_summery[0].getManager_outlt_visit());
                }
                else{
                    tv_mang_voutlet.setText("0");
                }
                if(manager_summery[0].getManager_chiler_outlt_visit()!=null){
                    tv_mang_vchillleroutlet.setText(manager_summery[0].getManager_chiler_outlt_visit());
                }
                else{
                    tv_mang_vchillleroutlet.setText("0");
                }
                if(manager_summery[0].getManager_dis_visit()!=null){
                    tv_mang_vdistrbutor.setText(manager_summery[0].getManager_dis_visit());
                }
                else{
                    tv_mang_vdistrbutor.setText("0");
                }
                if(manager_summery[0].getManager_new_outlt_visit()!=null){
                    tv_mang_vnewoutlet.setText(manager_summery[0].getManager_new_outlt_visit());
                }
                else{
                    tv_mang_vnewoutlet.setText("0");
                }
                // Net weight is shown as text exactly as received, with no number formatting.
                if(manager_summery[0].getManager_total_netweight()!=null){
                    tv_mang_vnetweight.setText(manager_summery[0].getManager_total_netweight());
                }
                else{
                    tv_mang_vnetweight.setText("0");
                }
                if(manager_summery[0].getManager_total_supply_count()!=null){
                    tv_mang_vsupply_outlet.setText(manager_summery[0].getManager_total_supply_count());
                }
                else{
                    tv_mang_vsupply_outlet.setText("0");
                }
                if(manager_summery[0].getManager_total_order_count()!=null){
                    tv_mang_vsorder_outlet.setText(manager_summery[0].getManager_total_order_count());
                }
                else{
                    tv_mang_vsorder_outlet.setText("0");
                }
                if(manager_summery[0].getManager_total_supply_val()!=null){
                    // Amounts skip "" and "NaN", then are parsed and formatted with formatter. For
                    // example, "123456.7" becomes "Rs.123,457". A non-numeric string throws, and
                    // the catch then stops the remaining tiles from updating.
                    if(!manager_summery[0].getManager_total_supply_val().equals("") && !manager_summery[0].getManager_total_supply_val().equals("NaN")) {
                        double dd=Double.parseDouble(manager_summery[0].getManager_total_supply_val());
                        String v=formatter.format(dd);

                        tv_mang_supply_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_supply_values.setText("Rs.0");
                    }
                }
                else{
                    tv_mang_supply_values.setText("Rs.0");
                }
                if(manager_summery[0].getManager_total_order_val()!=null){
                    if(!manager_summery[0].getManager_total_order_val().equals("") && !manager_summery[0].getManager_total_order_val().equals("NaN")) {
                        double dd=Double.parseDouble(manager_summery[0].getManager_total_order_val());
                        String v=formatter.format(dd);

                        tv_mang_order_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_order_values.setText("Rs.0");
                    }                }
                else{
                    tv_mang_order_values.setText("Rs.0");
                }
                // The collection count is shown as received. The collection amount below is
                // formatted like the supply and order values.
                if(manager_summery[0].getManager_total_collection_count()!=null){
                    tv_mang_collection_count.setText(manager_summery[0].getManager_total_collection_count());
                }
                else{
                    tv_mang_collection_count.setText("0");
                }
                if(manager_summery[0].getManager_total_collection_amount()!=null){
                    if(!manager_summery[0].getManager_total_collection_amount().equals("") && !manager_summery[0].getManager_total_collection_amount().equals("NaN")) {
                        double dd=Double.parseDouble(manager_summery[0].getManager_total_collection_amount());
                        String v=formatter.format(dd);

                        tv_mang_collections_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_collections_values.setText("Rs.0");
                    }                }
                else{
                    tv_mang_collections_values.setText("Rs.0");
                }
                if(manager_summery[0].getManager_total_newdistri_val()!=null){
                    tv_mang_vnewdistrbutor.setText(manager_summery[0].getManager_total_newdistri_val());
                }
                else{
                    tv_mang_vnewdistrbutor.setText("0");
                }
                if(manager_summery[0].getManager_total_newdistri_val()!=null){
                    tv_mang_vnewdistrbutor.setText(manager_summery[0].getManager_total_newdistri_val());
                }
                else{
                    tv_mang_vnewdistrbutor.setText("0");
                }
                if(manager_summery[0].getManager_total_newmeeting_val()!=null){
                    tv_mang_vothermeeting.setText(manager_summery[0].getManager_total_newmeeting_val());
                }
                else{
                    tv_mang_vothermeeting.setText("0");
                }
                // Counts for new clients, new distributors, market intelligence, chiller
                // complaints, office visits and modern traders fill the tiles that the click
                // handlers above gate on.
                if(manager_summery[0].getManager_total_newclient_completed_val()!=null){
                    tv_mang_newclient_complete_count.setText(manager_summery[0].getManager_total_newclient_completed_val());
                }
                else{
                    tv_mang_newclient_complete_count.setText("0");
                }
                if(manager_summery[0].getManager_total_newdistri_open_val()!=null){
                    tv_mang_dist_open_count.setText(manager_summery[0].getManager_total_newdistri_open_val());
                }
                else{
                    tv_mang_dist_open_count.setText("0");
                }
                if(manager_summery[0].getManager_total_newdistri_inprogress_val()!=null){
                    tv_mang_newdistr_inprogress_count.setText(manager_summery[0].getManager_total_newdistri_inprogress_val());
                }
                else{
                    tv_mang_newdistr_inprogress_count.setText("0");
                }
                if(manager_summery[0].getManager_total_newproduct_mrp_val()!=null){
                    tv_mang_mpr_count.setText(manager_summery[0].getManager_total_newproduct_mrp_val());
                }
                else{
                    tv_mang_mpr_count.setText("0");
                }
                if(manager_summery[0].getManager_total_newoffer_val()!=null){
                    tv_mang_offer_count.setText(manager_summery[0].getManager_total_newoffer_val());
                }
                else{
                    tv_mang_offer_count.setText("0");
                }
                if(manager_summery[0].getManager_total_newproduct_launch_val()!=null){
                    tv_mang_newlaunch_count.setText(manager_summery[0].getManager_total_newproduct_launch_val());
                }
                else{
                    tv_mang_newlaunch_count.setText("0");
                }
                if(manager_summery[0].getManager_total_schiller_open()!=null){
                    tv_mang_open_count.setText(manager_summery[0].getManager_total_schiller_open());
                }
                else{
                    tv_mang_open_count.setText("0");
                }
                if(manager_summery[0].getManager_total_schiller_assigned()!=null){
                    tv_mang_assigned_count.setText(manager_summery[0].getManager_total_schiller_assigned());
                }
                else{
                    tv_mang_assigned_count.setText("0");
                }
                if(manager_summery[0].getManager_total_schiller_compledted()!=null){
                    tv_mang_completed_count.setText(manager_summery[0].getManager_total_schiller_compledted());
                }
                else{
                    tv_mang_completed_count.setText("0");
                }
                if(manager_summery[0].getManager_total_office_visit()!=null){
                    tv_mang_officevisit_count.setText(manager_summery[0].getManager_total_office_visit());
                }
                else{
                    tv_mang_officevisit_count.setText("0");
                }
                if(manager_summery[0].getManager_total_modern_trader()!=null){
                    tv_mang_modersntraders_count.setText(manager_summery[0].getManager_total_modern_trader());
                }
                else{
                    tv_mang_modersntraders_count.setText("0");
                }

                // Purchase order counts: total, approved, pending and rejected, each "0" when
                // null.
                if(manager_summery[0].getManagerPOTotalCount()!=null){
                    txt_mang_total_po.setText(manager_summery[0].getManagerPOTotalCount());
                }
                else{
                    txt_mang_total_po.setText("0");
                }
                if(manager_summery[0].getManagerPOApprovalCount()!=null){
                    txt_mang_approved_po.setText(manager_summery[0].getManagerPOApprovalCount());
                }
                else{
                    txt_mang_approved_po.setText("0");
                }
                if(manager_summery[0].getManagerPOPendingCount()!=null){
                    txt_mang_pending_po.setText(manager_summery[0].getManagerPOPendingCount());
                }
                else{
                    txt_mang_pending_po.setText("0");
                }
                if(manager_summery[0].getManagerPORejectCount()!=null){
                    txt_mang_reject_po.setText(manager_summery[0].getManagerPORejectCount());
                }
                else{
                    txt_mang_reject_po.setText("0");
                }


            }
        }
        catch (Exception e){

        }
    }

    /**
     * Employee counterpart of setteamsummaryvalues, reading the first record of the response
     * array. It uses the same null fallbacks, amount formatting and stop-on-exception behaviour,
     * and it also sets the claim block's visibility.
     */
    private void setempsummaryvalues(){
        try{
            if(employe_summery!=null){
                if(employe_summery[0].getEmploye_outlt_visit()!=null){
                    tv_mang_voutlet.setText(employe_summery[0].getEmploye_outlt_visit());
                }
                else{
                    tv_mang_voutlet.setText("0");
                }
                if(employe_summery[0].getEmploye_chilr_outlet_visit()!=null){
                    tv_mang_vchillleroutlet.setText(employe_summery[0].getEmploye_chilr_outlet_visit());
                }
                else{
                    tv_mang_vchillleroutlet.setText("0");
                }
                if(employe_summery[0].getEmploye_dis_visit()!=null){
                    tv_mang_vdistrbutor.setText(employe_summery[0].getEmploye_dis_visit());
                }
                else{
                    tv_mang_vdistrbutor.setText("0");
                }
                if(employe_summery[0].getEmploye_total_netweight()!=null){
                    tv_mang_vnetweight.setText(employe_summery[0].getEmploye_total_netweight());
                }
                else{
                    tv_mang_vnetweight.setText("0");
                }
                if(employe_summery[0].getEmploye_total_supply_count()!=null){
                    tv_mang_vsupply_outlet.setText(employe_summery[0].getEmploye_total_supply_count());
                }
                else{
                    tv_mang_vsupply_outlet.setText("0");
                }
                if(employe_summery[0].getEmploye_total_order_count()!=null){
                    tv_mang_vsorder_outlet.setText(employe_summery[0].getEmploye_total_order_count());
                }
                else{
                    tv_mang_vsorder_outlet.setText("0");
                }
                if(employe_summery[0].getEmploye_new_outlet_visit()!=null){
                    tv_mang_vnewoutlet.setText(employe_summery[0].getEmploye_new_outlet_visit());
                }
                else{
                    tv_mang_vnewoutlet.setText("0");
                }
                // The same "" and "NaN" guard and formatter as the team amounts. For example,
                // "2500" shows "Rs.2,500".
                if(employe_summery[0].getEmploye_supply_val()!=null){
                    if(!employe_summery[0].getEmploye_supply_val().equals("") && !employe_summery[0].getEmploye_supply_val().equals("NaN")){
                        double dd=Double.parseDouble(employe_summery[0].getEmploye_supply_val());
                        String v=formatter.format(dd);

                        tv_mang_supply_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_supply_values.setText("Rs.0");
                    }
                }
                else{
                    tv_mang_supply_values.setText("Rs.0");
                }
                if(employe_summery[0].getEmploye_order_val()!=null){
                    if(!employe_summery[0].getEmploye_order_val().equals("") && !employe_summery[0].getEmploye_order_val().equals("NaN")){
                        double dd=Double.parseDouble(employe_summery[0].getEmploye_order_val());
                        String v=formatter.format(dd);

                        tv_mang_order_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_order_values.setText("Rs.0");
                    }                }
                else{
                    tv_mang_order_values.setText("Rs.0");
                }
                if(employe_summery[0].getEmploye_total_collection_count()!=null){
                    tv_mang_collection_count.setText(employe_summery[0].getEmploye_total_collection_count());
                }
                else{
                    tv_mang_collection_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_collection_amount()!=null){
                    if(!employe_summery[0].getEmploye_total_collection_amount().equals("") && !employe_summery[0].getEmploye_total_collection_amount().equals("NaN")){
                        double dd=Double.parseDouble(employe_summery[0].getEmploye_total_collection_amount());
                        String v=formatter.format(dd);

                        tv_mang_collections_values.setText("Rs."+v);
                    }
                    else{
                        tv_mang_collections_values.setText("Rs.0");
                    }                 }
                else{
                    tv_mang_collections_values.setText("Rs.0");
                }
                if(employe_summery[0].getEmploye_total_newdistri_val()!=null){
                    tv_mang_vnewdistrbutor.setText(employe_summery[0].getEmploye_total_newdistri_val());
                }
                else{
                    tv_mang_vnewdistrbutor.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newmeeting_val()!=null){
                    tv_mang_vothermeeting.setText(employe_summery[0].getEmploye_total_newmeeting_val());
                }
                else{
                    tv_mang_vothermeeting.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newclient_completed_val()!=null){
                    tv_mang_newclient_complete_count.setText(employe_summery[0].getEmploye_total_newclient_completed_val());
                }
                else{
                    tv_mang_newclient_complete_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newdistri_open_val()!=null){
                    tv_mang_dist_open_count.setText(employe_summery[0].getEmploye_total_newdistri_open_val());
                }
                else{
                    tv_mang_dist_open_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newdistri_inprogress_val()!=null){
                    tv_mang_newdistr_inprogress_count.setText(employe_summery[0].getEmploye_total_newdistri_inprogress_val());
                }
                else{
                    tv_mang_newdistr_inprogress_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newproduct_mrp_val()!=null){
                    tv_mang_mpr_count.setText(employe_summery[0].getEmploye_total_newproduct_mrp_val());
                }
                else{
                    tv_mang_mpr_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newoffer_val()!=null){
                    tv_mang_offer_count.setText(employe_summery[0].getEmploye_total_newoffer_val());
                }
                else{
                    tv_mang_offer_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_newproduct_launch_val()!=null){
                    tv_mang_newlaunch_count.setText(employe_summery[0].getEmploye_total_newproduct_launch_val());
                }
                else{
                    tv_mang_newlaunch_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_schiller_open()!=null){
                    tv_mang_open_count.setText(employe_summery[0].getEmploye_total_schiller_open());
                }
                else{
                    tv_mang_open_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_schiller_assigned()!=null){
                    tv_mang_assigned_count.setText(employe_summery[0].getEmploye_total_schiller_assigned());
                }
                else{
                    tv_mang_assigned_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_schiller_compledted()!=null){
                    tv_mang_completed_count.setText(employe_summery[0].getEmploye_total_schiller_compledted());
                }
                else{
                    tv_mang_completed_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_office_visit()!=null){
                    tv_mang_officevisit_count.setText(employe_summery[0].getEmploye_total_office_visit());
                }
                else{
                    tv_mang_officevisit_count.setText("0");
                }
                if(employe_summery[0].getEmploye_total_moder_traders()!=null){
                    tv_mang_modersntraders_count.setText(employe_summery[0].getEmploye_total_moder_traders());
                }
                else{
                    tv_mang_modersntraders_count.setText("0");
                }

                // Employee purchase order counts, each "0" when null.
                if(employe_summery[0].getEmployeePOTotalCount()!=null){
                    txt_mang_total_po.setText(employe_summery[0].getEmployeePOTotalCount());
                }
                else{
                    txt_mang_total_po.setText("0");
                }
                if(employe_summery[0].getEmployeePOApprovalCount()!=null){
                    txt_mang_approved_po.setText(employe_summery[0].getEmployeePOApprovalCount());
                }
                else{
                    txt_mang_approved_po.setText("0");
                }
                if(employe_summery[0].getEmployeePOPendingCount()!=null){
                    txt_mang_pending_po.setText(employe_summery[0].getEmployeePOPendingCount());
                }
                else{
                    txt_mang_pending_po.setText("0");
                }
                if(employe_summery[0].getEmployeePORejectCount()!=null){
                    txt_mang_reject_po.setText(employe_summery[0].getEmployeePORejectCount());
                }
                else{
                    txt_mang_reject_po.setText("0");
                }


                // Managers keep the claim approval block on their own tab as well. For everyone
                // else this method hides it.
                if (manager_ind.equals("1")) {
                    lyt_claim_approvalpending.setVisibility(View.VISIBLE);
                }
                else{
                    lyt_claim_approvalpending.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception e){

        }
    }

    /**
     * Needs fine or coarse location. With neither granted, it asks for fine location with request
     * code 1, which onRequestPermissionsResult handles. Otherwise it reads one fix into the static
     * fields, or shows the tracker's settings alert.
     */
    public void getLocation(){
        if (ContextCompat.checkSelfPermission( getActivity(), Manifest.permission.ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission( getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions( getActivity(),new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);

        } else {
            gps = new GPSTracker(getActivity(), getActivity());
            if(gps.canGetLocation()) {
                getLatitude = gps.getLatitude();
                getLongitude = gps.getLongitude();
            }else {
                gps.showSettingsAlert();
            }
        }
    }

    /**
     * Only code 1 is handled. A grant reads the position the same way as getLocation; a denial or
     * an empty result array shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    gps = new GPSTracker(getActivity(), getActivity());
                    if(gps.canGetLocation()) {
                        getLatitude = gps.getLatitude();
                        getLongitude = gps.getLongitude();
                    }else {
                        gps.showSettingsAlert();
                    }
                }
                else {
                    toastmessage("You need to grant permission");
                }
                break;
        }
    }

    /**
     * Shows the new features layout with an OK button that only closes it. Nothing appears when
     * comp_id is null.
     */
    public void newfeaturesupdatealert(){

        if(comp_id!=null){
            LayoutInflater myLayout = LayoutInflater.from(getActivity());
            final View dialogView = myLayout.inflate(R.layout.new_feature_popup, null);
            androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            mBuilder.setView(dialogView)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
            mBuilder.show();
        }
    }

    /**
     * Each language setter fills both confirmation messages from UtilClass using the company
     * display name. onCreateView runs exactly one of them.
     */
    public void setalertlanguagetamil(){
        str_new_client_alert_language = UtilClass.tamil_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.tamil_language_newdistributor(companyDisplayName);
    }
    public void setalertlanguagemalayalam(){
        str_new_client_alert_language = UtilClass.malayalam_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.malayalam_language_newdistributor(companyDisplayName);
    }
    public void setalertlanguagetelugu(){
        str_new_client_alert_language = UtilClass.telugu_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.telugu_language_newdistributor(companyDisplayName);
    }
    public void setalertlanguagekannada(){
        str_new_client_alert_language = UtilClass.kannada_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.kannada_language_newdistributor(companyDisplayName);
    }
    public void setalertlanguagehindi(){
        str_new_client_alert_language = UtilClass.hindi_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.hindi_language_newdistributor(companyDisplayName);
    }
    public void setalertlanguageenglish(){
        str_new_client_alert_language = UtilClass.english_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.english_language_newdistributor(companyDisplayName);
    }



    /**
     * Team tab. It styles the tab pair, shows the team attendance list and hides the month-to-date
     * block and the salesperson status. It does not refill the tiles; callers call
     * setteamsummaryvalues when they need that.
     */
    public void teamsummaryselect(){
        BackgroundChangelocal_all(R.drawable.dashboard_tab_select,R.drawable.dashboard_tab_unselect,getResources().getColor(R.color.text_color),getResources().getColor(R.color.white),tv_team_summary,tv_my_summary);
        lyt_menu_manager.setVisibility(View.GONE);
        lyt_salesperson_status.setVisibility(View.GONE);
        str_select_tab = "team_summary";
        lyt_all_emp_details.setVisibility(View.VISIBLE);
        lyt_monthto_date_lyt.setVisibility(View.GONE);
    }

    /**
     * My tab. It mirrors teamsummaryselect, showing the salesperson status and the month-to-date
     * block instead.
     */
    public void mysummaryselect(){
        BackgroundChangelocal_all(R.drawable.dashboard_tab_select,R.drawable.dashboard_tab_unselect,getResources().getColor(R.color.text_color),getResources().getColor(R.color.white),tv_my_summary,tv_team_summary);
        lyt_menu_manager.setVisibility(View.GONE);
        lyt_salesperson_status.setVisibility(View.VISIBLE);
        str_select_tab = "my_summary";
        lyt_all_emp_details.setVisibility(View.GONE);
        lyt_monthto_date_lyt.setVisibility(View.VISIBLE);
    }

    /**
     * The first view gets the selected background and mytextColor, the fourth argument. The second
     * gets the unselected background and mytextColor1. For example, in teamsummaryselect
     * tv_team_summary gets dashboard_tab_select with white text, and tv_my_summary gets
     * dashboard_tab_unselect with text_color.
     */
    public void BackgroundChangelocal_all(int mycolor,int mycolor1,int mytextColor1,int mytextColor,TextView textview,TextView textview1) {

        textview.setBackgroundResource(mycolor);
        textview1.setBackgroundResource(mycolor1);
        textview.setTextColor(mytextColor);

        textview1.setTextColor(mytextColor1);

    }

    /**
     * Shows a long toast built from toastmsg_actvity. It needs view to be set, so it works only
     * after onCreateView.
     */
    public void toastmessage(String toastmessage){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) view.findViewById(R.id.toast_layout_root));

        TextView text = layout.findViewById(R.id.text);
        text.setText(toastmessage);

        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    // Picks the most accurate stored location overall and per provider (gps / network).
    public void getCurrentLocation(){
        // Reads the "locationlist" JSON array, in which each entry needs provider, latitude,
        // longitude and accuracy. The smallest accuracy wins, and on a tie the earlier entry is
        // kept. For example, gps 20, network 8 and gps 12 give 8 from network overall, 12 as the
        // best gps fix and 8 as the best network fix.
        try{
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // The default "default value" is not JSON, so with no stored list the parse fails and
            // the error is printed. accuracy_lat then keeps its previous value until the fallback
            // at the end.
            String restoredText = prefs.getString("locationlist", "default value");
            Float small_number = 0.0f,compare_value;

            Float smallest_gps_value = 0.0f;
            Float smallest_network_value = 0.0f;

            JSONArray gps_array = new JSONArray();
            JSONArray network_array = new JSONArray();
            try {
                JSONArray All_list = new JSONArray(restoredText);
                str_latlong_array_count = String.valueOf(All_list.length());
                if (All_list.length() > 0) {

                    for (int i = 0; i < All_list.length(); i++) {
                        JSONObject explrObject = All_list.getJSONObject(i);

                        // An entry missing any key throws JSONException, which ends the pass at
                        // that entry. Choices made from earlier entries are kept.
                        String provider = explrObject.getString("provider");

                        if(i==0){
                            accuracy_lat = explrObject.getString("latitude");
                            accuracy_long = explrObject.getString("longitude");
                            // The first entry seeds the comparison. A non-numeric accuracy throws
                            // NumberFormatException, which only the outermost catch stops,
                            // silently ending the whole method.
                            small_number = Float.parseFloat(explrObject.getString("accuracy"));
                        }
                        else{
                            compare_value = Float.parseFloat(explrObject.getString("accuracy"));
                            if(compare_value < small_number){
                                small_number = Float.parseFloat(explrObject.getString("accuracy"));
                                accuracy_lat = explrObject.getString("latitude");
                                accuracy_long = explrObject.getString("longitude");
                            }
                        }

                        // Any provider other than "gps", such as "fused" or "network", is grouped
                        // with network.
                        if(provider.equals("gps"))
                            gps_array.put(explrObject);
                        else
                            network_array.put(explrObject);
                    }
                } else {

                    // An empty list sets "0.0", which the fallback at the end then replaces with
                    // the last known location.
                    accuracy_lat = "0.0";
                    accuracy_long = "0.0";

                }
            }catch (JSONException e) {e.printStackTrace();}

            // Per-provider passes. With no entries, a provider's coordinates become "0" and its
            // accuracy "0.0", the text of its 0.0f seed.
            if(gps_array.length()>0){
                for (int i = 0; i < gps_array.length(); i++) {
                    try {
                        JSONObject explrObject = gps_array.getJSONObject(i);
                        if(i==0){
                            smallest_gps_value = Float.parseFloat(explrObject.getString("accuracy"));
                            accuracy_gps_lat = explrObject.getString("latitude");
                            accuracy_gps_long = explrObject.getString("longitude");
                            accuracy_gps = String.valueOf(smallest_gps_value);
                        }
                        else{
                            if(Float.parseFloat(explrObject.getString("accuracy")) < smallest_gps_value){
                                smallest_gps_value = Float.parseFloat(explrObject.getString("accuracy"));
                                accuracy_gps_lat = explrObject.getString("latitude");
                                accuracy_gps_long = explrObject.getString("longitude");
                                accuracy_gps = String.valueOf(smallest_gps_value);
                            }
                        }
                    }catch (JSONException e) {e.printStackTrace();}
                }
            }
            else{
                accuracy_gps_lat = "0";
                accuracy_gps_long = "0";
                accuracy_gps = String.valueOf(smallest_gps_value);
            }

            if(network_array.length()>0){
                for (int i = 0; i < network_array.length(); i++) {
                    try {
                        JSONObject explrObject = network_array.getJSONObject(i);
                        if(i==0){
                            smallest_network_value = Float.parseFloat(explrObject.getString("accuracy"));
                            accuracy_network_lat = explrObject.getString("latitude");
                            accuracy_network_long = explrObject.getString("longitude");
                            accuracy_network = String.valueOf(smallest_network_value);
                        }
                        else{
                            if(Float.parseFloat(explrObject.getString("accuracy")) < smallest_network_value){
                                smallest_network_value = Float.parseFloat(explrObject.getString("accuracy"));
                                accuracy_network_lat = explrObject.getString("latitude");
                                accuracy_network_long = explrObject.getString("longitude");
                                accuracy_network = String.valueOf(smallest_network_value);
                            }
                        }
                    }catch (JSONException e) {e.printStackTrace();}
                }
            }
            else{
                accuracy_network_lat = "0";
                accuracy_network_long = "0";
                accuracy_network = String.valueOf(smallest_network_value);
            }

            // Falls back to the last known location saved in preferences. When none is saved both
            // become "", and the live location push is skipped.
            if(accuracy_lat==null || accuracy_lat.equals("0.0")){

                String restoredText3 = prefs.getString("last_known_location_lat", "");
                String restoredText4 = prefs.getString("last_known_location_lng", "");

                accuracy_lat = restoredText3;
                accuracy_long = restoredText4;
            }
        }catch (Exception e){}
    }
    /**
     * Starts GoogleService when fine or coarse location is granted. Otherwise it requests fine
     * location with code 1. Any exception, from the permission check or from starting the service,
     * is swallowed.
     */
    public void startLocationService(){
        try{
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions( getActivity(),new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
            } else {
                Intent serviceIntent = new Intent(getActivity(), GoogleService.class);
                getActivity().startService(serviceIntent);
            }
        }catch (Exception e){}

    }
    /**
     * Returns the most recently created dashboard, or null before any view has been created.
     */
    public static DashBoardFragment getInstance(){
        return instance;
    }



    /**
     * Reloads the dashboard with the filter saved under "commonfilterlist". If several objects are
     * stored, the last one wins. "submit" uses the chosen dates and tints the filter icon red; any
     * other value uses today's date and tints it white. The zone, designation and employee types
     * become "all" for a blank id and "" otherwise, and the progress dialog is shown before the
     * request.
     */
    public void dashboardmyMethod(String str_from_page) {

        // A missing list parses "default value", which throws and is caught. The request is still
        // sent, using the previous filter values.
        String restoredText_9 = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("commonfilterlist",
                "default value");
        if(restoredText_9 != null) {
            try {
                JSONArray All_list =  new JSONArray(restoredText_9);
                if (All_list.length()>0) {
                    for (int i = 0; i < All_list.length(); i++) {
                        JSONObject explrObject = All_list.getJSONObject(i);
                        selectedFromDate = explrObject.getString("from_date");
                        selectedToDate = explrObject.getString("to_date");
                        selectedZoneId = explrObject.getString("zone_id");
                        selectedZoneName = explrObject.getString("zone_name");
                        selectedDesignationId = explrObject.getString("designation_id");
                        selectedDesignationName = explrObject.getString("designation_name");
                        selectedEmployeeId = explrObject.getString("employee_id");
                        selectedEmployeeName = explrObject.getString("employee_name");
                    }
                    if(str_from_page.equals("submit")){
                        // IOSDateFormat converts the picker dates into the form sent with the
                        // request. selectedFromDate and selectedToDate themselves stay unchanged
                        // for the popup.
                        fromDate = UtilClass.IOSDateFormat(selectedFromDate);
                        toDate = UtilClass.IOSDateFormat(selectedToDate);
                    }
                    else{
                        getTodayDateTime();
                    }

                    // A null id leaves its type unchanged. For example, an employee id of "" gives
                    // filter_emp_type "all", and "45" gives "".
                    if(selectedZoneId!=null){
                        if(!selectedZoneId.trim().equals("")){
                            selectedZoneType = "";
                        }else{
                            selectedZoneType = "all";
                        }
                    }
                    if(selectedDesignationId!=null){
                        if(!selectedDesignationId.trim().equals("")){
                            selectedDesignationType = "";
                        }else{
                            selectedDesignationType = "all";
                        }
                    }
                    if(selectedEmployeeId!=null){

                        if(!selectedEmployeeId.trim().equals("")){
                            selectedEmployeeType = "";
                        }else{
                            selectedEmployeeType = "all";
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The red tint marks a submitted filter. onResume resets the tint to white.
        if(str_from_page.equals("submit")){
            ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.red));
        }
        else{
            ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));
        }

        UtilClass.showProgressDialog(getActivity());
        DashBoardApiRequest();
    }

    /**
     * Only Android 10 (Q) and later prompt here, because background location became a separate
     * permission from that version on.
     */
    private void backgroundLocationPersmission() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) !=
                PackageManager.PERMISSION_GRANTED)) {
            new LocationPermissionPopUp(getActivity()).ShowDialog("dashboard");
        }
    }

    /**
     * Continuation after the background permission popup is accepted.
     */
    public void BackGroundPermissionApproved() {
        startCurrentLocationService();
    }

    /**
     * With fine location granted, every path ends in requestBackgroundLocationPermission, whether
     * or not background access is already held and on any API level. Without fine location, a
     * rationale dialog comes first when the system says one is due, and its OK button asks for
     * fine location.
     */
    private void startCurrentLocationService() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    requestBackgroundLocationPermission();
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        requestBackgroundLocationPermission();
                    }
                }
            } else {
                requestBackgroundLocationPermission();
            }
        } else {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    AlertDialog builder = new AlertDialog.Builder(getActivity()).create();
                    builder.setTitle("ACCESS_FINE_LOCATION");
                    builder.setMessage("Location permission required");
                    builder.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestFineLocationPermission();
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    // When no rationale is due, fine location is requested directly.
                    requestFineLocationPermission();
                }
            }
        }
    }

    private void requestBackgroundLocationPermission() {
        try {
            // These codes identify the background and fine requests. Results with these
            // codes fall outside the case 1 branch above.
            ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},MY_BACKGROUND_LOCATION_REQUEST);
        } catch (Exception e) {e.printStackTrace();}
    }

    private void requestFineLocationPermission() {
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_FINE_LOCATION_REQUEST);
    }

    /**
     * When the user is punched in and notification channel "3" is not enabled, starts
     * LocationService unless it is already running. Any exception is swallowed.
     */
    private void notificationChannelEnable() {
        try{
            if(str_status_punchin_out!=null && !str_status_punchin_out.equals("") && str_status_punchin_out.equals("punchin")){
                if(!UtilClass.isChannelEnabled(getActivity(),"3")){
                    mLocationService = new LocationService();
                    mServiceIntent = new Intent(getActivity(), mLocationService.getClass());
                    if (!UtilClass.isMyServiceRunning(mLocationService.getClass(),getActivity())) {
                        getContext().startService(mServiceIntent);
                    }
                }
            }

        }catch (Exception e){}
    }

    /**
     * Sets both ends of the range to today as yyyy-MM-dd, which makes a one-day range. onResume
     * calls this on each resume, so a submitted filter range lasts only until the next resume
     * while the selected dates stay in the popup.
     */
    private void getTodayDateTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        fromDate = df.format(date);
        toDate = df.format(date);
    }

    /**
     * Default filter state, where "all" means no filter. It also resets the tab and seeds the
     * location with "0.0", so the fallback check in getCurrentLocation applies from the start.
     */
    private void clearStringValues() {
        str_filter_type="";
        selectedZoneName = "";
        selectedZoneId = "";
        selectedZoneType = "all";
        selectedDesignationId = "";
        selectedDesignationName = "";
        selectedDesignationType = "all";
        selectedEmployeeId = "";
        selectedEmployeeName = "";
        selectedEmployeeType = "all";
        str_select_tab = "";
        selectedFromDate = "";
        selectedToDate = "";

        accuracy_lat = "0.0";
        accuracy_long = "0.0";


    }

    //Remove The saved Preference Values:
    private void ClearPreferenceValues() {
        // Removes the photo keys that a visit entry may have left behind, before a new outlet
        // visit starts.
        UtilClass.clearPreferences(getActivity(), "Vshop_photo_one");
        UtilClass.clearPreferences(getActivity(), "Vshop_photo_two");
        UtilClass.clearPreferences(getActivity(), "Vshop_photo_three");
        UtilClass.clearPreferences(getActivity(), "Vshop_photo_four");
        UtilClass.clearPreferences(getActivity(), "Vshop_photo_five ");
        UtilClass.clearPreferences(getActivity(), "photo_file ");
        UtilClass.clearPreferences(getActivity(), "photo_index ");
        UtilClass.clearPreferences(getActivity(), "photo_task_count ");
        UtilClass.clearPreferences(getActivity(), "photo_path");
        UtilClass.clearPreferences(getActivity(), "photo_path_one");
        UtilClass.clearPreferences(getActivity(), "photo_path_two");
        UtilClass.clearPreferences(getActivity(), "photo_path_three");
        UtilClass.clearPreferences(getActivity(), "photo_path_four");
        UtilClass.clearPreferences(getActivity(), "photo_path_five");
    }

    /**
     * Online requested without connectivity: STATUS is forced to "Offline" and an alert offers
     * Wi-Fi or data settings. Online with connectivity, or Offline without it: Navigation_Activity
     * restarts with the mode in "networkStatus" and the current activity finishes. Offline with
     * connectivity fetches today's attendance first and restarts when it arrives.
     */
    public void NetworkMode(String mode) {
        // mode must be non-null. Only "Online" and "Offline" are handled, and any other value
        // does nothing.
        if (mode.equals("Online")) {
            if (!UtilClass.isOnline(getActivity())) {
                UtilClass.savePreferences(getActivity(), "STATUS", "Offline");
                androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity()).create();
                alertDialog.setTitle("Alert");
                alertDialog.setIcon(R.drawable.ic_error_waring_icon);
                alertDialog.setMessage("Please Check Your Internet Connection !!!");
                alertDialog.setButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE, "Enable Wifi", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Enable Wifi
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(intent);
                    }
                });

                alertDialog.setButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE, "Enable Mobile Data", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Enable Mobile Data
                        Intent intent = new Intent(Settings.ACTION_DATA_USAGE_SETTINGS);
                        startActivity(intent);
                    }
                });

                alertDialog.setButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            } else {
                // Online restarts carry "NetworkSwitchPopUp" as selected_report_page, while
                // Offline restarts carry "".
                Intent intent = new Intent(getActivity(), Navigation_Activity.class);
                intent.putExtra("networkStatus", mode);
                intent.putExtra("selected_report_page", "NetworkSwitchPopUp");
                startActivity(intent);
                getActivity().finish();

            }
        } else if (mode.equals("Offline")) {
            if (UtilClass.isOnline(getActivity())) {
                try {
                    // Any exception from the attendance call is rethrown as an unchecked
                    // exception, which stops the switch.
                    todayStatusRequestAPICall(mode);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else if (!UtilClass.isOnline(getActivity())) {
                Intent intent = new Intent(getActivity(), Navigation_Activity.class);
                intent.putExtra("networkStatus", mode);
                intent.putExtra("selected_report_page", "");
                startActivity(intent);
                getActivity().finish();
            }
        }
    }

    /**
     * The parameter shadows the field. Online and connected opens the background sync popup;
     * online but disconnected stores STATUS "Offline"; offline replays the toggle animation. The
     * trigger preference is cleared in every case.
     */
    public void OnlineOfflineMethod(boolean networkStatus) {
        if (networkStatus) {
            if (UtilClass.isOnline(getActivity())) {
                OfflineSynProcessAPI();
            } else {
                UtilClass.savePreferences(getActivity(), "STATUS", "Offline");
            }
        } else PlayLottie();
        UtilClass.clearPreferences(getActivity(), "dashoboard_to_dashboard");
    }


    /**
     * Opens the background sync popup in "Dashboard" mode.
     */
    private void OfflineSynProcessAPI() {
        new BackroundSyncActivity_PopUp(getActivity(), "Dashboard").showDialog();
    }

    /**
     * Fetches today's attendance for the current date (yyyy-MM-dd). On a non-zero response it
     * stores the punch details in the field and restarts Navigation_Activity in the requested
     * mode. A zero response or an error leaves the user on this screen.
     */
    public void todayStatusRequestAPICall(String offlineSync) {
        String DATE_FT = "yyyy-MM-dd";
        DateFormat dt = new SimpleDateFormat(DATE_FT);
        String date = dt.format(new Date());

        JSONObject attendanceDetailsObjectList = new JSONObject();
        try {
            attendanceDetailsObjectList.put("key", "browse");
            attendanceDetailsObjectList.put("comp_id", comp_id);
            attendanceDetailsObjectList.put("emp_id", emp_id);
            attendanceDetailsObjectList.put("user_id", user_id);
            attendanceDetailsObjectList.put("current_date", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().attendancerequestsapi(getActivity(), "browse", "browse", attendanceDetailsObjectList, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    punchinout_details = UtilClass.gettodayinoutdetails(getActivity());

                    Intent intent = new Intent(getActivity(), Navigation_Activity.class);
                    intent.putExtra("networkStatus", offlineSync);
                    intent.putExtra("selected_report_page", "");
                    startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    // Shows the stored visit counts and today's punch status; returns true when no status is stored.
    private boolean OnlineToOfflineIsFirstTime() {

        // The counts come from the local outlet visit and distributor visit tables before the
        // status check, so they are shown even when the method returns true.
        Cursor cursor = dataBaseOutletVisit.getdata_AddOutletVisit();
        tv_salesperson_name.setText(employeeName);
        tv_mang_voutlet.setText(String.valueOf(cursor.getCount()));

        Cursor distributor_cursor = dataBaseDistributorVisit.getDataDistributorVisit();
        tv_mang_vdistrbutor.setText(String.valueOf(distributor_cursor.getCount()));

        punchinout_details = UtilClass.gettodayinoutdetails(getActivity());

        // No stored punch details returns true, which makes onResume fall back to the local punch
        // table through SetOfflineValues.
        if (punchinout_details == null || punchinout_details.length == 0) {
            return true;

        } else {
            // A null or empty status type leaves the status text unchanged and still returns
            // false.
            if (punchinout_details[0].getToday_status_type() != null && !punchinout_details[0].getToday_status_type().equals("")) {
                if (punchinout_details[0].getToday_status_type().equals("punchin")) {
                    tv_salesperson_status.setText("Punched-In" + " " + "(" + UtilClass.IsodateformaterFullDateTime(punchinout_details[0].getToday_in_date() ) + ")");
                    lyt_status_color.setBackgroundColor(Color.parseColor("#c3fad2"));
                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchin");
                    tv_salesperson_status.setTextColor(Color.parseColor("#266801"));
                    tv_salesperson_name.setTextColor(Color.parseColor("#266801"));

                } else {
                    tv_salesperson_status.setText("Punched-Out" + "(" + UtilClass.IsodateformaterFullDateTime(punchinout_details[0].getToday_out_date()) + ")");
                    lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                    tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                    tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                }
            }
        }
        return false;
    }

    /**
     * Offline fill from the local tables: punch status from the last row of the punch table, and
     * outlet and distributor visit counts from their tables. Exceptions are printed and the
     * remaining steps are skipped.
     */
    private void SetOfflineValues() {

        try {
            Cursor punchoutdate_cursor = dataBasePunchInOut.getdata_ADD_Punch_In_Out();

            if (punchoutdate_cursor.getCount() != 0) {
                // Walks to the last row and reads only that one, so the punch shown is whichever
                // row the query returns last.
                while (punchoutdate_cursor.moveToNext()) {
                    if (punchoutdate_cursor.isLast()) {
                        String attn_type = punchoutdate_cursor.getString(punchoutdate_cursor.getColumnIndex("attn_type"));
                        String date = punchoutdate_cursor.getString(punchoutdate_cursor.getColumnIndex("attn_date_time"));
                        date = UtilClass.CheckNullOffline(date);
                        String employee_name = punchoutdate_cursor.getString(punchoutdate_cursor.getColumnIndex("emp_name"));
                        employee_name = UtilClass.CheckNullOffline(employee_name);

                        tv_salesperson_name.setText(employee_name);
                        // The status text changes only when both the type and the date are
                        // non-empty.
                        if (attn_type != null && !attn_type.equals("") && !date.equals("")) {
                            if (attn_type.equals("punchin")) {
                                tv_salesperson_status.setText("Punched-In" + " " + "(" + UtilClass.DateFormatOffline(date) + ")");
                                lyt_status_color.setBackgroundColor(Color.parseColor("#c3fad2"));
                                UtilClass.savePreferences(getActivity(), "punchin_out_status", attn_type);
                                tv_salesperson_status.setTextColor(Color.parseColor("#266801"));
                                tv_salesperson_name.setTextColor(Color.parseColor("#266801"));

                            } else {
                                tv_salesperson_status.setText("Punched-Out" + "(" + UtilClass.DateFormatOffline(date) + ")");
                                lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                                tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                            }
                        }
                    }
                }
            } else {
                // With an empty punch table, the stored employee name is shown and the status
                // becomes "punchout".
                if (employeeName != null) {
                    tv_salesperson_name.setText(employeeName);
                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                    tv_salesperson_name.setTextColor(Color.parseColor("#FF000000"));

                }
            }
            Cursor Outlet_Visit_cursor = dataBaseOutletVisit.getdata_AddOutletVisit();
            if (Outlet_Visit_cursor.getCount() != 0) {
                // Moves through every row without reading any of them. Only the count is
                // displayed.
                while (Outlet_Visit_cursor.moveToNext()) {
                }
                tv_mang_voutlet.setText(String.valueOf(Outlet_Visit_cursor.getCount()));

            } else {
                tv_mang_voutlet.setText(String.valueOf(Outlet_Visit_cursor.getCount()));
            }

            Cursor distributor_cursor = dataBaseDistributorVisit.getDataDistributorVisit();
            tv_mang_vdistrbutor.setText(String.valueOf(distributor_cursor.getCount()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes all master data, shows the master sync popup with an empty list, and sends a
     * dashboard request without waiting for the popup.
     */
    public void MasterSyncPopUp() {
        master = new com.jalvelor.salesforceapp.DataBase.DB_Master(getActivity());
        master.deleteAll();
        PopupMasterSync alert = new PopupMasterSync(getActivity(), new JSONArray());
        alert.ShowDialog();
        DashBoardApiRequest();
    }

    /**
     * Chooses the online or offline animation from the networkStatus field and plays it.
     */
    public void PlayLottie() {
        if (networkStatus) {
            ((Navigation_Activity) getActivity()).lottie_network_status.setAnimation(R.raw.online_button);
            ((Navigation_Activity) getActivity()).lottie_network_status.playAnimation();
        } else {
            ((Navigation_Activity) getActivity()).lottie_network_status.setAnimation(R.raw.offline_button);
            ((Navigation_Activity) getActivity()).lottie_network_status.playAnimation();
        }
    }

    /**
     * Public alias for DashBoardApiRequest.
     */
    public void DashboardReload() {
       DashBoardApiRequest();
    }

    /**
     * In online mode with connectivity, a non-admin whose "offline_date_store" is missing or is
     * not today's date (dd-MM-yyyy) has the master, outlet visit, punch and outlet creation tables
     * wiped and is sent to the distributor master sync screen. Otherwise, and always for admins,
     * the dashboard is requested. Online mode without connectivity sends nothing, and offline mode
     * fills the screen from the local tables.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resets the range to today before any request below.
        getTodayDateTime();
        if (networkStatus) {
            if (UtilClass.isOnline(getActivity())) {
                if (!admin_ind.equals("1")) {
                if (UtilClass.getPreferences(getActivity(), "offline_date_store", null) != null) {
                    // For example, a stored date other than today triggers the wipe and the sync
                    // screen, while today's date just requests the dashboard.
                    if (!UtilClass.getPreferences(getActivity(), "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                        master = new DB_Master(getActivity());
                        master.deleteAll();
                        //OutletVisit Delete:
                        dataBaseOutletVisit = new DB_Outletvisit(getActivity());
                        dataBaseOutletVisit.deleteAll();
                        //DataBasePunchInOut Delete:
                        dataBasePunchInOut = new DB_PunchInOut(getActivity());
                        dataBasePunchInOut.deleteAll();
                        //DataBasePOutletCreation Delete:
                        dataBaseOutletCreation = new DB_OutletCreation(getActivity());
                        dataBaseOutletCreation.deleteAll();
                        DistributorMasterSyncFragment fragment = new DistributorMasterSyncFragment();
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
                        // onCreateView clears this "sync" marker the next time a dashboard view is
                        // created.
                        UtilClass.savePreferences(getActivity(), "masters_sync", "sync");
                        fragmentTransaction.commit();

                    } else {
                        DashBoardApiRequest();
                    }
                } else {
                    master = new DB_Master(getActivity());
                    master.deleteAll();
                    //OutletVisit Delete:
                    dataBaseOutletVisit = new DB_Outletvisit(getActivity());
                    dataBaseOutletVisit.deleteAll();
                    //DataBasePunchInOut Delete:
                    dataBasePunchInOut = new DB_PunchInOut(getActivity());
                    dataBasePunchInOut.deleteAll();
                    //DataBasePOutletCreation Delete:
                    dataBaseOutletCreation = new DB_OutletCreation(getActivity());
                    dataBaseOutletCreation.deleteAll();
                    DistributorMasterSyncFragment fragment = new DistributorMasterSyncFragment();
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
                    UtilClass.savePreferences(getActivity(), "masters_sync", "sync");
                    fragmentTransaction.commit();
                }
        } else {
                DashBoardApiRequest();
            }
        }
    } else {
            // The local tables are read only when no punch details are cached.
            if (OnlineToOfflineIsFirstTime()) {
                SetOfflineValues();
            }
            // Keeps a copy of the stored punch status in offline mode.
            employeeCurrentStatus = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
        }
        ((Navigation_Activity) getActivity()).lottie_network_status.playAnimation();
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter((getContext()).getResources().getColor(R.color.white));
    }

    /*########################### App Update ###########################*/

    private void CheckForAppUpdate() {
        //Check For App Update Available
        appUpdateManager = AppUpdateManagerFactory.create(getActivity());
// Create a listener to track request state updates.
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED && restartSnackbar)
                // After the update is downloaded, show a notification
                // and request user confirmation to restart the app.
                popupSnackbarForCompleteUpdate();
        };
// Before starting an update, register a listener for updates.
        appUpdateManager.registerListener(installStateUpdatedListener);
// Checks that the platform will allow the specified type of update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                /*
                 * Request the update.
                 */
                try {
                    // The flow's result returns under APP_UPDATE_REQUEST_CODE. A failure to send
                    // the intent is printed and ignored.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, getActivity(), APP_UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Shows an indefinite snackbar on drawer_layout. RESTART calls completeUpdate and then
     * doRestart in finally, so the restart is attempted even if completeUpdate throws. With no
     * drawer_layout, a toast appears and restartSnackbar stays true, so the next DOWNLOADED event
     * tries again.
     */
    private void popupSnackbarForCompleteUpdate() {
        View rootView = getActivity().findViewById(R.id.drawer_layout);
        if (rootView != null) {
            restartSnackbar = false;
            Snackbar snackbar = Snackbar.make(rootView, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.getView().setBackgroundColor(Color.BLACK);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.setAction("RESTART", view -> {
                try {
                    appUpdateManager.completeUpdate();
                } finally {
                    doRestart(getActivity());
                }
            });

            snackbar.show();
        } else {
            toastmessage("null");
        }
    }

    /**
     * Schedules the launcher intent through AlarmManager 100 ms ahead on the wall clock, then ends
     * the process with System.exit(0), leaving the alarm to start the app again. A null context,
     * package manager or launch intent only logs a message.
     */
    public static void doRestart(Context c) {
        try {
            if (c != null) {
                PackageManager pm = c.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(
                            c.getPackageName()
                    );
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 223344;
                        // FLAG_CANCEL_CURRENT replaces an earlier pending intent with the same
                        // request code. FLAG_IMMUTABLE is required for pending intents from
                        // Android 12 on.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(c, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                        System.exit(0);
                    } else {
                        Log.d("FragmentManager", "Was not able to restart application, mStartActivity null");
                    }
                } else {
                    Log.d("FragmentManager", "Was not able to restart application, PM null");
                }
            } else {
                Log.d("FragmentManager", "Was not able to restart application, Context null");
            }
        } catch (Exception ex) {
            Log.d("FragmentManager", "Was not able to restart application");
        }
    }

    /**
     * Unregisters the install listener, so update events after the view is gone do not call
     * popupSnackbarForCompleteUpdate on a fragment without views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (appUpdateManager != null && installStateUpdatedListener != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    /**
     * The flexible update flow reports here under APP_UPDATE_REQUEST_CODE. The body takes no
     * action, so a declined update is offered again only when CheckForAppUpdate next runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}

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

public class DashBoardFragment extends Fragment {
    View view;
    /**
     * This is static, so one value is shared by all instances. It keeps the fragment it refers to
     * reachable after that fragment is destroyed.
     */
    private static DashBoardFragment instance;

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
     * Request codes here must stay distinct from each other (101, 1023, 1028) so their results can
     * be told apart. Fragment request codes must fit in the low 16 bits.
     */
    private static final int APP_UPDATE_REQUEST_CODE = 101;
    InstallStateUpdatedListener installStateUpdatedListener;

    private static final int MY_BACKGROUND_LOCATION_REQUEST = 1023;
    private static final int MY_FINE_LOCATION_REQUEST = 1028;
    /**
     * This is the same tag the framework's FragmentManager logs under, so filtering logs by it
     * also shows framework entries.
     */
    public static final java.lang.String TAG = "FragmentManager";
    LocationService mLocationService;
    ImageView img_close_nav_menu;
    RecyclerView emptotalcount_list;
    TextView txt_total_emp_count, txt_total_onwork_emp, txt_total_offwork_emp, txt_total_leave_emp, txt_total_weekoff_emp;
    TextView txt_total_distributors;
    TextView txt_total_outlets;
    TextView tv_mang_open_count;
    TextView tv_mang_assigned_count;
    TextView tv_mang_completed_count;
    TextView txt_mang_total_po, txt_mang_approved_po, txt_mang_reject_po, txt_mang_pending_po;
    TextView txt_claim_pending_count;
    TextView tv_mang_offer_count;
    TextView tv_mang_modersntraders_count;
    TextView tv_mang_newlaunch_count;
    TextView tv_mang_mpr_count;
    TextView tv_mang_dist_open_count;
    TextView tv_mang_newclient_complete_count;
    TextView tv_mang_newdistr_inprogress_count;
    TextView tv_mang_collection_count, tv_mang_collections_values;
    TextView tv_mang_supply_values, tv_mang_order_values, tv_emp_outlet_universeoutletcount;
    Dashboard_Total_EmpCount_Adapter Adapter_total_emp;
    Dashboard_Monthtodate_targer_Adapter Adapter_target;
    RecyclerView monthtodate_list;
    /**
     * The pattern has several grouping separators, but DecimalFormat uses only the interval after
     * the last one, so every group is three digits: 12345678 prints as "12,345,678". With no
     * fraction part, values are rounded half-even to whole numbers, so 2.5 prints as "2" and 3.5
     * as "4". DecimalFormat is not synchronized, so this instance must not be shared across
     * threads.
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###");
    LinearLayout lyt_total_order_netweight;
    /**
     * These are static, so every instance of this fragment shares them and they outlive a
     * recreated fragment. Being boxed Doubles, they are null until assigned, and unboxing them
     * before then throws NullPointerException.
     */
    static Double getLatitude, getLongitude;
    RelativeLayout rly_shortcut_nagivation;

    java.lang.String accuracy_gps, accuracy_network, accuracy_gps_long, accuracy_gps_lat, accuracy_network_long, accuracy_network_lat, accuracy_long, accuracy_lat;
    GPSTracker gps;

    java.lang.String comp_id, user_id, admin_ind, manager_ind, salesexective_ind, outletuniverse_ind;

    TextView tv_header_text;
    MaterialCardView material_add_meeting, material_market_intelligence;


    java.lang.String emp_id, fromDate, toDate;
    java.lang.String str_select_tab, str_filter_type;
    java.lang.String str_latlong_array_count;


    //location
    Intent mServiceIntent;

    LinearLayout lyt_promoter_base,
            lyt_chiller_service_lyt,
            lyt_chiller_outlet_visit,
            lyt_claim_approvalpending;

    java.lang.String str_status_punchin_out;
    /**
     * Network status starts as false until it is updated. The snackbar restart flag starts as
     * true.
     */
    boolean networkStatus = false;
    boolean restartSnackbar = true;
    LinearLayout lyt_tab_bar;

    java.lang.String salesOrderAmountShowIndicator;

    java.lang.String str_emp_login_state_name, str_emp_login_state_id;
    LinearLayout lyt_blank_space, lyt_menu_manager;

    /**
     * This field has the same name as its type. Inside this class, a bare Emp_Login_State_Model
     * therefore resolves to the field, not the class, so reaching static members needs the
     * qualified class name.
     */
    Emp_Login_State_Model[] Emp_Login_State_Model;
    /**
     * This starts as an empty array, not null, so it can be read before anything is added.
     */
    JSONArray common_class_json = new JSONArray();

    DB_OutletCreation dataBaseOutletCreation;
    DB_Master master;
    DB_Outletvisit dataBaseOutletVisit;
    DB_DistributorVisit dataBaseDistributorVisit;
    DB_PunchInOut dataBasePunchInOut;
    DashBoardModel.MEmpolyeeDetails[] dash_board;
    DashBoardModel.MDashBoardManagerSummery[] manager_summery;
    DashBoardModel.MDashBoardEmployeSummery[] employe_summery;
    DashBoardModel.DashboardReleaseNotes[] dashboardReleaseNotes;

    TodayPlansModel.punchinoutStatus[] punchinout_details;
    DashBoardModel.MDash_OutletUniverseDetails[] outletUniverseDetails;
    MCompanyLogin[] user_details;
    LinearLayout lyt_add_othermeeting,
            lyt_add_area_universe_lyt,
            lyt_add_area_master_admin,
            lyt_add_area_master,
            lyt_add_promoter_activity;

    /**
     * The lists start empty rather than null. The matching arrays below stay null until they are
     * assigned.
     */
    List<DashBoardModel.MDash_All_Emp_InOut_Details> all_emp_summary_list_report = new ArrayList<>();

    DashBoardModel.MDash_All_Emp_InOut_Details[] manager_all_emp_summary;
    List<DashBoardModel.MDash_MonthtoDate_Target_Details> monthtodate_target_list = new ArrayList<>();
    DashBoardModel.MDash_MonthtoDate_Target_Details[] monthtodate_target;
    List<DashBoardModel.DashboardReleaseNotes> releaseNotes = new ArrayList<>();
    java.lang.String str_new_client_alert_language, str_new_dist_alert_language;

    AppUpdateManager appUpdateManager;

    java.lang.String netWeightShowIndicator;
    java.lang.String promoterIndicator;
    java.lang.String competitorPriceEnableIndicator;
    java.lang.String offlineFeatureEnableIndicator,chillerCountShowIndicator;
    java.lang.String showBackgroundLocationPermissionIndicator;

    /**
     * These strings default to null until set. Any comparison should put the literal first or
     * check for null.
     */
    java.lang.String companyDisplayName,companyLogo,employeeName,employeeCurrentStatus,paymentCollectionIndicator,selectedZoneId,selectedEmployeeId,
    selectedEmployeeType,selectedDesignationId,selectedDesignationName,selectedDesignationType,selectedZoneName,selectedZoneType,selectedEmployeeName,
    claimApprovalPendingCount,selectedFromDate,selectedToDate,poApprovalIndicator;

}

/*
 * Hosts the main screen: taps on the drawer and on the bottom bar swap fragments into the
 * nav_host_fragment container, and most swaps also reset that screen's saved preference keys.
 * onCreate copies the stored user record into indicator fields and records the online or offline
 * status passed in the intent. It then shapes the menus through NetworkBaseNavigationItemVisible
 * and opens either the page named in the intent or the dashboard. Drawer headers expand and
 * collapse groups of items through Closenavigation and selectmenuopenclose, with one boolean per
 * group recording whether it is closed, while leaf items go to displaySelectedScreen. A back press
 * falls back to the dashboard and exits only when pressed again within two seconds, and logout
 * removes saved keys and local tables, stops the location service and returns to MainActivity.
 */
package com.jalvelor.salesforceapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.DataBase.DB_PunchInOut;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.AttendanceFragment;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.LiveTrackFragment;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.PunchInOutFragment;
import com.jalvelor.salesforceapp.Fragment.ChillerService.ComplaintDetailsFragment;
import com.jalvelor.salesforceapp.Fragment.ChillerService.SparePartsDetailsFragment;
import com.jalvelor.salesforceapp.Fragment.ChillerService.TypeComplaintMasterFragment;
import com.jalvelor.salesforceapp.Fragment.ChillerService.TypeofServiceDetailsFragment;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DailyReport_Date_Selection;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelectionFragment;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_Inventory_Report;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_MarketIntelligent;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_Order_Stock;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_OutletUniverse_Report;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_Promoter;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_RecepitMismatch_Fragment;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_SalesOrderItemWiseReport;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_Service;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_Target_Achivemet;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.FrequencySelect_Fragment;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_DateZoneDistributor_Fragment;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_Fragment_I;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_Report_Fragment;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.Outlet_Distri_MapView_Fragment;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.PhotoGalleryDateFragment;
import com.jalvelor.salesforceapp.Fragment.LeaveApprovedFragment.Leave_Approved_Fragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.AppoachDistributorMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.ApproachShopMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.AreaMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.BeatMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.DistributorMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.EmployeeMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.OfficeMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.ShopExistingMasterFragment;
import com.jalvelor.salesforceapp.Fragment.MastersSyncFragment.DistributorMasterSyncFragment;
import com.jalvelor.salesforceapp.Fragment.OnOffboadingFragment.DistributorOnBoardingList_Fragment;
import com.jalvelor.salesforceapp.Fragment.OnOffboadingFragment.Employee_OffboadingFragment;
import com.jalvelor.salesforceapp.Fragment.OnOffboadingFragment.Employee_OnboadingFragment;
import com.jalvelor.salesforceapp.Fragment.PJPFragment.PJPFragment;
import com.jalvelor.salesforceapp.Fragment.PJPFragment.PJPMonthlyReportFragment;
import com.jalvelor.salesforceapp.Fragment.PurchaseFragment.PurchaseInvoiceFragment;
import com.jalvelor.salesforceapp.Fragment.PurchaseFragment.PurchaseOrderFragment;
import com.jalvelor.salesforceapp.Fragment.ReportFragment.ERPAcknowledgementFragment;
import com.jalvelor.salesforceapp.Fragment.ReportFragment.MonthlyWiseAttendance_Report_Fragment;
import com.jalvelor.salesforceapp.Fragment.SalesOrderFragment.SalesOrderFragment;
import com.jalvelor.salesforceapp.Fragment.Settings.ChangePasswordFragment;
import com.jalvelor.salesforceapp.Fragment.Settings.ProfileFragment;
import com.jalvelor.salesforceapp.Fragment.TADAFragment.AllowanceListFragment;
import com.jalvelor.salesforceapp.Fragment.TADAFragment.AllowancePaymentListFragment;
import com.jalvelor.salesforceapp.Fragment.TargetFragment.TargetSettingsAdminFragment;
import com.jalvelor.salesforceapp.Fragment.TargetFragment.Target_List_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.CompetitorFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.Market_Inteligent_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.ModernTradersVisit_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.OfficeVisit_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.Other_Meeting_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.OutletUniversalFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.PromoterListFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitApproachDistriMasterFragmnt;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitApproachShopFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitDistributorFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitExistingShopFragment;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.service.LocationService;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import static com.jalvelor.salesforceapp.service.UtilClass.PathUriConvertToFile;
import static com.jalvelor.salesforceapp.service.UtilClass.ProfileImageAPICall;
import static com.jalvelor.salesforceapp.service.UtilClass.clearPreferences;
import static com.jalvelor.salesforceapp.service.UtilClass.get_user_Details;
import static com.jalvelor.salesforceapp.service.UtilClass.isMyServiceRunning;
import static com.jalvelor.salesforceapp.service.UtilClass.savePreferences;

/**
 * Registered as the drawer's item listener in onCreate, so onNavigationItemSelected below receives
 * every drawer tap, headers and leaves alike. Bottom-bar taps do not come here; they go to the
 * separate anonymous listener held in the mOnNavigationItemSelectedListener field at the end of
 * the class.
 */
public class Navigation_Activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static reference to the most recently created instance, assigned at the start of onCreate.
     * Preference, profile-image and service helpers receive it as their Context. Because it is
     * static it stays set beyond the life of a single instance until another onCreate reassigns
     * it.
     */
    public static Navigation_Activity NAVIGATIONACTIVITY;
    /**
     * Public view fields so code holding NAVIGATIONACTIVITY can reach the toolbar controls
     * directly; onCreate binds each one from the activity layout before anything else touches
     * them.
     */
    public LottieAnimationView lottie_network_status;
    public TextView text_header_title;
    public ImageView img_profile, img_download_icon, img_set_icon, img_company_logo,
            img_plus_icon, img_dashboard_company_logo;
    public TextView tv_apply_leave;
    public TextView txt_nav_draw_user_name;
    public Toolbar toolbar;
    /**
     * str_selected_page holds the page key from the launch intent, or an empty string when none
     * was given. It is assigned only in onCreate, so every check in displaySelectedScreen sees the
     * launch value for the whole life of this activity, not the screen currently shown.
     */
    String str_selected_page, emp_id, manager_ind;
    /**
     * Indicator strings copied from the stored user record. The code compares them with "0" and
     * "1", and for the purchase-order value also "2". Any of them may be null when no user record
     * is stored, and the menu rules treat a null mostly as the indicator being off.
     */
    String str_admin_ind, str_outletuniverse_ind, str_salesexective_ind, poApprovalIndicator,
            str_leaveApproval_Indicator;
    /**
     * Result of get_user_Details; only element 0 is ever read.
     */
    MCompanyLogin[] user_details;
    /**
     * Both are assigned only in logoutmethod, where they are used to find and stop the location
     * service.
     */
    LocationService mLocationService;
    Intent mServiceIntent;
    String comp_id;
    /**
     * The four database helper fields are created only in logoutmethod, each just long enough to
     * call deleteAll on its table.
     */
    DB_Master master;
    /**
     * More indicator strings from the user record, each tested in
     * NetworkBaseNavigationItemVisible. When one is null, the related menu item keeps whatever
     * visibility the earlier rules or the menu resource gave it; the onboarding group is the
     * exception and is hidden outright.
     */
    String employeeLoginId, employeeName, user_id, onOffBoardEmployeeEnableIndicator, promoterIndicator,
            onOffBoardHrEnableIndicator, onOffBoardITAdminEnableIndicator, onOffBoardMISEnableIndicator,
            distributorOnBoardingIndicator, purchaseInvoiceIndicator, purchaseInvoiceCompanyIndicator, pjpMenuIndicator;
    DB_Outletvisit dbOutletvisit;
    BottomNavigationView bottomNavigationView;
    NavigationView navigationView;
    DB_DistributorVisit dbDistributorVisit;
    /**
     * companyLogo is the image source handed to Glide for the drawer header logo. networkStatus
     * comes from the launch intent, and any value other than null or "Online" puts the whole
     * screen in offline mode.
     */
    String companyLogo, networkStatus;
    DB_PunchInOut dbPunchInOut;
    /**
     * Each group flag (visit_deatail through allwancepayment_details, settings and pjp_details) is
     * true while its drawer group is collapsed and false while it is open. isDoubleBackToExit
     * stays armed for two seconds after a back press. isfirsttime lets the first dashboard display
     * leave the bottom bar alone. networkIsOnline keeps the intent's mode for selectmenuopenclose.
     */
    boolean visit_deatail = true, master_deatail = true, target_deatail = true, report_details = true,
            service_details = true, outletUniversal_details = true, onoffboarding_details = true,
            isDoubleBackToExit = false, isfirsttime = true, allwancepayment_details = true, networkIsOnline = false,
            settings = true, pjp_details = true;
    /**
     * Drawer-header profile picture, filled in onCreate by ProfileImageAPICall from emp_id and
     * comp_id.
     */
    CircleImageView img_nav_draw_profile;
    public LinearLayout lyt_lottie_network;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps in onCreate depend on their order: views are bound before the menus are changed,
        // the indicator fields are filled before NetworkBaseNavigationItemVisible reads them, and
        // both navigation views exist before displaySelectedScreen touches them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nagivation);
        // Assigned first because savePreferences and ProfileImageAPICall further down receive it
        // as their Context.
        NAVIGATIONACTIVITY = Navigation_Activity.this;

        // Called before any fragment is created; the returned instance is not kept in this class.
        VolleyRequest.getInstance(Navigation_Activity.this);

        toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar lets the ActionBarDrawerToggle created below
        // place its drawer icon on it.
        setSupportActionBar(toolbar);

        img_set_icon = findViewById(R.id.img_set_icon);
        img_download_icon = findViewById(R.id.img_download_icon);
        text_header_title = findViewById(R.id.text_header_title);
        tv_apply_leave = findViewById(R.id.tv_apply_leave);
        img_profile = findViewById(R.id.img_profile);
        img_plus_icon = findViewById(R.id.img_plus_icon);
        img_dashboard_company_logo = findViewById(R.id.img_dashboard_company_logo);
        ImageView companyLogoView = findViewById(R.id.img_company_logo);
        lyt_lottie_network = findViewById(R.id.lyt_lottie_network);
        lottie_network_status = findViewById(R.id.lottie_network_status);

        txt_nav_draw_user_name = findViewById(R.id.txt_nav_draw_user_name);
        img_nav_draw_profile = findViewById(R.id.img_nav_draw_profile);

        // These toolbar controls start hidden. The set icon is INVISIBLE, so it keeps its space in
        // the toolbar; the other three are GONE and take no space. Nothing in this class makes
        // them visible again.
        img_set_icon.setVisibility(View.INVISIBLE);
        img_download_icon.setVisibility(View.GONE);
        tv_apply_leave.setVisibility(View.GONE);
        img_plus_icon.setVisibility(View.GONE);

        // Only element 0 of the stored array is read, so the array must have at least one element
        // whenever it is non-null. When nothing is stored the array is null and every field below
        // stays null, which the menu rules treat as the indicator being off.
        user_details = get_user_Details(getApplicationContext());
        if (user_details != null) {
            // The values are copied once. The menu logic reads these copies, so a change to the
            // stored record while this activity is alive shows up only after the activity is
            // created again.
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            employeeName = user_details[0].getComp_user_name();
            comp_id = user_details[0].getCompny_id();
            manager_ind = user_details[0].getComp_incharge_ind();
            str_admin_ind = user_details[0].getComp_user_admin_ind();
            str_outletuniverse_ind = user_details[0].getComp_user_universe_ind();
            str_salesexective_ind = user_details[0].getComp_user_executive_ind();
            poApprovalIndicator = user_details[0].getPoApprovaIndicator();
            str_leaveApproval_Indicator = user_details[0].getLeaveApprovaIndicator();
            onOffBoardEmployeeEnableIndicator = user_details[0].getOnOffBoardingEmployeeIndicator();
            onOffBoardHrEnableIndicator = user_details[0].getOnOffBoardingHrIndicator();
            onOffBoardITAdminEnableIndicator = user_details[0].getOnOffBoardingItAdminIndicator();
            onOffBoardMISEnableIndicator = user_details[0].getOnOffBoardingMisIndicator();
            companyLogo = user_details[0].getCompanyLogo();
            purchaseInvoiceIndicator = user_details[0].getShowPurchaseInvoiceIndicator();
            purchaseInvoiceCompanyIndicator = user_details[0].getShowPurchaseInvoiceCompanyIndicator();
            distributorOnBoardingIndicator = user_details[0].getShowDistributorOnBoardingIndicator();
            pjpMenuIndicator = user_details[0].getPjpMenuIndicator();
            promoterIndicator = user_details[0].getPromoterIndicator();

        }

        // The profile picture and the drawer name are filled only for a non-empty employee name;
        // otherwise the drawer header keeps the defaults from its layout.
        if (employeeName != null && !employeeName.equals("")) {
            //Loading Profile picture
            ProfileImageAPICall(NAVIGATIONACTIVITY, emp_id, comp_id, img_nav_draw_profile);

            if (employeeLoginId != null && !employeeLoginId.trim().equals("")) {
                txt_nav_draw_user_name.setText(employeeName + "(" + employeeLoginId + ")");
            } else {
                txt_nav_draw_user_name.setText(employeeName);
            }
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The toggle ties the toolbar's navigation icon to the drawer. syncState then draws that
        // icon to match the drawer's current open or closed state.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // Registering this activity sends drawer taps to onNavigationItemSelected; the group setup
        // that follows has to match Closenavigation.
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // All ten sub-item groups start collapsed, in step with the initial true value of every
        // group flag.
        navigationView.getMenu().setGroupVisible(R.id.existing_shopgroup, false);
        navigationView.getMenu().setGroupVisible(R.id.all_master, false);
        navigationView.getMenu().setGroupVisible(R.id.all_pjp, false);
        navigationView.getMenu().setGroupVisible(R.id.all_targetachievement, false);
        navigationView.getMenu().setGroupVisible(R.id.all_reports, false);
        navigationView.getMenu().setGroupVisible(R.id.all_complaintservice, false);
        navigationView.getMenu().setGroupVisible(R.id.all_outletuniversal, false);
        navigationView.getMenu().setGroupVisible(R.id.all_onboard_offboard, false);
        navigationView.getMenu().setGroupVisible(R.id.all_allowance_payment, false);
        navigationView.getMenu().setGroupVisible(R.id.all_settings, false);
        // Each index is the position of a group's header in the drawer menu, counted over the
        // whole menu, and it is paired with the same group in onNavigationItemSelected and
        // Closenavigation. The down_image action view marks the header as collapsed. Adding or
        // removing drawer items ahead of a header changes its position, so these numbers must
        // change everywhere they appear.
        navigationView.getMenu().getItem(4).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(14).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(23).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(28).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(32).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(60).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(66).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(74).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(78).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(82).setActionView(R.layout.down_image);

        // Bottom-bar taps go to the listener held in mOnNavigationItemSelectedListener. That field
        // is initialised when the instance is constructed, so it is already non-null here even
        // though it is declared at the end of the class.
        bottomNavigationView = findViewById(R.id.nav_view_bottom);
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        str_selected_page = ""; // empty when no page is requested
        // getExtras returns null when the intent carries no extras. In that case the page key
        // stays "" and networkStatus stays null, which the code below treats as online.
        Bundle intent_variable = getIntent().getExtras();

        if (intent_variable != null) {
            // get returns null when the key is missing, and the check below turns that into "" so
            // later equals calls never run on null. The cast expects a String value; a value of
            // another type under this key would throw here.
            str_selected_page = (String) intent_variable.get("selected_report_page");
            if (str_selected_page == null) {
                str_selected_page = "";
            }
            // getString returns null both for a missing key and for a value that is not a String,
            // so either case ends up treated as online.
            networkStatus = intent_variable.getString("networkStatus");
        }

        //Network status from the intent decides which menu items are shown
        if (networkStatus != null && !networkStatus.equals("Online")) {
            // For example, networkStatus "Offline" lands here, while a missing value or "Online"
            // takes the else branch. The STATUS preference stores the mode, and the field keeps it
            // for selectmenuopenclose, which applies the offline limits to groups as they open.
            networkIsOnline = false;
            savePreferences(NAVIGATIONACTIVITY, "STATUS", "Offline");
            NetworkBaseNavigationItemVisible(networkIsOnline);

        } else {
            // An intent with no extras also counts as online, because networkStatus is still null
            // at this point.
            networkIsOnline = true;
            savePreferences(NAVIGATIONACTIVITY, "STATUS", "Online");
            NetworkBaseNavigationItemVisible(networkIsOnline);

            //Flag the switch from offline to online
            if (str_selected_page != null && str_selected_page.equals("NetworkSwitchPopUp")) {
                // Stored only when the intent asked for the NetworkSwitchPopUp page while online.
                // logoutmethod removes this key again.
                savePreferences(getApplicationContext(), "dashoboard_to_dashboard", "OfflineToOnline");
            }
        }

        // Each known page key opens its screen with the bottom bar hidden; for example, "meetings"
        // opens Other_Meeting_Fragment through nav_visit_other_activity. For keys such as
        // "meetings" and "visited_outlet", displaySelectedScreen then keeps the screen's saved
        // load state because str_selected_page matches. Any other key, including "", falls through
        // to the dashboard.
        if (str_selected_page.equals("visited_outlet")) {
            bottomNavigationView.setVisibility(View.GONE);
            displaySelectedScreen(R.id.nav_visit_existing_shops);
        } else if (str_selected_page.equals("visited_distributor")) {
            bottomNavigationView.setVisibility(View.GONE);
            displaySelectedScreen(R.id.nav_vist_distributor);
        } else if (str_selected_page.equals("visited_newclient")) {
            bottomNavigationView.setVisibility(View.GONE);
            displaySelectedScreen(R.id.nav_visit_approach_shop);
        } else if (str_selected_page.equals("visited_newdistri")) {
            bottomNavigationView.setVisibility(View.GONE);
            displaySelectedScreen(R.id.nav_visit_approach_distri);
        } else if (str_selected_page.equals("meetings")) {
            bottomNavigationView.setVisibility(View.GONE);
            displaySelectedScreen(R.id.nav_visit_other_activity);
        } else if (str_selected_page.equals("market_intelligence")) {
            bottomNavigationView.setVisibility(View.GONE);
            displaySelectedScreen(R.id.nav_market_intel);
        } else if (str_selected_page.equals("outletuniversal")) {
            bottomNavigationView.setVisibility(View.GONE);
            displaySelectedScreen(R.id.nav_outletuniversal);
        } else if (str_selected_page.equals("areamaster")) {
            bottomNavigationView.setVisibility(View.GONE);
            displaySelectedScreen(R.id.nav_area_master);
        } else if (str_selected_page.equals("purchaseorder_List")) {
            bottomNavigationView.setVisibility(View.GONE);
            displaySelectedScreen(R.id.nav_dist_purchase_order);
        } else {
            // This is the first dashboard display: isfirsttime is still true, so the bottom bar
            // keeps the visibility and checked tab given by the layout.
            displaySelectedScreen(R.id.nav_dashboard);
        }

        // Runs after the first fragment transaction has been committed. inflateHeaderView adds a
        // new header view on each call, so it is done once, here. Any exception while binding or
        // loading the logo is caught and dropped, and the header is then left without a logo.
        try {
            //Loading Company Logo
            View navigationHeaderView = navigationView.inflateHeaderView(R.layout.nav_header_nagivation);
            img_company_logo = navigationHeaderView.findViewById(R.id.img_company_logo);

            // A null or blank logo value skips Glide, and the header image keeps the default from
            // its layout.
            if (companyLogo != null && !companyLogo.trim().equals("")) {
                Glide.with(getApplicationContext()).load(companyLogo).into(img_company_logo);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Sets which drawer items and bottom tabs exist for the current connection mode. Offline turns
     * off a fixed list of online-only items, logout included, and turns on the Visits and Masters
     * headers. Online applies role rules one after another, and a later rule overrides an earlier
     * one for the same item.
     */
    private void NetworkBaseNavigationItemVisible(boolean isOnline) {
        Menu menu = navigationView.getMenu();
        // The drawer itself is made visible in both modes; only its items differ.
        navigationView.setVisibility(View.VISIBLE);
        if (!isOnline) {
            // Offline shows the Visits and Masters headers. Items not named in this branch keep
            // the visibility the menu resource gives them, and selectmenuopenclose trims their
            // groups further when they are opened offline.
            menu.findItem(R.id.nav_track).setVisible(false);
            menu.findItem(R.id.nav_list).setVisible(false);

            menu.findItem(R.id.nav_visitshops).setVisible(true);
            menu.findItem(R.id.nav_master).setVisible(true);

            menu.findItem(R.id.nav_menu_pjp).setVisible(false);
            menu.findItem(R.id.nav_market_intel).setVisible(false);
            menu.findItem(R.id.nav_target).setVisible(false);
            menu.findItem(R.id.nav_reports).setVisible(false);
            menu.findItem(R.id.nav_distomatic_usage_report).setVisible(false);
            menu.findItem(R.id.nav_service).setVisible(false);
            menu.findItem(R.id.nav_outletuniversal_menu).setVisible(false);
            menu.findItem(R.id.nav_dist_purchase_order).setVisible(false);
            menu.findItem(R.id.nav_dist_purchase_invoice).setVisible(false);
            menu.findItem(R.id.nav_outlet_sales_order).setVisible(false);
            menu.findItem(R.id.nav_leave_approve).setVisible(false);
            menu.findItem(R.id.nav_onboard_offboard_menu).setVisible(false);
            menu.findItem(R.id.nav_distributor_onboard_menu).setVisible(false);
            menu.findItem(R.id.nav_tada_allowance_payment_menu).setVisible(false);
            menu.findItem(R.id.nav_masters_sync).setVisible(false);
            menu.findItem(R.id.nav_settings).setVisible(false);
            menu.findItem(R.id.nav_logout).setVisible(false);

            // The matching bottom tabs are hidden as well, so offline the bottom bar offers
            // neither tracking nor the list tab.
            bottomNavigationView.getMenu().findItem(R.id.navigation_track).setVisible(false);
            bottomNavigationView.getMenu().findItem(R.id.navigation_list).setVisible(false);

        } else {
            // Online always shows these five items. The rest depend on the indicators below, and
            // an item that a rule only ever turns on keeps the menu resource's visibility when
            // that rule does not apply.
            menu.findItem(R.id.nav_track).setVisible(true);
            menu.findItem(R.id.nav_list).setVisible(true);
            menu.findItem(R.id.nav_tada_allowance_payment_menu).setVisible(true);
            menu.findItem(R.id.nav_settings).setVisible(true);
            menu.findItem(R.id.nav_logout).setVisible(true);

            // OutletUniverse-1
            if (str_outletuniverse_ind != null) {
                // Worked case: universe "1", admin "0", executive "1". This rule hides seven
                // items, the "0"/"0" rule does not apply, and the executive rule shows six of them
                // again plus the universe menu. nav_outlet_sales_order stays hidden because no
                // later rule turns it back on. str_admin_ind is compared here without a null
                // check, so it must be non-null whenever the universe value is.
                if (str_outletuniverse_ind.equals("1") && !str_admin_ind.equals("1")) {
                    menu.findItem(R.id.nav_visitshops).setVisible(false);
                    menu.findItem(R.id.nav_master).setVisible(false);
                    menu.findItem(R.id.nav_market_intel).setVisible(false);
                    menu.findItem(R.id.nav_target).setVisible(false);
                    menu.findItem(R.id.nav_reports).setVisible(false);
                    menu.findItem(R.id.nav_service).setVisible(false);
                    menu.findItem(R.id.nav_outlet_sales_order).setVisible(false);
                }

                // The universe menu is hidden only when both values are "0"; a user with universe
                // "0" and admin "1" keeps it.
                if (str_outletuniverse_ind.equals("0") && str_admin_ind.equals("0")) {
                    menu.findItem(R.id.nav_outletuniversal_menu).setVisible(false);
                }
                if (str_salesexective_ind != null && str_outletuniverse_ind.equals("1") && str_salesexective_ind.equals("1")) {
                    menu.findItem(R.id.nav_visitshops).setVisible(true);
                    menu.findItem(R.id.nav_master).setVisible(true);
                    menu.findItem(R.id.nav_market_intel).setVisible(true);
                    menu.findItem(R.id.nav_target).setVisible(true);
                    menu.findItem(R.id.nav_reports).setVisible(true);
                    menu.findItem(R.id.nav_service).setVisible(true);
                    menu.findItem(R.id.nav_outletuniversal_menu).setVisible(true);
                }
            }

            //POApprovalIndicator
            if (poApprovalIndicator != null && (poApprovalIndicator.equals("1") || poApprovalIndicator.equals("2") || str_admin_ind.equals("1"))) {
                // Shown for PO values "1" or "2", or for an admin. The whole test sits behind the
                // null check, so a null PO value skips it even for an admin.
                menu.findItem(R.id.nav_dist_purchase_order).setVisible(true);
            }

            //Leave approval Indicator
            if (str_leaveApproval_Indicator != null && (str_leaveApproval_Indicator.equals("1") || str_admin_ind.equals("1"))) {
                // Same pattern as purchase orders: a leave value of "1", or an admin, shows the
                // item, but only when the leave indicator is non-null.
                menu.findItem(R.id.nav_leave_approve).setVisible(true);
            }

            //OnOFFBOARDING
            if (onOffBoardEmployeeEnableIndicator != null && onOffBoardHrEnableIndicator != null
                    && onOffBoardITAdminEnableIndicator != null && onOffBoardMISEnableIndicator != null) {
                // Example: employee "0", HR "1", IT "0", MIS "0" shows the item, while all four
                // "0" hides it. A null in any of the four also hides it, through the outer else.
                MenuItem onOffBoardItem = menu.findItem(R.id.nav_onboard_offboard_menu);

                if (onOffBoardEmployeeEnableIndicator.equals("1") || onOffBoardHrEnableIndicator.equals("1") ||
                        onOffBoardITAdminEnableIndicator.equals("1") || onOffBoardMISEnableIndicator.equals("1")) {
                    onOffBoardItem.setVisible(true);
                } else {
                    onOffBoardItem.setVisible(false);
                }
            } else {
                menu.findItem(R.id.nav_onboard_offboard_menu).setVisible(false);
            }

            //Purchase Invoice
            if (purchaseInvoiceCompanyIndicator != null && purchaseInvoiceCompanyIndicator.equals("1")) {
                // Both the company-level and the user-level purchase invoice values must be "1".
                // If either one is null or has another value, the item is left as the menu
                // resource has it.
                if (purchaseInvoiceIndicator != null && purchaseInvoiceIndicator.equals("1")) {
                    menu.findItem(R.id.nav_dist_purchase_invoice).setVisible(true);
                }
            }

            //Distributor On Board Enable Indicator
            if (distributorOnBoardingIndicator != null && (distributorOnBoardingIndicator.equals("1") ||
                    distributorOnBoardingIndicator.equals("2") || distributorOnBoardingIndicator.equals("3"))) {
                // Values "1", "2" or "3" show distributor onboarding. "0", any other value, or
                // null leave the item as the menu resource has it.
                menu.findItem(R.id.nav_distributor_onboard_menu).setVisible(true);
            }

            //PJP Menu Indicator
            if (pjpMenuIndicator != null && pjpMenuIndicator.equals("1")) {
                // Only "1" shows the PJP header; the promoter rule further down can still hide it.
                menu.findItem(R.id.nav_menu_pjp).setVisible(true);
            }

            // A null admin value leaves both the usage report and masters sync as the menu
            // resource has them.
            if (str_admin_ind != null) {
                // An admin sees the usage report but not masters sync; any other non-null admin
                // value gets the reverse.
                if (str_admin_ind.equals("1")) {
                    menu.findItem(R.id.nav_distomatic_usage_report).setVisible(true);
                    menu.findItem(R.id.nav_masters_sync).setVisible(false);
                } else {
                    menu.findItem(R.id.nav_distomatic_usage_report).setVisible(false);
                    menu.findItem(R.id.nav_masters_sync).setVisible(true);
                }
            }


            // Both values must be non-null before the promoter rule is tested.
            if (promoterIndicator != null) {
                if (str_admin_ind != null) {

                    // Promoters who are not admins
                    if (promoterIndicator.equals("1") && str_admin_ind.equals("0")) {
                        // Runs after every rule above, so for a promoter with admin "0" these
                        // hides win over anything the earlier rules turned on. For example, a PO
                        // value of "1" still ends with nav_dist_purchase_order hidden. The Visits,
                        // Masters and Reports headers stay visible here, and selectmenuopenclose
                        // trims their contents when they are opened.
                        menu.findItem(R.id.nav_menu_pjp).setVisible(false);
                        menu.findItem(R.id.nav_market_intel).setVisible(false);
                        menu.findItem(R.id.nav_target).setVisible(false);
                        menu.findItem(R.id.nav_distomatic_usage_report).setVisible(false);
                        menu.findItem(R.id.nav_service).setVisible(false);
                        menu.findItem(R.id.nav_outletuniversal_menu).setVisible(false);
                        menu.findItem(R.id.nav_dist_purchase_order).setVisible(false);
                        menu.findItem(R.id.nav_dist_purchase_invoice).setVisible(false);
                        menu.findItem(R.id.nav_outlet_sales_order).setVisible(false);
                        menu.findItem(R.id.nav_leave_approve).setVisible(false);
                        menu.findItem(R.id.nav_onboard_offboard_menu).setVisible(false);
                        menu.findItem(R.id.nav_distributor_onboard_menu).setVisible(false);
                        menu.findItem(R.id.nav_tada_allowance_payment_menu).setVisible(false);
                    }

                }
            }

            // On the online path both tabs are made visible again, whatever the earlier offline
            // setup did.
            bottomNavigationView.getMenu().findItem(R.id.navigation_track).setVisible(true);
            bottomNavigationView.getMenu().findItem(R.id.navigation_list).setVisible(true);
        }


    }

    @Override
    public void onBackPressed() {
        // Order of checks: an open drawer simply closes. If the back stack has entries, the
        // dashboard replaces the current screen and the double-press exit applies. If the stack is
        // empty and the home screen is not active, the dashboard is shown. On the home screen, a
        // second press within two seconds exits. Every drawer or bottom-bar screen, including the
        // first dashboard, is added to the back stack, so after startup the second case is the
        // usual one.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Any progress dialog is dismissed first, whichever branch follows.
        UtilClass.dismissProgressDialog();
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

            // The existing note covers the dashboard swap. The double-press exit below runs in
            // this branch whether or not the dashboard is shown.
            String masterSync = UtilClass.getPreferences(NAVIGATIONACTIVITY, "masters_sync", null);
            if (masterSync == null || masterSync.equals("")) { // If masters update is in progress dont show dashboard
                Fragment fragment = null;
                fragment = new DashBoardFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Uses replace without addToBackStack, and commit() rather than
                // commitAllowingStateLoss(). This transaction therefore adds no back-stack entry,
                // and it throws IllegalStateException if it runs after the activity's state has
                // been saved.
                fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
                fragmentTransaction.commit();

                bottomNavigationView.setVisibility(View.VISIBLE);
                bottomNavigationView.getMenu().getItem(0).setChecked(true);
            }


            // Trace: the first press shows the dashboard, arms the flag and shows the toast. A
            // second press within 2000 ms finishes this task's activities through finishAffinity.
            // A press after the timer has reset the flag starts the cycle again.
            if (isDoubleBackToExit) {
                finishAffinity();
                super.onBackPressed();
                return;
            }

            this.isDoubleBackToExit = true;
            toastmessage("Please click BACK again to exit");

            // new Handler() binds to the looper of the calling thread, here the main thread, so
            // the flag is reset on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isDoubleBackToExit = false;
                }
            }, 2000);
        } else if (!UtilClass.isHomeScreenActive) {
            // Reached with an empty back stack while UtilClass.isHomeScreenActive is false. The
            // dashboard replaces the screen without arming the exit timer and without adding a
            // back-stack entry.
            Fragment fragment = new DashBoardFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
            fragmentTransaction.commit();
        } else {
            // On the home screen with an empty back stack, super.onBackPressed runs only on a
            // second press within 2000 ms; the first press only arms the flag.
            if (!isDoubleBackToExit) {
                this.isDoubleBackToExit = true;
                toastmessage("Please click BACK again to exit.");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isDoubleBackToExit = false;
                    }
                }, 2000);
            } else {
                super.onBackPressed();
            }
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Runs on every drawer tap, header or leaf, so a pending selfie file is removed before the
        // menu changes.
        ClearSelfiePhoto();
        int id = item.getItemId();

        // Collapsing every group first leaves at most one group open at a time, and the header
        // branches below reopen only the tapped one. The other groups' flags are reset to closed
        // here so that they match the collapsed drawer.
        Closenavigation();
        // Worked case: Visits is open (visit_deatail false) and the user taps Masters. Visits'
        // flag becomes true because the ids differ, matching its collapse by Closenavigation.
        // master_deatail stays true, so the Masters branch opens that group. Tapping Visits again
        // while it is open keeps visit_deatail false, so its branch closes it.
        visit_deatail = visit_deatail || id != R.id.nav_visitshops;
        master_deatail = master_deatail || id != R.id.nav_master;
        pjp_details = pjp_details || id != R.id.nav_menu_pjp;
        target_deatail = target_deatail || id != R.id.nav_target;
        report_details = report_details || id != R.id.nav_reports;
        service_details = service_details || id != R.id.nav_service;
        outletUniversal_details = outletUniversal_details || id != R.id.nav_outletuniversal_menu;
        onoffboarding_details = onoffboarding_details || id != R.id.nav_onboard_offboard_menu;
        allwancepayment_details = allwancepayment_details || id != R.id.nav_tada_allowance_payment_menu;
        settings = settings || id != R.id.nav_settings;

        // Each header branch flips its own flag and hands selectmenuopenclose its group, its
        // header position and up_image or down_image. It then returns true without navigating. The
        // group and position pairs must match those in Closenavigation and onCreate.
        if (id == R.id.nav_visitshops) {
            if (visit_deatail) {
                visit_deatail = false;
                selectmenuopenclose(R.id.existing_shopgroup, true, 4, R.layout.up_image);
            } else {
                visit_deatail = true;
                selectmenuopenclose(R.id.existing_shopgroup, false, 4, R.layout.down_image);
            }
            return true;
        } else if (id == R.id.nav_master) {
            if (master_deatail) {
                master_deatail = false;
                selectmenuopenclose(R.id.all_master, true, 14, R.layout.up_image);

            } else {
                master_deatail = true;
                selectmenuopenclose(R.id.all_master, false, 14, R.layout.down_image);
            }
            return true;
        }
        //PJPMenuIndicator
        else if (id == R.id.nav_menu_pjp) {
            if (pjp_details) {
                pjp_details = false;
                selectmenuopenclose(R.id.all_pjp, true, 23, R.layout.up_image);
            } else {
                pjp_details = true;
                selectmenuopenclose(R.id.all_pjp, false, 23, R.layout.down_image);
            }
            return true;
        } else if (id == R.id.nav_target) {
            if (target_deatail) {
                target_deatail = false;
                selectmenuopenclose(R.id.all_targetachievement, true, 28, R.layout.up_image);
            } else {
                target_deatail = true;
                selectmenuopenclose(R.id.all_targetachievement, false, 28, R.layout.down_image);
            }
            return true;
        } else if (id == R.id.nav_reports) {
            if (report_details) {
                report_details = false;
                selectmenuopenclose(R.id.all_reports, true, 32, R.layout.up_image);
            } else {
                report_details = true;
                selectmenuopenclose(R.id.all_reports, false, 32, R.layout.down_image);
            }
            return true;
        } else if (id == R.id.nav_service) {
            // Each position counts every item in the drawer menu, so the gap between two header
            // positions equals the number of items between those headers.
            if (service_details) {
                service_details = false;
                selectmenuopenclose(R.id.all_complaintservice, true, 60, R.layout.up_image);
            } else {
                service_details = true;
                selectmenuopenclose(R.id.all_complaintservice, false, 60, R.layout.down_image);
            }
            return true;
        } else if (id == R.id.nav_outletuniversal_menu) {
            if (outletUniversal_details) {
                outletUniversal_details = false;
                selectmenuopenclose(R.id.all_outletuniversal, true, 66, R.layout.up_image);
            } else {
                outletUniversal_details = true;
                selectmenuopenclose(R.id.all_outletuniversal, false, 66, R.layout.down_image);
            }
            return true;
        } else if (id == R.id.nav_onboard_offboard_menu) {
            if (onoffboarding_details) {
                onoffboarding_details = false;
                selectmenuopenclose(R.id.all_onboard_offboard, true, 74, R.layout.up_image);
            } else {
                onoffboarding_details = true;
                selectmenuopenclose(R.id.all_onboard_offboard, false, 74, R.layout.down_image);
            }
            return true;
        } else if (id == R.id.nav_tada_allowance_payment_menu) {
            if (allwancepayment_details) {
                allwancepayment_details = false;
                selectmenuopenclose(R.id.all_allowance_payment, true, 78, R.layout.up_image);
            } else {
                allwancepayment_details = true;
                selectmenuopenclose(R.id.all_allowance_payment, false, 78, R.layout.down_image);
            }
            return true;
        } else if (id == R.id.nav_settings) {
            if (settings) {
                settings = false;
                selectmenuopenclose(R.id.all_settings, true, 82, R.layout.up_image);
            } else {
                settings = true;
                selectmenuopenclose(R.id.all_settings, false, 82, R.layout.down_image);
            }
            return true;
        }

        // Only leaf items reach this call, since every header returned above. The menu item is
        // reported as handled whatever happens in displaySelectedScreen.
        displaySelectedScreen(item.getItemId());
        return true;
    }

    /**
     * Deletes the file named by the delete_selfie_photo_path preference and then removes the key,
     * so each stored path is acted on once. A null or empty value does nothing. If
     * PathUriConvertToFile returns null, the key is still removed.
     */
    private void ClearSelfiePhoto() {
        String delete_selfie_photo_path = UtilClass.getPreferences(NAVIGATIONACTIVITY, "delete_selfie_photo_path", null);
        if (delete_selfie_photo_path != null && !delete_selfie_photo_path.equals("")) {

            // Reads the same key a second time. A value made only of whitespace passes the first
            // test but skips the deletion here, and the key is still removed afterwards.
            String photo_path = UtilClass.getPreferences(NAVIGATIONACTIVITY, "delete_selfie_photo_path", null);
            if (photo_path != null && !photo_path.trim().equals("")) {
                File delete_photo_file = PathUriConvertToFile(NAVIGATIONACTIVITY, photo_path);
                if (delete_photo_file != null) {
                    delete_photo_file.delete();
                }
            }
            clearPreferences(NAVIGATIONACTIVITY, "delete_selfie_photo_path");
        }
    }

    /**
     * Maps a drawer item id to its screen. Each screen case collapses the drawer groups and sets
     * the bottom bar: shown and checked for dashboard, attendance, track and list, hidden for the
     * rest. It then replaces nav_host_fragment, adds to the back stack, commits with state loss
     * allowed and resets the screen's preference keys. The drawer closes after the switch for
     * every id, including ids with no case.
     */
    private void displaySelectedScreen(int itemId) {

        Closenavigation();

        Fragment fragment = null;


        // Covers calls from onCreate as well; drawer taps have already cleared the selfie path in
        // onNavigationItemSelected, so the second call finds nothing to do.
        ClearSelfiePhoto();

        switch (itemId) {

            case R.id.nav_dashboard:
                Closenavigation();
                // isfirsttime is true only for the display requested by onCreate, so startup
                // leaves the bottom bar as laid out. Every later dashboard display shows the bar
                // and checks tab 0.
                if (isfirsttime) {
                    isfirsttime = false;
                } else {
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    bottomNavigationView.getMenu().getItem(0).setChecked(true);
                }
                fragment = new DashBoardFragment();
                // commitAllowingStateLoss schedules the change to run after this method returns,
                // so a preference saved just after the commit call is already stored when the
                // fragment is created. It also does not throw after the state has been saved,
                // though a change made then can be lost if the activity is restored.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_attendance:
                // Removes the attendance keys before the new AttendanceFragment is created. Bottom
                // tab index 3 is the attendance tab, the same index the bottom listener uses.
                attendanceMenu();
                Closenavigation();
                bottomNavigationView.setVisibility(View.VISIBLE);
                bottomNavigationView.getMenu().getItem(3).setChecked(true);
                fragment = new AttendanceFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_track:
                Closenavigation();
                bottomNavigationView.setVisibility(View.VISIBLE);
                // Tab indices 1 and 2 match navigation_track and navigation_list in the bottom
                // listener; if the bottom menu is reordered, these indices have to change with it.
                bottomNavigationView.getMenu().getItem(1).setChecked(true);
                fragment = new LiveTrackFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_list:
                Closenavigation();
                bottomNavigationView.setVisibility(View.VISIBLE);
                bottomNavigationView.getMenu().getItem(2).setChecked(true);
                fragment = new PunchInOutFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // onoff-work is emptied both here and from the bottom list tab, so both routes
                // open the list screen with the same state.
                savePreferences(getApplicationContext(), "onoff-work", "");
                break;

            //Onboarding Distributor List
            case R.id.nav_distributor_onboard_menu:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DistributorOnBoardingList_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Distributor onboarding has no launch page key, so its load status is emptied on
                // every visit.
                savePreferences(getApplicationContext(), "distributoronboarding_loadstatus", "");
                break;

            case R.id.nav_visit_existing_shops:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new VisitExistingShopFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Skipped when the activity was opened for "visited_outlet", so the visit screen's
                // load status, summary and employee id are kept. str_selected_page is never
                // reassigned, so later taps on this item in the same activity skip the reset as
                // well. Otherwise three keys are emptied and the shop photo and photo path keys
                // are removed.
                if (!str_selected_page.equals("visited_outlet")) {
                    //Keep the state when this page was requested through the intent
                    savePreferences(getApplicationContext(), "visit_outlet_loadstatus", "");
                    savePreferences(getApplicationContext(), "outlet_mana_summary", "");
                    savePreferences(getApplicationContext(), "visit_outlet_emp_id", "");
                    // clear shop photos

                    clearPreferences(getApplicationContext(), "Vshop_photo_one");
                    clearPreferences(getApplicationContext(), "Vshop_photo_two");
                    clearPreferences(getApplicationContext(), "Vshop_photo_three");
                    clearPreferences(getApplicationContext(), "Vshop_photo_four");
                    clearPreferences(getApplicationContext(), "Vshop_photo_five ");
                    clearPreferences(getApplicationContext(), "photo_file ");
                    clearPreferences(getApplicationContext(), "photo_index ");
                    clearPreferences(getApplicationContext(), "photo_task_count ");

                    // photo clear
                    clearPreferences(getApplicationContext(), "photo_path");
                    clearPreferences(getApplicationContext(), "photo_path_one");
                    clearPreferences(getApplicationContext(), "photo_path_two");
                    clearPreferences(getApplicationContext(), "photo_path_three");
                    clearPreferences(getApplicationContext(), "photo_path_four");
                    clearPreferences(getApplicationContext(), "photo_path_five");
                }
                break;

            case R.id.nav_vist_distributor:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new VisitDistributorFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Same rule for distributor visits, keyed on "visited_distributor"; the shop photo
                // keys are not touched here.
                if (!str_selected_page.equals("visited_distributor")) {
                    //Keep the state when this page was requested through the intent
                    savePreferences(getApplicationContext(), "visit_distr_loadstatus", "");
                    savePreferences(getApplicationContext(), "outlet_mana_summary", "");
                    savePreferences(getApplicationContext(), "visit_outlet_emp_id", "");
                }
                break;

            case R.id.nav_visit_other_activity:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new Other_Meeting_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // The meetings screen keeps its load status and summary when the launch key is
                // "meetings"; this case does not touch visit_outlet_emp_id.
                if (!str_selected_page.equals("meetings")) {
                    savePreferences(getApplicationContext(), "meeting_loadstatus", "");
                    savePreferences(getApplicationContext(), "outlet_mana_summary", "");
                }
                break;


            case R.id.nav_visit_approach_distri:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new VisitApproachDistriMasterFragmnt();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Approach-distributor visits keep their state when launched with
                // "visited_newdistri" and reset three keys otherwise.
                if (!str_selected_page.equals("visited_newdistri")) {
                    //Keep the state when this page was requested through the intent
                    savePreferences(getApplicationContext(), "new_visit_distr_loadstatus", "");
                    savePreferences(getApplicationContext(), "outlet_mana_summary", "");
                    savePreferences(getApplicationContext(), "visit_outlet_emp_id", "");
                }
                break;

            case R.id.nav_visit_approach_shop:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new VisitApproachShopFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Approach-shop visits follow the same rule, keyed on "visited_newclient".
                if (!str_selected_page.equals("visited_newclient")) {
                    //Keep the state when this page was requested through the intent
                    savePreferences(getApplicationContext(), "visit_newout_loadstatus", "");
                    savePreferences(getApplicationContext(), "outlet_mana_summary", "");
                    savePreferences(getApplicationContext(), "visit_outlet_emp_id", "");
                }
                break;

            case R.id.nav_visit_office_activity:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new OfficeVisit_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // No launch page key leads to this case, so the office visit load status is
                // emptied on every visit.
                savePreferences(getApplicationContext(), "officevisit_loadstatus", "");
                break;

            case R.id.nav_market_intel:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new Market_Inteligent_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Market intelligence keeps its keys when launched with "market_intelligence"; the
                // report case further down empties the same load-status key without any check.
                if (!str_selected_page.equals("market_intelligence")) {
                    savePreferences(getApplicationContext(), "marketintelligence_loadstatus", "");
                    savePreferences(getApplicationContext(), "visit_outlet_emp_id", "");
                    savePreferences(getApplicationContext(), "outlet_mana_summary", "");
                }
                break;

            case R.id.nav_visit_moderntraders_activity:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new ModernTradersVisit_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "moderntradersvisit_loadstatus", "");
                break;

            case R.id.nav_closing_stock:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new PromoterListFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // The closing stock screen is checked against "visited_outlet", the same key as
                // existing-shop visits. A launch for visited outlets therefore also keeps the
                // promoter load status.
                if (!str_selected_page.equals("visited_outlet")) {
                    //Keep the state when this page was requested through the intent
                    savePreferences(getApplicationContext(), "visit_promoter_outlet_loadstatus", "");
                    savePreferences(getApplicationContext(), "outlet_mana_summary", "");
                    savePreferences(getApplicationContext(), "visit_outlet_emp_id", "");
                }
                break;

            case R.id.nav_competitor_activity:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new CompetitorFragment();
                // Here the key is saved before the transaction. Because the commit is deferred,
                // whether it is saved before or after the commit call makes no difference to the
                // new fragment.
                savePreferences(getApplicationContext(), "competitor_loadstatus", "");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_competitor_price_detailed_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new MultiSelect_Fragment_I();
                // MultiSelect_Fragment_I receives its report name here only through the str_values
                // preference; the transaction itself carries no arguments.
                savePreferences(getApplicationContext(), "str_values", "competitor_price_detailed_report");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_distributor_master:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DistributorMasterFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Each master screen empties its own load-status key so it opens without earlier
                // saved state. Masters have no launch page key guard; only the employee master
                // case saves nothing.
                savePreferences(getApplicationContext(), "distrmaster_loadstatus", "");
                break;

            case R.id.nav_beat_master:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new BeatMasterFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "beatmaster_loadstatus", "");
                break;

            case R.id.nav_existing_shop_master:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new ShopExistingMasterFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "outletmaster_loadstatus", "");
                break;

            case R.id.nav_approach_master:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new ApproachShopMasterFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "newoutletmaster_loadstatus", "");
                break;

            case R.id.nav_apporach_distr_master:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new AppoachDistributorMasterFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "newdistrimaster_loadstatus", "");
                break;

            case R.id.nav_office_master:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new OfficeMasterFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "officemaster_loadstatus", "");
                break;

            case R.id.nav_employee_master:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new EmployeeMasterFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Employee master sets no preference; apart from the bottom bar and drawer
                // handling it only swaps the fragment.
                break;

            case R.id.nav_area_master:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new AreaMasterFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Unlike the visit screens, area master empties its key even when launched with
                // "areamaster"; that launch key only chooses this case.
                savePreferences(getApplicationContext(), "area_master_loadstatus", "");
                break;

            case R.id.nav_target_setting:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new TargetSettingsAdminFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // The target settings and target list screens each reset their own key; the target
                // report below resets none.
                savePreferences(getApplicationContext(), "targetadmin_loadstatus", "");
                break;

            case R.id.nav_target_list:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new Target_List_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "add_target_emp_loadstatus", "");
                break;

            case R.id.nav_target_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_Target_Achivemet();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_distomatic_usage_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                // DateSelection_SalesOrderItemWiseReport is opened by six drawer items. In this
                // method they differ only in the str_values value they save, for example
                // "DistomaticUsageReport" here and "AttendanceReport" for the attendance report.
                fragment = new DateSelection_SalesOrderItemWiseReport();
                savePreferences(getApplicationContext(), "str_values", "DistomaticUsageReport");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_visit_daily_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DailyReport_Date_Selection();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // The daily report, route playback and gallery cases save str_values after the
                // commit call, which is still before the deferred transaction runs.
                savePreferences(getApplicationContext(), "str_values", "sum_dailyreport");
                break;
            case R.id.nav_attendance_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_SalesOrderItemWiseReport();
                savePreferences(getApplicationContext(), "str_values", "AttendanceReport");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_visit_routeplayback:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                // DateSelectionFragment is shown with str_values set to "visit_routeplayback".
                fragment = new DateSelectionFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "str_values", "visit_routeplayback");
                break;

            case R.id.nav_gallery_master:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new PhotoGalleryDateFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "str_values", "visit_routeplayback");
                break;

            case R.id.nav_marketinfra_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new MultiSelect_Report_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_visitfrequence_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new FrequencySelect_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_map_view:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new Outlet_Distri_MapView_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_outletorder_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                // MultiSelect_DateZoneDistributor_Fragment serves the outlet order, outlet return,
                // outlet stock, distributor return and distributor collection reports. In this
                // method those five cases differ only in their str_values value.
                fragment = new MultiSelect_DateZoneDistributor_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "str_values", "outletorder_report");
                break;

            case R.id.nav_outlet_return_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new MultiSelect_DateZoneDistributor_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "str_values", "outletreturn_report");
                break;

            case R.id.nav_salesorder_itemwise_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_SalesOrderItemWiseReport();
                savePreferences(getApplicationContext(), "str_values", "SalesOrderItemWiseReport");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_outletstock_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new MultiSelect_DateZoneDistributor_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "str_values", "outletstock_report");
                break;

            case R.id.nav_distri_stock_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                // DateSelection_Order_Stock serves both the distributor stock and the modern
                // traders reports, told apart by "distrstock_report" and
                // "moderntraders_stock_report".
                fragment = new DateSelection_Order_Stock();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "str_values", "distrstock_report");
                break;

            case R.id.nav_inventory_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                // DateSelection_Inventory_Report serves the inventory, distributor hierarchy and
                // PJP daily reports, each with its own str_values value.
                fragment = new DateSelection_Inventory_Report();
                savePreferences(getApplicationContext(), "str_values", "inventoryReport");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_distributor_hierachy_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_Inventory_Report();
                savePreferences(getApplicationContext(), "str_values", "distributorHierachyReport");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_distributor_return_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new MultiSelect_DateZoneDistributor_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "str_values", "distributorReturn_report");
                break;

            case R.id.nav_distributor_collection_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new MultiSelect_DateZoneDistributor_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "str_values", "distributorCollection_report");
                break;

            case R.id.nav_moderntraders_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_Order_Stock();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "str_values", "moderntraders_stock_report");
                break;

            case R.id.nav_market_intelligent_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_MarketIntelligent();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "marketintelligence_loadstatus", "");
                break;

            case R.id.nav_promoter_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                // Both promoter report items open DateSelection_Promoter, with
                // "promotor_activity_report" or "promotor_activity_sales" in str_values.
                fragment = new DateSelection_Promoter();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "str_values", "promotor_activity_report");
                break;

            case R.id.nav_promoter_report_sales:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_Promoter();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "str_values", "promotor_activity_sales");
                break;

            case R.id.nav_service_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_Service();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_service_complaint:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new ComplaintDetailsFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // The four service screens each empty their own load-status key; the service
                // report case sets none.
                savePreferences(getApplicationContext(), "complaint_loadstatus", "");
                break;

            case R.id.nav_spare_parts:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new SparePartsDetailsFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "spareparts_loadstatus", "");
                break;

            case R.id.nav_service_type:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new TypeofServiceDetailsFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "typeofservice_loadstatus", "");
                break;

            case R.id.nav_complaint_type:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new TypeComplaintMasterFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "complaintmaster_loadstatus", "");
                break;

            case R.id.nav_margin_difference_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_SalesOrderItemWiseReport();
                savePreferences(getApplicationContext(), "str_values", "MarginDifferenceReport");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_new_outlet_information:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_SalesOrderItemWiseReport();
                savePreferences(getApplicationContext(), "str_values", "newOutletInformationReport");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_allowance_payment_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_SalesOrderItemWiseReport();
                savePreferences(getApplicationContext(), "str_values", "AllowancePaymentReport");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_outletuniversal:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new OutletUniversalFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Outlet universal keeps its load status when launched with "outletuniversal" and
                // empties it otherwise.
                if (!str_selected_page.equals("outletuniversal")) {
                    savePreferences(getApplicationContext(), "outlet_universal_loadstatus", "");
                }
                break;

            case R.id.nav_outletuniversal_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_OutletUniverse_Report();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_pjp_activity:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new PJPFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_pjp_monthly_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new PJPMonthlyReportFragment();
                // The PJP monthly report saves "pjpMonthlyReport" in str_values; PJP activity
                // above saves nothing.
                savePreferences(getApplicationContext(), "str_values", "pjpMonthlyReport");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_pjp_daily_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_Inventory_Report();
                savePreferences(getApplicationContext(), "str_values", "pjpDailySummaryReport");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_dist_purchase_order:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new PurchaseOrderFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Purchase orders can also be opened by the "purchaseorder_List" launch key, and
                // the load status is emptied on both routes.
                savePreferences(getApplicationContext(), "purchase_order_loadstatus", "");
                break;

            case R.id.nav_dist_purchase_invoice:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new PurchaseInvoiceFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "purchase_invoice_loadstatus", "");
                break;

            case R.id.nav_tada_allowance:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new AllowanceListFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_outlet_sales_order:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new SalesOrderFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "salesorder_loadstatus", "");
                break;

            case R.id.nav_masters_sync:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DistributorMasterSyncFragment();
                // Sets str_master_sync to "1" and clears masters_sync before the sync screen
                // opens. onBackPressed reads masters_sync, and while it holds a value it does not
                // swap in the dashboard.
                savePreferences(getApplicationContext(), "str_master_sync", "1");
                clearPreferences(NAVIGATIONACTIVITY, "masters_sync");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_profile:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new ProfileFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_leave_approve:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new Leave_Approved_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_employee_onboading:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new Employee_OnboadingFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                // Onboarding and offboarding share one load-status key, so opening either screen
                // resets it for both.
                savePreferences(getApplicationContext(), "onboard_offboard_loadstatus", "");
                break;

            case R.id.nav_employee_offboading:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new Employee_OffboadingFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                savePreferences(getApplicationContext(), "onboard_offboard_loadstatus", "");
                break;

            case R.id.nav_erp_acknowledgement_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new ERPAcknowledgementFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            //Allowance Payment
            case R.id.nav_employee_allowance_payment:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new AllowancePaymentListFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_primary_receipt_mismatch_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new DateSelection_RecepitMismatch_Fragment();
                // The receipt mismatch screen is shown with str_values set to
                // "ReceiptMisMatchApproval".
                savePreferences(getApplicationContext(), "str_values", "ReceiptMisMatchApproval");
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_monthly_attendance_report:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new MonthlyWiseAttendance_Report_Fragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_change_password:
                Closenavigation();
                bottomNavigationView.setVisibility(View.GONE);
                fragment = new ChangePasswordFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.nav_logout:
                // Only the confirmation dialog appears at this point. The drawer still closes
                // below, and the current fragment stays until the user confirms.
                LogoutMethod();
                break;
        }
        // Runs for every id, including logout and ids with no case.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }


    /**
     * Hides all ten sub-item groups and resets every header arrow to down_image, using the same
     * positions as onCreate. The open/closed flags are left as they are.
     */
    private void Closenavigation() {
        navigationView.getMenu().setGroupVisible(R.id.existing_shopgroup, false);
        navigationView.getMenu().setGroupVisible(R.id.all_master, false);
        navigationView.getMenu().setGroupVisible(R.id.all_pjp, false);
        navigationView.getMenu().setGroupVisible(R.id.all_targetachievement, false);
        navigationView.getMenu().setGroupVisible(R.id.all_reports, false);
        navigationView.getMenu().setGroupVisible(R.id.all_complaintservice, false);
        navigationView.getMenu().setGroupVisible(R.id.all_outletuniversal, false);
        navigationView.getMenu().setGroupVisible(R.id.all_onboard_offboard, false);
        navigationView.getMenu().setGroupVisible(R.id.all_allowance_payment, false);
        navigationView.getMenu().setGroupVisible(R.id.all_settings, false);
        navigationView.getMenu().getItem(4).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(14).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(23).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(28).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(32).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(60).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(66).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(74).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(78).setActionView(R.layout.down_image);
        navigationView.getMenu().getItem(82).setActionView(R.layout.down_image);
    }

    /**
     * Shows or hides one group and sets its header's arrow, then applies the role and offline
     * limits again. setGroupVisible(group, true) makes every item in the group visible, so those
     * limits must run after each open. Each block below acts only while its group's flag is false,
     * meaning open.
     */
    private void selectmenuopenclose(int menugroup, boolean aBoolean, int arrowimageposition, int arrowimage) {
        navigationView.getMenu().setGroupVisible(menugroup, aBoolean);
        navigationView.getMenu().getItem(arrowimageposition).setActionView(arrowimage);
        // The same menu object as above, read again to apply the item limits.
        Menu all_menu_display = navigationView.getMenu();

        // Promoters who are not admins
        if (promoterIndicator != null && str_admin_ind != null) {
            // A promoter with admin "0" opening Visits: every visit item listed is hidden and
            // closing stock is shown. nav_competitor_activity is not listed, so it keeps the
            // visibility the group open gave it.
            if (!visit_deatail && promoterIndicator.equals("1") && str_admin_ind.equals("0")) {
                all_menu_display.findItem(R.id.nav_vist_distributor).setVisible(false);
                all_menu_display.findItem(R.id.nav_visit_existing_shops).setVisible(false);
                all_menu_display.findItem(R.id.nav_visit_approach_shop).setVisible(false);
                all_menu_display.findItem(R.id.nav_visit_approach_distri).setVisible(false);
                all_menu_display.findItem(R.id.nav_visit_other_activity).setVisible(false);
                all_menu_display.findItem(R.id.nav_visit_office_activity).setVisible(false);
                all_menu_display.findItem(R.id.nav_visit_moderntraders_activity).setVisible(false);
                all_menu_display.findItem(R.id.nav_closing_stock).setVisible(true);
            }
            // A promoter sees only the distributor, beat and existing-shop masters.
            if (!master_deatail && promoterIndicator.equals("1") && str_admin_ind.equals("0")) {
                all_menu_display.findItem(R.id.nav_distributor_master).setVisible(true);
                all_menu_display.findItem(R.id.nav_beat_master).setVisible(true);
                all_menu_display.findItem(R.id.nav_existing_shop_master).setVisible(true);
                all_menu_display.findItem(R.id.nav_approach_master).setVisible(false);
                all_menu_display.findItem(R.id.nav_apporach_distr_master).setVisible(false);
                all_menu_display.findItem(R.id.nav_office_master).setVisible(false);
                all_menu_display.findItem(R.id.nav_employee_master).setVisible(false);
            }
            // Of the reports named here, only nav_promoter_report_sales stays visible for a
            // promoter. Items not named keep the visibility the group open gave them.
            if (!report_details && promoterIndicator.equals("1") && str_admin_ind.equals("0")) {
                all_menu_display.findItem(R.id.nav_visit_daily_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_attendance_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_visit_routeplayback).setVisible(false);
                all_menu_display.findItem(R.id.nav_marketinfra_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_visitfrequence_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_outletorder_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_outlet_return_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_salesorder_itemwise_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_outletstock_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_distri_stock_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_market_intelligent_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_promoter_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_promoter_report_sales).setVisible(true);
                all_menu_display.findItem(R.id.nav_moderntraders_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_map_view).setVisible(false);
                all_menu_display.findItem(R.id.nav_allowance_payment_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_gallery_master).setVisible(false);
                all_menu_display.findItem(R.id.nav_erp_acknowledgement_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_margin_difference_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_new_outlet_information).setVisible(false);
                all_menu_display.findItem(R.id.nav_inventory_report).setVisible(false);
                all_menu_display.findItem(R.id.nav_monthly_attendance_report).setVisible(false);
            }
        }

        //Network based menu Loading
        if (!networkIsOnline) {
            // Runs after the promoter block, so the offline limits win where both touch an item.
            // Example: an offline promoter opening Visits first gets closing stock shown, then
            // this block hides it and shows distributor and existing-shop visits again.
            if (!visit_deatail) {
                all_menu_display.findItem(R.id.nav_vist_distributor).setVisible(true);
                all_menu_display.findItem(R.id.nav_visit_existing_shops).setVisible(true);
                all_menu_display.findItem(R.id.nav_visit_approach_shop).setVisible(false);
                all_menu_display.findItem(R.id.nav_visit_approach_distri).setVisible(false);
                all_menu_display.findItem(R.id.nav_visit_other_activity).setVisible(false);
                all_menu_display.findItem(R.id.nav_visit_office_activity).setVisible(false);
                all_menu_display.findItem(R.id.nav_visit_moderntraders_activity).setVisible(false);
                all_menu_display.findItem(R.id.nav_closing_stock).setVisible(false);
                all_menu_display.findItem(R.id.nav_competitor_activity).setVisible(false);
            }
            // Offline, the open Masters group keeps only the existing-shop master. This block also
            // hides nav_distributor_hierachy_report.
            if (!master_deatail) {
                all_menu_display.findItem(R.id.nav_distributor_master).setVisible(false);
                all_menu_display.findItem(R.id.nav_beat_master).setVisible(false);
                all_menu_display.findItem(R.id.nav_existing_shop_master).setVisible(true);
                all_menu_display.findItem(R.id.nav_approach_master).setVisible(false);
                all_menu_display.findItem(R.id.nav_apporach_distr_master).setVisible(false);
                all_menu_display.findItem(R.id.nav_office_master).setVisible(false);
                all_menu_display.findItem(R.id.nav_employee_master).setVisible(false);
                all_menu_display.findItem(R.id.nav_distributor_hierachy_report).setVisible(false);
            }
        }
    }

    /**
     * Removes twenty preference keys, among them attendance_type, selfie_status, the odometer
     * entries and today's plan data. The drawer attendance item and the bottom attendance tab both
     * call it before creating AttendanceFragment.
     */
    private void attendanceMenu() {
        clearPreferences(getApplicationContext(), "attendance_crash");
        clearPreferences(getApplicationContext(), "photo_field_name");
        clearPreferences(getApplicationContext(), "camera_permission_code");
        clearPreferences(getApplicationContext(), "request_code");
        clearPreferences(getApplicationContext(), "attendance_type");
        clearPreferences(getApplicationContext(), "selfie_status");
        clearPreferences(getApplicationContext(), "accuracy_latitude");
        clearPreferences(getApplicationContext(), "accuracy_logitude");
        clearPreferences(getApplicationContext(), "etxt_start_odometer");
        clearPreferences(getApplicationContext(), "etxt_end_odometer");
        clearPreferences(getApplicationContext(), "add_today_plan_json");
        clearPreferences(getApplicationContext(), "photo_path_one");
        clearPreferences(getApplicationContext(), "photo_path_two");
        clearPreferences(getApplicationContext(), "photo_path_three");
        clearPreferences(getApplicationContext(), "Vshop_photo_one");
        clearPreferences(getApplicationContext(), "Vshop_photo_two");
        clearPreferences(getApplicationContext(), "today_status_type");
        clearPreferences(getApplicationContext(), "status_today_plan_list");
        clearPreferences(getApplicationContext(), "tv_lastupdate");
        clearPreferences(getApplicationContext(), "today_plan_details_model");
    }

    /**
     * Asks for confirmation first. Yes runs logoutmethod; No cancels the dialog and leaves
     * everything as it was. The builder takes the activity rather than the application context
     * because a dialog needs an activity window.
     */
    public void LogoutMethod() {
        AlertDialog.Builder builder1;
        // To Logout Only
        builder1 = new AlertDialog.Builder(Navigation_Activity.this);
        builder1.setIcon(R.drawable.ic_logout);
        builder1.setTitle("Logout").setMessage(getResources().getString(R.string.logout_alert)).setPositiveButton(
                android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        logoutmethod();
                    }
                }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        }).show();

    }

    //Logout Method (Start)
    public void logoutmethod() {
        // Removes saved preference keys one by one, then empties the four local tables, stops the
        // location service, shows a toast and opens MainActivity. Only the keys named here are
        // removed; any other key survives logout.
        clearPreferences(getApplicationContext(), "username");
        clearPreferences(getApplicationContext(), "password");
        clearPreferences(getApplicationContext(), "comp_login_id");
        clearPreferences(getApplicationContext(), "punch_inout_status");
        clearPreferences(getApplicationContext(), "random_key");
        clearPreferences(getApplicationContext(), "nvisit_beat_id");
        clearPreferences(getApplicationContext(), "nvisit_name");
        clearPreferences(getApplicationContext(), "eoutletvisit_beat_id");
        clearPreferences(getApplicationContext(), "eoutletvisit_name");
        clearPreferences(getApplicationContext(), "eoutletvisit_distriid");
        clearPreferences(getApplicationContext(), "eoutletvisit_distriname");
        clearPreferences(getApplicationContext(), "nvisit_distributor_id");
        clearPreferences(getApplicationContext(), "nvisit_distributor_name");
        clearPreferences(getApplicationContext(), "eoutletvisit_dist_id");
        clearPreferences(getApplicationContext(), "eoutletvisit_dist_name");
        clearPreferences(getApplicationContext(), "new_distr_create_empname");
        clearPreferences(getApplicationContext(), "new_distr_create_datetime");
        clearPreferences(getApplicationContext(), "beatmaster_loadstatus");
        clearPreferences(getApplicationContext(), "distrmaster_loadstatus");
        clearPreferences(getApplicationContext(), "outletmaster_loadstatus");
        clearPreferences(getApplicationContext(), "newoutletmaster_loadstatus");
        clearPreferences(getApplicationContext(), "newdistrimaster_loadstatus");
        clearPreferences(getApplicationContext(), "marketintelligent_loadstatus");
        clearPreferences(getApplicationContext(), "visit_distr_loadstatus");
        clearPreferences(getApplicationContext(), "visit_outlet_loadstatus");
        clearPreferences(getApplicationContext(), "meeting_loadstatus");
        clearPreferences(getApplicationContext(), "new_visit_distr_loadstatus");
        clearPreferences(getApplicationContext(), "marketintelligence_loadstatus");
        clearPreferences(getApplicationContext(), "visit_promoter_outlet_loadstatus");
        clearPreferences(getApplicationContext(), "targetadmin_loadstatus");
        clearPreferences(getApplicationContext(), "add_target_emp_loadstatus");
        clearPreferences(getApplicationContext(), "complaint_loadstatus");
        // Removing str_values means no report selection made by displaySelectedScreen is left
        // stored after logout.
        clearPreferences(getApplicationContext(), "str_values");
        clearPreferences(getApplicationContext(), "outlet_mana_summary");
        clearPreferences(getApplicationContext(), "onoff-work");
        // filter
        clearPreferences(getApplicationContext(), "dash-filter");
        clearPreferences(getApplicationContext(), "dash-filter-name");

        //universe
        clearPreferences(getApplicationContext(), "eoutletuniversal_area_id");
        // The universe area, zone and district ids and names are removed as pairs.
        clearPreferences(getApplicationContext(), "eoutletuniversal_area_name");
        clearPreferences(getApplicationContext(), "eoutletuniversal_zone_id");
        clearPreferences(getApplicationContext(), "eoutletuniversal_zone_name");
        clearPreferences(getApplicationContext(), "eoutletuniversal_district_id");
        clearPreferences(getApplicationContext(), "eoutletuniversal_district_name");
        clearPreferences(getApplicationContext(), "message");
        clearPreferences(getApplicationContext(), "message");

        clearPreferences(getApplicationContext(), "shop_visit_id");
        clearPreferences(getApplicationContext(), "shop_visit_id");

        clearPreferences(getApplicationContext(), "prom_id");
        clearPreferences(getApplicationContext(), "dist_id");
        clearPreferences(getApplicationContext(), "dist_company_name");
        clearPreferences(getApplicationContext(), "attn_id");
        clearPreferences(getApplicationContext(), "prom_id");

        clearPreferences(getApplicationContext(), "universal_id");
        //already_available_ind
        clearPreferences(getApplicationContext(), "already_available_ind");

        // WhatsNew Validation
        clearPreferences(getApplicationContext(), "whats_new_version");
        clearPreferences(getApplicationContext(), "whats_new_count");
        clearPreferences(getApplicationContext(), "whats_new_login_ind");

        //Meeting ID
        clearPreferences(getApplicationContext(), "meeting_id");

        clearPreferences(getApplicationContext(), "sov_id");

        //Market Intelligence ID
        clearPreferences(getApplicationContext(), "meeting_id");
        clearPreferences(getApplicationContext(), "intel_id");

        //Landmark
        clearPreferences(getApplicationContext(), "store_lat");
        clearPreferences(getApplicationContext(), "store_long");
        clearPreferences(getApplicationContext(), "gps_store_lat");
        clearPreferences(getApplicationContext(), "gps_store_long");

        //Share URL
        clearPreferences(getApplicationContext(), "share_image_url");
        clearPreferences(getApplicationContext(), "outlet_universal_loadstatus");
        clearPreferences(getApplicationContext(), "area_master_loadstatus");

        clearPreferences(getApplicationContext(), "new_visit_distr_new_enquiry");

        clearPreferences(getApplicationContext(), "visit_outlet_emp_id");

        clearPreferences(getApplicationContext(), "visit_distri_emp");

        //Visit new Outlet
        clearPreferences(getApplicationContext(), "visit_newout_loadstatus");

        //Office
        clearPreferences(getApplicationContext(), "officemaster_loadstatus");
        clearPreferences(getApplicationContext(), "officevisit_loadstatus");

        //ModernTraders
        clearPreferences(getApplicationContext(), "moderntradersvisit_loadstatus");

        //Distributor visit new enquiry
        clearPreferences(getApplicationContext(), "visit_newdistri_loadstatus");
        clearPreferences(getApplicationContext(), "visit_newout_completed");

        clearPreferences(getApplicationContext(), "chiller_shop");
        clearPreferences(getApplicationContext(), "punchin_out_status");
        clearPreferences(getApplicationContext(), "emp_state_id");
        clearPreferences(getApplicationContext(), "market_intelligence");
        clearPreferences(getApplicationContext(), "visit_distr_stockcount");
        clearPreferences(getApplicationContext(), "apply_leave");
        clearPreferences(getApplicationContext(), "total_employees");
        clearPreferences(getApplicationContext(), "sales_executive_count");
        clearPreferences(getApplicationContext(), "sales_manager_count");
        clearPreferences(getApplicationContext(), "sales_head_count");

        clearPreferences(getApplicationContext(), "common_start_date");
        clearPreferences(getApplicationContext(), "common_end_date");
        clearPreferences(getApplicationContext(), "common_filter");

        clearPreferences(getApplicationContext(), "todaypunchin");
        clearPreferences(getApplicationContext(), "todaypunchout");
        clearPreferences(getApplicationContext(), "emp_id");
        clearPreferences(getApplicationContext(), "emp_name");
        clearPreferences(getApplicationContext(), "emp_designation");
        clearPreferences(getApplicationContext(), "distributors");

        clearPreferences(getApplicationContext(), "spareparts_loadstatus");
        clearPreferences(getApplicationContext(), "typeofservice_loadstatus");
        clearPreferences(getApplicationContext(), "complaintmaster_loadstatus");
        clearPreferences(getApplicationContext(), "service_id");

        clearPreferences(getApplicationContext(), "eoutletvisit_error_msg");
        clearPreferences(getApplicationContext(), "eoutletvisit_error_date");
        clearPreferences(getApplicationContext(), "eoutletvisit_error_count");

        clearPreferences(getApplicationContext(), "eattendance_error_msg");
        clearPreferences(getApplicationContext(), "eattendance_error_date");

        clearPreferences(getApplicationContext(), "total_count");

        clearPreferences(getApplicationContext(), "save_location_datetime");

        clearPreferences(getApplicationContext(), "eoutletvisit_dist_price_group_id");
        clearPreferences(getApplicationContext(), "offline_date_store");

        clearPreferences(getApplicationContext(), "promotional_apply_indicator");
        // str_master_sync here and masters_sync further down are both removed, so the sync state
        // set by the Masters Sync item does not survive logout.
        clearPreferences(getApplicationContext(), "str_master_sync");
        clearPreferences(getApplicationContext(), "key_unique_id");
        clearPreferences(getApplicationContext(), "selfie_bitmap_offline");
        clearPreferences(getApplicationContext(), "selfie_date_time_offline");
        clearPreferences(getApplicationContext(), "selfie_name_id_offline");
        clearPreferences(getApplicationContext(), "selfie_address_offline");

        clearPreferences(getApplicationContext(), "dashoboard_to_dashboard");

        clearPreferences(getApplicationContext(), "startodometer_bitmap_offline");
        clearPreferences(getApplicationContext(), "outlet_visit_already_create_ind");
        clearPreferences(getApplicationContext(), "offline_outlet_syn_id");
        clearPreferences(NAVIGATIONACTIVITY, "masters_sync");

        clearPreferences(getApplicationContext(), "user_details");
        clearPreferences(getApplicationContext(), "user_emp_details");
        clearPreferences(getApplicationContext(), "OUTLETCLASSIFICATION");
        clearPreferences(getApplicationContext(), "OUTLETYPE");
        clearPreferences(getApplicationContext(), "emp_details");
        clearPreferences(getApplicationContext(), "distributor_type_details");
        clearPreferences(getApplicationContext(), "Emp_Login_State_Details");
        clearPreferences(getApplicationContext(), "Emp_Login_chillerbrand_Details");
        clearPreferences(getApplicationContext(), "Emp_Login_chillercapacity_Details");
        clearPreferences(getApplicationContext(), "Login_distrimaster_Details");
        clearPreferences(getApplicationContext(), "Login_beatmaster_Details");
        clearPreferences(getApplicationContext(), "Login_beat_mapping_Details");
        clearPreferences(getApplicationContext(), "Login_product_list_Details");
        clearPreferences(getApplicationContext(), "Login_product_master_Details");
        clearPreferences(getApplicationContext(), "Login_Market_Details");
        clearPreferences(getApplicationContext(), "Login_OUTLET_UNIVERSE_CHILLER");
        clearPreferences(getApplicationContext(), "DASHBOARD");
        clearPreferences(getApplicationContext(), "DASHBOARD_TOTAL_EMP_COUNT");
        clearPreferences(getApplicationContext(), "DASHBOARD_MONTHTODATE_TARGET");
        clearPreferences(getApplicationContext(), "DASHBOARD_OUTLETUNIVERSE");
        clearPreferences(getApplicationContext(), "DASHBOARDMANAGER");
        clearPreferences(getApplicationContext(), "BEATLIST");
        clearPreferences(getApplicationContext(), "SHOPDETAILS");
        clearPreferences(getApplicationContext(), "DISTRIBUTOR_BASED_BEAT_LIST");
        clearPreferences(getApplicationContext(), "VISITS_SHOP_LIST");
        clearPreferences(getApplicationContext(), "DISTRIBUTORDETAILS");
        clearPreferences(getApplicationContext(), "BEATNAMELIST");
        clearPreferences(getApplicationContext(), "SAVEPRODUCTLISTT");
        clearPreferences(getApplicationContext(), "VIEWSHOPDISTRIBEATDETAILS");
        clearPreferences(getApplicationContext(), "VIEWSHOPPRODUCTLISTDETAILS");
        clearPreferences(getApplicationContext(), "VIEWSHOPMASTERDISTRILISTDETAILS");
        clearPreferences(getApplicationContext(), "VIEWSHOP_VISIT_VIEW_DISTRILISTDETAILS");
        clearPreferences(getApplicationContext(), "VIEWSHOPPROMOTERPRODUCTLISTDETAILS");
        clearPreferences(getApplicationContext(), "TODAYINOUTDETAILS");
        clearPreferences(getApplicationContext(), "TODAYSELFIEDETAILS");
        clearPreferences(getApplicationContext(), "VISITEDSHOPINFO");
        clearPreferences(getApplicationContext(), "NEWSHOPDETAILS");
        clearPreferences(getApplicationContext(), "VISITEDDISTRIBUTORINFO");
        clearPreferences(getApplicationContext(), "VISITEDDISTRIBUTORSTOCKINFO");
        clearPreferences(getApplicationContext(), "CHILLERBRANDNAME");
        clearPreferences(getApplicationContext(), "CHILLERBRANDNAME_CATEGORY");
        clearPreferences(getApplicationContext(), "STATEDETAILS");
        clearPreferences(getApplicationContext(), "MARKETDETAILS");
        clearPreferences(getApplicationContext(), "ZONEDETAILS");
        clearPreferences(getApplicationContext(), "DISTRISTOCKPRODUCTLIST");
        clearPreferences(getApplicationContext(), "BEATMASTERVIEWINFO");
        clearPreferences(getApplicationContext(), "BEATMASTERVIEWDISTRIBUTOR");
        clearPreferences(getApplicationContext(), "VISITDISTRBUTORDETAILS");
        clearPreferences(getApplicationContext(), "BEATMASTERVIEWSTATE");
        clearPreferences(getApplicationContext(), "BEATMASTERVIEWMARKET");
        clearPreferences(getApplicationContext(), "BEATMASTERVIEWZONE");
        clearPreferences(getApplicationContext(), "OUTLETMASTERLIST");
        clearPreferences(getApplicationContext(), "VISITSUPPLYLIST");
        clearPreferences(getApplicationContext(), "VISITORDERLIST");
        clearPreferences(getApplicationContext(), "VISITOUTLETCHILLERDETAILS");
        clearPreferences(getApplicationContext(), "PROSPECTVISIT");
        clearPreferences(getApplicationContext(), "PLAYBACKVISITOUTLET");
        clearPreferences(getApplicationContext(), "PLAYBACKVISITDISTRI");
        clearPreferences(getApplicationContext(), "PLAYBACKVISITNEWOUTLET");
        clearPreferences(getApplicationContext(), "MARKETINFRADISTRIDETAILS");
        clearPreferences(getApplicationContext(), "MARKETINFRAEMPLOYEEDETAILS");
        clearPreferences(getApplicationContext(), "FREQUENCEDISTRIDETAILS");
        clearPreferences(getApplicationContext(), "FREQUENCEDISTRIVISITDETAILS");
        clearPreferences(getApplicationContext(), "FREQUENCEOUTLETDETAILS");
        clearPreferences(getApplicationContext(), "FREQUENCEOUTLETVISITDETAILS");
        clearPreferences(getApplicationContext(), "MANAGEMENTEMPSTATUS");
        clearPreferences(getApplicationContext(), "MANAGEMENTEMPAVGTIMING");
        clearPreferences(getApplicationContext(), "MANAGEMENTEMPOUTLETVISITS");
        clearPreferences(getApplicationContext(), "MANAGEMENTEMPCHILLEROUTLETVISITS");
        clearPreferences(getApplicationContext(), "MANAGEMENTEMPDISTRIVISITS");
        clearPreferences(getApplicationContext(), "MARKETINTELLIGENCEVIEWDETAILS");
        clearPreferences(getApplicationContext(), "MARKETINTELLIGENCEVIEWPRICEDETAILS");
        clearPreferences(getApplicationContext(), "MARKETINTELLIGENCEVIEWOFFERDETAILS");
        clearPreferences(getApplicationContext(), "MARKETINTELLIGENCEVIEWNEWLANUCHDETAILS");
        clearPreferences(getApplicationContext(), "PROMOTERPRODUCTQTYDETAILS");
        clearPreferences(getApplicationContext(), "TARGETACHIVEVIEWDETAILS");
        clearPreferences(getApplicationContext(), "TARGETACHIVEVIEWADDLISTDETAILS");
        clearPreferences(getApplicationContext(), "TARGETACHIVEVIEWADDVIEWDETAILS");
        clearPreferences(getApplicationContext(), "PUNCHOUTSTATUSTODAY");
        clearPreferences(getApplicationContext(), "PUNCHOUTSTATUSMONTHTODATE");
        clearPreferences(getApplicationContext(), "SERVICEITEMLIST");
        clearPreferences(getApplicationContext(), "SERVICESTATUS");
        clearPreferences(getApplicationContext(), "SPAREPARTLIST");
        clearPreferences(getApplicationContext(), "PLACEMENTSTATUS");
        clearPreferences(getApplicationContext(), "CHILLERITEMS");
        clearPreferences(getApplicationContext(), "POTRNTIALITEMS");
        clearPreferences(getApplicationContext(), "BRADINGITEMS");
        clearPreferences(getApplicationContext(), "COMPETOTORSITEMS");
        clearPreferences(getApplicationContext(), "AREAMASTERLIST");
        clearPreferences(getApplicationContext(), "SUBCATEGORYMASTERLIST");
        clearPreferences(getApplicationContext(), "ZONELIST");
        clearPreferences(getApplicationContext(), "DISTRICTLIST");
        clearPreferences(getApplicationContext(), "AREATYPELIST");
        clearPreferences(getApplicationContext(), "OFFICEMASTERTYPELIST");
        clearPreferences(getApplicationContext(), "MODERNTRADERSPRODUCTLIST");
        clearPreferences(getApplicationContext(), "PURCHASEORDERITEMLIST");
        clearPreferences(getApplicationContext(), "PURCHASEORDERVENDERDETAILS");
        clearPreferences(getApplicationContext(), "PURCHASEORDERDISTRIBUTORDETAILS");
        //ON OFF BOARDING
        clearPreferences(getApplicationContext(), "ONOFFBOARDINGDISTRIBUTORDETAILS");
        clearPreferences(getApplicationContext(), "ONOFFBOARDINGEMPREPORTINGDETAILS");
        clearPreferences(getApplicationContext(), "ONOFFBOARDINGAPPROVALHISTORYDETAILS");
        //ON BOARDING
        clearPreferences(getApplicationContext(), "ONBOARDINGDISTRIBUTORDETAILS");
        clearPreferences(getApplicationContext(), "ONBOARDINGREPORTINGEMPLOYEEDETAILS");
        clearPreferences(getApplicationContext(), "ONBOARDINGAPPROVALHISTORYDETAILS");

        clearPreferences(getApplicationContext(), "SALESORDERITEMVIEWDETAILS");

        clearPreferences(getApplicationContext(), "EMPLOYEEMASTERMAPPINGDETAILS");
        clearPreferences(getApplicationContext(), "EMPLOYEEPUNCHINOUTSUMMARY");
        clearPreferences(getApplicationContext(), "EMPLOYEEDAILYACTIVITY");
        clearPreferences(getApplicationContext(), "EMPLOYEELASTADDRESSDETAILS");

        clearPreferences(getApplicationContext(), "SALESORDEROUTLETVIEWDETAILS");

        clearPreferences(getApplicationContext(), "PURCHASEINVOICEITEMDETAILS");

        clearPreferences(getApplicationContext(), "ONBOADING_DISTRIBUTOR_PRODUCTSUBTYPE");
        clearPreferences(getApplicationContext(), "ONBOADING_DISTRIBUTOR_ZONEEMPLOYEE");

        //Erp
        clearPreferences(getApplicationContext(), "ERPTRANSACTIONLIST");
        clearPreferences(getApplicationContext(), "ERPITEMLIST");
        clearPreferences(getApplicationContext(), "ERPSUMMARYLIST");

        //Allowance
        clearPreferences(getApplicationContext(), "allowance_detail_item_list");
        clearPreferences(getApplicationContext(), "Allowance_details");

        //PJP Item Details
        clearPreferences(getApplicationContext(), "PJPITEMDETAILS");

        //Distributor Progress  tab
        clearPreferences(getApplicationContext(), "DISTRIBUTORCOMPANYALERTSDETAILS");
        clearPreferences(getApplicationContext(), "DISTRIBUTORSCHEMEOFFERSDETAILS");
        clearPreferences(getApplicationContext(), "DISTRIBUTOROVERALLDISCOUNTDETAILS");
        clearPreferences(getApplicationContext(), "DISTRIBUTWEIGHTBASEDDISCOUNTDETAILS");
        clearPreferences(getApplicationContext(), "OUTLETMAPPINGDISTRIBUTORDETAILS");

        clearPreferences(getApplicationContext(), "PUNCHOUTSTATUSTODAYWEIGHTCATEGORYLIST");
        clearPreferences(getApplicationContext(), "PUNCHOUTSTATUSMONTHWEIGHTCATEGORYLIST");
        clearPreferences(getApplicationContext(), "PUNCHOUTSTATUSATTENDANCEDETAILS");

        // The tables are emptied after the preferences. Each helper is created here only for its
        // deleteAll call and stays in its field afterwards.
        master = new DB_Master(getApplicationContext());
        master.deleteAll();
        dbOutletvisit = new DB_Outletvisit(getApplicationContext());
        dbOutletvisit.deleteAll();
        dbPunchInOut = new DB_PunchInOut(getApplicationContext());
        dbPunchInOut.deleteAll();
        dbDistributorVisit = new DB_DistributorVisit(getApplicationContext());
        dbDistributorVisit.deleteAll();
        // The LocationService instance is created only to get its class for the intent and for
        // isMyServiceRunning. stopService is called only when the service is reported running.
        mLocationService = new LocationService();
        mServiceIntent = new Intent(NAVIGATIONACTIVITY, mLocationService.getClass());
        if (isMyServiceRunning(mLocationService.getClass(), NAVIGATIONACTIVITY)) {
            NAVIGATIONACTIVITY.stopService(mServiceIntent);
        }
        // The toast is shown before startActivity. It is built on the application context, so it
        // stays on screen after finishAffinity.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        String resultantToastMessage = getResources().getString(R.string.logout_success);
        toastmessage(resultantToastMessage);
        startActivity(intent);
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so Back from MainActivity does not return to this screen.
        finishAffinity();
    }
    //Logout Method (end)


    public void toastmessage(String resultantToastMessage) {
        //MessageBox
        LayoutInflater toast_inflater = getLayoutInflater();
        // Shows the text in the toastmsg_actvity layout for Toast.LENGTH_SHORT. The back-press
        // exit prompts and the logout message both go through this method.
        View toast_layout = toast_inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView tv = toast_layout.findViewById(R.id.text);
        tv.setText(resultantToastMessage);

        // Built on the application context rather than the activity, which logoutmethod depends on
        // when the activity finishes right after.
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toast_layout);
        toast.show();

    }

    @Override
    protected void onResume() {
        // Every return to the foreground collapses each drawer group and resets the arrows before
        // the superclass resumes; the group flags are not changed.
        Closenavigation();
        super.onResume();
    }

    /**
     * Bottom-bar handler, assigned at construction so onCreate can register it. Unlike
     * displaySelectedScreen it never changes the bar's visibility and never collapses or closes
     * the drawer. Ids with no case do nothing.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Bottom taps also remove a pending selfie file before switching, just as drawer taps
            // do.
            ClearSelfiePhoto();
            Fragment fragment = null;
            FragmentTransaction transaction = null;
            switch (item.getItemId()) {
                case R.id.navigation_dashboard:
                    fragment = new DashBoardFragment();
                    // Each case checks its tab by index: 0 dashboard, 1 track, 2 list, 3
                    // attendance. These are the same indices displaySelectedScreen uses for the
                    // matching drawer items.
                    bottomNavigationView.getMenu().getItem(0).setChecked(true);
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.nav_host_fragment, fragment);
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                    break;

                case R.id.navigation_track:
                    fragment = new LiveTrackFragment();
                    bottomNavigationView.getMenu().getItem(1).setChecked(true);
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.nav_host_fragment, fragment);
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                    break;

                case R.id.navigation_list:
                    fragment = new PunchInOutFragment();
                    bottomNavigationView.getMenu().getItem(2).setChecked(true);
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.nav_host_fragment, fragment);
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                    // The same onoff-work reset as the drawer's list item, so both routes open
                    // PunchInOutFragment with the same state.
                    UtilClass.savePreferences(getApplicationContext(), "onoff-work", "");
                    break;

                case R.id.navigation_attendance:
                    // The attendance keys are removed before the fragment is created, just as on
                    // the drawer route.
                    attendanceMenu();
                    fragment = new AttendanceFragment();
                    bottomNavigationView.getMenu().getItem(3).setChecked(true);
                    transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.nav_host_fragment, fragment);
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                    break;

                default:
                    break;
            }
            // Returning false tells the view not to mark the tapped item as selected; the
            // setChecked calls in each case do that instead.
            return false;
        }
    };


}

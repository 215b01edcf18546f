package com.jalvelor.salesforceapp.Fragment.BottomFragment;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.CommonFilter.DashBoardFilter_Popup;
import com.jalvelor.salesforceapp.CommonFilter.NetworkSwitchPopUp;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.DataBase.DB_PunchInOut;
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
import com.jalvelor.salesforceapp.Model.DashBoardModel;
import com.jalvelor.salesforceapp.Model.Emp_Login_State_Model;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home dashboard. It sets up the host header, decides which summary sections and menu items each
 * user sees from the login indicators and the online or offline state, and routes tile taps to the
 * matching list or entry screens, passing context through shared preferences.
 */
public class DashBoardFragment extends Fragment {
    MaterialCardView material_add_meeting, material_market_intelligence;
    LinearLayout lyt_add_beat, lyt_add_outlet_visits, lyt_add_distr_visits, lyt_add_new_outlet, lyt_add_new_distr, lyt_allmenu_lyt, lyt_chiller_service_lyt,
            lyt_add_othermeeting, lyt_add_market_intell, lyt_add_competitor_visit, lyt_chiller_outlet_visit, lyt_outlet_visit, lyt_add_promoter_activity,
            lyt_distr_visits, lyt_newoutlet_visits, lyt_other_meeting_visits, lyt_newdistr_visits, lyt_primary_sales, lyt_online_lyt;
    LinearLayout lyt_total_order_netweight, lyt_online_fields, lyt_online_fields2, lyt_order_details, lyt_user_outletuniverse_lyt,
            lyt_user_details_lyt, lyt_add_outlet_master, lyt_add_office_visit_admin, lyt_add_modern_traders_visit,
            lyt_outlet_universe_nag_admin, lyt_add_outlet_universe_admin, lyt_add_area_master_admin;

    /**
     * Holds the last dashboard that created its view. It is static, so it outlives that view.
     */
    private static DashBoardFragment instance;

    LinearLayout lyt_tab_bar, lyt_manager_lyt, lyt_salesperson_status, lyt_status_color, lyt_popup_menu, lyt_menu_manager;
    LinearLayout lyt_newclient_complete_lyt, lyt_newdistr_open_lyt, lyt_newdistr_inprogress_lyt, lyt_mrp_lyt, lyt_offer_lyt,
            lyt_newlaunch_lyt, lyt_open_lyt, lyt_assigned_lyt, lyt_completed_lyt, lyt_claim_approvalpending, lyt_marderntraders_lyt,
            lyt_officevisit_lyt, lyt_beat_distributor_visit, lyt_new_client_distributor;

    LinearLayout lyt_blank_space;
    DB_DistributorVisit dataBaseDistributorVisit;
    DB_Outletvisit dataBaseOutletVisit;
    /**
     * emptotalcount_list and monthtodate_list each get their own vertical manager in onCreateView.
     */
    RecyclerView emptotalcount_list, monthtodate_list;
    LinearLayout lyt_all_emp_details, lyt_monthto_date_lyt, lyt_total_outlet_distributor;
    /**
     * The indicator fields hold strings that are compared with "1" (and sometimes "0"). In most
     * checks null counts as off; manager_ind and admin_ind are the exceptions, since they are
     * dereferenced directly.
     */
    java.lang.String comp_id, emp_id, manager_ind, admin_ind,paymentCollectionIndicator,promoterIndicator,
            outletuniverse_ind, salesexective_ind, chillerCountShowIndicator, netWeightShowIndicator, salesOrderAmountShowIndicator, companyDisplayName,
            companyLogo, employeeName, poApprovalIndicator, competitorPriceEnableIndicator,
            offlineFeatureEnableIndicator;
    DB_OutletCreation dataBaseOutletCreation;
    DB_PunchInOut dataBasePunchInOut;
    ImageView img_close_nav_menu;
    LinearLayout lyt_outlet_universe_visit, lyt_emp_outlet_universe_visit, lyt_add_outlet_universe;
    LinearLayout lyt_competitor_visit, lyt_add_area_master, lyt_outlet_universe_nag, lyt_add_area_universe_lyt;
    LinearLayout lyt_universe_status_color;
    RelativeLayout rly_shortcut_nagivation;
    /**
     * Only the first element of each summary array is ever read. A null or empty array makes the
     * matching tiles do nothing on tap.
     */
    DashBoardModel.MDashBoardManagerSummery[] manager_summery;
    DashBoardModel.MDashBoardEmployeSummery[] employe_summery;
    DashBoardModel.MDash_OutletUniverseDetails[] outletUniverseDetails;

    DB_Master master;
    Emp_Login_State_Model[] Emp_Login_State_Model;


    /**
     * Builds the whole dashboard. User details must be read before the network state, and the
     * network state before any visibility decision, because every later branch tests those fields.
     * Listeners are wired last, and the update check runs just before returning.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // All header controls belong to the host, so the host must be a Navigation_Activity or
        // these casts throw ClassCastException. The title text is set but hidden; the company logo
        // and filter icon are shown by default.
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
        // The dashboard locks the activity to portrait. The request stays on the activity after
        // this fragment is replaced, unless another screen changes it.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        BottomNavigationView navView = getActivity().findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.VISIBLE);
        //clear the preference on change the value
        UtilClass.clearPreferences(getActivity(), "masters_sync");
        // Gets the shared request helper with the activity as its context. The returned instance
        // is not kept here.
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

        // Any exception here is dropped so the dashboard still builds. If starting the location
        // service throws, the last-known-location lookup is skipped as well.
        try {
            UtilClass.clearPreferences(getActivity(), "locationlist");
            startLocationService();
            UtilClass.getLastKnownLocation(getActivity());
        } catch (Exception ex) {
        }

        ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh one-element array is built on every tap, so the popup always receives
                // the current selections.
                common_class_json = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    // The visibility flags are the strings "true", not booleans. A selection that
                    // is null removes its key rather than storing null, because JSONObject.put
                    // drops the mapping for a null value.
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
                DashBoardFilter_Popup popup = new DashBoardFilter_Popup(getActivity(), common_class_json);
                popup.showDialog("dashboard");
            }
        });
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

        lyt_blank_space = view.findViewById(R.id.lyt_blank_space);

        // Points the static reference at the fragment whose view was created most recently.
        instance = this;
        LinearLayoutManager mRecyclerLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        emptotalcount_list.setLayoutManager(mRecyclerLayoutManager);
        // With nested scrolling off, the list scrolls with the outer page instead of on its own.
        emptotalcount_list.setNestedScrollingEnabled(false);

        LinearLayoutManager mRecyclerLayoutManager1 = new LinearLayoutManager(getActivity());
        // The orientation is set on the first manager again. mRecyclerLayoutManager1 keeps
        // LinearLayoutManager's default orientation, which is vertical.
        mRecyclerLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        monthtodate_list.setLayoutManager(mRecyclerLayoutManager1);
        monthtodate_list.setNestedScrollingEnabled(false);

        clearStringValues();
        // Creates a Pictures folder under the external storage root if it is missing. The result
        // of mkdirs is not checked.
        java.lang.String folder_main = Environment.getExternalStorageDirectory().toString();
        File f = new File(folder_main + "/Pictures");
        if (!f.exists()) {
            f.mkdirs();
        }

        // Value texts shrink from 15sp to fit, one sp at a time, down to 10sp. For example, a
        // value too wide at 15sp tries 14sp, then 13sp, and so on, stopping at 10sp even if it
        // still does not fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_mang_order_values, 10, 15, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_mang_supply_values, 10, 15, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_mang_collections_values, 10, 15, 1, TypedValue.COMPLEX_UNIT_SP);

        // Only the first user record is read. When the result is null, none of the fields below
        // are assigned here, yet manager_ind and admin_ind are still dereferenced further down.
        user_details = UtilClass.get_user_Details(getActivity());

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

        dataBaseOutletCreation = new DB_OutletCreation(getActivity());
        dataBasePunchInOut = new DB_PunchInOut(getActivity());
        dataBaseOutletVisit = new DB_Outletvisit(getActivity());
        dataBaseDistributorVisit = new DB_DistributorVisit(getActivity());

        // The STATUS preference decides online or offline only when the offline-feature indicator
        // trims to "1". There, a null or "Online" value means online and anything else means
        // offline, and the badge shows the matching animation. Any other indicator value, or null,
        // forces online and hides the badge.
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
            networkStatus=true;
            ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        }
        // admin_ind must be non-null by this point because it is dereferenced directly. Admins
        // never see the network badge, whatever was decided just above.
        if (admin_ind.equals("1")) {
            ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        }
        // The key must be spelled exactly as it is where it is written. Any non-empty value
        // re-applies the online or offline mode just decided.
        if (UtilClass.getPreferences(getActivity(), "dashoboard_to_dashboard", null) != null && !UtilClass.getPreferences(getActivity(), "dashoboard_to_dashboard", null).equals("")) {
            OnlineOfflineMethod(networkStatus);
        }

        if (showBackgroundLocationPermissionIndicator!=null){
            if (showBackgroundLocationPermissionIndicator.equals("1")){
                backgroundLocationPersmission();
            }
        }
        // A null display name becomes an empty string so that later string use never meets null.
        if (companyDisplayName == null) {
            companyDisplayName = "";
        }
        // Offline, the title text replaces the logo and the filter icon is hidden. Online, the
        // logo is loaded with Glide. A null or blank logo URL shows the title instead, and an
        // exception during the load leaves the logo view as it is.
        if (!networkStatus) {
            ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
            ((Navigation_Activity) getActivity()).text_header_title.setText("Today's Dashboard");
            ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
            ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        } else {
            ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.VISIBLE);
            if (companyLogo != null) {
                if (!companyLogo.trim().equals("")) {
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

        // Only the first saved login-state record is read. With none saved, the state name is not
        // assigned here, and a null name selects English below.
        Emp_Login_State_Model = UtilClass.get_save_loginemp_state_details(getActivity());

        if (Emp_Login_State_Model != null) {
            str_emp_login_state_id = Emp_Login_State_Model[0].getEmp_login_state_id();
            str_emp_login_state_name = Emp_Login_State_Model[0].getEmp_login_state_name();
        }

        if (str_emp_login_state_name != null) {
            if (!str_emp_login_state_name.equals("")) {
                // State names must match exactly, in upper case. Only "KARNATAKA1" selects
                // Kannada, so any other non-empty name, "KARNATAKA" included, falls through to
                // Hindi. An empty or null state name selects English.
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


        if (networkStatus) {
            lyt_all_emp_details.setVisibility(View.VISIBLE);
            lyt_monthto_date_lyt.setVisibility(View.VISIBLE);
            lyt_claim_approvalpending.setVisibility(View.VISIBLE);
            lyt_online_fields.setVisibility(View.VISIBLE);
            lyt_online_fields2.setVisibility(View.VISIBLE);
            // Managers get the team summary and the tab bar. Everyone else gets the same manager
            // layout without tabs, showing only their own summary.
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
            if (admin_ind.equals("1")) {
                lyt_outlet_universe_visit.setVisibility(View.VISIBLE);
                lyt_add_area_universe_lyt.setVisibility(View.VISIBLE);
            }else {
                lyt_outlet_universe_visit.setVisibility(View.GONE);
                lyt_add_area_universe_lyt.setVisibility(View.GONE);
            }
            // Outlet-universe visibility is decided in two passes, and the second pass wins.
            // Example: outletuniverse_ind "1", admin_ind "0", salesexective_ind "1". The first
            // pass shows the universe layout and hides the details and the shortcut button. The
            // second pass swaps back to details and also shows the universe visit and add rows,
            // while the shortcut button stays hidden. When outletuniverse_ind is null, details are
            // always shown and the universe layout is hidden.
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
            // Each optional row below is shown only when its indicator is exactly "1". Null or any
            // other value hides it.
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
            // Promoter mode needs promoterIndicator "1" and admin_ind exactly "0", so any other
            // admin value skips it. It runs after the manager branch, so a manager who is also a
            // promoter ends on the personal summary with no tab bar. Month-to-date stays visible.
            // The employee list, claims, both online field groups and the outlet visit tile are
            // hidden.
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
            // Primary sales is hidden first and shown only if poApprovalIndicator is non-null and,
            // after trimming, is "1" or "2", or admin_ind is "1". The admin test sits inside the
            // null check, so an admin whose poApprovalIndicator is null does not see it.
            lyt_primary_sales.setVisibility(View.GONE);
            if (poApprovalIndicator != null) {
                if (poApprovalIndicator.trim().equals("1") || poApprovalIndicator.trim().equals("2") || admin_ind.trim().equals("1")) {
                    lyt_primary_sales.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Offline always uses the personal summary without tabs, whatever the manager flag,
            // and hides the month-to-date, claims, online fields, universe, chiller, primary
            // sales, totals, other meeting and net weight sections.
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

        // Read once when the view is created. The shortcut handler tests this field, so a punch-in
        // made later is seen only after the field is set again.
        str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
        // Shortcut menu rules. Online, a null or empty punch status opens the menu just as
        // "punchin" does, and any other status shows the punch-in toast. Offline, only "punchin"
        // opens it, and the online-only section inside the menu is hidden. The promoter and
        // competitor adjustments apply only on the online path.
        rly_shortcut_nagivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (networkStatus) {
                    if (str_status_punchin_out != null && !str_status_punchin_out.equals("")) {
                        if (str_status_punchin_out.equals("punchin")) {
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
                            // Competitor visit is hidden on every open and shown again only when
                            // the enable indicator trims to "1". A flag that has been turned off
                            // therefore takes effect at the next open.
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

        img_close_nav_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lyt_allmenu_lyt.setVisibility(View.GONE);
            }
        });

        // Both load statuses are emptied and ClearPreferenceValues runs before the entry screen
        // starts. The shortcut menu then closes.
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
        lyt_add_distr_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Entery_VisitDistributor_Activity.class);
                UtilClass.savePreferences(getActivity(), "visit_distr_loadstatus", "");
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);

            }
        });
        lyt_add_new_outlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only YES opens the new client entry screen; NO just closes the dialog. The
                // message is the text chosen for the user's state language above.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle(Html.fromHtml("<font color='#532f9c'>What is New Client Visit</font>"));
                alertDialogBuilder.setMessage(str_new_client_alert_language);
                alertDialogBuilder.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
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
        lyt_add_beat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Add_BeatMaster_Activity.class);
                UtilClass.savePreferences(getActivity(), "beatmaster_loadstatus", "");
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);

            }
        });
        lyt_add_new_distr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same confirm flow as new client. Only YES opens the distributor entry screen,
                // after emptying its load status.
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
        lyt_add_othermeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Entry_Other_Meeting_Activity.class);
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);

            }
        });
        lyt_add_market_intell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Market_Intelligent_Activity.class);
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);
            }
        });

        lyt_add_promoter_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Entry_Promoter_ClosingStock_Activity.class);
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);
            }
        });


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

        lyt_add_outlet_universe_admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nagivateOutletUniverseAdd();
            }
        });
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
        lyt_add_competitor_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Entry_Competitor_Activity.class);
                // "add" is the key value this screen opens with.
                intent.putExtra("key", "add");
                startActivity(intent);
                lyt_allmenu_lyt.setVisibility(View.GONE);
            }
        });

        // The empty listener makes the blank area clickable, so its taps are consumed and never
        // reach the views beneath it.
        lyt_blank_space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The tab selection changes first, then the values are filled from the team summary; the
        // my-summary tab does the same with the employee summary.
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
        lyt_add_outlet_master.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every preselection extra is passed as an empty string, so the outlet master
                // screen starts with no shop, beat or distributor chosen.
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
                // Online, the tile opens the visit list only if the selected tab's summary has a
                // first row whose count is neither null nor "0"; otherwise a tap does nothing. Any
                // tab value other than "team_summary" reads the employee summary. Offline, it
                // always opens, in individual mode, without checking counts.
                if (networkStatus) {
                    if (str_select_tab.equals("team_summary")) {
                        if (manager_summery != null) {
                            if (manager_summery.length > 0) {
                                if (manager_summery[0].getManager_outlt_visit() != null && !manager_summery[0].getManager_outlt_visit().equals("0")) {
                                    VisitExistingShopFragment visitExistingShopFragment = new VisitExistingShopFragment();
                                    FragmentManager fragmentManager = getFragmentManager();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.replace(R.id.nav_host_fragment, visitExistingShopFragment);
                                    // These preferences are written before commit, because commit
                                    // only schedules the replace and the new fragment reads them
                                    // when it starts. No back-stack entry is added, so Back does
                                    // not return here through the fragment manager.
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
                // This tile has no offline branch. With no summary loaded, or a count of "0", a
                // tap does nothing. The count getter's value is expected to be non-null here.
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (!manager_summery[0].getManager_chiler_outlt_visit().equals("0")) {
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
                            if (!employe_summery[0].getEmploye_chilr_outlet_visit().equals("0")) {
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
                if (networkStatus) {
                    if (str_select_tab.equals("team_summary")) {
                        if (manager_summery != null) {
                            if (manager_summery.length > 0) {
                                if (!manager_summery[0].getManager_dis_visit().equals("0")) {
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
                                if (!employe_summery[0].getEmploye_dis_visit().equals("0")) {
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
                    // Offline, the distributor list opens without a count check and stores "team"
                    // as the summary mode, whereas the offline outlet tile stores "individual".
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
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (!manager_summery[0].getManager_new_outlt_visit().equals("0")) {
                                VisitApproachShopFragment visitApproachShopFragment = new VisitApproachShopFragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, visitApproachShopFragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                UtilClass.savePreferences(getActivity(), "visit_newout_loadstatus", "");
                                // Only this tile writes the completed flag. The new outlet visits
                                // tile below opens the same fragment on the same count but does
                                // not write this key.
                                UtilClass.savePreferences(getActivity(), "visit_newout_completed", "newclient_completed");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (!employe_summery[0].getEmploye_new_outlet_visit().equals("0")) {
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
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (!manager_summery[0].getManager_new_outlt_visit().equals("0")) {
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
                            if (!employe_summery[0].getEmploye_new_outlet_visit().equals("0")) {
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
                                // "new_enquiry" is the value for open enquiries. The in-progress
                                // tile writes "new_inprogress" to the same key, and the new
                                // distributor visits tile does not write it.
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
                // Gated on the same count as the in-progress tile and opens the same fragment, but
                // leaves the enquiry key untouched.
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
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (!manager_summery[0].getManager_total_newmeeting_val().equals("0")) {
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
                            if (!employe_summery[0].getEmploye_total_newmeeting_val().equals("0")) {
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
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (!manager_summery[0].getManager_total_newproduct_mrp_val().equals("0")) {
                                Market_Inteligent_Fragment market_inteligent_fragment = new Market_Inteligent_Fragment();
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, market_inteligent_fragment);
                                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "team");
                                // The three market intelligence tiles open the same fragment and
                                // differ only in this value: "MRP", "OFFERDETAILS" or "NEWLAUNCH".
                                UtilClass.savePreferences(getActivity(), "market_intelligence", "MRP");
                                UtilClass.savePreferences(getActivity(), "marketintelligence_loadstatus", "");
                                transaction.commit();
                            }
                        }
                    }
                } else {
                    if (employe_summery != null) {
                        if (employe_summery.length > 0) {
                            if (!employe_summery[0].getEmploye_total_newproduct_mrp_val().equals("0")) {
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
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (!manager_summery[0].getManager_total_newoffer_val().equals("0")) {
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
                            if (!employe_summery[0].getEmploye_total_newoffer_val().equals("0")) {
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
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (!manager_summery[0].getManager_total_newproduct_launch_val().equals("0")) {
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
                            if (!employe_summery[0].getEmploye_total_newproduct_launch_val().equals("0")) {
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
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (!manager_summery[0].getManager_total_schiller_open().equals("0")) {
                                // The open, assigned and completed tiles all open the same
                                // complaint fragment and reset only its load status. Nothing
                                // written here records which tile was tapped or which summary tab
                                // is selected.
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
                            if (!employe_summery[0].getEmploye_total_schiller_open().equals("0")) {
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
                            if (!manager_summery[0].getManager_total_schiller_assigned().equals("0")) {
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
                            if (!employe_summery[0].getEmploye_total_schiller_assigned().equals("0")) {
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
                            if (!manager_summery[0].getManager_total_schiller_compledted().equals("0")) {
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
                            if (!employe_summery[0].getEmploye_total_schiller_compledted().equals("0")) {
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
                if (str_select_tab.equals("team_summary")) {
                    if (manager_summery != null) {
                        if (manager_summery.length > 0) {
                            if (!manager_summery[0].getManager_total_office_visit().equals("0")) {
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
                            if (!employe_summery[0].getEmploye_total_office_visit().equals("0")) {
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
                            if (!manager_summery[0].getManager_total_modern_trader().equals("0")) {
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

                            if (!employe_summery[0].getEmploye_total_moder_traders().equals("0")) {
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

        // Both universe tiles behave the same way. They open the universe list only when the first
        // universe record's count is not "0", and do nothing when no record is loaded.
        lyt_outlet_universe_nag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Always opens the purchase order screen, with no count check. The key reset here is the
        // outlet universe load status.
        lyt_primary_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
                // A new master helper is created on every tap and kept in master. Switching needs
                // at least one distributor master row stored locally; with none, a toast replaces
                // the popup. The current status comes from the STATUS preference, or from live
                // connectivity when that is unset, and reaches the popup as "Online" or "Offline".
                master = new DB_Master(getActivity());
                if (master.getdataDistributorMaster().getCount() != 0) {
                    java.lang.String network_status = UtilClass.getPreferences(getActivity(), "STATUS", null);
                    boolean isOnline;
                    if (network_status != null) {
                        isOnline = network_status.equals("Online");
                    } else {
                        // network_status is null, use the isOnline() function to check network connectivity
                        isOnline = UtilClass.isOnline(getActivity());
                    }
                    java.lang.String status = isOnline ? "Online" : "Offline";
                    NetworkSwitchPopUp popUp=new NetworkSwitchPopUp(getActivity(),status);
                    popUp.showDialog();
                } else {
                    toastmessage("Please Sync Atleast One Distributor Master Data, After Switch to Offline.");
                }
            }
        });
        // Runs only after every listener has been wired, just before the view is returned.
        CheckForAppUpdate();
        return view;
    }

    /**
     * Assigned in onCreateView, like the fields declared above.
     */
    LinearLayout lyt_visit_collection, lyt_promoter_base, lyt_outletVisit;
    TextView tv_header_text;
}

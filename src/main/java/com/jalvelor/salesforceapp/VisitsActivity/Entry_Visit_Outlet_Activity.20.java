package com.jalvelor.salesforceapp.VisitsActivity;

import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity which is used to update outlet visit view and edit details.
 **/
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    boolean isOrderPaymentTouchEvent, isPhotoEnable;
    Boolean networkIsOnline, viewModeOnline;
    String selectOutletType, outletselect_key, str_auto_search_view, Str_updatevalues, str_photo_cap_error_msg, selectedkey, distributor_name, distributorPriceGroupId, promotionalDiscountApplyIndicator, beat_name, beat_id,
            distributor_beat_base_id, distributor_beat_base_name, outlet_id, adminIndicator, str_selected_exitingbeat_id, str_selectedbeat_exitingname, str_selected_exiting_distributorname, str_selected_exiting_distributorid, outletPhotoEnableCountIndicator, existingDistributorPriceGroupId, exisitingPromotionalApplyIndicator, inventoryId, selectedInventoryId, offlineFeatureEnableIndicator;
    DB_Master dataBaseMaster;
    DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List[] Visits_MOutletList;
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;
    DistiBeatBaseOutlet_Model.distBaseBeatList[] distBaseBeatList;
    int length;
    List<LoginChiller_Model.LoginBeatMaster_Details> login_beatmaster_list = new ArrayList<>();
    List<String> autocomplete_shopmaster_name = new ArrayList<String>(), autocomplete_shopmaster_id = new ArrayList<String>(), autotext_distri_beatname_list = new ArrayList<String>(), autotext_distri_beatid_list = new ArrayList<String>(), autotext_beatname_list = new ArrayList<String>(), autotext_beatid_list = new ArrayList<String>(), distributorPriceGroupIdList = new ArrayList<String>(), promotionalDiscountApplyIndicatorList = new ArrayList<String>(), inventoryIdList = new ArrayList<String>(), outletPriceGroupIdList = new ArrayList<String>(), outletPriceGroupTypeList = new ArrayList<String>();
    ArrayAdapter autosearch_outlet_name, autosearch_beat_name, autosearch_distr_name_beat;

    LinearLayout lyt_visit_outlet_cncel;
    TextView tv_header_title;
    ImageView img_edit_visitoutlet;

    AutoCompleteTextView distri_search_beat_txt, beatname_search_txt, outlet_search_txt;
    LinearLayout lyt_purpose_visit, lyt_commandslyt,lyt_photo_second_row_title ,lyt_photo_second_row,lyt_photolyt, lyt_share_visits;
    ImageView img_edit_action, img_shopphoto2, img_shopphoto4;
    Button btn_submit_action;

    TextView txt_state_market_zone, tv_total_order_amt, txt_photo2_name, txt_photo4_name;

    /**
     * Shows as many photo slots as the indicator allows. With "4" or "5" all slots show, "3" hides
     * the fourth photo, "2" hides the second row, and "1" also hides the second photo. Any other
     * value turns photos off, and a null indicator leaves the layout visible. Exceptions are
     * ignored.
     */
    private void photoLayoutHide() {
        try{
            isPhotoEnable = true;
            if (outletPhotoEnableCountIndicator != null){
                lyt_photolyt.setVisibility(View.VISIBLE);
                if (outletPhotoEnableCountIndicator.trim().equals("5") || outletPhotoEnableCountIndicator.trim().equals("4")){
                    lyt_photolyt.setVisibility(View.VISIBLE);
                }else if (outletPhotoEnableCountIndicator.trim().equals("3")){
                    txt_photo4_name.setVisibility(View.INVISIBLE);
                    img_shopphoto4.setVisibility(View.INVISIBLE);
                }else if (outletPhotoEnableCountIndicator.trim().equals("2")){
                    lyt_photo_second_row.setVisibility(View.GONE);
                    lyt_photo_second_row_title.setVisibility(View.GONE);
                }else if (outletPhotoEnableCountIndicator.trim().equals("1")){
                    txt_photo2_name.setVisibility(View.INVISIBLE);
                    img_shopphoto2.setVisibility(View.INVISIBLE);
                    lyt_photo_second_row.setVisibility(View.GONE);
                    lyt_photo_second_row_title.setVisibility(View.GONE);
                }else {
                    isPhotoEnable = false;
                    lyt_photolyt.setVisibility(View.INVISIBLE);
                }
            }else {
                lyt_photolyt.setVisibility(View.VISIBLE);
            }
        }catch(Exception ignored){

        }
    }

    /**
     * Builds the add or edit form. Any value of str_reset_view other than "reset" hides the
     * purpose, comments and share sections and labels the button ADD. With "reset", the label is
     * UPDATE only when selectedkey is "view". str_reset_view, selectedkey and adminIndicator must
     * not be null because equals is called on them.
     */
    private void outletVisitAddFields(String str_reset_view) {
        deletelocalsaveimageuri();
        if (!str_reset_view.equals("reset")) {
            lyt_purpose_visit.setVisibility(View.GONE);
            lyt_commandslyt.setVisibility(View.GONE);
            lyt_share_visits.setVisibility(View.GONE);
            btn_submit_action.setText("ADD");
        } else {
            if (selectedkey.equals("view")) {
                btn_submit_action.setText("UPDATE");
            } else
                btn_submit_action.setText("ADD");
        }
        img_edit_visitoutlet.setVisibility(View.GONE);
        tv_header_title.setText("Outlet Visit");
        lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
        Str_updatevalues = "updatevalues";
        str_auto_search_view = "";

        // The outlet and beat lists are emptied because they are rebuilt below for the chosen
        // distributor.
        autocomplete_shopmaster_name.clear();
        autocomplete_shopmaster_id.clear();
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();

        dataBaseMaster = new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        // When adminIndicator is "1", distributors come from the saved login details. Otherwise
        // they are read from the local database.
        if (!adminIndicator.equals("1")) {
            Cursor cursor = dataBaseMaster.getdataDistributorMaster();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    // These five lists are filled in the same order, so one index refers to the
                    // same distributor in each. The admin branch fills only names, ids and
                    // discount indicators.
                    autotext_distri_beatid_list.add(cursor.getString(cursor.getColumnIndex("distributor_id")));
                    autotext_distri_beatname_list.add(cursor.getString(cursor.getColumnIndex("distributor_name")));
                    distributorPriceGroupIdList.add(cursor.getString(cursor.getColumnIndex("price_group_id")));
                    promotionalDiscountApplyIndicatorList.add(cursor.getString(cursor.getColumnIndex("promotional_discount_apply_indicator")));
                    inventoryIdList.add(cursor.getString(cursor.getColumnIndex("inventory_id")));
                }
                autosearch_distr_name_beat = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_distri_beatname_list);
                distri_search_beat_txt.setAdapter(autosearch_distr_name_beat);
            }
        } else {

            LoginDistributorMaster_Details = UtilClass.get_save_login_distrimaster_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            if (LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0) {
                for (int list = 0; list < LoginDistributorMaster_Details.length; list++) {
                    autotext_distri_beatname_list.add(LoginDistributorMaster_Details[list].getLogin_distri_mas_name());
                    autotext_distri_beatid_list.add(LoginDistributorMaster_Details[list].getLogin_distri_mas_id());
                    promotionalDiscountApplyIndicatorList.add(LoginDistributorMaster_Details[list].getPromotionalDiscountApplyIndicator());
                }
                autosearch_distr_name_beat = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_distri_beatname_list);
                distri_search_beat_txt.setAdapter(autosearch_distr_name_beat);
            }
        }
        // A preselected distributor is copied into the working fields before beats are loaded,
        // because the beat filter below compares each row against distributor_beat_base_id.
        if ( str_selected_exiting_distributorid !=null && !str_selected_exiting_distributorid.equals("")){
            distributor_beat_base_id = str_selected_exiting_distributorid;
            distributor_beat_base_name = str_selected_exiting_distributorname;
            distributorPriceGroupId = existingDistributorPriceGroupId;
            promotionalDiscountApplyIndicator = exisitingPromotionalApplyIndicator;
            inventoryId = selectedInventoryId;
            distributor_name = distributor_beat_base_name;
        }

        if (!adminIndicator.equals("1")) {
            Cursor cursor = dataBaseMaster.getdataBeatMaster();
            distri_search_beat_txt.setText(str_selected_exiting_distributorname);
            distri_search_beat_txt.setSelection(distri_search_beat_txt.getText().length());
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    // Only beats of the current distributor are kept. When
                    // distributor_beat_base_id is null no row matches, so the beat list stays
                    // empty.
                    if (cursor.getString(cursor.getColumnIndex("distributor_id")).equals(distributor_beat_base_id)) {
                        autotext_beatid_list.add(cursor.getString(cursor.getColumnIndex("beat_id")));
                        autotext_beatname_list.add(cursor.getString(cursor.getColumnIndex("beat_name")));
                    }
                }
                autosearch_beat_name = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
                beatname_search_txt.setAdapter(autosearch_beat_name);
            }

            // With a preselected beat, the state/market/zone line is filled in and the outlet list
            // is fetched for it.
            if (str_selected_exitingbeat_id !=null && !str_selected_exitingbeat_id.equals("")){
                beat_id = str_selected_exitingbeat_id;
                beat_name = str_selectedbeat_exitingname;
                beatname_search_txt.setText(beat_name);
                beatname_search_txt.setSelection(beatname_search_txt.getText().length());
                getBeatStateMarketZoneDetails();
                shopMasterListAPICall("outlet_list");
            }
        } else {

            // In the admin branch beats come from the saved distributor-based list without
            // filtering by distributor. They are only loaded when a distributor id is set.
            distBaseBeatList = UtilClass.get_save_distributor_based_beat_outlet(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

            if (distributor_beat_base_id !=null && !distributor_beat_base_id.equals("")){
                distri_search_beat_txt.setText(str_selected_exiting_distributorname);
                distri_search_beat_txt.setSelection(distri_search_beat_txt.getText().length());

                if (distBaseBeatList !=null){
                    if (distBaseBeatList.length > 0) {
                        for (int y = 0; y < distBaseBeatList.length; y++) {
                            autotext_beatname_list.add(distBaseBeatList[y].getLogin_beat_mas_name());
                            autotext_beatid_list.add(distBaseBeatList[y].getLogin_beat_mas_id());
                        }
                        autosearch_beat_name = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
                        beatname_search_txt.setAdapter(autosearch_beat_name);
                    }

                    if (str_selected_exitingbeat_id !=null && !str_selected_exitingbeat_id.equals("")){
                        beat_id = str_selected_exitingbeat_id;
                        beat_name = str_selectedbeat_exitingname;
                        beatname_search_txt.setText(beat_name);
                        beatname_search_txt.setSelection(beatname_search_txt.getText().length());
                        getBeatStateMarketZoneDetails();
                        shopMasterListAPICall("outlet_list");
                    }
                }
            }
        }
    }

    /**
     * Sets up the read-only visit screen. The data load may finish after this method returns, but
     * the view-mode flags and sections below are set at once.
     */
    private void outletVisitViewFields(){
        noteditabletextview();
        if (offlineFeatureEnableIndicator !=null){
            // The offline feature only applies to non-admin users. With it on, a false
            // viewModeOnline loads the visit from the API and a true one loads it from local data.
            if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1") ){
                UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                img_edit_action.setVisibility(View.GONE);
                if (viewModeOnline !=null){
                    if (!viewModeOnline){
                        visitedOutletViewAPICall();
                    }else {
                        (new Handler()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                OfflineOutletVisitView();
                            }
                        }, 50);
                    }
                }
            }else if (networkIsOnline){
                visitedOutletViewAPICall();
            }else{
                UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                img_edit_action.setVisibility(View.GONE);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OfflineOutletVisitView();
                    }
                }, 50);
            }
        }else if (networkIsOnline){
            visitedOutletViewAPICall();
        }else{
            UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            img_edit_action.setVisibility(View.GONE);
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    OfflineOutletVisitView();
                }
            }, 50);
        }
        // These values mark view mode, the reverse of the "updatevalues" and empty search key that
        // add mode sets.
        str_auto_search_view = "autosearchview";
        Str_updatevalues = "";
        lyt_purpose_visit.setVisibility(View.VISIBLE);
        lyt_commandslyt.setVisibility(View.VISIBLE);
        lyt_photolyt.setVisibility(View.VISIBLE);
        lyt_share_visits.setVisibility(View.VISIBLE);
        isOrderPaymentTouchEvent = false;
        // The discount indicator is found by matching the distributor name, so it relies on
        // promotionalDiscountApplyIndicatorList keeping the same order as the name list. The first
        // match wins, and if nothing matches the earlier value stays.
        for (int x = 0; x < autotext_distri_beatname_list.size(); x++) {
            if (autotext_distri_beatname_list.get(x).equals(distributor_beat_base_name)) {
                promotionalDiscountApplyIndicator = promotionalDiscountApplyIndicatorList.get(x);
                break;
            }
        }
    }

    /**
     * Getting and refresh saved outlet master offline data here. 
     */
    public void outletMasterListRefreshOnResume(){
        // When the saved outlet list is null or empty, the outlet list is fetched with
        // shopMasterListAPICall instead.
        Visits_MOutletList = UtilClass.get_save_visits_master_outlet(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        if (Visits_MOutletList !=null){
            if (Visits_MOutletList.length > 0 ){
                autocomplete_shopmaster_name.clear();
                autocomplete_shopmaster_id.clear();
                for (int s = 0; s < Visits_MOutletList.length; s++) {
                    autocomplete_shopmaster_name.add(Visits_MOutletList[s].getShopmaster_name());
                    autocomplete_shopmaster_id.add(Visits_MOutletList[s].getShopmaster_id());
                    outletPriceGroupIdList.add(Visits_MOutletList[s].getPriceGroupId());
                    outletPriceGroupTypeList.add(Visits_MOutletList[s].getPriceGroupType());
                }
                autosearch_outlet_name = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                outlet_search_txt.setAdapter(autosearch_outlet_name);
                // If an outlet is already chosen, the screen switches to the existing-outlet view,
                // the order total resets to "Rs.0" and the outlet details are reloaded.
                if (outlet_id !=null && !outlet_id.trim().equals("")){
                    selectOutletType = "existing";
                    outletselect_key = "view";
                    lyt_purpose_visit.setVisibility(View.VISIBLE);
                    lyt_commandslyt.setVisibility(View.VISIBLE);
                    tv_total_order_amt.setText("Rs.0");
                    shopMasterViewAPICall();
                    hidekeyBoard();
                    if (str_photo_cap_error_msg !=null){
                        str_photo_cap_error_msg.equals("");
                    }
                }
            }else {
                shopMasterListAPICall("outlet_list");
            }
        }else {
            shopMasterListAPICall("outlet_list");
        }
    }

    /**
     * Getting and set beat details data here.
     */
    public void getBeatStateMarketZoneDetails() {
        try {
            if (LoginBeatMaster_Details !=null){
                if (LoginBeatMaster_Details.length > 0) {
                    for (int i = 0; i < LoginBeatMaster_Details.length; i++) {
                        login_beatmaster_list.add(LoginBeatMaster_Details[i]);
                    }
                }
                // Every matching entry is written in turn, so the last match decides the text.
                if (login_beatmaster_list != null && login_beatmaster_list.size() > 0) {
                    for (int i = 0; i < login_beatmaster_list.size(); i++) {
                        if (login_beatmaster_list.get(i).getLogin_beat_mas_id().equals(beat_id)) {
                            if (login_beatmaster_list.get(i).getLogin_beat_state_name() != null && login_beatmaster_list.get(i).getLogin_beat_market_name() != null && login_beatmaster_list.get(i).getLogin_beat_zone_name() != null) {
                                txt_state_market_zone.setText(login_beatmaster_list.get(i).getLogin_beat_state_name() + " > " + login_beatmaster_list.get(i).getLogin_beat_market_name() + " > " + login_beatmaster_list.get(i).getLogin_beat_zone_name());
                            } else {
                                txt_state_market_zone.setText("");
                            }
                        }
                    }
                }
            }
        }catch (Exception ignored){

        }
    }
}

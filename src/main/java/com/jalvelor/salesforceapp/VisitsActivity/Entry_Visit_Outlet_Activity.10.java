package com.jalvelor.salesforceapp.VisitsActivity;

import android.database.Cursor;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_StockAdapter;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.Model.OfflineModel.DB_MasterModel;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * Screen for entering an outlet visit: the user picks a beat for the selected distributor, then an
 * outlet in that beat, and the outlet's details and stock list are loaded. Lists come from the
 * local master tables unless adminIndicator is "1", in which case they come from the server.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Reference to this activity, passed wherever a Context is needed.
     */
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    String emp_id, comp_id;
    String str_emp_login_state_id;
    String str_emp_login_state_name;
    String str_show_total_amount;

    String outlet_id,outlet_name;

    MShopMasterView.MShopMasterShopDetails[] shopmaster_details;
    MShopMasterView.MShopMaster_Product_List_Details[] shopmaster_pro_stock_details;
    MShopMasterView.MshopMaster_Distributor_List[] shopmaster_distri_list_details;
    MShopMasterView.ChillerDetailList[] shopMaster_ChillerDetails;

    AutoCompleteTextView outlet_search_txt,beatname_search_txt;
    ArrayAdapter autosearch_beat_name, autosearch_outlet_name;

    List<String> autotext_order_distri_list_name = new ArrayList<>();
    List<String> autotext_order_distri_list_id = new ArrayList<>();
    /**
     * The outlet lists are filled row by row together, so one index names the same outlet in each
     * list. A position picked in the name list gives the id, price group and other fields.
     */
    List<String> autocomplete_shopmaster_name = new ArrayList<>();
    List<String> autocomplete_shopmaster_id = new ArrayList<>();
    List<String> array_supplyname = new ArrayList<>();
    List<String> array_OrderProductCategoryId = new ArrayList<>();
    String distributor_id, distributor_name, distributor_beat_base_id, distributor_beat_base_name;
    String adminIndicator, beat_id, beat_name, outletVisitAlreadyCreateInd;
    /**
     * Beat names and ids are added in pairs, so a position in the name list gives that beat's id.
     */
    List<String> autotext_beatname_list = new ArrayList<>();
    List<String> autotext_beatid_list = new ArrayList<>();
    List<String> outletPriceGroupIdList = new ArrayList<>();
    List<String> outletPriceGroupTypeList = new ArrayList<>();
    List<String> outletAddressList = new ArrayList<>();
    List<String> outletContactList = new ArrayList<>();
    List<String> outletManualLatitudeList = new ArrayList<>();
    List<String> outletManualLongitudeList = new ArrayList<>();
    List<String> outletMobileTransactionIdList = new ArrayList<>();
    List<DB_MasterModel.ChillerDetailList> chillerList = new ArrayList<>();

    DistiBeatBaseOutlet_Model.distBaseBeatList distBaseBeatList[];
    DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List Visits_MOutletList[];
    RecyclerView order_list;

    VisitOutlet_StockAdapter OrderAdapter_list;
    JSONArray add_supplyname_json = new JSONArray();
    JSONArray cardProductsJson = new JSONArray();

    DB_Master dataBaseMaster;
    int length;

    JSONArray ChillerDetailsJsonAll = new JSONArray();

    // Fills the beat list from the local beat master, or from the server when adminIndicator is "1".
    private void distributorBaseBeatListAPIRequest() {
        // adminIndicator must be set before this runs. Any value other than "1" uses the local
        // beat master.
        if (!adminIndicator.equals("1")) {
            // Cleared first so that picking another distributor does not add to the beats of the
            // previous one.
            autotext_beatid_list.clear();
            autotext_beatname_list.clear();
            Cursor cursor = dataBaseMaster.getdataBeatMaster();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    String strDistributorID = cursor.getString(cursor.getColumnIndex("distributor_id"));
                    // Only beats whose distributor_id matches the selected distributor are kept.
                    if (strDistributorID.equals(distributor_beat_base_id)) {
                        autotext_beatid_list.add(cursor.getString(cursor.getColumnIndex("beat_id")));
                        autotext_beatname_list.add(cursor.getString(cursor.getColumnIndex("beat_name")));
                    }
                }
                // The adapter wraps the list that was just filled, so it is rebuilt after each
                // refill.
                autosearch_beat_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autotext_beatname_list);
                beatname_search_txt.setAdapter(autosearch_beat_name);
                beatname_search_txt.setFocusable(true);
                beatname_search_txt.setFocusableInTouchMode(true);

            } else {
                toastmessage("Beat is not available for this " + distributor_beat_base_name);
                autosearch_beat_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autotext_beatname_list);
                beatname_search_txt.setAdapter(autosearch_beat_name);

            }
            // This also covers a beat table that has rows, but none for this distributor.
            if (autotext_beatid_list == null || autotext_beatid_list.size() == 0) {
                toastmessage("Beat is not available for this " + distributor_beat_base_name);
                autosearch_beat_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autotext_beatname_list);
                beatname_search_txt.setAdapter(autosearch_beat_name);
            }

        } else {
            // The lists stay empty until the server answers, because the request below returns
            // before the response arrives.
            autotext_beatname_list.clear();
            autotext_beatid_list.clear();
            HashMap<String, String> parms = new HashMap<String, String>();
            parms.put("key", "beat_list");
            parms.put("comp_id", comp_id);
            parms.put("emp_id", emp_id);
            parms.put("dist_id", distributor_beat_base_id);
            VolleyRequest.getInstance().distributorBaseBeatAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "beat", parms, new InterfaceVolley<String>() {
                @Override
                public void notifyError(String result) {

                }

                @Override
                public void notifyResponse(Object response) {
                    // An Integer 0 response means no beats. Any other response is cast to the beat
                    // array, so a different type fails the cast.
                    if (response.equals(0)) {
                        autosearch_beat_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                                android.R.layout.simple_list_item_1, autotext_beatname_list);
                        beatname_search_txt.setAdapter(autosearch_beat_name);
                        toastmessage("There is No beat available for this distributor \"" + distributor_beat_base_name + "\"");
                    } else {
                        distBaseBeatList = (DistiBeatBaseOutlet_Model.distBaseBeatList[]) response;
                        for (int i = 0; i < distBaseBeatList.length; i++) {
                            autotext_beatname_list.add(distBaseBeatList[i].getLogin_beat_mas_name());
                            autotext_beatid_list.add(distBaseBeatList[i].getLogin_beat_mas_id());
                        }
                        autosearch_beat_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                                android.R.layout.simple_list_item_1, autotext_beatname_list);
                        beatname_search_txt.setAdapter(autosearch_beat_name);

                    }
                }
            });
        }
    }

    // Fills the outlet list for the selected beat from the local outlet master, or from the server when adminIndicator is "1".
    private void shopMasterListAPICall(String commonPreferenceValue) {
        // Same rule as the beat list: only "1" goes to the server.
        if (!adminIndicator.equals("1")) {
            autocomplete_shopmaster_id.clear();
            autocomplete_shopmaster_name.clear();
            outletPriceGroupIdList.clear();
            outletAddressList.clear();
            outletContactList.clear();
            outletManualLatitudeList.clear();
            outletManualLongitudeList.clear();
            outletMobileTransactionIdList.clear();
            chillerList.clear();
            // Replaced rather than cleared. Each matching row adds one chiller array. A row whose
            // chiller text fails to parse adds none, and the exception is dropped.
            ChillerDetailsJsonAll = new JSONArray();

            Cursor cursor = dataBaseMaster.getdataOutletrMaster();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    // Only outlets of the selected beat are kept.
                    if (cursor.getString(cursor.getColumnIndex("beat_id")).equals(beat_id)) {
                        autocomplete_shopmaster_id.add(cursor.getString(cursor.getColumnIndex("outlet_id")));
                        autocomplete_shopmaster_name.add(cursor.getString(cursor.getColumnIndex("outlet_name")));
                        outletPriceGroupIdList.add(cursor.getString(cursor.getColumnIndex("price_group_id")));
                        outletAddressList.add(cursor.getString(cursor.getColumnIndex("outlet_address")));
                        outletContactList.add(cursor.getString(cursor.getColumnIndex("outlet_phone_number")));
                        outletManualLatitudeList.add(cursor.getString(cursor.getColumnIndex("shop_manual_lat")));
                        outletManualLongitudeList.add(cursor.getString(cursor.getColumnIndex("shop_manual_long")));
                        outletMobileTransactionIdList.add(cursor.getString(cursor.getColumnIndex("mobile_unique_trans_id")));

                        try {
                            String saveChiller_Data = cursor.getString(cursor.getColumnIndex("chiller_details"));
                            ChillerDetailsJsonAll.put(new JSONArray(UtilClass.CheckNullOffline(saveChiller_Data)));
                        } catch (Exception ignored) {
                        }
                    }
                }
                autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                outlet_search_txt.setAdapter(autosearch_outlet_name);
                outlet_search_txt.setFocusable(true);
                outlet_search_txt.setFocusableInTouchMode(true);

            } else {
                toastmessage("There is no Outlet available for this " + beat_name);
                autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                outlet_search_txt.setAdapter(autosearch_outlet_name);
            }
            // This also covers an outlet table that has rows, but none in this beat.
            if (autocomplete_shopmaster_id == null || autocomplete_shopmaster_id.size() == 0) {
                toastmessage("There is no Outlet available for this " + beat_name);
                autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                outlet_search_txt.setAdapter(autosearch_outlet_name);
            }

        } else {
            // Shown only for the server request. It is dismissed at the end of notifyResponse.
            UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            autocomplete_shopmaster_name.clear();
            autocomplete_shopmaster_id.clear();
            outletPriceGroupIdList.clear();
            // In this branch only names, ids, price group ids and price group types are filled.
            // The address, contact, coordinate, transaction and chiller lists are left as they
            // are.
            outletPriceGroupTypeList.clear();
            HashMap<String, String> parms = new HashMap<String, String>();
            // The request key comes from the caller. The beat request above uses the fixed key
            // "beat_list".
            parms.put("key", commonPreferenceValue);
            parms.put("comp_id", comp_id);
            parms.put("emp_id", emp_id);
            parms.put("dist_id", distributor_beat_base_id);
            parms.put("beat_id", beat_id);
            VolleyRequest.getInstance().distributorBaseBeatAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "local_store", parms, new InterfaceVolley<String>() {
                @Override
                public void notifyError(String result) {

                }

                @Override
                public void notifyResponse(Object response) {
                    if (response.equals(0)) {
                        autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                                android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                        outlet_search_txt.setAdapter(autosearch_outlet_name);
                        toastmessage("There is No outlet available for this beat \"" + beat_name + "\"");
                    } else {
                        // The outlets are read from data saved through UtilClass, not from the
                        // response object itself.
                        Visits_MOutletList = UtilClass.get_save_visits_master_outlet(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                        if (Visits_MOutletList != null && Visits_MOutletList.length > 0) {
                            for (int i = 0; i < Visits_MOutletList.length; i++) {
                                autocomplete_shopmaster_name.add(Visits_MOutletList[i].getShopmaster_name());
                                autocomplete_shopmaster_id.add(Visits_MOutletList[i].getShopmaster_id());
                                outletPriceGroupIdList.add(Visits_MOutletList[i].getPriceGroupId());
                                outletPriceGroupTypeList.add(Visits_MOutletList[i].getPriceGroupType());
                            }
                            autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                                    android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                            outlet_search_txt.setAdapter(autosearch_outlet_name);
                        }
                    }
                    UtilClass.dismissProgressDialog();
                }
            });
        }
    }

    // Fetches the selected outlet's details and sets up the stock list.
    private void shopMasterViewAPICall() {
        UtilClass.dismissProgressDialog();
        HashMap<String, String> parms = new HashMap<String, String>();
        parms.put("key", "outlet_details");
        parms.put("shop_id", outlet_id);
        parms.put("emp_id", emp_id);
        parms.put("comp_id", comp_id);
        parms.put("state_id", str_emp_login_state_id);
        parms.put("state_name", str_emp_login_state_name);
        parms.put("beat_id", beat_id);
        parms.put("dist_id", distributor_beat_base_id);
        parms.put("shop_id", outlet_id);
        // Reset together with the supplier and category lists before the request, so the previous
        // outlet's entries do not carry over.
        add_supplyname_json = new JSONArray(new ArrayList());

        array_supplyname.clear();
        autotext_order_distri_list_name.clear();
        autotext_order_distri_list_id.clear();
        array_OrderProductCategoryId.clear();
        VolleyRequest.getInstance().shopmasterAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "outlet_details", parms, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String result) {
            }

            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    UtilClass.dismissProgressDialog();
                    toastmessage("No data available");
                } else {
                    // Outlet details, product stock, distributors and chillers are all read back
                    // from saved data once the response arrives.
                    shopmaster_details = UtilClass.getshopdetails(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    shopmaster_pro_stock_details = UtilClass.getsave_shopview_pro_stock_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    shopmaster_distri_list_details = UtilClass.getsave_shopview_distri_list_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

                    // The distributor stored in preferences for this outlet is kept apart from
                    // distributor_beat_base_id, which was sent in the request.
                    distributor_id = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "dist_id", null);
                    distributor_name = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "dist_company_name", null);
                    outletVisitAlreadyCreateInd = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "outlet_visit_already_create_ind", null);
                    shopMaster_ChillerDetails = UtilClass.getsave_shopview_chillerdetails(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

                    // Null is the preference default when the flag was never saved, so it is
                    // checked before equals.
                    if (outletVisitAlreadyCreateInd != null) {
                        if (outletVisitAlreadyCreateInd.equals("1")) {
                            // In this method, the prepopulation below runs right after this call,
                            // whatever the user answers.
                            commonAlertmessage("Outlet visit already created for this " + outlet_name + " today." + "Do you want to create one more outlet visit ?");
                        }
                    }
                    outletMasterViewPrePopulateMethod();
                }
                // Runs on both paths, including "No data available", so the stock list is always
                // rebound to cardProductsJson.
                OrderAdapter_list = new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "Add_Outlet", "");
                order_list.setAdapter(OrderAdapter_list);
                UtilClass.dismissProgressDialog();
            }
        });
    }

}

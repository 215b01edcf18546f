package com.jalvelor.salesforceapp.VisitsActivity;

import android.database.Cursor;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.service.UtilBackrounSync;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener{

    DB_Outletvisit dataBaseOutletVisit;
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;

    java.lang.String user_id,str_mobile_type,emp_id,comp_id,emp_name,beat_id,beat_name,distributorPriceGroupId,
            distributor_beat_base_id,distributor_beat_base_name,selectOutletType,selected_visited_id,outlet_id,
            outlet_name,str_latlong_array_count, outletContactNumber,outletAddress,outletMasterLatitude,
            outletMasterLongitude,priceGroupId,priceGroupType,outletPriceGroupId,
            promotionalDiscountApplyIndicator,supplyIndicator,generalVisitOnlyIndicator,takeOrderIndicator,
            currentStockIndicator,returnIndicator,generalVisitReason,outletOrderTypeValue,generalVisitReasonId,
            orderDistributorId,orderDistributorName,orderPaymentType,photopath1,photopath2,
            photopath3,photopath4,photopath5,unique_ID,accuracy_gps,accuracy_gps_lat,accuracy_gps_long,
            accuracy_network,accuracy_network_lat,accuracy_network_long,accuracy_lat,accuracy_long,
            outletVisitPhoto1Indicator,outletVisitPhoto2Indicator,outletVisitPhoto3Indicator,
            outletVisitPhoto4Indicator,outletVisitPhoto5Indicator,encodedBase64Image_One,encodedBase64Image_Two,
            encodedBase64Image_Three,encodedBase64Image_Four,encodedBase64Image_Five;

    CheckBox check_collection;
    EditText etxt_compliance,etxt_supply_amount;
    TextView tv_total_order_amt,txt_state_market_zone,txt_total_discount_amount;

    JSONArray add_currentstock_json=new JSONArray();
    JSONArray collectionJson=new JSONArray();
    JSONArray cardProductsJson=new JSONArray();
    JSONArray returnProductJson=new JSONArray();

    Boolean isVistsOrderPaymentType;
    int photo1_count,photo2_count,photo3_count,photo4_count,photo5_count;
    double discountAmount,discountPersentage,schemeBasedPromotionalDiscountAmount,schemeBasedPromotionalDiscountPercentage;

    /**
     * Builds one visit record as a single JSON object and stores it locally. The key "add_01"
     * creates a new visit; any other key updates the visit named by selected_visited_id.
     */
    private void offlineDataBaseAddUpdate(java.lang.String strFunctionKey)
    {
        JSONArray myjsonArray=new JSONArray();
        java.lang.String visit_date_time;
        int shop_stock_tamt=0,return_tamt=0,col_amt=0,photo_count=0;

        // Called before the record is built, because the encodedBase64Image fields are read
        // further down.
        Base64encodingMethod();
        JSONObject jsonObjectTemp = new JSONObject();
        try {
            photo_count=photo1_count+photo2_count+photo3_count+photo4_count+photo5_count;

            if(strFunctionKey.equals("add_01"))
            {
                //Unique Id Concat
                java.lang.String one = comp_id + user_id + emp_id + "_";
                // Millisecond precision keeps two visits added by the same user within one second
                // apart. For example, comp_id "5", user_id "12" and emp_id "7" give "5127_"
                // followed by the timestamp.
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
                java.lang.String two = sdf.format(new Date());
                unique_ID = one + two;

                //Current date time
                visit_date_time= UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss");

                jsonObjectTemp.put("mobile_unique_trans_id",unique_ID);
                jsonObjectTemp.put("visit_date_time",visit_date_time);
                jsonObjectTemp.put("visit_update_date_time",visit_date_time);
                // A new record is always queued as an add ("a"), and all five photo indicators
                // start at "0".
                jsonObjectTemp.put("offline_req_key","a");

                jsonObjectTemp.put("visit_photo_path1_ind","0");
                jsonObjectTemp.put("visit_photo_path2_ind","0");
                jsonObjectTemp.put("visit_photo_path3_ind","0");
                jsonObjectTemp.put("visit_photo_path4_ind","0");
                jsonObjectTemp.put("visit_photo_path5_ind","0");
            }
            else
            {

                // Every stored visit is scanned. A row matches on either its mobile id or its
                // server visit_id, so both unsynced and synced visits can be edited. If several
                // rows match, the last one decides the key. If none match, neither offline_req_key
                // nor isUpdated is set.
                Cursor cur = dataBaseOutletVisit.getdata_AddOutletVisit();
                while (cur.moveToNext()) {
                    java.lang.String first_insert_id = cur.getString(cur.getColumnIndex("mobile_unique_trans_id"));
                    java.lang.String second_insert_id = cur.getString(cur.getColumnIndex("visit_id"));
                    if(selected_visited_id.equals(first_insert_id) || selected_visited_id.equals(second_insert_id))
                    {
                        // A row that is already synced (user_status "1") or was already updated
                        // must be sent as an update ("u"). A row that is still pending keeps its
                        // add ("a") key.
                        if(cur.getString(cur.getColumnIndex("user_status")).equals("1") || cur.getString(cur.getColumnIndex("isUpdated")).equals("yes"))
                        {
                            jsonObjectTemp.put("offline_req_key","u");
                            jsonObjectTemp.put("isUpdated","yes");
                        }
                        else
                        {
                            jsonObjectTemp.put("offline_req_key","a");
                            jsonObjectTemp.put("isUpdated","no");
                        }
                    }
                }

                // The id the screen was opened with is stored unchanged. This can be a server
                // visit_id when that was the value that matched above.
                jsonObjectTemp.put("mobile_unique_trans_id",selected_visited_id);
                jsonObjectTemp.put("visit_photo_path1_ind",outletVisitPhoto1Indicator);
                jsonObjectTemp.put("visit_photo_path2_ind",outletVisitPhoto2Indicator);
                jsonObjectTemp.put("visit_photo_path3_ind",outletVisitPhoto3Indicator);
                jsonObjectTemp.put("visit_photo_path4_ind",outletVisitPhoto4Indicator);
                jsonObjectTemp.put("visit_photo_path5_ind",outletVisitPhoto5Indicator);

                jsonObjectTemp.put("visit_update_date_time",UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            }
            jsonObjectTemp.put("visit_filter",selectOutletType);
            jsonObjectTemp.put("user_id",user_id);
            jsonObjectTemp.put("emp_id",emp_id);
            jsonObjectTemp.put("comp_id",comp_id);
            jsonObjectTemp.put("emp_name",emp_name);
            jsonObjectTemp.put("visit_dist_name",distributor_beat_base_name);
            jsonObjectTemp.put("visit_dist_id",distributor_beat_base_id);
            jsonObjectTemp.put("visit_shop_id",outlet_id);
            jsonObjectTemp.put("visit_shop_name",outlet_name);
            jsonObjectTemp.put("outlet_state_market_zone",txt_state_market_zone.getText().toString());
            jsonObjectTemp.put("outlet_address",outletAddress);
            jsonObjectTemp.put("outlet_contact",outletContactNumber);
            jsonObjectTemp.put("visit_beat_id",beat_id);
            jsonObjectTemp.put("visit_beat_name",beat_name);

            jsonObjectTemp.put("visit_last_deliver_dt","");
            jsonObjectTemp.put("visit_last_delivery_amt","");
            jsonObjectTemp.put("visit_lat",accuracy_lat);
            jsonObjectTemp.put("visit_long",accuracy_long);

            jsonObjectTemp.put("visit_photo_path1",photopath1);
            jsonObjectTemp.put("visit_photo_path2",photopath2);
            jsonObjectTemp.put("visit_photo_path3",photopath3);
            jsonObjectTemp.put("visit_photo_path4",photopath4);
            jsonObjectTemp.put("visit_photo_path5",photopath5);

            jsonObjectTemp.put("encode_photo_path1",encodedBase64Image_One);
            jsonObjectTemp.put("encode_photo_path2",encodedBase64Image_Two);
            jsonObjectTemp.put("encode_photo_path3",encodedBase64Image_Three);
            jsonObjectTemp.put("encode_photo_path4",encodedBase64Image_Four);
            jsonObjectTemp.put("encode_photo_path5",encodedBase64Image_Five);

            jsonObjectTemp.put("visit_reason_id",generalVisitReasonId);
            jsonObjectTemp.put("visit_reason_name",generalVisitReason);
            // Apostrophes are removed from the comment text before it is stored.
            jsonObjectTemp.put("visit_comments",etxt_compliance.getText().toString().replace("'",""));
            jsonObjectTemp.put("visit_gps_lat",accuracy_gps_lat);
            jsonObjectTemp.put("visit_gps_long",accuracy_gps_long);
            jsonObjectTemp.put("visit_gps_accuracy",accuracy_gps);
            jsonObjectTemp.put("visit_network_lat",accuracy_network_lat);
            jsonObjectTemp.put("visit_network_long",accuracy_network_long);
            jsonObjectTemp.put("visit_network_accuracy",accuracy_network);
            jsonObjectTemp.put("visit_total_loc_points",str_latlong_array_count);
            jsonObjectTemp.put("visit_mobile_type",str_mobile_type);
            jsonObjectTemp.put("visit_no_of_photo_count", java.lang.String.valueOf(photo_count));
            jsonObjectTemp.put("visit_shop_dist_id",distributor_beat_base_id);
            jsonObjectTemp.put("visit_shop_order_location_ind",outletOrderTypeValue);
            // Both discounts are the manual value plus the scheme-based value. Only the amount is
            // formatted, to two decimals; for example, 10.5 + 2.25 is stored as "12.75".
            jsonObjectTemp.put("promotional_discount_percentage",(discountPersentage+schemeBasedPromotionalDiscountPercentage));
            jsonObjectTemp.put("promotional_discount_amount",java.lang.String.format("%.2f", (discountAmount+schemeBasedPromotionalDiscountAmount)));
            jsonObjectTemp.put("total_discount_amount",txt_total_discount_amount.getText().toString());
            jsonObjectTemp.put("price_group_id",priceGroupId);
            jsonObjectTemp.put("price_group_type",priceGroupType);
            jsonObjectTemp.put("outletPriceGroupId",outletPriceGroupId);
            jsonObjectTemp.put("distributorPriceGroupId",distributorPriceGroupId);
            jsonObjectTemp.put("promotional_discount_apply_indicator",promotionalDiscountApplyIndicator);
            jsonObjectTemp.put("supplyIndicator",supplyIndicator);
            jsonObjectTemp.put("generalVisitOnlyIndicator",generalVisitOnlyIndicator);
            jsonObjectTemp.put("takeOrderIndicator",takeOrderIndicator);
            jsonObjectTemp.put("currentStockIndicator",currentStockIndicator);
            jsonObjectTemp.put("returnIndicator",returnIndicator);

            jsonObjectTemp.put("master_lat",outletMasterLatitude);
            jsonObjectTemp.put("master_long",outletMasterLongitude);

            if (check_collection.isChecked()) {
                jsonObjectTemp.put("collectionIndicator", "1");
            } else {
                jsonObjectTemp.put("collectionIndicator", "0");
            }

            //ORDER VALUE
            java.lang.String strOrderValue=tv_total_order_amt.getText().toString();
            if(strOrderValue!=null)
            {
                // The currency prefix and the thousands separators are removed, so "Rs.1,250.00"
                // becomes "1250.00".
                strOrderValue=strOrderValue.replace("Rs.","").replace(",","");
            }else
            {
                strOrderValue="0";
            }

            // A general-visit-only visit always records an order value of "0", even when
            // takeOrderIndicator is "1".
            if(generalVisitOnlyIndicator.equals("1"))
            {
                jsonObjectTemp.put("visit_order_value","0");
            }else if(takeOrderIndicator.equals("1"))
            {
                jsonObjectTemp.put("visit_order_value",strOrderValue);
            }else {
                jsonObjectTemp.put("visit_order_value","0");
            }


            java.lang.String strSupplyAmount=etxt_supply_amount.getText().toString();
            // An empty supply field is stored as "0" rather than as an empty string.
            if(strSupplyAmount.equals(""))
            {
                strSupplyAmount="0";
            }
            jsonObjectTemp.put("supply_total_amount",strSupplyAmount);

            jsonObjectTemp.put("shop_supply_list","");

            // The order distributor is recorded only when an order was taken; otherwise both
            // fields are empty strings.
            if(takeOrderIndicator.equals("1"))
            {
                jsonObjectTemp.put("visit_so_dist_id",orderDistributorId);
                jsonObjectTemp.put("visit_so_dist_name",orderDistributorName);
            }else {
                jsonObjectTemp.put("visit_so_dist_id", "");
                jsonObjectTemp.put("visit_so_dist_name", "");
            }

            if(takeOrderIndicator.equals("1") && isVistsOrderPaymentType){
                jsonObjectTemp.put("visit_payment_mode", orderPaymentType);
            }
            else{
                jsonObjectTemp.put("visit_payment_mode", "");
            }

            if(takeOrderIndicator.equals("1")){
                JSONArray shopOrderArray = new JSONArray();
                // Cart rows whose qty is exactly "" or "0" are left out. Other zero spellings,
                // such as "0.0", are kept.
                for(int count=0;count<cardProductsJson.length();count++){
                    JSONObject jsonObject = cardProductsJson.getJSONObject(count);
                    if(!(jsonObject.optString("qty").equals("") || jsonObject.optString("qty").equals("0"))){
                        shopOrderArray.put(jsonObject);
                    }
                }
                jsonObjectTemp.put("shop_order_list",shopOrderArray);
            }
            else{
                jsonObjectTemp.put("shop_order_list",new JSONArray());
            }

            if(currentStockIndicator.equals("1")) {
                JSONArray shopStockArray = new JSONArray();
                for (int count = 0; count < add_currentstock_json.length(); count++) {
                    JSONObject jsonObject = add_currentstock_json.getJSONObject(count);
                    if (!(jsonObject.optString("qty").equals("") || jsonObject.optString("qty").equals("0"))) {
                        shopStockArray.put(jsonObject);
                    }
                    // The stock total counts every row with a non-empty total_amount, including
                    // rows left out of the list above. Each amount is rounded to a whole number
                    // before it is added, so 12.4 and 12.6 give 12 + 13 = 25.
                    if (!(jsonObject.optString("total_amount").trim().equals(""))) {
                        shop_stock_tamt += Math.round(Float.parseFloat(jsonObject.optString("total_amount")));
                    }
                }
                jsonObjectTemp.put("shop_stock_list",shopStockArray);
            }
            else
            {
                jsonObjectTemp.put("shop_stock_list",new JSONArray());
            }
            // This is 0 whenever current stock is not enabled.
            jsonObjectTemp.put("shop_stock_value",shop_stock_tamt);

            // Payments are summed only when collection is checked, with each pymt_amount rounded
            // to a whole number first.
            if (check_collection.isChecked()) {
                for (int g = 0; g < collectionJson.length(); g++) {
                    JSONObject jsonObject = collectionJson.getJSONObject(g);
                    if (!(jsonObject.optString("pymt_amount").trim().equals(""))) {
                        col_amt += Math.round(Float.parseFloat(jsonObject.optString("pymt_amount")));
                    }
                }
            }
            else
            {
                // This replaces the activity's collection list itself, so payments entered earlier
                // are dropped from the record when the box is unchecked.
                collectionJson = new JSONArray();
            }
            jsonObjectTemp.put("collection_list",collectionJson);
            jsonObjectTemp.put("collection_value",col_amt);

            JSONArray salesReturnArray = new JSONArray();
            if (returnIndicator.equals("1")) {
                // Returns follow the same rules as stock: zero or blank qty rows are left out of
                // the list, but their amounts are still counted in the total.
                for(int g=0; g < returnProductJson.length(); g++) {
                    JSONObject jsonObject = returnProductJson.getJSONObject(g);
                    if (!(jsonObject.optString("qty").equals("") || jsonObject.optString("qty").equals("0"))) {
                        salesReturnArray.put(jsonObject);
                    }
                    if (!(jsonObject.optString("total_amount").trim().equals(""))) {
                        return_tamt += Math.round(Float.parseFloat(jsonObject.optString("total_amount")));
                    }
                }
            }
            jsonObjectTemp.put("sales_return_list",salesReturnArray);
            jsonObjectTemp.put("sales_return_value",return_tamt);

            jsonObjectTemp.put("battery_percentage",UtilClass.mobileBatteryPersentage(ENTRYVISTEXISTSHOPDETAILS_CONTEXT));
            // The database calls below take an array, so the single record is wrapped in one.
            myjsonArray.put(jsonObjectTemp);

            if(strFunctionKey.equals("add_01"))
            {
                // The record is written to the local database first. A sync is started whenever
                // the device is online, whether or not the write succeeded.
                Boolean isInsert = dataBaseOutletVisit.insert_AddOutletVisit(myjsonArray);
                if(UtilClass.isOnline(ENTRYVISTEXISTSHOPDETAILS_CONTEXT))
                {
                    UtilBackrounSync.OfflineSyncProcessMethod(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                }
                if (isInsert) {

                    // The same preference value is written after a successful add and after a
                    // successful update.
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,"visit_outlet_loadstatus","visit_outlet_saveupdate");
                    toastmessage("Added successfully");
                    // After a successful add, the screen stays open while the images are saved and
                    // the share prompt is shown. After a successful update, the screen closes
                    // instead.
                    saveimageinlocaldata();
                    deleteWhatappSharePhoto();
                    shareimagealerts();
                }
                else
                {
                    toastmessage("Added failed");
                }
            }
            else
            {
                Boolean isUpdated = dataBaseOutletVisit.insert_UpdateOutletVisit(myjsonArray);
                if(UtilClass.isOnline(ENTRYVISTEXISTSHOPDETAILS_CONTEXT))
                {
                    UtilBackrounSync.OfflineSyncProcessMethod(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                }
                if(isUpdated)
                {
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,"visit_outlet_loadstatus","visit_outlet_saveupdate");
                    toastmessage("Updated successfully");
                    finish();
                }
                else
                {
                    toastmessage("Updated failed");
                }
            }
            UtilClass.dismissProgressDialog();
        } catch (JSONException e) {
        }
    }

    public void ActivityFinish()
    {
        finish();
    }
}

/*
 * Gathers records that were saved on the device while offline into six JSON arrays, then sends
 * them to the server one request at a time. The records are outlet creations, outlet visits and
 * their photos, distributor visits and their photos, and attendance punches.
 * OfflineSyncProcessMethod reads the local tables and filters rows by status columns. SyncingSetup
 * starts the first category that has items, and each send method's response callback starts the
 * next item of its own array or the first item of the next category. A successful creation
 * rewrites shop ids in the visit arrays before those arrays are sent, and every answer writes a
 * status back to the local tables.
 */
package com.jalvelor.salesforceapp.service;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;

import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.DataBase.DB_PunchInOut;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so all state for one sync run travels in method
 * parameters: the six arrays, their lengths fixed at the start of the run, the current index z and
 * the Context used for database helpers and preferences. Nothing here stops two runs from going at
 * once; each run works on its own freshly built arrays.
 */
public class UtilBackrounSync {

    /**
     * Collects the pending rows of every category and starts sending if at least one category has
     * items. The six blocks below run one after another, and each has its own try. A failure while
     * reading one table leaves that category's array holding the rows added before the failure,
     * and the other categories are still collected.
     */
    public static void OfflineSyncProcessMethod(Context context){
        // These arrays are the only hand-off between collection and sending. An array that stays
        // empty makes its category skipped, both in the start decision and in every hand-over test
        // of the send chain.
        JSONArray OutletCreateJson = new JSONArray();
        JSONArray OutletvisitJson = new JSONArray();
        JSONArray OutletvisitPhotoJson = new JSONArray();
        JSONArray AttendanceJson = new JSONArray();
        JSONArray distributorVisitJson = new JSONArray();
        JSONArray distributorVisitPhotoJson = new JSONArray();
        // creating outlet Creation Json;

        //outletCreation

        OutletCreateJson = new JSONArray();
        // Outlet creations are selected by user_status alone; no send-indicator column is checked
        // for this table. This catch takes any Exception, so a bad row ends collection for
        // creations silently, and the rows already added are still sent.
        try {
            DB_OutletCreation db_outletCreation = new DB_OutletCreation(context);
            Cursor cursor = db_outletCreation.getdata_OutletCreateDetails();
            // Guards the loop only; moveToNext() on an empty cursor would return false at once, so
            // the loop body would not run either way.
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    // Only rows whose user_status is "0" are picked. The creation callbacks below
                    // pass "0" to the status update after a failed answer and "1" after a
                    // successful one, and a failed row is passed "0" again.
                    if (cursor.getString(cursor.getColumnIndex("user_status")).equals("0")) {
                        JSONObject Json = new JSONObject();
                        // Each column is copied under a key with the same name.
                        // outletCreationSyncAPI reads the values back by these exact keys, so
                        // renaming a key here means renaming it there too.
                        Json.put("mobile_unique_trans_id", cursor.getString(cursor.getColumnIndex("mobile_unique_trans_id")));
                        Json.put("offline_req_key", cursor.getString(cursor.getColumnIndex("offline_req_key")));
                        Json.put("user_id", cursor.getString(cursor.getColumnIndex("user_id")));
                        Json.put("emp_id", cursor.getString(cursor.getColumnIndex("emp_id")));
                        Json.put("comp_id", cursor.getString(cursor.getColumnIndex("comp_id")));
                        Json.put("shop_id", cursor.getString(cursor.getColumnIndex("shop_id")));
                        Json.put("shop_name", cursor.getString(cursor.getColumnIndex("shop_name")));
                        Json.put("owner_name", cursor.getString(cursor.getColumnIndex("owner_name")));
                        Json.put("shop_address", cursor.getString(cursor.getColumnIndex("shop_address")));
                        Json.put("shop_contact", cursor.getString(cursor.getColumnIndex("shop_contact")));
                        Json.put("shop_email", cursor.getString(cursor.getColumnIndex("shop_email")));
                        Json.put("shop_billing_name", cursor.getString(cursor.getColumnIndex("shop_billing_name")));
                        Json.put("shop_billing_address", cursor.getString(cursor.getColumnIndex("shop_billing_address")));
                        Json.put("shop_billing_gst_no", cursor.getString(cursor.getColumnIndex("shop_billing_gst_no")));
                        Json.put("shop_type", cursor.getString(cursor.getColumnIndex("shop_type")));
                        Json.put("shop_category", cursor.getString(cursor.getColumnIndex("shop_category")));
                        Json.put("shop_lat", cursor.getString(cursor.getColumnIndex("shop_lat")));
                        Json.put("shop_long", cursor.getString(cursor.getColumnIndex("shop_long")));
                        // The stored shop, chiller and nameboard photo columns are copied here,
                        // but the request built later does not use them; it fills shop_photo,
                        // chiller_photo and nameboard_photo from the files named in photo_path1 to
                        // photo_path3.
                        Json.put("shop_photo", cursor.getString(cursor.getColumnIndex("shop_photo")));
                        Json.put("chiller_photo", cursor.getString(cursor.getColumnIndex("chiller_photo")));
                        Json.put("nameboard_photo", cursor.getString(cursor.getColumnIndex("nameboard_photo")));
                        Json.put("shop_nameboard_ind", cursor.getString(cursor.getColumnIndex("shop_nameboard_ind")));
                        Json.put("shop_nameboard_branding", cursor.getString(cursor.getColumnIndex("shop_nameboard_branding")));
                        Json.put("shop_nameboard_supplydate", cursor.getString(cursor.getColumnIndex("shop_nameboard_supplydate")));
                        Json.put("shop_chiller_ind", cursor.getString(cursor.getColumnIndex("shop_chiller_ind")));
                        // The column must hold JSON array text such as "[]" or "[{...}]". Any
                        // other text makes new JSONArray throw, and this row and every row after
                        // it are left out of this run.
                        Json.put("chiller_details", new JSONArray(cursor.getString(cursor.getColumnIndex("chiller_details"))));
                        Json.put("shop_beat_name", cursor.getString(cursor.getColumnIndex("shop_beat_name")));
                        Json.put("shop_beat_id", cursor.getString(cursor.getColumnIndex("shop_beat_id")));
                        Json.put("shop_distributer_name", cursor.getString(cursor.getColumnIndex("shop_distributer_name")));
                        Json.put("shop_pincode", cursor.getString(cursor.getColumnIndex("shop_pincode")));
                        Json.put("shop_code", cursor.getString(cursor.getColumnIndex("shop_code")));
                        Json.put("shop_pan_number", cursor.getString(cursor.getColumnIndex("shop_pan_number")));
                        Json.put("shop_state_name", cursor.getString(cursor.getColumnIndex("shop_state_name")));
                        // Same rule as chiller_details: the text is parsed now and parsed again
                        // from its string form when the request is built. The callbacks also read
                        // it again to write the updated distributor list back to the table.
                        Json.put("shop_distributer_details", new JSONArray(cursor.getString(cursor.getColumnIndex("shop_distributer_details"))));
                        Json.put("shop_gps_lat", cursor.getString(cursor.getColumnIndex("shop_gps_lat")));
                        Json.put("shop_gps_long", cursor.getString(cursor.getColumnIndex("shop_gps_long")));
                        Json.put("shop_gps_accuracy", cursor.getString(cursor.getColumnIndex("shop_gps_accuracy")));
                        Json.put("shop_network_lat", cursor.getString(cursor.getColumnIndex("shop_network_lat")));
                        Json.put("shop_network_long", cursor.getString(cursor.getColumnIndex("shop_network_long")));
                        Json.put("shop_network_accuracy", cursor.getString(cursor.getColumnIndex("shop_network_accuracy")));
                        Json.put("shop_total_loc_points", cursor.getString(cursor.getColumnIndex("shop_total_loc_points")));
                        Json.put("shop_mobile_type", cursor.getString(cursor.getColumnIndex("shop_mobile_type")));
                        Json.put("shop_manual_lat", cursor.getString(cursor.getColumnIndex("shop_manual_lat")));
                        Json.put("shop_manual_long", cursor.getString(cursor.getColumnIndex("shop_manual_long")));
                        // These are file paths, not image data. The files are decoded and
                        // Base64-encoded only when the request for this row is built, so a file
                        // that is gone by then is sent as an empty string.
                        Json.put("photo_path1", cursor.getString(cursor.getColumnIndex("photo_path1")));
                        Json.put("photo_path2", cursor.getString(cursor.getColumnIndex("photo_path2")));
                        Json.put("photo_path3", cursor.getString(cursor.getColumnIndex("photo_path3")));
                        // The object is added only after every field has been put, so a row that
                        // throws part way through is never half-added.
                        OutletCreateJson.put(Json);
                    }
                }

            }
        } catch (Exception ignored) {

        }
        // outletVisit

        OutletvisitJson = new JSONArray();
        // Outlet visit data rows. Only JSONException is caught here: a malformed list column stops
        // collection of visits and keeps the rows gathered so far, while any other exception type
        // leaves this method.
        try {
            DB_Outletvisit dbOutletvisit = new DB_Outletvisit(context);
            Cursor cursor = dbOutletvisit.getdata_AddOutletVisit();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    // A visit row needs both requestSendIndicator and user_status equal to "0".
                    // outletVisitSyncAPI flags its row with "1" for "dataRequest" just before
                    // sending and with "0" again if the request reports an error.
                    if (cursor.getString(cursor.getColumnIndex("requestSendIndicator")).equals("0")) { //send_indicator
                        if (cursor.getString(cursor.getColumnIndex("user_status")).equals("0")) {  //user_status
                            JSONObject Json = new JSONObject();
                            // req_process_type is fixed to "offline" here and set again in the
                            // request, so the value stored in this array is not what decides the
                            // sent field.
                            Json.put("req_process_type", "offline");
                            Json.put("offline_req_key", cursor.getString(cursor.getColumnIndex("offline_req_key")));
                            Json.put("visit_filter", cursor.getString(cursor.getColumnIndex("visit_filter")));
                            Json.put("user_id", cursor.getString(cursor.getColumnIndex("user_id")));
                            Json.put("emp_id", cursor.getString(cursor.getColumnIndex("emp_id")));
                            Json.put("comp_id", cursor.getString(cursor.getColumnIndex("comp_id")));
                            Json.put("mobile_unique_trans_id", cursor.getString(cursor.getColumnIndex("mobile_unique_trans_id")));
                            Json.put("visit_dist_id", cursor.getString(cursor.getColumnIndex("visit_dist_id")));
                            Json.put("visit_shop_id", cursor.getString(cursor.getColumnIndex("visit_shop_id")));
                            Json.put("visit_shop_name", cursor.getString(cursor.getColumnIndex("visit_shop_name")));
                            Json.put("visit_beat_id", cursor.getString(cursor.getColumnIndex("visit_beat_id")));
                            Json.put("visit_date_time", cursor.getString(cursor.getColumnIndex("visit_date_time")));
                            Json.put("visit_last_deliver_dt", cursor.getString(cursor.getColumnIndex("visit_last_deliver_dt")));
                            Json.put("visit_last_delivery_amt", cursor.getString(cursor.getColumnIndex("visit_last_delivery_amt")));
                            // The five photo paths are carried in the data array, but
                            // outletVisitSyncAPI does not copy them into its request. Photos go in
                            // a separate request built from OutletvisitPhotoJson.
                            Json.put("visit_photo_path1", cursor.getString(cursor.getColumnIndex("visit_photo_path1")));
                            Json.put("visit_photo_path2", cursor.getString(cursor.getColumnIndex("visit_photo_path2")));
                            Json.put("visit_photo_path3", cursor.getString(cursor.getColumnIndex("visit_photo_path3")));
                            Json.put("visit_photo_path4", cursor.getString(cursor.getColumnIndex("visit_photo_path4")));
                            Json.put("visit_photo_path5", cursor.getString(cursor.getColumnIndex("visit_photo_path5")));
                            Json.put("visit_comments", cursor.getString(cursor.getColumnIndex("visit_comments")));
                            Json.put("visit_reason_id", cursor.getString(cursor.getColumnIndex("visit_reason_id")));
                            Json.put("visit_reason_name", cursor.getString(cursor.getColumnIndex("visit_reason_name")));
                            Json.put("visit_lat", cursor.getString(cursor.getColumnIndex("visit_lat")));
                            Json.put("visit_long", cursor.getString(cursor.getColumnIndex("visit_long")));
                            Json.put("visit_gps_lat", cursor.getString(cursor.getColumnIndex("visit_gps_lat")));
                            Json.put("visit_gps_long", cursor.getString(cursor.getColumnIndex("visit_gps_long")));
                            Json.put("visit_gps_accuracy", cursor.getString(cursor.getColumnIndex("visit_gps_accuracy")));
                            Json.put("visit_network_lat", cursor.getString(cursor.getColumnIndex("visit_network_lat")));
                            Json.put("visit_network_long", cursor.getString(cursor.getColumnIndex("visit_network_long")));
                            Json.put("visit_network_accuracy", cursor.getString(cursor.getColumnIndex("visit_network_accuracy")));
                            Json.put("visit_total_loc_points", cursor.getString(cursor.getColumnIndex("visit_total_loc_points")));
                            Json.put("visit_mobile_type", cursor.getString(cursor.getColumnIndex("visit_mobile_type")));
                            Json.put("visit_no_of_photo_count", cursor.getString(cursor.getColumnIndex("visit_no_of_photo_count")));
                            Json.put("visit_shop_dist_id", cursor.getString(cursor.getColumnIndex("visit_shop_dist_id")));
                            Json.put("visit_shop_order_location_ind", cursor.getString(cursor.getColumnIndex("visit_shop_order_location_ind")));
                            Json.put("promotional_discount_percentage", cursor.getString(cursor.getColumnIndex("promotional_discount_percentage")));
                            Json.put("promotional_discount_amount", cursor.getString(cursor.getColumnIndex("promotional_discount_amount")));
                            Json.put("total_discount_amount", cursor.getString(cursor.getColumnIndex("total_discount_amount")));
                            Json.put("price_group_id", cursor.getString(cursor.getColumnIndex("price_group_id")));
                            Json.put("price_group_type", cursor.getString(cursor.getColumnIndex("price_group_type")));
                            Json.put("promotional_discount_apply_indicator", cursor.getString(cursor.getColumnIndex("promotional_discount_apply_indicator")));
                            Json.put("visit_order_value", cursor.getString(cursor.getColumnIndex("visit_order_value")));
                            // shop_supply_list is always an empty string here and in the request,
                            // whatever the table holds. supply_total_amount is still copied from
                            // its column.
                            Json.put("shop_supply_list", "");
                            Json.put("supply_total_amount", cursor.getString(cursor.getColumnIndex("supply_total_amount")));
                            Json.put("visit_so_dist_id", cursor.getString(cursor.getColumnIndex("visit_so_dist_id")));
                            Json.put("visit_payment_mode", cursor.getString(cursor.getColumnIndex("visit_payment_mode")));
                            // The four list columns are parsed into real arrays. Each must be
                            // valid JSON array text; for example, an empty column string makes new
                            // JSONArray throw and ends visit collection at this row.
                            Json.put("shop_order_list", new JSONArray(cursor.getString(cursor.getColumnIndex("shop_order_list"))));
                            Json.put("shop_stock_list", new JSONArray(cursor.getString(cursor.getColumnIndex("shop_stock_list"))));
                            Json.put("collection_list", new JSONArray(cursor.getString(cursor.getColumnIndex("collection_list"))));
                            Json.put("sales_return_list", new JSONArray(cursor.getString(cursor.getColumnIndex("sales_return_list"))));
                            // visit_id and battery_percentage are read from the row here and
                            // passed through unchanged in the request.
                            Json.put("visit_id", cursor.getString(cursor.getColumnIndex("visit_id")));
                            Json.put("battery_percentage", cursor.getString(cursor.getColumnIndex("battery_percentage")));

                            OutletvisitJson.put(Json);
                        }
                    }
                }

            }
        } catch (JSONException ignored) {
        }
        // Photo rows are read from the same visit table with a second cursor and their own filter.
        // The filter is photorequestSendIndicator equal to "0", with no user_status check, so a
        // visit's photos can be queued even when its data row was not.
        OutletvisitPhotoJson = new JSONArray();
        try {
            DB_Outletvisit dbOutletvisit = new DB_Outletvisit(context);
            Cursor cursor = dbOutletvisit.getdata_AddOutletVisit();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    // Rows whose photo indicator is not "0" are skipped. outletVisitPhotoSyncAPI
                    // sets the indicator to "1" for "photoRequest" before each send and back to
                    // "0" on an error.
                    if (cursor.getString(cursor.getColumnIndex("photorequestSendIndicator")).equals("0")) { //send_indicator
                        JSONObject Json = new JSONObject();
                        Json.put("req_process_type", "offline");
                        Json.put("offline_req_key", cursor.getString(cursor.getColumnIndex("offline_req_key")));
                        Json.put("visit_filter", cursor.getString(cursor.getColumnIndex("visit_filter")));
                        Json.put("user_id", cursor.getString(cursor.getColumnIndex("user_id")));
                        Json.put("emp_id", cursor.getString(cursor.getColumnIndex("emp_id")));
                        Json.put("comp_id", cursor.getString(cursor.getColumnIndex("comp_id")));
                        Json.put("mobile_unique_trans_id", cursor.getString(cursor.getColumnIndex("mobile_unique_trans_id")));
                        // visit_shop_id is the field that outletCreationSyncAPI may rewrite in
                        // this array when a creation with the matching mobile_unique_trans_id is
                        // answered successfully.
                        Json.put("visit_shop_id", cursor.getString(cursor.getColumnIndex("visit_shop_id")));
                        Json.put("visit_date_time", cursor.getString(cursor.getColumnIndex("visit_date_time")));
                        Json.put("visit_photo_path1", cursor.getString(cursor.getColumnIndex("visit_photo_path1")));
                        Json.put("visit_photo_path2", cursor.getString(cursor.getColumnIndex("visit_photo_path2")));
                        Json.put("visit_photo_path3", cursor.getString(cursor.getColumnIndex("visit_photo_path3")));
                        Json.put("visit_photo_path4", cursor.getString(cursor.getColumnIndex("visit_photo_path4")));
                        Json.put("visit_photo_path5", cursor.getString(cursor.getColumnIndex("visit_photo_path5")));
                        // Each _indicator is passed through to the request unchanged, next to the
                        // encoded image for the same slot.
                        Json.put("visit_photo_path1_ind", cursor.getString(cursor.getColumnIndex("visit_photo_path1_ind")));
                        Json.put("visit_photo_path2_ind", cursor.getString(cursor.getColumnIndex("visit_photo_path2_ind")));
                        Json.put("visit_photo_path3_ind", cursor.getString(cursor.getColumnIndex("visit_photo_path3_ind")));
                        Json.put("visit_photo_path4_ind", cursor.getString(cursor.getColumnIndex("visit_photo_path4_ind")));
                        Json.put("visit_photo_path5_ind", cursor.getString(cursor.getColumnIndex("visit_photo_path5_ind")));

                        OutletvisitPhotoJson.put(Json);
                    }
                }

            }
        } catch (JSONException ignored) {
        }

        //****************************************************distributorVisit************************************************
        distributorVisitJson = new JSONArray();
        // Distributor visit data rows. This block catches any Exception, so a bad row ends
        // collection for this category without a trace, and the rows already added are kept.
        try {
            DB_DistributorVisit dbDistributorVisit = new DB_DistributorVisit(context);
            Cursor cursor = dbDistributorVisit.getDataDistributorVisit();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    // The same two-filter rule as outlet visits: requestSendIndicator and
                    // user_status must both be "0".
                    if (cursor.getString(cursor.getColumnIndex("requestSendIndicator")).equals("0")) { //send_indicator
                        if (cursor.getString(cursor.getColumnIndex("user_status")).equals("0")) {  //user_status
                            JSONObject Json = new JSONObject();
                            Json.put("req_process_type", "offline");
                            Json.put("mobile_unique_trans_id", cursor.getString(cursor.getColumnIndex("mobile_unique_trans_id")));
                            Json.put("dist_visit_dt", cursor.getString(cursor.getColumnIndex("dist_visit_dt")));
                            Json.put("offline_req_key", cursor.getString(cursor.getColumnIndex("offline_req_key")));
                            Json.put("user_id", cursor.getString(cursor.getColumnIndex("user_id")));
                            Json.put("emp_id", cursor.getString(cursor.getColumnIndex("emp_id")));
                            Json.put("comp_id", cursor.getString(cursor.getColumnIndex("comp_id")));
                            Json.put("visit_distributor_id", cursor.getString(cursor.getColumnIndex("visit_distributor_id")));
                            Json.put("dist_last_order_date", cursor.getString(cursor.getColumnIndex("dist_last_order_date")));
                            Json.put("dist_last_delivery_dt", cursor.getString(cursor.getColumnIndex("dist_last_delivery_dt")));
                            Json.put("dist_comments", cursor.getString(cursor.getColumnIndex("dist_comments")));
                            Json.put("dist_lat", cursor.getString(cursor.getColumnIndex("dist_lat")));
                            Json.put("dist_long", cursor.getString(cursor.getColumnIndex("dist_long")));
                            Json.put("visit_gps_lat", cursor.getString(cursor.getColumnIndex("visit_gps_lat")));
                            Json.put("visit_gps_long", cursor.getString(cursor.getColumnIndex("visit_gps_long")));
                            Json.put("visit_gps_accuracy", cursor.getString(cursor.getColumnIndex("visit_gps_accuracy")));
                            Json.put("visit_network_lat", cursor.getString(cursor.getColumnIndex("visit_network_lat")));
                            Json.put("visit_network_long", cursor.getString(cursor.getColumnIndex("visit_network_long")));
                            Json.put("visit_network_accuracy", cursor.getString(cursor.getColumnIndex("visit_network_accuracy")));
                            Json.put("visit_total_loc_points", cursor.getString(cursor.getColumnIndex("visit_total_loc_points")));
                            Json.put("visit_mobile_type", cursor.getString(cursor.getColumnIndex("visit_mobile_type")));
                            Json.put("general_visit_ind", cursor.getString(cursor.getColumnIndex("general_visit_ind")));
                            // Only dist_stock_list is parsed at this point. dist_return_list and
                            // collection_list are copied as text and parsed in
                            // distributorVisitSyncAPI, so invalid text in those two columns is
                            // found only when the request is built.
                            Json.put("dist_stock_list", new JSONArray(cursor.getString(cursor.getColumnIndex("dist_stock_list"))));
                            Json.put("dist_return_list", cursor.getString(cursor.getColumnIndex("dist_return_list")));
                            Json.put("dist_return_value", cursor.getString(cursor.getColumnIndex("dist_return_value")));
                            Json.put("collection_list", cursor.getString(cursor.getColumnIndex("collection_list")));
                            Json.put("collection_value", cursor.getString(cursor.getColumnIndex("collection_value")));
                            Json.put("visit_id", cursor.getString(cursor.getColumnIndex("visit_id")));
                            Json.put("battery_percentage", cursor.getString(cursor.getColumnIndex("battery_percentage")));

                            distributorVisitJson.put(Json);
                        }
                    }
                }

            }
        } catch (Exception ignored) {
        }

        //distributorVisitPhotoJson
        distributorVisitPhotoJson = new JSONArray();
        // Distributor photo rows come from the distributor visit table again. The indicator column
        // here is named photo_requestSendIndicator, with an underscore, unlike the
        // photorequestSendIndicator column of the outlet visit table.
        try {
            DB_DistributorVisit dbDistributorVisit = new DB_DistributorVisit(context);
            Cursor cursor = dbDistributorVisit.getDataDistributorVisit();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    // No user_status check; only the photo indicator decides.
                    // distributorVisitPhotoSyncAPI sets it to "1" for "photoRequest" before
                    // sending and back to "0" on an error.
                    if (cursor.getString(cursor.getColumnIndex("photo_requestSendIndicator")).equals("0")) { //send_indicator
                        JSONObject Json = new JSONObject();
                        Json.put("req_process_type", "offline");
                        Json.put("offline_req_key", cursor.getString(cursor.getColumnIndex("offline_req_key")));
                        Json.put("user_id", cursor.getString(cursor.getColumnIndex("user_id")));
                        Json.put("emp_id", cursor.getString(cursor.getColumnIndex("emp_id")));
                        Json.put("comp_id", cursor.getString(cursor.getColumnIndex("comp_id")));
                        Json.put("mobile_unique_trans_id", cursor.getString(cursor.getColumnIndex("mobile_unique_trans_id")));
                        Json.put("visit_distributor_id", cursor.getString(cursor.getColumnIndex("visit_distributor_id")));
                        Json.put("dist_visit_dt", cursor.getString(cursor.getColumnIndex("dist_visit_dt")));
                        // Only two photo slots exist for distributor visits, against five for
                        // outlet visits.
                        Json.put("visit_photo_path1", cursor.getString(cursor.getColumnIndex("visit_photo_path1")));
                        Json.put("visit_photo_path2", cursor.getString(cursor.getColumnIndex("visit_photo_path2")));
                        Json.put("visit_photo_path1_ind", cursor.getString(cursor.getColumnIndex("visit_photo_path1_ind")));
                        Json.put("visit_photo_path2_ind", cursor.getString(cursor.getColumnIndex("visit_photo_path2_ind")));

                        distributorVisitPhotoJson.put(Json);
                    }
                }

            }
        } catch (JSONException ignored) {
        }
        // Attendance punches are selected by user_status alone. Only JSONException is caught, so a
        // bad today_plan or field ends attendance collection, and the punches already added are
        // kept.
        try { //creating AttendanceJson
            AttendanceJson = new JSONArray();
            DB_PunchInOut dbPunchInOut = new DB_PunchInOut(context);
            Cursor cursor = dbPunchInOut.getdata_ADD_Punch_In_Out();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    if (cursor.getString(cursor.getColumnIndex("user_status")).equals("0")) {
                        JSONObject Json = new JSONObject();
                        Json.put("key", "add_offline");
                        Json.put("comp_id", cursor.getString(cursor.getColumnIndex("comp_id")));
                        Json.put("emp_id", cursor.getString(cursor.getColumnIndex("emp_id")));
                        Json.put("user_id", cursor.getString(cursor.getColumnIndex("user_id")));
                        Json.put("attn_lat", cursor.getString(cursor.getColumnIndex("attn_lat")));
                        Json.put("attn_long", cursor.getString(cursor.getColumnIndex("attn_long")));
                        Json.put("mobile_unique_trans_id", cursor.getString(cursor.getColumnIndex("mobile_unique_trans_id")));
                        Json.put("req_process_type", "offline");
                        // offline_req_key is the fixed value "a" for attendance, not a column
                        // value. AttendanceSyncAPI sets the same constant again.
                        Json.put("offline_req_key", "a");
                        Json.put("attn_mobile_make", cursor.getString(cursor.getColumnIndex("attn_mobile_make")));
                        Json.put("attn_mobile_model", cursor.getString(cursor.getColumnIndex("attn_mobile_model")));
                        Json.put("attn_mobile_brand", cursor.getString(cursor.getColumnIndex("attn_mobile_brand")));
                        Json.put("attn_mobile_version", cursor.getString(cursor.getColumnIndex("attn_mobile_version")));
                        // The stored device details are those captured with the punch, unlike the
                        // visit requests, which send the current Build values at sync time.
                        Json.put("str_mobile_ram", cursor.getString(cursor.getColumnIndex("str_mobile_ram")));//str_mobile_ram
                        Json.put("mobile_screen_width", cursor.getString(cursor.getColumnIndex("mobile_screen_width")));
                        Json.put("mobile_screen_height", cursor.getString(cursor.getColumnIndex("mobile_screen_height")));
                        Json.put("start_odometer_value", cursor.getString(cursor.getColumnIndex("start_odometer_value")));
                        Json.put("end_odometer_value", cursor.getString(cursor.getColumnIndex("end_odometer_value")));
                        Json.put("attn_date_time", cursor.getString(cursor.getColumnIndex("attn_date_time")));
                        Json.put("attn_type", cursor.getString(cursor.getColumnIndex("attn_type")));
                        // The photo columns stay as paths here. AttendanceSyncAPI turns them into
                        // Base64 text, and a path that is empty, or whose file does not decode,
                        // becomes an empty string.
                        Json.put("selfie_photo_path", cursor.getString(cursor.getColumnIndex("selfie_photo_path")));
                        Json.put("start_odometer_photo_path", cursor.getString(cursor.getColumnIndex("start_odometer_photo_path")));
                        Json.put("end_odometer_photo_path", cursor.getString(cursor.getColumnIndex("end_odometer_photo_path")));
                        Json.put("attn_address", cursor.getString(cursor.getColumnIndex("attn_address")));
                        Json.put("selfie_status", cursor.getString(cursor.getColumnIndex("selfie_status")));
                        // A punch-out carries no plan, so an empty array is stored. Later,
                        // getString returns its text form "[]", which AttendanceSyncAPI parses
                        // back into an empty array, so the success loop there does nothing for
                        // punch-outs.
                        if (cursor.getString(cursor.getColumnIndex("attn_type")).equals("punchout")) {
                            Json.put("today_plan", new JSONArray());
                        } else {
                            // For other punch types the stored text is kept as a string.
                            // AttendanceSyncAPI parses it with new JSONArray, so it must be JSON
                            // array text or that item is not sent.
                            Json.put("today_plan", cursor.getString(cursor.getColumnIndex("today_plan")));
                        }

                        // user_status is copied into the collected object, but AttendanceSyncAPI
                        // does not copy it into the request.
                        Json.put("user_status", cursor.getString(cursor.getColumnIndex("user_status")));
                        AttendanceJson.put(Json);
                    }
                }

            }
        } catch (JSONException ignored) {
        }

        // Sending starts only if at least one array has an item; with all six empty, no request is
        // made and no table is touched.
        if (validate_to_sync(OutletvisitJson, AttendanceJson, OutletCreateJson, OutletvisitPhotoJson, distributorVisitJson, distributorVisitPhotoJson)) {
            SyncingSetup(OutletvisitJson, AttendanceJson, OutletCreateJson, OutletvisitPhotoJson, distributorVisitJson, distributorVisitPhotoJson, context);
        }
    }
    /**
     * Returns true when any of the six arrays has at least one item. For example, lengths of 0, 0,
     * 2, 0, 0 and 0 give true because of the two creations.
     */
    private static boolean validate_to_sync(JSONArray OutletvisitJson, JSONArray AttendanceJson, JSONArray OutletCreateJson, JSONArray OutletVisitPhotoJson, JSONArray distributorVisitJson, JSONArray distributorVisitPhotoJson) {
        return OutletCreateJson.length() != 0 || OutletvisitJson.length() != 0 || AttendanceJson.length() != 0 || OutletVisitPhotoJson.length() != 0 || distributorVisitJson.length() != 0 || distributorVisitPhotoJson.length() != 0;
    }

    /**
     * Fixes the item counts for this run and starts the first category that has items. Later
     * categories are started from the callbacks of earlier ones, not from here, except when the
     * creation catch calls this method again with an empty creation array.
     */
    private static void SyncingSetup(JSONArray OutletvisitJson, JSONArray AttendanceJson, JSONArray OutletCreateJson, JSONArray OutletVisitPhotoJson, JSONArray distributorVisitJson, JSONArray distributorVisitPhotoJson, Context context) {
        // These counts are passed down the whole chain and bound each category's index, so items
        // added to an array later do not extend the run. Creation rewrites replace entries in
        // place with put(i, ...) and leave the lengths unchanged.
        int outlet_visit_length = OutletvisitJson.length();
        int attendance_length = AttendanceJson.length();
        int outlet_creation_length = OutletCreateJson.length();
        int visit_photo_length = OutletVisitPhotoJson.length();
        int distributor_visit_length = distributorVisitJson.length();
        int distributor_visit_photo_length = distributorVisitPhotoJson.length();
        // Zero only when all six arrays are empty, which validate_to_sync has already ruled out on
        // the first call; on the call from the creation catch it can be zero, and then nothing
        // further is sent.
        if (outlet_visit_length + attendance_length + outlet_creation_length + visit_photo_length + distributor_visit_length + distributor_visit_photo_length != 0) {
            // The order matters. Creations go first so that their callbacks can replace
            // visit_shop_id in the visit and visit photo arrays before any visit request is built.
            if (OutletCreateJson != null && OutletCreateJson.length() != 0) {
                outletCreationSyncAPI(0, OutletCreateJson, AttendanceJson, OutletvisitJson, OutletVisitPhotoJson, distributorVisitJson, distributorVisitPhotoJson, outlet_creation_length, outlet_visit_length, attendance_length, visit_photo_length, distributor_visit_length, distributor_visit_photo_length, context);
            } else if (OutletvisitJson != null && OutletvisitJson.length() != 0) {
                outletVisitSyncAPI(0, OutletvisitJson, AttendanceJson, distributorVisitJson, distributorVisitPhotoJson, OutletVisitPhotoJson, outlet_visit_length, attendance_length, visit_photo_length, distributor_visit_length, distributor_visit_photo_length, context);
            } else if (distributorVisitJson != null && distributorVisitJson.length() != 0) {
                distributorVisitSyncAPI(0, AttendanceJson, distributorVisitJson, distributorVisitPhotoJson, OutletVisitPhotoJson, attendance_length, visit_photo_length, distributor_visit_length, distributor_visit_photo_length, context);
            } else if (AttendanceJson != null && AttendanceJson.length() != 0) {
                AttendanceSyncAPI(0, AttendanceJson, OutletVisitPhotoJson, distributorVisitPhotoJson, attendance_length, visit_photo_length, distributor_visit_photo_length, context);
            } else if (OutletVisitPhotoJson != null && OutletVisitPhotoJson.length() != 0) {

                outletVisitPhotoSyncAPI(0, OutletVisitPhotoJson, distributorVisitPhotoJson, visit_photo_length, distributor_visit_photo_length, context);
            } else if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                distributorVisitPhotoSyncAPI(0, distributorVisitPhotoJson, distributor_visit_photo_length, context);
            }
        }
    }

    /**
     * Sends outlet creation z. On a successful answer it writes the server shop id into the local
     * tables and into the pending visit arrays, then moves to item z + 1 or to the next category.
     * Its arguments carry every array and count of the run, because this method is where the
     * hand-over to every later category starts.
     */
    private static void outletCreationSyncAPI(int z, JSONArray OutletCreateJson, JSONArray attendanceJson, JSONArray outletVisitJson, JSONArray OutletvisitPhotoJson, JSONArray distributorVisitJson, JSONArray distributorVisitPhotoJson, int outlet_creation_length, int outlet_visit_length, int attendance_length, int visit_photo_length, int distributor_visit_length, int distributor_visit_photo_length, Context context) {
        try {
            // Called with the context before the no-argument getInstance() that sends the request
            // below.
            VolleyRequest.getInstance(context);
            DB_OutletCreation dataBaseOutletCreation = new DB_OutletCreation(context);
            DB_Master dataBaseMaster = new DB_Master(context);
            DB_Outletvisit dataBaseOutletVisit = new DB_Outletvisit(context);
            // Android's JSONObject.put removes the key when the value is null, so a NULL column at
            // collection time leaves that key out of obj. getString then throws here. No request
            // is sent for this item, and the catch below goes on with the next one.
            JSONObject obj = OutletCreateJson.getJSONObject(z);
            JSONObject Json = new JSONObject();
            // Each photo slot becomes Base64 text only when its path is non-empty and
            // decodeToRotate returns a bitmap. Otherwise the field is sent as an empty string, and
            // the request still goes out.
            Bitmap shopphoto = null;
            String encodedShopPhoto = "";
            if (obj.getString("photo_path1") != null && !obj.getString("photo_path1").equals("")) {
                shopphoto = UtilClass.decodeToRotate(obj.getString("photo_path1"));
                if (shopphoto != null) {
                    // Base64.DEFAULT wraps the output into lines with newline characters. The
                    // server receives that wrapped text in shop_photo.
                    encodedShopPhoto = Base64.encodeToString(UtilClass.convertBase64_25(shopphoto), Base64.DEFAULT);
                }
            }
            Bitmap chillerphoto = null;
            String encodedchillerPhoto = "";
            if (obj.getString("photo_path2") != null && !obj.getString("photo_path2").equals("")) {
                chillerphoto = UtilClass.decodeToRotate(obj.getString("photo_path2"));
                if (chillerphoto != null) {
                    encodedchillerPhoto = Base64.encodeToString(UtilClass.convertBase64_25(chillerphoto), Base64.DEFAULT);
                }
            }
            Bitmap namebaordphoto = null;
            String encodednameboardPhoto = "";
            if (obj.getString("photo_path3") != null && !obj.getString("photo_path3").equals("")) {
                namebaordphoto = UtilClass.decodeToRotate(obj.getString("photo_path3"));
                if (namebaordphoto != null) {
                    encodednameboardPhoto = Base64.encodeToString(UtilClass.convertBase64_25(namebaordphoto), Base64.DEFAULT);
                }
            }
            // "key" and "req_process_type" are set here rather than copied from the collected
            // object. The collected object has no "key" at all.
            Json.put("key", "sync_offline");
            Json.put("req_process_type", "offline");
            Json.put("mobile_unique_trans_id", obj.getString("mobile_unique_trans_id"));
            Json.put("offline_req_key", obj.getString("offline_req_key"));
            Json.put("user_id", obj.getString("user_id"));
            Json.put("emp_id", obj.getString("emp_id"));

            Json.put("comp_id", obj.getString("comp_id"));
            Json.put("shop_id", obj.getString("shop_id"));
            Json.put("shop_name", obj.getString("shop_name"));
            Json.put("owner_name", obj.getString("owner_name"));
            Json.put("shop_address", obj.getString("shop_address"));
            Json.put("shop_contact", obj.getString("shop_contact"));
            Json.put("shop_email", obj.getString("shop_email"));
            Json.put("shop_billing_name", obj.getString("shop_billing_name"));
            Json.put("shop_billing_address", obj.getString("shop_billing_address"));
            Json.put("shop_billing_gst_no", obj.getString("shop_billing_gst_no"));
            Json.put("shop_type", obj.getString("shop_type"));
            Json.put("shop_category", obj.getString("shop_category"));
            Json.put("shop_lat", obj.getString("shop_lat"));
            Json.put("shop_long", obj.getString("shop_long"));
            // The encoded images take the place of the stored photo columns. The photo_path1 to
            // photo_path3 keys themselves are not sent.
            Json.put("shop_photo", encodedShopPhoto);
            Json.put("chiller_photo", encodedchillerPhoto);
            Json.put("nameboard_photo", encodednameboardPhoto);
            Json.put("shop_nameboard_ind", obj.getString("shop_nameboard_ind"));
            Json.put("shop_nameboard_branding", obj.getString("shop_nameboard_branding"));
            Json.put("shop_nameboard_supplydate", obj.getString("shop_nameboard_supplydate"));
            Json.put("shop_chiller_ind", obj.getString("shop_chiller_ind"));
            // The text form of the array collected earlier is parsed again, so the request carries
            // a JSON array and not a quoted string. shop_distributer_details gets the same
            // treatment two lines below.
            Json.put("chiller_details", new JSONArray(obj.getString("chiller_details")));
            Json.put("shop_beat_name", obj.getString("shop_beat_name"));
            Json.put("shop_beat_id", obj.getString("shop_beat_id"));
            Json.put("shop_distributer_name", obj.getString("shop_distributer_name"));
            Json.put("shop_pincode", obj.getString("shop_pincode"));
            Json.put("shop_code", obj.getString("shop_code"));
            Json.put("shop_pan_number", obj.getString("shop_pan_number"));
            Json.put("shop_state_name", obj.getString("shop_state_name"));
            Json.put("shop_distributer_details", new JSONArray(obj.getString("shop_distributer_details")));
            Json.put("shop_gps_lat", obj.getString("shop_gps_lat"));
            Json.put("shop_gps_long", obj.getString("shop_gps_long"));
            Json.put("shop_gps_accuracy", obj.getString("shop_gps_accuracy"));
            Json.put("shop_network_lat", obj.getString("shop_network_lat"));
            Json.put("shop_network_long", obj.getString("shop_network_long"));
            Json.put("shop_network_accuracy", obj.getString("shop_network_accuracy"));
            Json.put("shop_total_loc_points", obj.getString("shop_total_loc_points"));
            Json.put("shop_mobile_type", obj.getString("shop_mobile_type"));
            Json.put("shop_manual_lat", obj.getString("shop_manual_lat"));
            Json.put("shop_manual_long", obj.getString("shop_manual_long"));

            // The request is tagged "outletCreation". Both outcomes arrive through notifyResponse,
            // and the next step of the chain runs only from there or from the catch below.
            VolleyRequest.getInstance().OfflineAPIVolleyRequest(context, Json, "outletCreation", new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    // The answer's message is read from shared preferences and stored with the row
                    // in both branches; it is null when no message is stored.
                    String message = UtilClass.getPreferences(context, "message", null);
                    JSONArray shop_distributer_details;
                    // equals(0) compares with a boxed Integer zero, so only an Integer 0 response
                    // counts as failure. For example, Integer 1 or the String "0" both take the
                    // success branch.
                    if (response.equals(0)) {
                        try {
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            // The new shop id is read from the "key_unique_id" preference and not
                            // from the response object. It is read in the failure branch as well
                            // and passed to the status update there.
                            String shop_id = UtilClass.getPreferences(context, "key_unique_id", null);
                            // On failure the distributor list is stored back unchanged, with
                            // status "0" and the current time in the dd-MM-yyyy hh:mm aa form,
                            // where hh is the 12-hour clock and aa the AM/PM marker.
                            shop_distributer_details = new JSONArray(obj.getString("shop_distributer_details")); //updating list
                            dataBaseOutletCreation.update_OutletCreationStatus(mobile_unique_trans_id, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "0", message, shop_id, shop_distributer_details + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try { //sync successfully
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            String shop_id = UtilClass.getPreferences(context, "key_unique_id", null);
                            shop_distributer_details = new JSONArray(obj.getString("shop_distributer_details")); //updating list
                            // On success every entry of the distributor list gets available_ind
                            // "1", whatever it was before. For example, [{"available_ind":"0"}]
                            // becomes [{"available_ind":"1"}] before it is saved with status "1".
                            if (shop_distributer_details.length() > 0) {
                                for (int i = 0; i < shop_distributer_details.length(); i++) {
                                    JSONObject jsonObject = shop_distributer_details.getJSONObject(i);
                                    jsonObject.put("available_ind", "1");
                                    shop_distributer_details.put(i, jsonObject);
                                }
                            }

                            dataBaseOutletCreation.update_OutletCreationStatus(mobile_unique_trans_id, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "1", message, shop_id, shop_distributer_details + "");
                            // Outlet master and mapping rows that are keyed by the creation's
                            // mobile_unique_trans_id receive the server shop id. Both calls pass
                            // the same id value, read from obj twice.
                            dataBaseMaster.updateOutletMasterShopId(mobile_unique_trans_id, shop_id);

                            String shopDetailsTransactionId = obj.getString("mobile_unique_trans_id");
                            dataBaseMaster.updateOutletMappingShopId(shopDetailsTransactionId, shop_id);

                            // Stored visit rows that refer to this outlet are updated in the
                            // table, so visits collected in a later run also carry the server shop
                            // id.
                            dataBaseOutletVisit.updateOutletVisitShopId(mobile_unique_trans_id, shop_id); //updating visit details

                            // The arrays of this run are patched too, because they were built
                            // before the answer came in. For example, a visit whose visit_shop_id
                            // equals this creation's mobile_unique_trans_id is sent later with the
                            // shop_id read above.
                            if (outletVisitJson != null && outletVisitJson.length() != 0) {
                                for (int i = 0; i < outletVisitJson.length(); i++) {
                                    JSONObject jsonObject = outletVisitJson.getJSONObject(i);
                                    if (jsonObject.getString("visit_shop_id").equals(mobile_unique_trans_id)) {
                                        jsonObject.put("visit_shop_id", shop_id);
                                        outletVisitJson.put(i, jsonObject);
                                    }
                                }
                            }
                            // The visit photo array gets the same rewrite as the visit data array,
                            // so each photo request carries the same shop id as its visit.
                            if (OutletvisitPhotoJson != null && OutletvisitPhotoJson.length() != 0) {
                                for (int i = 0; i < OutletvisitPhotoJson.length(); i++) {
                                    JSONObject jsonObject = OutletvisitPhotoJson.getJSONObject(i);
                                    if (jsonObject.getString("visit_shop_id").equals(mobile_unique_trans_id)) {
                                        jsonObject.put("visit_shop_id", shop_id);
                                        OutletvisitPhotoJson.put(i, jsonObject);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The next item starts only from this callback (or from the catch below), so
                    // requests go out one at a time in array order. Success and failure both
                    // advance. The counts fixed in SyncingSetup bound each step, not the current
                    // array length.
                    int i = z + 1;
                    if (i < outlet_creation_length) {
                        outletCreationSyncAPI(i, OutletCreateJson, attendanceJson, outletVisitJson, OutletvisitPhotoJson, distributorVisitJson, distributorVisitPhotoJson, outlet_creation_length, outlet_visit_length, attendance_length, visit_photo_length, distributor_visit_length, distributor_visit_photo_length, context);
                    } else if (outletVisitJson != null && outletVisitJson.length() != 0) {
                        outletVisitSyncAPI(0, outletVisitJson, attendanceJson, distributorVisitJson, distributorVisitPhotoJson, OutletvisitPhotoJson, outlet_visit_length, attendance_length, visit_photo_length, distributor_visit_length, distributor_visit_photo_length, context);
                    } else if (distributorVisitJson != null && distributorVisitJson.length() != 0) {
                        distributorVisitSyncAPI(0, attendanceJson, distributorVisitJson, distributorVisitPhotoJson, OutletvisitPhotoJson, attendance_length, visit_photo_length, distributor_visit_length, distributor_visit_photo_length, context);
                    } else if (attendanceJson != null && attendanceJson.length() != 0) {
                        AttendanceSyncAPI(0, attendanceJson, OutletvisitPhotoJson, distributorVisitPhotoJson, attendance_length, visit_photo_length, distributor_visit_photo_length, context);
                    } else if (OutletvisitPhotoJson != null && OutletvisitPhotoJson.length() != 0) {
                        outletVisitPhotoSyncAPI(0, OutletvisitPhotoJson, distributorVisitPhotoJson, visit_photo_length, distributor_visit_photo_length, context);
                    } else if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                        distributorVisitPhotoSyncAPI(0, distributorVisitPhotoJson, distributor_visit_photo_length, context);
                    }
                }

                // Left empty, so an error reported here starts neither the next creation nor any
                // later category; the rest of this run is not sent.
                @Override
                public void notifyError(String requestType) {
                }
            });
        } catch (Exception e) {
            // Only a failure while building or sending the request lands here. The callbacks run
            // later and their own exceptions are handled inside them.
            e.printStackTrace();
            // As after an answer: the next creation, or else the other categories, which
            // SyncingSetup starts in the same order (their arrays keep the lengths counted there).
            if (z + 1 < outlet_creation_length) {
                outletCreationSyncAPI(z + 1, OutletCreateJson, attendanceJson, outletVisitJson, OutletvisitPhotoJson, distributorVisitJson, distributorVisitPhotoJson, outlet_creation_length, outlet_visit_length, attendance_length, visit_photo_length, distributor_visit_length, distributor_visit_photo_length, context);
            } else {
                SyncingSetup(outletVisitJson, attendanceJson, new JSONArray(), OutletvisitPhotoJson, distributorVisitJson, distributorVisitPhotoJson, context);
            }
        }
    }
    /**
     * Sends outlet visit z as a data request with req_data_type "1", then moves to item z + 1 or
     * to distributor visits, attendance and the two photo categories, in that order. Only
     * JSONException is caught around the build, and it does not start the next item, so a
     * malformed visit stops the chain at that point.
     */
    private static void outletVisitSyncAPI(int z, JSONArray outletVisitJson, JSONArray attendanceJson, JSONArray distributorVisitJson, JSONArray distributorVisitPhotoJson, JSONArray OutletvisitPhotoJson, int outlet_visit_length, int attendance_length, int visit_photo_length, int distributor_visit_length, int distributor_visit_photo_length, Context context) {
        try {
            VolleyRequest.getInstance(context);
            DB_Outletvisit dataBaseOutletVisit = new DB_Outletvisit(context);
            JSONObject obj = outletVisitJson.getJSONObject(z);
            JSONObject Json = new JSONObject();
            Json.put("key", "sync_offline");
            Json.put("req_process_type", "offline");
            // visit_shop_distribution_id and shop_supply_list are always sent empty.
            Json.put("visit_shop_distribution_id", "");
            Json.put("offline_req_key", obj.getString("offline_req_key"));
            Json.put("visit_filter", obj.getString("visit_filter"));
            Json.put("user_id", obj.getString("user_id"));
            Json.put("emp_id", obj.getString("emp_id"));
            Json.put("comp_id", obj.getString("comp_id"));

            Json.put("mobile_unique_trans_id", obj.getString("mobile_unique_trans_id"));
            Json.put("visit_dist_id", obj.getString("visit_dist_id"));
            Json.put("visit_shop_id", obj.getString("visit_shop_id"));
            Json.put("visit_shop_name", obj.getString("visit_shop_name"));
            Json.put("visit_beat_id", obj.getString("visit_beat_id"));
            Json.put("visit_date_time", obj.getString("visit_date_time"));
            Json.put("visit_last_deliver_dt", obj.getString("visit_last_deliver_dt"));
            Json.put("visit_last_delivery_amt", obj.getString("visit_last_delivery_amt"));
            Json.put("visit_comments", obj.getString("visit_comments"));
            Json.put("visit_reason_id", obj.getString("visit_reason_id"));
            Json.put("visit_reason_name", obj.getString("visit_reason_name"));
            Json.put("visit_lat", obj.getString("visit_lat"));
            Json.put("visit_long", obj.getString("visit_long"));
            Json.put("visit_gps_lat", obj.getString("visit_gps_lat"));
            Json.put("visit_gps_long", obj.getString("visit_gps_long"));
            Json.put("visit_gps_accuracy", obj.getString("visit_gps_accuracy"));
            Json.put("visit_network_lat", obj.getString("visit_network_lat"));
            Json.put("visit_network_long", obj.getString("visit_network_long"));
            Json.put("visit_network_accuracy", obj.getString("visit_network_accuracy"));
            Json.put("visit_total_loc_points", obj.getString("visit_total_loc_points"));
            Json.put("visit_mobile_type", obj.getString("visit_mobile_type"));
            Json.put("visit_no_of_photo_count", obj.getString("visit_no_of_photo_count"));
            // visit_shop_id, which a successful creation earlier in this run may have rewritten,
            // is sent two fields above; visit_shop_dist_id and visit_so_dist_id are copied as
            // collected.
            Json.put("visit_shop_dist_id", obj.getString("visit_shop_dist_id")); //distributor id in visit
            Json.put("visit_shop_order_location_ind", obj.getString("visit_shop_order_location_ind"));
            Json.put("promotional_discount_percentage", obj.getString("promotional_discount_percentage"));
            Json.put("promotional_discount_amount", obj.getString("promotional_discount_amount"));
            Json.put("total_discount_amount", obj.getString("total_discount_amount"));
            Json.put("price_group_id", obj.getString("price_group_id"));
            Json.put("price_group_type", obj.getString("price_group_type"));
            Json.put("promotional_discount_apply_indicator", obj.getString("promotional_discount_apply_indicator"));
            Json.put("visit_order_value", obj.getString("visit_order_value"));
            Json.put("shop_supply_list", "");
            Json.put("supply_total_amount", obj.getString("supply_total_amount"));
            Json.put("visit_so_dist_id", obj.getString("visit_so_dist_id"));
            Json.put("visit_payment_mode", obj.getString("visit_payment_mode"));
            // The four lists are parsed again from their text form. Each was a JSONArray in the
            // collected object, so getString returns valid array text and the parse recreates the
            // same content.
            Json.put("shop_order_list", new JSONArray(obj.getString("shop_order_list")));
            Json.put("shop_stock_list", new JSONArray(obj.getString("shop_stock_list")));
            Json.put("collection_list", new JSONArray(obj.getString("collection_list")));
            Json.put("sales_return_list", new JSONArray(obj.getString("sales_return_list")));
            Json.put("visit_id", obj.getString("visit_id"));
            Json.put("battery_percentage", obj.getString("battery_percentage"));
            // The request time uses the 24-hour yyyy-MM-dd HH:mm:ss form, unlike the dd-MM-yyyy
            // hh:mm aa form used for the stored status time.
            Json.put("mobile_req_date_time", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            // Data requests carry req_data_type "1" and photo requests carry "2". The data and
            // photo requests of one visit share the same mobile_unique_trans_id.
            Json.put("req_data_type", "1");

            // The make, model and Android release of the phone doing the sync are sent, not values
            // stored with the visit.
            Json.put("visit_mobile_make", Build.MANUFACTURER);
            Json.put("visit_mobile_model", Build.MODEL);
            Json.put("visit_mobile_android_version_no", Build.VERSION.RELEASE);

            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
            // The row is flagged with "1" for "dataRequest" before the request goes out.
            // notifyError sets it back to "0"; a normal answer leaves it as is and only updates
            // the status.
            dataBaseOutletVisit.requestSend_OutletVisitOnlyStatus(mobile_unique_trans_id, "1", "dataRequest");
            // The visit's mobile_unique_trans_id and the type "outletVisit" are passed to the
            // request method as well as being inside the body.
            VolleyRequest.getInstance().OutletVisitOfflineSyncRequest(context, Json, obj.getString("mobile_unique_trans_id"), "outletVisit", new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    String message = UtilClass.getPreferences(context, "message", null);
                    // sync_id comes from the "offline_outlet_syn_id" preference, or an empty
                    // string when it is not set, and is stored with the row in both outcomes.
                    String sync_id;
                    if (UtilClass.getPreferences(context, "offline_outlet_syn_id", null) != null) {
                        sync_id = UtilClass.getPreferences(context, "offline_outlet_syn_id", null);
                    } else {
                        sync_id = "";
                    }
                    // The same Integer-zero test as for creations: only a boxed 0 stores status
                    // "0". Any other response stores "1".
                    if (response.equals(0)) {
                        try {
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            dataBaseOutletVisit.update_AddOutletVisitOnlyStatus(mobile_unique_trans_id, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "0", message, sync_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Failed process

                    } else {
                        try {
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            dataBaseOutletVisit.update_AddOutletVisitOnlyStatus(mobile_unique_trans_id, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "1", message, sync_id);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Both outcomes advance. outlet_visit_length is the count fixed in
                    // SyncingSetup, so for three visits the indexes 0, 1 and 2 are sent and the
                    // hand-over happens after index 2.
                    int i = z + 1;
                    if (i < outlet_visit_length) {
                        outletVisitSyncAPI(i, outletVisitJson, attendanceJson, distributorVisitJson, distributorVisitPhotoJson, OutletvisitPhotoJson, outlet_visit_length, attendance_length, visit_photo_length, distributor_visit_length, distributor_visit_photo_length, context);
                    } else {
                        if (UtilClass.getPreferences(context, "offline_date_store", null) != null) {
                            if (!UtilClass.getPreferences(context, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                            }
                        }
                        // Creations are not tried again from here; the chain only moves forward
                        // through the fixed category order.
                        if (distributorVisitJson != null && distributorVisitJson.length() != 0) {
                            distributorVisitSyncAPI(0, attendanceJson, distributorVisitJson, distributorVisitPhotoJson, OutletvisitPhotoJson, attendance_length, visit_photo_length, distributor_visit_length, distributor_visit_photo_length, context);
                        } else if (attendanceJson != null && attendanceJson.length() != 0) {
                            AttendanceSyncAPI(0, attendanceJson, OutletvisitPhotoJson, distributorVisitPhotoJson, attendance_length, visit_photo_length, distributor_visit_photo_length, context);
                        } else if (OutletvisitPhotoJson != null && OutletvisitPhotoJson.length() != 0) {
                            outletVisitPhotoSyncAPI(0, OutletvisitPhotoJson, distributorVisitPhotoJson, visit_photo_length, distributor_visit_photo_length, context);
                        } else if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                            distributorVisitPhotoSyncAPI(0, distributorVisitPhotoJson, distributor_visit_photo_length, context);
                        }
                    }


                }

                // On an error the flag set before sending is put back to "0", but no next item or
                // category is started, so the rest of this run stops here.
                @Override
                public void notifyError(String requestType) {
                    try {
                        dataBaseOutletVisit.requestSend_OutletVisitOnlyStatus(obj.getString("mobile_unique_trans_id"), "0", "dataRequest");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends distributor visit z with req_data_type "1", then moves to item z + 1 or to attendance
     * and the two photo categories. Every exception while building is swallowed without a trace
     * and without advancing, so a bad item ends the run at that point.
     */
    private static void distributorVisitSyncAPI(int z, JSONArray attendanceJson, JSONArray distributorVisitJson, JSONArray distributorVisitPhotoJson, JSONArray OutletvisitPhotoJson, int attendance_length, int visit_photo_length, int distributor_visit_length, int distributor_visit_photo_length, Context context) {
        try {
            VolleyRequest.getInstance(context);
            DB_DistributorVisit dataBaseDistributorVisit = new DB_DistributorVisit(context);
            JSONObject obj = distributorVisitJson.getJSONObject(z);
            JSONObject Json = new JSONObject();
            Json.put("key", "sync_offline");
            Json.put("req_process_type", "offline");
            // The request time and data type are set the same way as in outletVisitSyncAPI.
            Json.put("req_data_type", "1");
            Json.put("mobile_req_date_time", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            Json.put("offline_req_key", obj.getString("offline_req_key"));

            Json.put("mobile_unique_trans_id", obj.getString("mobile_unique_trans_id"));
            Json.put("dist_visit_dt", obj.getString("dist_visit_dt"));
            Json.put("user_id", obj.getString("user_id"));
            Json.put("emp_id", obj.getString("emp_id"));
            Json.put("comp_id", obj.getString("comp_id"));
            Json.put("visit_distributor_id", obj.getString("visit_distributor_id"));
            Json.put("dist_last_order_date", obj.getString("dist_last_order_date"));
            Json.put("dist_last_delivery_dt", obj.getString("dist_last_delivery_dt"));
            Json.put("dist_comments", obj.getString("dist_comments"));
            Json.put("dist_lat", obj.getString("dist_lat"));
            Json.put("dist_long", obj.getString("dist_long"));
            Json.put("visit_gps_lat", obj.getString("visit_gps_lat"));
            Json.put("visit_gps_long", obj.getString("visit_gps_long"));
            Json.put("visit_gps_accuracy", obj.getString("visit_gps_accuracy"));
            Json.put("visit_network_lat", obj.getString("visit_network_lat"));
            Json.put("visit_network_long", obj.getString("visit_network_long"));
            Json.put("visit_network_accuracy", obj.getString("visit_network_accuracy"));
            Json.put("visit_total_loc_points", obj.getString("visit_total_loc_points"));
            Json.put("visit_mobile_type", obj.getString("visit_mobile_type"));
            Json.put("general_visit_ind", obj.getString("general_visit_ind"));
            Json.put("battery_percentage", obj.getString("battery_percentage"));
            // All three lists are parsed here. dist_stock_list comes back from its JSONArray form,
            // while dist_return_list and collection_list are raw column text, so invalid text in
            // either makes the catch below end the run.
            Json.put("dist_stock_list", new JSONArray(obj.getString("dist_stock_list")));
            Json.put("dist_return_list", new JSONArray(obj.getString("dist_return_list")));
            Json.put("collection_list", new JSONArray(obj.getString("collection_list")));
            Json.put("dist_return_value", obj.getString("dist_return_value"));
            Json.put("collection_value", obj.getString("collection_value"));
            Json.put("visit_id", obj.getString("visit_id"));
            // As for outlet visits, the device details are those of the phone doing the sync.
            Json.put("visit_mobile_make", Build.MANUFACTURER);
            Json.put("visit_mobile_model", Build.MODEL);
            Json.put("visit_mobile_android_version_no", Build.VERSION.RELEASE);


            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
            // Flags the row with "1" for "dataRequest" before sending; notifyError sets it back to
            // "0".
            dataBaseDistributorVisit.update_requestSendIndicator(mobile_unique_trans_id, "1", "dataRequest");
            // The same request method as outlet visits is used, told apart by the type
            // "distributorVisit".
            VolleyRequest.getInstance().OutletVisitOfflineSyncRequest(context, Json, obj.getString("mobile_unique_trans_id"), "distributorVisit", new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    String message = UtilClass.getPreferences(context, "message", null);
                    String sync_id;
                    if (UtilClass.getPreferences(context, "offline_outlet_syn_id", null) != null) {
                        sync_id = UtilClass.getPreferences(context, "offline_outlet_syn_id", null);
                    } else {
                        sync_id = "";
                    }
                    // The Integer-zero test again: only a boxed 0 response stores status "0"
                    // through update_DistributorVisitOnlyStatus.
                    if (response.equals(0)) {
                        try {
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            dataBaseDistributorVisit.update_DistributorVisitOnlyStatus(mobile_unique_trans_id, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "0", message, sync_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Failed process

                    } else {
                        try {
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            dataBaseDistributorVisit.update_DistributorVisitOnlyStatus(mobile_unique_trans_id, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "1", message, sync_id);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Both outcomes advance, bounded by the distributor visit count fixed in
                    // SyncingSetup.
                    int i = z + 1;
                    if (i < distributor_visit_length) {
                        distributorVisitSyncAPI(i, attendanceJson, distributorVisitJson, distributorVisitPhotoJson, OutletvisitPhotoJson, attendance_length, visit_photo_length, distributor_visit_length, distributor_visit_photo_length, context);
                    } else {
                        if (UtilClass.getPreferences(context, "offline_date_store", null) != null) {
                            if (!UtilClass.getPreferences(context, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                            }
                        }
                        // Attendance comes next, then outlet visit photos, then distributor visit
                        // photos, skipping any that are empty.
                        if (attendanceJson != null && attendanceJson.length() != 0) {
                            AttendanceSyncAPI(0, attendanceJson, OutletvisitPhotoJson, distributorVisitPhotoJson, attendance_length, visit_photo_length, distributor_visit_photo_length, context);
                        } else if (OutletvisitPhotoJson != null && OutletvisitPhotoJson.length() != 0) {
                            outletVisitPhotoSyncAPI(0, OutletvisitPhotoJson, distributorVisitPhotoJson, visit_photo_length, distributor_visit_photo_length, context);
                        } else if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                            distributorVisitPhotoSyncAPI(0, distributorVisitPhotoJson, distributor_visit_photo_length, context);
                        }

                    }


                }

                // Resets the send flag to "0" and starts nothing further, so later items and
                // categories are left for another run.
                @Override
                public void notifyError(String requestType) {
                    try {
                        dataBaseDistributorVisit.update_requestSendIndicator(obj.getString("mobile_unique_trans_id"), "0", "dataRequest");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception ignored) {
        }
    }

    /**
     * Sends attendance punch z with three photos encoded from their paths, then moves to item z +
     * 1 or to the two photo categories. Only JSONException is caught around the build, and it does
     * not advance the chain.
     */
    private static void AttendanceSyncAPI(int z, JSONArray attendanceJson, JSONArray OutletvisitPhotoJson, JSONArray distributorVisitPhotoJson, int attendance_length, int visit_photo_length, int distributor_visit_photo_length, Context context) {
        try {
            VolleyRequest.getInstance(context);
            DB_PunchInOut dbPunchInOut = new DB_PunchInOut(context);
            JSONObject Json = new JSONObject();
            Bitmap selfiePhoto = null;
            String encodedSelfiePhoto = "";

            // The punch is read before any photo is decoded, because the photo paths are taken
            // from it.
            JSONObject obj = attendanceJson.getJSONObject(z);
            if (obj.getString("selfie_photo_path") != null && !obj.getString("selfie_photo_path").equals("")) {
                selfiePhoto = UtilClass.decodeToRotate(obj.getString("selfie_photo_path"));
                if (selfiePhoto != null) {
                    // Attendance photos go through convertBase64, while creation and distributor
                    // photos use convertBase64_25.
                    encodedSelfiePhoto = Base64.encodeToString(UtilClass.convertBase64(selfiePhoto), Base64.DEFAULT);
                }
            }
            Bitmap startOdometerPhoto = null;
            String encodedStartOdometerPhoto = "";
            if (obj.getString("start_odometer_photo_path") != null && !obj.getString("start_odometer_photo_path").equals("")) {
                startOdometerPhoto = UtilClass.decodeToRotate(obj.getString("start_odometer_photo_path"));
                if (startOdometerPhoto != null) {
                    encodedStartOdometerPhoto = Base64.encodeToString(UtilClass.convertBase64(startOdometerPhoto), Base64.DEFAULT);
                }
            }
            Bitmap endOdometerPhoto = null;
            String encodedEndOdometerPhoto = "";
            if (obj.getString("end_odometer_photo_path") != null && !obj.getString("end_odometer_photo_path").equals("")) {
                endOdometerPhoto = UtilClass.decodeToRotate(obj.getString("end_odometer_photo_path"));
                if (endOdometerPhoto != null) {
                    encodedEndOdometerPhoto = Base64.encodeToString(UtilClass.convertBase64(endOdometerPhoto), Base64.DEFAULT);
                }
            }
            // "add_offline" and the fixed offline_req_key "a" are set here, matching the values
            // stored at collection.
            Json.put("key", "add_offline");
            Json.put("req_process_type", "offline");
            Json.put("offline_req_key", "a");
            Json.put("comp_id", obj.getString("comp_id"));
            Json.put("emp_id", obj.getString("emp_id"));
            Json.put("user_id", obj.getString("user_id"));
            Json.put("attn_lat", obj.getString("attn_lat"));
            Json.put("attn_long", obj.getString("attn_long"));
            Json.put("mobile_unique_trans_id", obj.getString("mobile_unique_trans_id"));
            Json.put("attn_mobile_make", obj.getString("attn_mobile_make"));
            Json.put("attn_mobile_model", obj.getString("attn_mobile_model"));
            Json.put("attn_mobile_brand", obj.getString("attn_mobile_brand"));
            Json.put("attn_mobile_version", obj.getString("attn_mobile_version"));
            Json.put("str_mobile_ram", obj.getString("str_mobile_ram"));
            Json.put("mobile_screen_width", obj.getString("mobile_screen_width"));
            Json.put("mobile_screen_height", obj.getString("mobile_screen_height"));
            Json.put("start_odometer_value", obj.getString("start_odometer_value"));
            Json.put("end_odometer_value", obj.getString("end_odometer_value"));
            Json.put("attn_date_time", obj.getString("attn_date_time"));
            Json.put("attn_type", obj.getString("attn_type"));
            Json.put("attn_address", obj.getString("attn_address"));
            // The request keys are selfi_status and selfi_photo_path, although the collected keys
            // are selfie_status and selfie_photo_path; the server sees only the request keys.
            Json.put("selfi_status", obj.getString("selfie_status"));
            // today_plan is parsed twice: the copy held in the local variable is the one the
            // callback changes and stores, and a separate copy goes into the request body.
            JSONArray today_plan = new JSONArray(obj.getString("today_plan"));
            Json.put("today_plan", new JSONArray(obj.getString("today_plan")));
            Json.put("selfi_photo_path", encodedSelfiePhoto);
            Json.put("start_odometer_photo_path", encodedStartOdometerPhoto);
            Json.put("end_odometer_photo_path", encodedEndOdometerPhoto);

            // Attendance has its own request method and passes neither a transaction id nor a type
            // string.
            VolleyRequest.getInstance().AttendanceOfflineRequest(context, Json, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    // Only a boxed Integer 0 response counts as failure, as in the other
                    // callbacks.
                    if (response.equals(0)) {

                        String message = UtilClass.getPreferences(context, "message", null);
                        try {
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            // Attendance stores its status time as yyyy-MM-dd hh:mm a, a different
                            // form from the visit tables. The plan is stored unchanged on failure.
                            dbPunchInOut.update_AddAttendanceOnlyStatus(mobile_unique_trans_id, UtilClass.CurrentDateTime("yyyy-MM-dd hh:mm a"), "0", message, today_plan);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Failed process

                    } else {
                        String message = UtilClass.getPreferences(context, "message", null);
                        try {
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            try {

                                // optString returns an empty string for a missing key, so only
                                // entries with available_ind exactly "0" change. For example,
                                // [{"available_ind":"0"},{"available_ind":"2"}] becomes
                                // [{"available_ind":"1"},{"available_ind":"2"}].
                                for (int i = 0; i < today_plan.length(); i++) {
                                    JSONObject video = today_plan.getJSONObject(i);
                                    if (video.optString("available_ind").equals("0")) {
                                        video.put("available_ind", "1");
                                        today_plan.put(i, video);
                                    }
                                }
                            } catch (JSONException e) {
                                // The wrapped exception is not a JSONException, so it leaves
                                // notifyResponse: the status update and the step to the next punch
                                // do not run.
                                throw new RuntimeException(e);
                            }
                            dbPunchInOut.update_AddAttendanceOnlyStatus(mobile_unique_trans_id, UtilClass.CurrentDateTime("yyyy-MM-dd hh:mm a"), "1", message, today_plan);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Both outcomes advance; after the last punch, outlet visit photos go next,
                    // then distributor visit photos.
                    int i = z + 1;
                    if (i < attendance_length) {
                        AttendanceSyncAPI(i, attendanceJson, OutletvisitPhotoJson, distributorVisitPhotoJson, attendance_length, visit_photo_length, distributor_visit_photo_length, context);
                    } else if (OutletvisitPhotoJson != null && OutletvisitPhotoJson.length() != 0) {
                        outletVisitPhotoSyncAPI(0, OutletvisitPhotoJson, distributorVisitPhotoJson, visit_photo_length, distributor_visit_photo_length, context);
                    } else if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                        distributorVisitPhotoSyncAPI(0, distributorVisitPhotoJson, distributor_visit_photo_length, context);
                    }
                }

                // Left empty: an error neither updates the punch nor starts the next one, so the
                // run stops.
                @Override
                public void notifyError(String requestType) {
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the photos of outlet visit z with req_data_type "2", then moves to item z + 1 or to
     * distributor visit photos. Only JSONException is caught around the build, and it does not
     * advance the chain.
     */
    private static void outletVisitPhotoSyncAPI(int z, JSONArray outletVisitPhotoJson, JSONArray distributorVisitPhotoJson, int outlet_visit_photo_length, int distributor_visit_photo_length, Context context) {
        try {
            VolleyRequest.getInstance(context);
            DB_Outletvisit dataBaseOutletVisit = new DB_Outletvisit(context);
            // Items are taken by index in collection order; visit_shop_id may already hold a
            // server shop id written by a creation callback.
            JSONObject obj = outletVisitPhotoJson.getJSONObject(z); //get one by one object from toal list
            JSONObject Json = new JSONObject();


            Bitmap shopvisitphotopath1 = null;
            String encodedVisitphotopath1 = "";
            // Each of the five slots is encoded only when its path is non-empty and its file
            // decodes to a bitmap. A slot that fails to decode is sent as an empty string, with
            // its _indicator still copied from the row.
            if (obj.getString("visit_photo_path1") != null && !obj.getString("visit_photo_path1").equals("")) {
                shopvisitphotopath1 = UtilClass.decodeToRotate(obj.getString("visit_photo_path1"));
                if (shopvisitphotopath1 != null) {
                    encodedVisitphotopath1 = Base64.encodeToString(UtilClass.convertBase64(shopvisitphotopath1), Base64.DEFAULT);
                }
            }
            Bitmap shopvisitphotopath2 = null;
            String encodedVisitphotopath2 = "";
            if (obj.getString("visit_photo_path2") != null && !obj.getString("visit_photo_path2").equals("")) {
                shopvisitphotopath2 = UtilClass.decodeToRotate(obj.getString("visit_photo_path2"));
                if (shopvisitphotopath2 != null) {
                    encodedVisitphotopath2 = Base64.encodeToString(UtilClass.convertBase64(shopvisitphotopath2), Base64.DEFAULT);
                }
            }

            Bitmap shopvisitphotopath3 = null;
            String encodedVisitphotopath3 = "";
            if (obj.getString("visit_photo_path3") != null && !obj.getString("visit_photo_path3").equals("")) {
                shopvisitphotopath3 = UtilClass.decodeToRotate(obj.getString("visit_photo_path3"));
                if (shopvisitphotopath3 != null) {
                    encodedVisitphotopath3 = Base64.encodeToString(UtilClass.convertBase64(shopvisitphotopath3), Base64.DEFAULT);
                }
            }

            Bitmap shopvisitphotopath4 = null;
            String encodedVisitphotopath4 = "";
            if (obj.getString("visit_photo_path4") != null && !obj.getString("visit_photo_path4").equals("")) {
                shopvisitphotopath4 = UtilClass.decodeToRotate(obj.getString("visit_photo_path4"));
                if (shopvisitphotopath4 != null) {
                    encodedVisitphotopath4 = Base64.encodeToString(UtilClass.convertBase64(shopvisitphotopath4), Base64.DEFAULT);
                }
            }

            Bitmap shopvisitphotopath5 = null;
            String encodedVisitphotopath5 = "";
            if (obj.getString("visit_photo_path5") != null && !obj.getString("visit_photo_path5").equals("")) {
                shopvisitphotopath5 = UtilClass.decodeToRotate(obj.getString("visit_photo_path5"));
                if (shopvisitphotopath5 != null) {
                    encodedVisitphotopath5 = Base64.encodeToString(UtilClass.convertBase64(shopvisitphotopath5), Base64.DEFAULT);
                }
            }

            // No order lists or location fields are sent; this request carries only ids, the visit
            // time and the five images.
            Json.put("key", "sync_offline");
            Json.put("req_process_type", "offline");
            Json.put("offline_req_key", obj.getString("offline_req_key"));
            Json.put("visit_filter", obj.getString("visit_filter"));
            Json.put("user_id", obj.getString("user_id"));
            Json.put("emp_id", obj.getString("emp_id"));
            Json.put("comp_id", obj.getString("comp_id"));
            Json.put("mobile_unique_trans_id", obj.getString("mobile_unique_trans_id"));
            Json.put("visit_shop_id", obj.getString("visit_shop_id"));
            Json.put("visit_date_time", obj.getString("visit_date_time"));
            Json.put("visit_photo_path1", encodedVisitphotopath1);
            Json.put("visit_photo_path2", encodedVisitphotopath2);
            Json.put("visit_photo_path3", encodedVisitphotopath3);
            Json.put("visit_photo_path4", encodedVisitphotopath4);
            Json.put("visit_photo_path5", encodedVisitphotopath5);
            Json.put("visit_photo_path1_ind", obj.getString("visit_photo_path1_ind"));
            Json.put("visit_photo_path2_ind", obj.getString("visit_photo_path2_ind"));
            Json.put("visit_photo_path3_ind", obj.getString("visit_photo_path3_ind"));
            Json.put("visit_photo_path4_ind", obj.getString("visit_photo_path4_ind"));
            Json.put("visit_photo_path5_ind", obj.getString("visit_photo_path5_ind"));
            Json.put("mobile_req_date_time", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            // "2" marks this as the photo request for a visit whose data request used "1".
            Json.put("req_data_type", "2");

            Json.put("visit_mobile_make", Build.MANUFACTURER);
            Json.put("visit_mobile_model", Build.MODEL);
            Json.put("visit_mobile_android_version_no", Build.VERSION.RELEASE);

            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
            // Flags the row with "1" for "photoRequest", separately from the "dataRequest" flag,
            // so data and photos of one visit are tracked apart.
            dataBaseOutletVisit.requestSend_OutletVisitOnlyStatus(mobile_unique_trans_id, "1", "photoRequest");
            VolleyRequest.getInstance().OutletVisitOfflineSyncRequest(context, Json, obj.getString("mobile_unique_trans_id"), "outletVisit", new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    String message = UtilClass.getPreferences(context, "message", null);
                    String sync_id;
                    if (UtilClass.getPreferences(context, "offline_outlet_syn_id", null) != null) {
                        sync_id = UtilClass.getPreferences(context, "offline_outlet_syn_id", null);
                    } else {
                        sync_id = "";
                    }
                    if (response.equals(0)) {
                        try {
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            // The photo status update takes no time and no sync_id, unlike the
                            // data status update.
                            dataBaseOutletVisit.update_AddOutletVisitPhotoOnlyStatus(mobile_unique_trans_id, "0", message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Failed process

                    } else {

                        try {
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            dataBaseOutletVisit.update_AddOutletVisitPhotoOnlyStatus(mobile_unique_trans_id, "1", message);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Both outcomes advance, bounded by the photo count fixed in SyncingSetup.
                    int i = z + 1;
                    if (i < outlet_visit_photo_length) {
                        outletVisitPhotoSyncAPI(i, outletVisitPhotoJson, distributorVisitPhotoJson, outlet_visit_photo_length, distributor_visit_photo_length, context);
                    } else {
                        // deleteSynced runs only after the last visit photo, and only when
                        // offline_date_store is set to a value that differs from today's date
                        // written as dd-MM-yyyy. A missing preference skips it.
                        if (UtilClass.getPreferences(context, "offline_date_store", null) != null) {
                            if (!UtilClass.getPreferences(context, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                dataBaseOutletVisit.deleteSynced();
                            }
                        }
                        // Outlet visit photos can hand over only to distributor visit photos,
                        // which are the last category.
                        if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                            distributorVisitPhotoSyncAPI(0, distributorVisitPhotoJson, distributor_visit_photo_length, context);
                        }

                    }


                }

                // Resets the photo flag to "0" and stops the run without moving on.
                @Override
                public void notifyError(String requestType) {
                    try {
                        dataBaseOutletVisit.requestSend_OutletVisitOnlyStatus(obj.getString("mobile_unique_trans_id"), "0", "photoRequest");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the two photos of distributor visit z with req_data_type "2"; this is the last
     * category, so after the last item only the cleanup check runs. Every exception while building
     * is swallowed without advancing.
     */
    private static void distributorVisitPhotoSyncAPI(int z, JSONArray distributorVisitPhotoJson, int distributor_visit_photo_length, Context context) {
        try {
            VolleyRequest.getInstance(context);
            DB_DistributorVisit dbDistriutorVisitPhoto = new DB_DistributorVisit(context);
            JSONObject Json;
            JSONObject obj = distributorVisitPhotoJson.getJSONObject(z);
            Json = new JSONObject();
            Bitmap distributorPhotoPath1 = null;
            String encodeDisributorPhotoPath1 = "";
            if (obj.getString("visit_photo_path1") != null && !obj.getString("visit_photo_path1").equals("")) {
                distributorPhotoPath1 = UtilClass.decodeToRotate(obj.getString("visit_photo_path1"));
                if (distributorPhotoPath1 != null) {
                    // Distributor photos use convertBase64_25, like creation photos.
                    encodeDisributorPhotoPath1 = Base64.encodeToString(UtilClass.convertBase64_25(distributorPhotoPath1), Base64.DEFAULT);
                }
            }
            Bitmap distributorPhotoPath2 = null;
            String encodeDistributorPhotoPath2 = "";
            if (obj.getString("visit_photo_path2") != null && !obj.getString("visit_photo_path2").equals("")) {
                distributorPhotoPath2 = UtilClass.decodeToRotate(obj.getString("visit_photo_path2"));
                if (distributorPhotoPath2 != null) {
                    encodeDistributorPhotoPath2 = Base64.encodeToString(UtilClass.convertBase64_25(distributorPhotoPath2), Base64.DEFAULT);
                }
            }


            Json.put("key", "sync_offline");
            Json.put("req_process_type", "offline");
            Json.put("offline_req_key", obj.getString("offline_req_key"));
            Json.put("user_id", obj.getString("user_id"));
            Json.put("emp_id", obj.getString("emp_id"));
            Json.put("comp_id", obj.getString("comp_id"));
            Json.put("mobile_unique_trans_id", obj.getString("mobile_unique_trans_id"));
            Json.put("visit_distributor_id", obj.getString("visit_distributor_id"));
            Json.put("dist_visit_dt", obj.getString("dist_visit_dt"));
            Json.put("visit_photo_path1", encodeDisributorPhotoPath1);
            Json.put("visit_photo_path2", encodeDistributorPhotoPath2);
            Json.put("visit_photo_path1_ind", obj.getString("visit_photo_path1_ind"));
            Json.put("visit_photo_path2_ind", obj.getString("visit_photo_path2_ind"));
            Json.put("mobile_req_date_time", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            Json.put("req_data_type", "2");

            Json.put("visit_mobile_make", Build.MANUFACTURER);
            Json.put("visit_mobile_model", Build.MODEL);
            Json.put("visit_mobile_android_version_no", Build.VERSION.RELEASE);

            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
            // Flags the row with "1" for "photoRequest" before sending; notifyError sets it back
            // to "0".
            dbDistriutorVisitPhoto.update_requestSendIndicator(mobile_unique_trans_id, "1", "photoRequest");
            VolleyRequest.getInstance().OutletVisitOfflineSyncRequest(context, Json, obj.getString("mobile_unique_trans_id"), "distributorVisit", new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    String message = UtilClass.getPreferences(context, "message", null);
                    if (response.equals(0)) {
                        try {
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            // Photo status only: "0" after a boxed Integer 0 response, "1" after
                            // any other.
                            dbDistriutorVisitPhoto.update_DistributorVisitPhotoOnlyStatus(mobile_unique_trans_id, "0", message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Failed process

                    } else {
                        try {
                            String mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
                            dbDistriutorVisitPhoto.update_DistributorVisitPhotoOnlyStatus(mobile_unique_trans_id, "1", message);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Both outcomes advance; after the last item the run ends and no other
                    // category is started.
                    int i = z + 1;
                    if (i < distributor_visit_photo_length) {
                        distributorVisitPhotoSyncAPI(i, distributorVisitPhotoJson, distributor_visit_photo_length, context);
                    } else {
                        // Same rule as for outlet visit photos: a set offline_date_store that
                        // differs from today's dd-MM-yyyy date triggers deleteSynced on the
                        // distributor visit table.
                        if (UtilClass.getPreferences(context, "offline_date_store", null) != null) {
                            if (!UtilClass.getPreferences(context, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                dbDistriutorVisitPhoto.deleteSynced();
                            }
                        }
                    }
                }

                // Resets the photo flag to "0"; the remaining distributor photos wait for another
                // run.
                @Override
                public void notifyError(String requestType) {
                    try {
                        dbDistriutorVisitPhoto.update_requestSendIndicator(obj.getString("mobile_unique_trans_id"), "0", "photoRequest");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception ignored) {
        }
    }

}

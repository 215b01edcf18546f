/*
 * Stores outlet visits captured on the device in one SQLite table, AddOutletVisit, so they can be
 * sent to a server later. Callers insert visits as JSON objects and edit them in place by
 * mobile_unique_trans_id. Sync progress is tracked in separate column groups for the visit data
 * (user_status, requestSendIndicator) and for its photos (photo_user_status,
 * photorequestSendIndicator), and the update methods write those groups. Every lookup runs a count
 * query before the write, so writes to missing ids return false without touching the table. All
 * methods share the one helper-managed connection, and returned cursors are left open for the
 * caller.
 */
package com.jalvelor.salesforceapp.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates, upgrades and queries the AddOutletVisit table. Nearly every column is TEXT, so amounts,
 * coordinates and flags come back as strings, and callers must parse them.
 */
public class DB_Outletvisit extends SQLiteOpenHelper {
    public DB_Outletvisit(Context context) {
        // The version number passed to SQLiteOpenHelper decides when onUpgrade runs. Raising it
        // runs onUpgrade on the next open, which drops the table and discards every stored visit,
        // including any not yet synced.
        super(context, "AddOutletVisit.db", null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // item_no is the only key and only orders rows. mobile_unique_trans_id has no UNIQUE
        // constraint, so if the same id is inserted twice, later updates and deletes by that id
        // affect every copy. The JSON keys read by the insert and update methods must match these
        // column names.
        db.execSQL("create table AddOutletVisit(item_no INTEGER primary key AUTOINCREMENT,mobile_unique_trans_id TEXT,emp_id TEXT,emp_name TEXT,comp_id TEXT,user_id TEXT,visit_dist_id TEXT,visit_beat_id TEXT,visit_shop_id TEXT,visit_dist_name TEXT,visit_beat_name TEXT,visit_shop_name TEXT,outlet_state_market_zone TEXT,outlet_address TEXT,outlet_contact TEXT,visit_filter TEXT,visit_date_time TEXT,visit_last_deliver_dt TEXT,visit_last_delivery_amt TEXT,visit_update_date_time TEXT,visit_lat TEXT,visit_long TEXT,visit_comments TEXT,visit_mobile_type TEXT,visit_gps_lat TEXT,visit_gps_long TEXT,visit_gps_accuracy TEXT,visit_network_lat TEXT,visit_network_long TEXT,visit_network_accuracy TEXT,visit_total_loc_points TEXT,visit_no_of_photo_count TEXT,visit_photo_path1 TEXT,visit_photo_path2 TEXT,visit_photo_path3 TEXT,visit_photo_path4 TEXT,encode_photo_path1 TEXT,encode_photo_path2 TEXT,encode_photo_path3 TEXT,encode_photo_path4 TEXT,visit_shop_order_location_ind TEXT,visit_order_value TEXT,supply_total_amount TEXT,visit_so_dist_id TEXT,visit_so_dist_name TEXT,visit_payment_mode TEXT,shop_order_list TEXT,shop_stock_list TEXT,collection_list TEXT,synced_date TEXT,user_status INTEGER,message TEXT,visit_reason_id TEXT,visit_reason_name TEXT,promotional_discount_percentage TEXT, promotional_discount_amount TEXT, visit_shop_dist_id TEXT, visit_photo_path5 TEXT,encode_photo_path5 TEXT,total_discount_amount TEXT,price_group_id TEXT,price_group_type TEXT,outletPriceGroupId TEXT,distributorPriceGroupId TEXT,promotional_discount_apply_indicator TEXT, sales_return_list TEXT,supplyIndicator TEXT,generalVisitOnlyIndicator TEXT,takeOrderIndicator TEXT,currentStockIndicator TEXT,collectionIndicator TEXT,returnIndicator TEXT,offline_req_key TEXT,isUpdated TEXT,shop_stock_value TEXT,collection_value TEXT,sales_return_value TEXT,master_lat TEXT,master_long TEXT,visit_id TEXT,battery_percentage TEXT,requestSendIndicator TEXT,photo_user_status INTEGER,photo_message TEXT,photorequestSendIndicator TEXT,visit_photo_path1_ind TEXT,visit_photo_path2_ind TEXT,visit_photo_path3_ind TEXT,visit_photo_path4_ind TEXT,visit_photo_path5_ind TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The upgrade keeps no data; it drops the table and rebuilds the current schema from
        // onCreate, whatever the old version was.
        db.execSQL("drop Table if exists AddOutletVisit");
        onCreate(db);
    }

    /**
     * Inserts one row per object in the array and returns a result based only on the last insert.
     * An empty array returns true. If an object lacks a required key, the JSONException stops the
     * loop, and rows already inserted stay in the table.
     */
    public Boolean insert_AddOutletVisit(JSONArray jsonArray) {
        // Starts at 0, not -1. If the first object fails to parse, no insert runs and the method
        // still returns true.
        long result =0;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject obj = null;

                // getJSONObject throws JSONException when element i is not an object. getString
                // throws it below when a key is missing; when a value is present but not a string,
                // getString returns it as text.
                obj = jsonArray.getJSONObject(i);

                ContentValues contentValues = new ContentValues();
                // Most columns copy the same-named JSON key unchanged. The status columns further
                // down are forced to their unsynced defaults instead of being read from the input.
                contentValues.put("mobile_unique_trans_id", obj.getString("mobile_unique_trans_id"));
                contentValues.put("emp_id", obj.getString("emp_id"));
                contentValues.put("emp_name", obj.getString("emp_name"));
                contentValues.put("comp_id", obj.getString("comp_id"));
                contentValues.put("user_id", obj.getString("user_id"));
                contentValues.put("visit_dist_id", obj.getString("visit_dist_id"));
                contentValues.put("visit_shop_id", obj.getString("visit_shop_id"));
                contentValues.put("visit_dist_name", obj.getString("visit_dist_name"));
                contentValues.put("visit_beat_id", obj.getString("visit_beat_id"));
                contentValues.put("visit_beat_name", obj.getString("visit_beat_name"));
                contentValues.put("visit_shop_name", obj.getString("visit_shop_name"));
                contentValues.put("outlet_state_market_zone", obj.getString("outlet_state_market_zone"));
                contentValues.put("outlet_address", obj.getString("outlet_address"));
                contentValues.put("outlet_contact", obj.getString("outlet_contact"));
                contentValues.put("visit_filter", obj.getString("visit_filter"));
                contentValues.put("visit_date_time", obj.getString("visit_date_time"));
                contentValues.put("visit_last_deliver_dt", obj.getString("visit_last_deliver_dt"));
                contentValues.put("visit_last_delivery_amt", obj.getString("visit_last_delivery_amt"));
                contentValues.put("visit_update_date_time", obj.getString("visit_update_date_time"));
                contentValues.put("visit_mobile_type", obj.getString("visit_mobile_type"));
                contentValues.put("visit_lat", obj.getString("visit_lat"));
                contentValues.put("visit_long", obj.getString("visit_long"));
                contentValues.put("visit_comments", obj.getString("visit_comments"));
                contentValues.put("visit_gps_lat", obj.getString("visit_gps_lat"));
                contentValues.put("visit_gps_long", obj.getString("visit_gps_long"));
                contentValues.put("visit_gps_accuracy", obj.getString("visit_gps_accuracy"));
                contentValues.put("visit_network_lat", obj.getString("visit_network_lat"));
                contentValues.put("visit_network_long", obj.getString("visit_network_long"));
                contentValues.put("visit_network_accuracy", obj.getString("visit_network_accuracy"));
                contentValues.put("visit_total_loc_points", obj.getString("visit_total_loc_points"));
                contentValues.put("visit_no_of_photo_count", obj.getString("visit_no_of_photo_count"));
                contentValues.put("visit_photo_path1", obj.getString("visit_photo_path1"));
                contentValues.put("visit_photo_path2", obj.getString("visit_photo_path2"));
                contentValues.put("visit_photo_path3", obj.getString("visit_photo_path3"));
                contentValues.put("visit_photo_path4", obj.getString("visit_photo_path4"));
                contentValues.put("visit_photo_path5", obj.getString("visit_photo_path5"));
                contentValues.put("visit_photo_path1_ind", obj.getString("visit_photo_path1_ind"));
                contentValues.put("visit_photo_path2_ind", obj.getString("visit_photo_path2_ind"));
                contentValues.put("visit_photo_path3_ind", obj.getString("visit_photo_path3_ind"));
                contentValues.put("visit_photo_path4_ind", obj.getString("visit_photo_path4_ind"));
                contentValues.put("visit_photo_path5_ind", obj.getString("visit_photo_path5_ind"));
                contentValues.put("encode_photo_path1", obj.getString("encode_photo_path1"));
                contentValues.put("encode_photo_path2", obj.getString("encode_photo_path2"));
                contentValues.put("encode_photo_path3", obj.getString("encode_photo_path3"));
                contentValues.put("encode_photo_path4", obj.getString("encode_photo_path4"));
                contentValues.put("encode_photo_path5", obj.getString("encode_photo_path5"));
                contentValues.put("visit_shop_order_location_ind", obj.getString("visit_shop_order_location_ind"));
                contentValues.put("visit_order_value", obj.getString("visit_order_value"));
                contentValues.put("supply_total_amount", obj.getString("supply_total_amount"));
                contentValues.put("visit_so_dist_id", obj.getString("visit_so_dist_id"));
                contentValues.put("visit_so_dist_name", obj.getString("visit_so_dist_name"));
                contentValues.put("visit_payment_mode", obj.getString("visit_payment_mode"));
                contentValues.put("shop_order_list", obj.getString("shop_order_list"));
                contentValues.put("shop_stock_list", obj.getString("shop_stock_list"));
                contentValues.put("collection_list", obj.getString("collection_list"));
                contentValues.put("visit_reason_id", obj.getString("visit_reason_id"));
                contentValues.put("visit_reason_name", obj.getString("visit_reason_name"));
                contentValues.put("visit_shop_dist_id", obj.getString("visit_shop_dist_id"));
                contentValues.put("promotional_discount_percentage", obj.getString("promotional_discount_percentage"));
                contentValues.put("promotional_discount_amount", obj.getString("promotional_discount_amount"));
                contentValues.put("total_discount_amount", obj.getString("total_discount_amount"));
                contentValues.put("price_group_id", obj.getString("price_group_id"));
                contentValues.put("price_group_type", obj.getString("price_group_type"));
                contentValues.put("outletPriceGroupId", obj.getString("outletPriceGroupId"));
                contentValues.put("distributorPriceGroupId", obj.getString("distributorPriceGroupId"));
                contentValues.put("promotional_discount_apply_indicator", obj.getString("promotional_discount_apply_indicator"));
                contentValues.put("sales_return_list", obj.getString("sales_return_list"));
                contentValues.put("supplyIndicator", obj.getString("supplyIndicator"));
                contentValues.put("generalVisitOnlyIndicator", obj.getString("generalVisitOnlyIndicator"));
                contentValues.put("takeOrderIndicator", obj.getString("takeOrderIndicator"));
                contentValues.put("currentStockIndicator", obj.getString("currentStockIndicator"));
                contentValues.put("collectionIndicator", obj.getString("collectionIndicator"));
                contentValues.put("returnIndicator", obj.getString("returnIndicator"));
                // A new visit always starts unsynced: user_status 0, with empty synced_date and
                // message. SQLite stores the string "0" as the integer 0 because of the column's
                // INTEGER affinity.
                contentValues.put("user_status", "0");
                contentValues.put("synced_date", "");
                contentValues.put("message", "");
                contentValues.put("offline_req_key", obj.getString("offline_req_key"));
                // The insert path always writes "no" here. insert_UpdateOutletVisit copies
                // isUpdated from its input instead.
                contentValues.put("isUpdated", "no");
                contentValues.put("shop_stock_value", obj.getString("shop_stock_value"));
                contentValues.put("collection_value", obj.getString("collection_value"));
                contentValues.put("sales_return_value", obj.getString("sales_return_value"));
                contentValues.put("master_lat", obj.getString("master_lat"));
                contentValues.put("master_long", obj.getString("master_long"));
                // visit_id stays empty until update_AddOutletVisitOnlyStatus stores the server
                // value.
                contentValues.put("visit_id", "");
                contentValues.put("battery_percentage", obj.getString("battery_percentage"));
                // Both request flags start at "0", so neither the data upload nor the photo upload
                // is marked as sent yet.
                contentValues.put("requestSendIndicator", "0");
                contentValues.put("photo_user_status", "0");
                contentValues.put("photo_message", "");
                contentValues.put("photorequestSendIndicator", "0");

                // SQLiteDatabase.insert returns the new row id, or -1 on a constraint or database
                // error. Each iteration overwrites result, so a failure followed by a success
                // still returns true.
                result = db.insert("AddOutletVisit", null, contentValues);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For example, with three objects where the second insert fails, result ends as the third
        // row's id, and the method returns true.
        if (result == -1)
            return false;
        else
            return true;
    }

    /**
     * Records the outcome of a data upload for one visit. It returns false when no row has the
     * given id, and otherwise true unless update reports -1.
     */
    public Boolean update_AddOutletVisitOnlyStatus(String mobile_unique_trans_id, String synced_date,String user_status,String message,String visit_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("synced_date", synced_date);
        contentValues.put("user_status", user_status);
        contentValues.put("message", message);
        // visit_id receives the server value, and the next line also replaces
        // mobile_unique_trans_id with that value. After this call the row can only be found by the
        // value passed as visit_id, not by the original id.
        contentValues.put("visit_id", visit_id);
        contentValues.put("mobile_unique_trans_id", visit_id);
        // The request flag is set to the same value as user_status. A caller passing "1" therefore
        // marks the data both synced and sent.
        contentValues.put("requestSendIndicator", user_status);

        // The cursor only serves as an existence check. Its count decides between the update and
        // returning false, and it is never read or closed here.
        Cursor cursor = db.rawQuery("Select * from AddOutletVisit where mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
        if (cursor.getCount() > 0) {
            long result = db.update("AddOutletVisit", contentValues, "mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
            if (result == -1)
                return false;
            else
                return true;
        } else {
            return false;
        }

    }

    /**
     * Photo-side version of the status update. It writes the three photo columns and leaves the
     * data-side status, the ids and the request flag untouched.
     */
    public Boolean update_AddOutletVisitPhotoOnlyStatus(String mobile_unique_trans_id, String user_status,String message) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("photo_user_status", user_status);
        contentValues.put("photo_message", message);
        // As on the data side, the photo request flag takes the same value as photo_user_status.
        contentValues.put("photorequestSendIndicator", user_status);

        Cursor cursor = db.rawQuery("Select * from AddOutletVisit where mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
        if (cursor.getCount() > 0) {
            long result = db.update("AddOutletVisit", contentValues, "mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
            if (result == -1)
                return false;
            else
                return true;
        } else {
            return false;
        }

    }


    /**
     * Sets one request flag for a visit, so a caller can mark an upload as in progress before its
     * response arrives. photoReqStatus must not be null, because equals is called on it directly.
     */
    public Boolean requestSend_OutletVisitOnlyStatus(String mobile_unique_trans_id,String request_status, String photoReqStatus) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Only the exact string "dataRequest" selects the data flag. Any other value, including a
        // misspelled one, writes photorequestSendIndicator instead.
        if (photoReqStatus.equals("dataRequest")){
            contentValues.put("requestSendIndicator", request_status);
        }else
        {
            contentValues.put("photorequestSendIndicator", request_status);
        }


        // Whichever branch ran, the ContentValues holds exactly one column, so this update changes
        // nothing else in the row.
        Cursor cursor = db.rawQuery("Select * from AddOutletVisit where mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
        if (cursor.getCount() > 0) {
            long result = db.update("AddOutletVisit", contentValues, "mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
            if (result == -1)
                return false;
            else
                return true;
        } else {
            return false;
        }

    }

    /**
     * Overwrites an existing visit with the first object in the array and ignores any later ones.
     * It returns false when no row matches. The identity and employee columns, the master
     * coordinates and visit_id are not in the update, so they keep their stored values.
     */
    public Boolean insert_UpdateOutletVisit(JSONArray jsonArray) {
        SQLiteDatabase db = this.getWritableDatabase();

        String mobile_unique_trans_id = "";
        ContentValues contentValues = new ContentValues();
        try {
            JSONObject obj = null;

            // An empty array throws JSONException here. mobile_unique_trans_id then stays "" and
            // contentValues stays empty, and the lookup below runs against the empty id.
            obj = jsonArray.getJSONObject(0);

            // The id is read first. If a later getString throws, the update still runs for this id
            // with only the columns put before the failure.
            mobile_unique_trans_id = obj.getString("mobile_unique_trans_id");
            contentValues.put("visit_mobile_type", obj.getString("visit_mobile_type"));
            contentValues.put("visit_last_deliver_dt", obj.getString("visit_last_deliver_dt"));
            contentValues.put("visit_last_delivery_amt", obj.getString("visit_last_delivery_amt"));
            contentValues.put("visit_update_date_time", obj.getString("visit_update_date_time"));
            contentValues.put("visit_lat", obj.getString("visit_lat"));
            contentValues.put("visit_long", obj.getString("visit_long"));
            contentValues.put("visit_comments", obj.getString("visit_comments"));
            contentValues.put("visit_network_lat", obj.getString("visit_network_lat"));
            contentValues.put("visit_gps_lat", obj.getString("visit_gps_lat"));
            contentValues.put("visit_gps_long", obj.getString("visit_gps_long"));
            contentValues.put("visit_gps_accuracy", obj.getString("visit_gps_accuracy"));
            contentValues.put("visit_network_lat", obj.getString("visit_network_lat"));
            contentValues.put("visit_network_long", obj.getString("visit_network_long"));
            contentValues.put("visit_network_accuracy", obj.getString("visit_network_accuracy"));
            contentValues.put("visit_total_loc_points", obj.getString("visit_total_loc_points"));
            contentValues.put("visit_no_of_photo_count", obj.getString("visit_no_of_photo_count"));
            contentValues.put("visit_photo_path1", obj.getString("visit_photo_path1"));
            contentValues.put("visit_photo_path2", obj.getString("visit_photo_path2"));
            contentValues.put("visit_photo_path3", obj.getString("visit_photo_path3"));
            contentValues.put("visit_photo_path4", obj.getString("visit_photo_path4"));
            contentValues.put("visit_photo_path5", obj.getString("visit_photo_path5"));
            contentValues.put("visit_photo_path1_ind", obj.getString("visit_photo_path1_ind"));
            contentValues.put("visit_photo_path2_ind", obj.getString("visit_photo_path2_ind"));
            contentValues.put("visit_photo_path3_ind", obj.getString("visit_photo_path3_ind"));
            contentValues.put("visit_photo_path4_ind", obj.getString("visit_photo_path4_ind"));
            contentValues.put("visit_photo_path5_ind", obj.getString("visit_photo_path5_ind"));
            contentValues.put("encode_photo_path1", obj.getString("encode_photo_path1"));
            contentValues.put("encode_photo_path2", obj.getString("encode_photo_path2"));
            contentValues.put("encode_photo_path3", obj.getString("encode_photo_path3"));
            contentValues.put("encode_photo_path4", obj.getString("encode_photo_path4"));
            contentValues.put("encode_photo_path5", obj.getString("encode_photo_path5"));
            contentValues.put("visit_shop_order_location_ind", obj.getString("visit_shop_order_location_ind"));
            contentValues.put("visit_order_value", obj.getString("visit_order_value"));
            contentValues.put("supply_total_amount", obj.getString("supply_total_amount"));
            contentValues.put("visit_so_dist_id", obj.getString("visit_so_dist_id"));
            contentValues.put("visit_so_dist_name", obj.getString("visit_so_dist_name"));
            contentValues.put("visit_payment_mode", obj.getString("visit_payment_mode"));
            contentValues.put("shop_order_list", obj.getString("shop_order_list"));
            contentValues.put("shop_stock_list", obj.getString("shop_stock_list"));
            contentValues.put("collection_list", obj.getString("collection_list"));
            contentValues.put("visit_reason_id", obj.getString("visit_reason_id"));
            contentValues.put("visit_reason_name", obj.getString("visit_reason_name"));
            contentValues.put("promotional_discount_percentage", obj.getString("promotional_discount_percentage"));
            contentValues.put("promotional_discount_amount", obj.getString("promotional_discount_amount"));
            contentValues.put("total_discount_amount", obj.getString("total_discount_amount"));
            contentValues.put("price_group_id", obj.getString("price_group_id"));
            contentValues.put("price_group_type", obj.getString("price_group_type"));
            contentValues.put("promotional_discount_apply_indicator", obj.getString("promotional_discount_apply_indicator"));
            contentValues.put("sales_return_list", obj.getString("sales_return_list"));
            contentValues.put("supplyIndicator", obj.getString("supplyIndicator"));
            contentValues.put("generalVisitOnlyIndicator", obj.getString("generalVisitOnlyIndicator"));
            contentValues.put("takeOrderIndicator", obj.getString("takeOrderIndicator"));
            contentValues.put("currentStockIndicator", obj.getString("currentStockIndicator"));
            contentValues.put("collectionIndicator", obj.getString("collectionIndicator"));
            contentValues.put("returnIndicator", obj.getString("returnIndicator"));
            contentValues.put("offline_req_key", obj.getString("offline_req_key"));
            // Editing a visit resets it to unsynced, so the edited data is queued for upload again
            // even if it was synced before.
            contentValues.put("user_status", "0");
            contentValues.put("synced_date", "");
            contentValues.put("message", "");
            // Unlike insert_AddOutletVisit, isUpdated comes from the caller, so the caller decides
            // how an edited visit is flagged.
            contentValues.put("isUpdated", obj.getString("isUpdated"));
            contentValues.put("shop_stock_value", obj.getString("shop_stock_value"));
            contentValues.put("collection_value", obj.getString("collection_value"));
            contentValues.put("sales_return_value", obj.getString("sales_return_value"));
            contentValues.put("battery_percentage", obj.getString("battery_percentage"));

            // Photo request is marked as sent only when every photo indicator is non-zero
            if (!obj.getString("visit_photo_path1_ind").trim().equals("0") && !obj.getString("visit_photo_path2_ind").trim().equals("0")
                    && !obj.getString("visit_photo_path3_ind").trim().equals("0") && !obj.getString("visit_photo_path4_ind").trim().equals("0")
                    && !obj.getString("visit_photo_path5_ind").trim().equals("0")) {
                // The data request flag and photo status are cleared in both branches. Only
                // photorequestSendIndicator differs: for example, indicators "1","1","1","1","1"
                // give "1", while any single "0" gives "0".
                contentValues.put("requestSendIndicator", "0");
                contentValues.put("photo_user_status", "0");
                contentValues.put("photo_message", "");
                contentValues.put("photorequestSendIndicator", "1");
            } else {
                contentValues.put("requestSendIndicator", "0");
                contentValues.put("photo_user_status", "0");
                contentValues.put("photo_message", "");
                contentValues.put("photorequestSendIndicator", "0");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // This runs after the try/catch, so it also runs after a parse failure, using whatever id
        // and values were collected before the exception.
        Cursor cursor = db.rawQuery("Select * from AddOutletVisit where mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
        if (cursor.getCount() > 0) {
            long result = db.update("AddOutletVisit", contentValues, "mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
            if (result == -1)
                return false;
            else
                return true;
        } else {
            return false;
        }

    }

    /**
     * Returns every visit, newest first. item_no is AUTOINCREMENT, so descending order follows
     * insertion order in reverse. The caller owns the returned cursor and must close it.
     */
    public Cursor getdata_AddOutletVisit_list() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from AddOutletVisit ORDER by item_no DESC", null);
        return cursor;
    }

    /**
     * Same rows as the list query, with no ORDER BY, so the row order is whatever SQLite returns.
     * The caller must close the cursor.
     */
    public Cursor getdata_AddOutletVisit() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from AddOutletVisit", null);
        return cursor;
    }

    /**
     * Removes every row with the given id, since the id is not unique. It returns false when none
     * exist.
     */
    public Boolean delete_AddOutletVisit(String mobile_unique_trans_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from AddOutletVisit where mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
        if (cursor.getCount() > 0) {
            // delete returns the number of rows removed. The count check above means this is at
            // least 1 when the call completes.
            long result = db.delete("AddOutletVisit", "mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
            if (result == -1)
                return false;
            else
                return true;
        } else {
            return false;
        }
    }

    public void deleteAll(){
        SQLiteDatabase db = getWritableDatabase();
        // Empties the table but keeps its schema, so item_no keeps counting up from its previous
        // maximum under AUTOINCREMENT.
        db.execSQL("DELETE FROM " + "AddOutletVisit");
        // Closes the shared connection. The helper reopens it on the next getWritableDatabase
        // call, but any cursor still open from this helper should not be used afterwards.
        db.close();
    }

    /** Deletes only the visits whose data has been synced (user_status 1). */
    public void deleteSynced() {
        // Rows with any other user_status, including visits just edited back to 0, are kept. The
        // method returns nothing, so callers cannot tell how many rows were removed.
        getWritableDatabase().delete("AddOutletVisit", "user_status = ?", new String[]{"1"});
    }

    /**
     * The parameters are matched against and written to
     * visit_shop_id. Every visit with the old shop id is moved to the new one. Returns false when
     * no row has oldShopId.
     */
    public boolean updateOutletVisitShopId(String oldShopId, String newShopId) {
        // Re-points stored visits when an outlet's id changes. Only visit_shop_id is rewritten;
        // visit_shop_name and the other outlet columns keep their stored values.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("visit_shop_id", newShopId);

        // The existence check uses the same condition as the update, so a true result means at
        // least one row matched oldShopId.
        Cursor cursor = db.rawQuery("Select * from AddOutletVisit where visit_shop_id =?",
                new String[]{oldShopId});
        if (cursor.getCount() > 0) {
            long result = db.update("AddOutletVisit", values,"visit_shop_id =?", new String[]{oldShopId});
            // Every matching row is updated in one statement. Passing the same value for both ids
            // rewrites the rows unchanged and still returns true.
            return result != -1;
        } else {
            return false;
        }
    }

}

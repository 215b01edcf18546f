/*
 * Keeps distributor visits recorded on the device in one SQLite table until they are synced. A
 * visit is inserted from JSON with empty sync fields and zeroed status flags, and
 * insertUpdateDistributorVisit edits it in place. The status methods stamp it once its data or
 * photos are sent. Every lookup is by mobile_unique_trans_id. Data and photos have separate
 * status, message and request-sent columns, so each is tracked on its own. Readers get raw
 * cursors, and deleteSynced clears rows whose data sync succeeded.
 */
package com.jalvelor.salesforceapp.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public class DB_DistributorVisit extends SQLiteOpenHelper {

    public DB_DistributorVisit(@Nullable Context context) {
        // Schema version 5; raising it runs onUpgrade, which drops the table.
        super(context, "distributorVisit.db", null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // item_no auto-increments and so records insertion order. Only user_status and
        // photo_user_status are INTEGER; every other column is TEXT.
        String s12 = "create table distributorVisit(item_no INTEGER primary key AUTOINCREMENT," +
                "mobile_unique_trans_id TEXT,emp_id TEXT,emp_name TEXT,emp_designation TEXT,comp_id TEXT," +
                "user_id TEXT,synced_date TEXT," +
                "user_status INTEGER,message TEXT,offline_req_key TEXT,isUpdated TEXT,distributor_state_market_zone TEXT,distributor_address TEXT," +
                "distributor_contact TEXT, visit_distributor_id TEXT,visit_distributor_name TEXT,master_lat TEXT,master_long TEXT," +
                "dist_visit_dt TEXT,dist_last_order_date TEXT,dist_last_delivery_dt TEXT,dist_comments TEXT,dist_lat " +
                "TEXT,dist_long TEXT,visit_photo_path1 TEXT,visit_photo_path2 TEXT,visit_gps_lat TEXT,visit_gps_long TEXT," +
                "visit_gps_accuracy TEXT,visit_network_lat TEXT,visit_network_long TEXT,visit_network_accuracy TEXT," +
                "visit_total_loc_points TEXT,visit_mobile_type TEXT," +
                "general_visit_ind TEXT,dist_stock_list TEXT,dist_return_list TEXT,dist_return_value TEXT,collection_list TEXT,collection_value TEXT," +
                "visit_id TEXT," +
                "requestSendIndicator TEXT,photo_user_status INTEGER,photo_message TEXT,photo_requestSendIndicator TEXT,battery_percentage TEXT,visit_photo_path1_ind TEXT," +
                "visit_photo_path2_ind TEXT,visit_updated_dt TEXT)";

        db.execSQL(s12);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Any version change drops and recreates the table, discarding every stored visit whether
        // synced or not.
        sqLiteDatabase.execSQL("drop Table if exists " + "distributorVisit");
        onCreate(sqLiteDatabase);
    }

    /**
     * Inserts every object in the array through one writable handle. Each object must carry every
     * key read below, because getString throws on a missing key.
     */
    public Boolean insertAddDistributorVisit(JSONArray jsonArray) {
        // Holds only the last insert's row id, so the return value reflects the last row. An empty
        // array leaves it at 0 and returns true.
        long result = 0;
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            for (int k = 0; k < jsonArray.length(); k++) {
                JSONObject object = jsonArray.getJSONObject(k);
                ContentValues contentValues = new ContentValues();

                contentValues.put("mobile_unique_trans_id", object.getString("mobile_unique_trans_id"));
                contentValues.put("emp_id", object.getString("emp_id"));
                contentValues.put("emp_name", object.getString("emp_name"));
                contentValues.put("emp_designation", object.getString("emp_designation"));
                contentValues.put("comp_id", object.getString("comp_id"));
                contentValues.put("user_id", object.getString("user_id"));
                // Sync fields start empty and the status flag at "0";
                // update_DistributorVisitOnlyStatus fills them in later.
                contentValues.put("synced_date", "");
                contentValues.put("user_status", "0");
                contentValues.put("message", "");
                contentValues.put("offline_req_key", object.getString("offline_req_key"));
                contentValues.put("isUpdated", "no");
                contentValues.put("distributor_state_market_zone", object.getString("distributor_state_market_zone"));
                contentValues.put("distributor_address", object.getString("distributor_address"));
                contentValues.put("distributor_contact", object.getString("distributor_contact"));
                contentValues.put("master_lat", object.getString("master_lat"));
                contentValues.put("master_long", object.getString("master_long"));
                contentValues.put("visit_distributor_id", object.getString("visit_distributor_id"));
                contentValues.put("visit_distributor_name", object.getString("visit_distributor_name"));
                contentValues.put("dist_visit_dt", object.getString("dist_visit_dt"));
                contentValues.put("dist_last_order_date", object.getString("dist_last_order_date"));
                contentValues.put("dist_last_delivery_dt", object.getString("dist_last_delivery_dt"));
                contentValues.put("dist_comments", object.getString("dist_comments"));
                contentValues.put("dist_lat", object.getString("dist_lat"));
                contentValues.put("dist_long", object.getString("dist_long"));

                contentValues.put("visit_photo_path1", object.getString("visit_photo_path1"));
                contentValues.put("visit_photo_path2", object.getString("visit_photo_path2"));
                contentValues.put("visit_photo_path1_ind", object.getString("visit_photo_path1_ind"));
                contentValues.put("visit_photo_path2_ind", object.getString("visit_photo_path2_ind"));
                contentValues.put("visit_gps_lat", object.getString("visit_gps_lat"));
                contentValues.put("visit_gps_long", object.getString("visit_gps_long"));
                contentValues.put("visit_gps_accuracy", object.getString("visit_gps_accuracy"));
                contentValues.put("visit_network_lat", object.getString("visit_network_lat"));
                contentValues.put("visit_network_long", object.getString("visit_network_long"));
                contentValues.put("visit_network_accuracy", object.getString("visit_network_accuracy"));
                contentValues.put("visit_total_loc_points", object.getString("visit_total_loc_points"));
                contentValues.put("visit_mobile_type", object.getString("visit_mobile_type"));

                contentValues.put("general_visit_ind", object.getString("general_visit_ind"));
                contentValues.put("dist_stock_list", object.getString("dist_stock_list"));
                contentValues.put("dist_return_list", object.getString("dist_return_list"));
                contentValues.put("dist_return_value", object.getString("dist_return_value"));
                contentValues.put("collection_list", object.getString("collection_list"));
                contentValues.put("collection_value", object.getString("collection_value"));

                // visit_id stays empty until update_DistributorVisitOnlyStatus stores the id it is
                // given. All three request and photo status flags start at "0".
                contentValues.put("visit_id", "");
                contentValues.put("requestSendIndicator", "0");
                contentValues.put("photo_user_status", "0");
                contentValues.put("photo_message", "");
                contentValues.put("photo_requestSendIndicator", "0");
                contentValues.put("battery_percentage", object.getString("battery_percentage"));
                contentValues.put("visit_updated_dt", object.getString("visit_updated_dt"));

                result = db.insert("distributorVisit", null, contentValues);
            }

        } catch (Exception e) {
            // A JSON error stops the loop. Rows already inserted stay, and the return value
            // depends on the last insert before the error.
            e.printStackTrace();
        }
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites the editable fields of the visit named by the first array object only; the
     * identity, employee, distributor and visit-date columns are kept. Status, sync date and
     * message are reset so the edited visit is treated as unsent again.
     */
    public Boolean insertUpdateDistributorVisit(JSONArray jsonArray) {
        String transId = "";
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            JSONObject object = jsonArray.getJSONObject(0);
            // getString throws rather than returning null for a missing key, so a missing id goes
            // to the catch and transId stays empty.
            if (object.getString("mobile_unique_trans_id") != null) {
                transId = object.getString("mobile_unique_trans_id");
            } else {
                transId = "";
            }

            contentValues.put("user_status", "0");
            contentValues.put("synced_date", "");
            contentValues.put("message", "");
            contentValues.put("isUpdated", object.getString("isUpdated"));
            contentValues.put("offline_req_key", object.getString("offline_req_key"));
            contentValues.put("dist_comments", object.getString("dist_comments"));

            contentValues.put("dist_lat", object.getString("dist_lat"));
            contentValues.put("dist_long", object.getString("dist_long"));

            contentValues.put("visit_photo_path1", object.getString("visit_photo_path1"));
            contentValues.put("visit_photo_path2", object.getString("visit_photo_path2"));
            contentValues.put("visit_photo_path1_ind", object.getString("visit_photo_path1_ind"));
            contentValues.put("visit_photo_path2_ind", object.getString("visit_photo_path2_ind"));

            contentValues.put("visit_gps_lat", object.getString("visit_gps_lat"));
            contentValues.put("visit_gps_long", object.getString("visit_gps_long"));
            contentValues.put("visit_gps_accuracy", object.getString("visit_gps_accuracy"));

            contentValues.put("visit_network_lat", object.getString("visit_network_lat"));
            contentValues.put("visit_network_long", object.getString("visit_network_long"));
            contentValues.put("visit_network_accuracy", object.getString("visit_network_accuracy"));

            contentValues.put("visit_total_loc_points", object.getString("visit_total_loc_points"));
            contentValues.put("visit_mobile_type", object.getString("visit_mobile_type"));
            contentValues.put("general_visit_ind", object.getString("general_visit_ind"));

            contentValues.put("dist_stock_list", object.getString("dist_stock_list"));
            contentValues.put("dist_return_list", object.getString("dist_return_list"));
            contentValues.put("dist_return_value", object.getString("dist_return_value"));
            contentValues.put("collection_list", object.getString("collection_list"));
            contentValues.put("collection_value", object.getString("collection_value"));

            contentValues.put("battery_percentage", object.getString("battery_percentage"));
            contentValues.put("visit_updated_dt", object.getString("visit_updated_dt"));

            // Only photo_requestSendIndicator differs between the branches. It becomes "0" when
            // either photo indicator is "0" and "1" otherwise. For example, path1_ind "1" with
            // path2_ind "0" gives "0", and both "1" give "1".
            if (object.getString("visit_photo_path1_ind").trim().equals("0") || object.getString("visit_photo_path2_ind").trim().equals("0")) {
                contentValues.put("requestSendIndicator", "0");
                contentValues.put("photo_user_status", "0");
                contentValues.put("photo_message", "");
                contentValues.put("photo_requestSendIndicator", "0");
            } else {
                contentValues.put("requestSendIndicator", "0");
                contentValues.put("photo_user_status", "0");
                contentValues.put("photo_message", "");
                contentValues.put("photo_requestSendIndicator", "1");
            }

        } catch (Exception e) {
            // After a JSON error the update below still runs with the values collected so far and
            // with transId, which is empty if the id was never read.
            e.printStackTrace();
        }
        // The select only checks that a row with this id exists; if none does, the method returns
        // false without writing.
        Cursor cursor = db.rawQuery("Select * from distributorVisit where mobile_unique_trans_id =?", new String[]{transId});
        if (cursor.getCount() > 0) {
            // db.update returns the number of rows changed.
            long result = db.update("distributorVisit", contentValues, "mobile_unique_trans_id =?", new String[]{transId});
            if (result == -1) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Records the outcome of the data sync. requestSendIndicator takes the same value as
     * userStatus, and mobile_unique_trans_id is replaced by vistId, so later calls must find the
     * row by vistId, not by the old transId.
     */
    public Boolean update_DistributorVisitOnlyStatus(String transId, String syncedDate, String userStatus, String message, String vistId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("synced_date", syncedDate);
        contentValues.put("user_status", userStatus);
        contentValues.put("message", message);
        contentValues.put("visit_id", vistId);
        contentValues.put("mobile_unique_trans_id", vistId);
        contentValues.put("requestSendIndicator", userStatus);
        Cursor cursor = db.rawQuery("Select * from distributorVisit where mobile_unique_trans_id =?", new String[]{transId});
        if (cursor.getCount() > 0) {
            long result = db.update("distributorVisit", contentValues, "mobile_unique_trans_id =?", new String[]{transId});
            if (result == -1) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Records the photo upload result the same way: photo_requestSendIndicator takes the same
     * value as photouserStatus, and the trans id is left unchanged.
     */
    public Boolean update_DistributorVisitPhotoOnlyStatus(String transId, String photouserStatus, String photoMessage) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("photo_user_status", photouserStatus);
        contentValues.put("photo_message", photoMessage);
        contentValues.put("photo_requestSendIndicator", photouserStatus);

        Cursor cursor = db.rawQuery("Select * from distributorVisit where mobile_unique_trans_id =?", new String[]{transId});
        if (cursor.getCount() > 0) {
            long result = db.update("distributorVisit", contentValues, "mobile_unique_trans_id =?", new String[]{transId});
            if (result == -1) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * request_type "dataRequest" sets the data flag; any other value, the empty string included,
     * sets the photo flag. A null request_type throws.
     */
    public Boolean update_requestSendIndicator(String transaction_ID, String reqValue, String request_type) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        if (request_type.equals("dataRequest")) {
            contentValues.put("requestSendIndicator", reqValue);
        } else {
            contentValues.put("photo_requestSendIndicator", reqValue);
        }
        Cursor cursor = db.rawQuery("Select * from distributorVisit where mobile_unique_trans_id =?", new String[]{transaction_ID});
        if (cursor.getCount() > 0) {
            long result = db.update("distributorVisit", contentValues, "mobile_unique_trans_id =?", new String[]{transaction_ID});
            if (result == -1) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Newest first: item_no grows with each insert, so DESC puts the latest row on top. The caller
     * owns the cursor and must close it.
     */
    public Cursor getDataDistributorVisitList() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from distributorVisit ORDER by " + "item_no" + " DESC", null);

        return cursor;
    }

    /**
     * All rows in storage order with no sort; the caller closes the cursor.
     */
    public Cursor getDataDistributorVisit() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from distributorVisit", null);

        return cursor;
    }

    /**
     * Removes every row, synced or not, then closes the database. A later getWritableDatabase call
     * opens it again.
     */
    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        String deletequery = "DELETE FROM distributorVisit";
        db.execSQL(deletequery);
        db.close();
    }

    /** Deletes only the visits whose data has been synced (user_status 1). */
    public void deleteSynced() {
        // user_status is an INTEGER column, so SQLite applies numeric affinity and the bound "1"
        // matches rows whose status was stored from the string "1".
        getWritableDatabase().delete("distributorVisit", "user_status = ?", new String[]{"1"});
    }
}

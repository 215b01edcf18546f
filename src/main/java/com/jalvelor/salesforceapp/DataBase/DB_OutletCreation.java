/*
 * Keeps a local SQLite record of outlets (shops), stored as rows of text columns keyed by
 * mobile_unique_trans_id. insert_OutletCreation adds rows from a JSON array and starts each one
 * with a blank sync state. update_OutletCreationStatus later records a sync outcome for one id.
 * insert_UpdateOutletCreation overwrites the editable shop fields of an existing row from the
 * first JSON object it is given, and it also resets the sync state. Both update methods first look
 * the id up and change nothing if no row matches. getdata_OutletCreateDetails and deleteAll read
 * or clear the whole table.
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

public class DB_OutletCreation extends SQLiteOpenHelper {
    public DB_OutletCreation(Context context) {

        // Schema version 5. Raising it runs onUpgrade, which drops the table along with all stored
        // outlets.
        super(context, "OuletCreation.db", null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {


        // Every column except the autoincrement item_no is TEXT, so numbers, flags and coordinates
        // are stored as strings. mobile_unique_trans_id carries no UNIQUE constraint. An update by
        // that id therefore changes every row that shares it.
        sqLiteDatabase.execSQL("create table OutletCreation" + "(" +
                "item_no INTEGER primary key AUTOINCREMENT," +
                "mobile_unique_trans_id TEXT," +
                "create_date_time TEXT," +
                "offline_req_key TEXT," +
                "user_id TEXT," +
                "emp_id TEXT," +
                "comp_id TEXT," +
                "shop_id TEXT," +
                "shop_name TEXT," +
                "owner_name TEXT," +
                "shop_address TEXT," +
                "shop_contact TEXT," +
                "shop_email TEXT," +
                "shop_billing_name TEXT," +
                "shop_billing_address TEXT," +
                "shop_billing_gst_no TEXT," +
                "shop_type TEXT," +
                "shop_category TEXT," +
                "shop_lat TEXT," +
                "shop_long TEXT," +
                "shop_photo TEXT," +
                "chiller_photo TEXT," +
                "nameboard_photo TEXT," +
                "shop_nameboard_ind TEXT," +
                "shop_nameboard_branding TEXT," +
                "shop_nameboard_supplydate TEXT," +
                "shop_chiller_ind TEXT," +
                "chiller_details TEXT," +
                "shop_beat_name TEXT," +
                "shop_beat_id TEXT," +
                "shop_distributer_details TEXT," +
                "shop_gps_lat TEXT," +
                "shop_gps_long TEXT," +
                "shop_gps_accuracy TEXT," +
                "shop_network_lat TEXT," +
                "shop_network_long TEXT," +
                "shop_network_accuracy TEXT," +
                "shop_total_loc_points TEXT," +
                "shop_mobile_type TEXT," +
                "shop_manual_lat TEXT," +
                "shop_manual_long TEXT," +
                "user_status TEXT," +
                "synced_date TEXT," +
                "message TEXT," +
                "isUpdated TEXT," +
                "shop_state_name TEXT," +
                "shop_pan_number TEXT," +
                "shop_gst_register_ind TEXT," +
                "shop_state_code TEXT," +
                "shop_distributer_name TEXT," +
                "shop_pincode TEXT," +
                "shop_code TEXT," +
                "photo_path1 TEXT," +
                "photo_path2 TEXT," +
                "photo_path3 TEXT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Rows are not migrated. The table is dropped and recreated from onCreate.
        sqLiteDatabase.execSQL("drop Table if exists OutletCreation");
        onCreate(sqLiteDatabase);
    }


    /**
     * Inserts one row per JSON object, in array order, without a transaction, so each insert
     * commits on its own. The returned Boolean reflects only the last insert attempted.
     */
    public Boolean insert_OutletCreation(JSONArray jsonArray) {

        // Starts at 0 rather than -1, so an empty array, or a failure on the very first object
        // before any insert, returns true.
        long rowAffected = 0;
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            // getString throws JSONException when a key is missing. That exits the loop at the
            // current object, and rows inserted for earlier objects stay in the table.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("mobile_unique_trans_id", item.getString("mobile_unique_trans_id"));
                values.put("create_date_time", item.getString("create_date_time"));
                values.put("offline_req_key", item.getString("offline_req_key"));
                values.put("user_id", item.getString("user_id"));
                values.put("emp_id", item.getString("emp_id"));
                values.put("comp_id", item.getString("comp_id"));
                values.put("shop_id", item.getString("shop_id"));
                values.put("shop_name", item.getString("shop_name"));
                values.put("owner_name", item.getString("owner_name"));
                values.put("shop_address", item.getString("shop_address"));
                values.put("shop_contact", item.getString("shop_contact"));
                values.put("shop_email", item.getString("shop_email"));
                values.put("shop_billing_name", item.getString("shop_billing_name"));
                values.put("shop_billing_address", item.getString("shop_billing_address"));
                values.put("shop_billing_gst_no", item.getString("shop_billing_gst_no"));
                values.put("shop_type", item.getString("shop_type"));
                values.put("shop_category", item.getString("shop_category"));
                values.put("shop_lat", item.getString("shop_lat"));
                values.put("shop_long", item.getString("shop_long"));
                values.put("shop_photo", item.getString("shop_photo"));
                values.put("chiller_photo", item.getString("chiller_photo"));
                values.put("nameboard_photo", item.getString("nameboard_photo"));
                values.put("shop_nameboard_ind", item.getString("shop_nameboard_ind"));
                values.put("shop_nameboard_branding", item.getString("shop_nameboard_branding"));
                values.put("shop_nameboard_supplydate", item.getString("shop_nameboard_supplydate"));
                values.put("shop_chiller_ind", item.getString("shop_chiller_ind"));
                values.put("chiller_details", item.getString("chiller_details"));
                values.put("shop_beat_name", item.getString("shop_beat_name"));
                values.put("shop_beat_id", item.getString("shop_beat_id"));
                values.put("shop_distributer_details", item.getString("shop_distributer_details"));
                values.put("shop_gps_lat", item.getString("shop_gps_lat"));
                values.put("shop_gps_long", item.getString("shop_gps_long"));
                values.put("shop_gps_accuracy", item.getString("shop_gps_accuracy"));
                values.put("shop_network_lat", item.getString("shop_network_lat"));
                values.put("shop_network_long", item.getString("shop_network_long"));
                values.put("shop_network_accuracy", item.getString("shop_network_accuracy"));
                values.put("shop_total_loc_points", item.getString("shop_total_loc_points"));
                values.put("shop_mobile_type", item.getString("shop_mobile_type"));
                values.put("shop_manual_lat", item.getString("shop_manual_lat"));
                values.put("shop_manual_long", item.getString("shop_manual_long"));
                values.put("shop_state_name", item.getString("shop_state_name"));
                values.put("shop_state_code", item.getString("shop_state_code"));
                values.put("shop_pan_number", item.getString("shop_pan_number"));
                values.put("shop_gst_register_ind", item.getString("shop_gst_register_ind"));
                values.put("shop_distributer_name", item.getString("shop_distributer_name"));
                values.put("shop_pincode", item.getString("shop_pincode"));
                values.put("shop_code", item.getString("shop_code"));
                // New rows always begin with user_status "0", an empty synced_date and message,
                // and isUpdated "no", whatever the JSON holds for those keys.
                values.put("user_status", "0");
                values.put("synced_date", "");
                values.put("message", "");
                values.put("isUpdated", "no");
                values.put("photo_path1", item.getString("photo_path1"));
                values.put("photo_path2", item.getString("photo_path2"));
                values.put("photo_path3", item.getString("photo_path3"));

                // Holds the new row id, or -1 when this insert failed. Each pass overwrites the
                // previous value.
                rowAffected = database.insert("OutletCreation", null, values);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Boolean isInserted;
        // For example, if three objects insert as rows 4, -1 and 6, the result is true, because
        // only the 6 is checked.
        if (rowAffected == -1)
            isInserted = false;
        else
            isInserted = true;

        return isInserted;
    }

    /**
     * Writes the sync outcome (date, status, message) and the shop_id and distributor details onto
     * the rows with the given mobile_unique_trans_id. It returns false when no row has that id.
     */
    public Boolean update_OutletCreationStatus(String mobile_unique_trans_id, String synced_date, String usr_status, String message, String shop_id, String shop_distributer_details) {

        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("synced_date", synced_date);
        values.put("user_status", usr_status);
        values.put("message", message);
        values.put("shop_id", shop_id);
        values.put("shop_distributer_details", shop_distributer_details);
        // Existence check that runs before the update. The cursor is used only for its count.
        Cursor cursor = database.rawQuery("Select * from OutletCreation where mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
        if (cursor.getCount() > 0) {
            // update returns how many rows changed, so a value of 0 or more gives true.
            long result = database.update("OutletCreation", values, "mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
            if (result == -1)
                return false;
            else
                return true;
        } else
            return false;
    }

    /**
     * Replaces the shop fields of an existing row using only the first element of jsonArray. Any
     * further elements are ignored. mobile_unique_trans_id serves as the lookup key and is not
     * rewritten. create_date_time, user_id, emp_id and comp_id are left unchanged.
     */
    public Boolean insert_UpdateOutletCreation(JSONArray jsonArray) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Remains "" if the first object cannot be read or lacks this key. The lookup below then
        // matches only rows whose id is the empty string.
        String mobile_unique_trans_id = "";
        try {
            JSONObject item = jsonArray.getJSONObject(0);
            mobile_unique_trans_id = item.getString("mobile_unique_trans_id");
            values.put("offline_req_key", item.getString("offline_req_key"));
            values.put("shop_id", item.getString("shop_id"));
            values.put("shop_name", item.getString("shop_name"));
            values.put("owner_name", item.getString("owner_name"));
            values.put("shop_address", item.getString("shop_address"));
            values.put("shop_contact", item.getString("shop_contact"));
            values.put("shop_email", item.getString("shop_email"));
            values.put("shop_billing_name", item.getString("shop_billing_name"));
            values.put("shop_billing_address", item.getString("shop_billing_address"));
            values.put("shop_billing_gst_no", item.getString("shop_billing_gst_no"));
            values.put("shop_type", item.getString("shop_type"));
            values.put("shop_category", item.getString("shop_category"));
            values.put("shop_lat", item.getString("shop_lat"));
            values.put("shop_long", item.getString("shop_long"));
            values.put("shop_photo", item.getString("shop_photo"));
            values.put("chiller_photo", item.getString("chiller_photo"));
            values.put("nameboard_photo", item.getString("nameboard_photo"));
            values.put("shop_nameboard_ind", item.getString("shop_nameboard_ind"));
            values.put("shop_nameboard_branding", item.getString("shop_nameboard_branding"));
            values.put("shop_nameboard_supplydate", item.getString("shop_nameboard_supplydate"));
            values.put("shop_chiller_ind", item.getString("shop_chiller_ind"));
            values.put("chiller_details", item.getString("chiller_details"));
            values.put("shop_beat_name", item.getString("shop_beat_name"));
            values.put("shop_beat_id", item.getString("shop_beat_id"));
            values.put("shop_distributer_details", item.getString("shop_distributer_details"));
            values.put("shop_gps_lat", item.getString("shop_gps_lat"));
            values.put("shop_gps_long", item.getString("shop_gps_long"));
            values.put("shop_gps_accuracy", item.getString("shop_gps_accuracy"));
            values.put("shop_network_lat", item.getString("shop_network_lat"));
            values.put("shop_network_long", item.getString("shop_network_long"));
            values.put("shop_network_accuracy", item.getString("shop_network_accuracy"));
            values.put("shop_total_loc_points", item.getString("shop_total_loc_points"));
            values.put("shop_mobile_type", item.getString("shop_mobile_type"));
            values.put("shop_manual_lat", item.getString("shop_manual_lat"));
            values.put("shop_manual_long", item.getString("shop_manual_long"));
            values.put("shop_state_name", item.getString("shop_state_name"));
            values.put("shop_state_code", item.getString("shop_state_code"));
            values.put("shop_pan_number", item.getString("shop_pan_number"));
            values.put("shop_gst_register_ind", item.getString("shop_gst_register_ind"));
            values.put("shop_distributer_name", item.getString("shop_distributer_name"));
            values.put("shop_pincode", item.getString("shop_pincode"));
            values.put("shop_code", item.getString("shop_code"));
            // Like a fresh insert, an edit returns user_status to "0" and clears synced_date and
            // message. Unlike insert_OutletCreation, isUpdated is taken from the JSON instead of
            // being fixed to "no".
            values.put("user_status", "0");
            values.put("synced_date", "");
            values.put("message", "");
            values.put("isUpdated", item.getString("isUpdated"));
            values.put("photo_path1", item.getString("photo_path1"));
            values.put("photo_path2", item.getString("photo_path2"));
            values.put("photo_path3", item.getString("photo_path3"));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Cursor cursor = database.rawQuery("Select * from OutletCreation where mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
        if (cursor.getCount() > 0) {
            long result = 0;
            // Any exception thrown by update is swallowed and leaves result at 0, which maps to
            // true.
            try {
                result = database.update("OutletCreation", values, "mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id});
            } catch (Exception e) {
            }
            if (result == -1)
                return false;
            else
                return true;
        } else
            return false;

    }

    /**
     * Returns all outlet rows. The caller must close the cursor.
     */
    public Cursor getdata_OutletCreateDetails() {
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery("Select * from OutletCreation", null);
        return cursor;
    }

    /**
     * Removes every row and then closes the connection. Because item_no is AUTOINCREMENT, SQLite
     * keeps its sequence counter, so ids are not reused after the table is cleared.
     */
    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteQuery = "DELETE FROM OutletCreation";
        db.execSQL(deleteQuery);
        db.close();
    }
}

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
 * Offline punch-in / punch-out queue, one row per punch in the PunchInOut table, kept until the
 * upload (UtilBackrounSync, BackroundSyncActivity_PopUp) marks it sent. New rows start with
 * user_status "0", which is what the upload collects.
 */
public class DB_PunchInOut extends SQLiteOpenHelper {
    public DB_PunchInOut(Context context) {
        super(context, "PunchInOut.db", null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table PunchInOut(item_no INTEGER primary key AUTOINCREMENT,mobile_unique_trans_id TEXT,user_id TEXT,comp_id TEXT,emp_id TEXT,emp_name TEXT,attn_type TEXT,attn_date_time TEXT,attn_lat TEXT,attn_long TEXT,attn_address TEXT,attn_mobile_make TEXT,attn_mobile_model TEXT,attn_mobile_brand TEXT,attn_mobile_version TEXT,str_mobile_ram TEXT,mobile_screen_width TEXT,mobile_screen_height TEXT,start_odometer_value TEXT,end_odometer_value TEXT,start_odometer_photo_path TEXT,end_odometer_photo_path TEXT,selfie_photo_path TEXT,selfie_photo_path_encoded TEXT,selfie_status TEXT,today_plan TEXT,synced_date TEXT,user_status INTEGER,message TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration: the table is dropped and rebuilt empty.
        db.execSQL("drop Table if exists PunchInOut");
        onCreate(db);
    }

    /**
     * Inserts each object of the array as a new, unsent row. getString throws when a key is
     * absent, so each object must carry every key read below; the rows before it stay.
     */
    public Boolean insert_ADD_Punch_In_Out(JSONArray jsonArray) {
        long result = 0;
        String[] keys = {"mobile_unique_trans_id", "user_id", "comp_id", "emp_id", "emp_name", "attn_type", "attn_date_time",
                "attn_lat", "attn_long", "attn_address", "attn_mobile_make", "attn_mobile_model", "attn_mobile_brand",
                "attn_mobile_version", "str_mobile_ram", "mobile_screen_width", "mobile_screen_height", "start_odometer_value",
                "end_odometer_value", "start_odometer_photo_path", "end_odometer_photo_path", "selfie_photo_path",
                "selfie_photo_path_encoded", "selfie_status", "today_plan"};
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                ContentValues contentValues = new ContentValues();
                for (String key : keys) {
                    contentValues.put(key, obj.getString(key));
                }
                contentValues.put("synced_date", "");
                contentValues.put("user_status", "0");
                contentValues.put("message", "");
                result = db.insert("PunchInOut", null, contentValues);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return result != -1;
    }

    /** Every queued punch in insertion order. The caller owns the Cursor. */
    public Cursor getdata_ADD_Punch_In_Out() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("Select * from PunchInOut ORDER by item_no", null);
    }

    /**
     * Records the server's answer for one punch: when it was synced, user_status ("1" sent, "0"
     * to retry), the server message and the today's-plan list as sent. False when no row has the
     * id.
     */
    public Boolean update_AddAttendanceOnlyStatus(String mobile_unique_trans_id, String synced_date, String user_status, String message, JSONArray today_plan) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("synced_date", synced_date);
        contentValues.put("user_status", user_status);
        contentValues.put("message", message);
        contentValues.put("today_plan", String.valueOf(today_plan));
        return db.update("PunchInOut", contentValues, "mobile_unique_trans_id =?", new String[]{mobile_unique_trans_id}) > 0;
    }

    public void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DELETE FROM PunchInOut");
        db.close();
    }
}

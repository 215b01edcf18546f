/*
 * Stores timestamped location readings in a local SQLite table, one row per call to
 * insertLatLongData, with the address and battery level kept as text. getLiveLatLongData reads
 * every stored row back, and deleteAll empties the table.
 */
package com.jalvelor.salesforceapp.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DB_LiveLocation extends SQLiteOpenHelper {
    public DB_LiveLocation(Context context) {
        // Database file "LiveLocation.db" at schema version 5. Raising this number triggers
        // onUpgrade, which discards all stored rows.
        super(context, "LiveLocation.db", null, 5);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("Create table LatLongTable (user_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude TEXT " + ",longitude TEXT," + "address TEXT," + "currentDateTime TEXT," + "battery_percentage TEXT" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

        // Upgrades keep no data: the table is dropped and rebuilt with the schema from onCreate.
        sqLiteDatabase.execSQL("drop Table if exists LatLongTable");
        onCreate(sqLiteDatabase);
    }

    public boolean insertLatLongData(String latitude, String longitude, String address, String currentDateTime, String battery_percentage) {
        long rowAffected = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        // The single insert runs inside a transaction. endTransaction in the finally block commits
        // only if setTransactionSuccessful was reached.
        db.beginTransaction();
        try {

            ContentValues values = new ContentValues();
            values.put("latitude", latitude);
            values.put("longitude", longitude);
            values.put("address", address);
            values.put("currentDateTime", currentDateTime);
            values.put("battery_percentage", battery_percentage);
            rowAffected = db.insert("LatLongTable", null, values);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // insert returns the new row id, or -1 on failure, so any other value means the row was
        // written.
        return rowAffected != -1;
    }

    /**
     * Returns every row in insertion order of the key. The caller owns the cursor and must close
     * it.
     */
    public Cursor getLiveLatLongData() {
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery("Select * from LatLongTable", null);
        return cursor;
    }

    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteQuery = "DELETE FROM LatLongTable";
        db.execSQL(deleteQuery);
        db.close();
    }
}

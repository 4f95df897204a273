/*
 * SQLite helper for one table holding selected and actual text values with an auto-increment _id
 * key; the database file is named after the table, "Result".
 */
package com.developer.programmingteacher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database extends SQLiteOpenHelper {
    /**
     * onUpgrade runs when this value is higher than the version stored on the device.
     */
    static int Version = 1;
    public static String Table_name = "Result";
    private static final String Table_create;
    static String Actual = "actual";
    static String Selected = "selected";
    static String column_id = "_id";
    static {
        // Assigned here, after the names it joins have their values.
        Table_create = "CREATE TABLE " + Table_name + " (" + column_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + Selected + " TEXT, " + Actual + " TEXT);";
    }

    public Database(final Context context) {
        super(context, Table_name, null, Version);
    }

    public void onCreate(final SQLiteDatabase db) {
        db.execSQL(Table_create);
    }

    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Upgrading drops the table and recreates it empty, so raising Version discards every
        // stored row.
        db.execSQL("drop table if exists " + Table_name);
        this.onCreate(db);
    }
}

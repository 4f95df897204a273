package com.developer.programmingteacher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database extends SQLiteOpenHelper {
    static int Version;
    public static String Table_name;
    private static final String Table_create;
    static String Actual;
    static String Selected;
    static String column_id;
    static {
        Database.Table_name = "Result";
        Database.column_id = "_id";
        Database.Selected = "selected";
        Database.Actual = "actual";
        Database.Version = 1;
        // Built after the names are assigned in this block. Moved above them, it would concatenate
        // "null" into the SQL.
        Table_create = "CREATE TABLE " + Database.Table_name + " (" + Database.column_id + " INTEGER PRIMARY KEY AUTOINCREMENT," + Database.Selected + " TEXT, " + Database.Actual + " TEXT);";
    }

    public Database(final Context context) {
        // The table name is also used as the database file name.
        super(context, Database.Table_name, (SQLiteDatabase.CursorFactory) null, Database.Version);
    }

    public void onCreate(final SQLiteDatabase db) {
        db.execSQL(Database.Table_create);
    }

    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Any version change discards every stored row and recreates an empty table.
        db.execSQL("drop table if exists " + Database.Table_name);
        this.onCreate(db);
    }
}

/*
 * Stores searched usernames in one SQLite table named history, which is also the database file's
 * name, at schema version 1. Every call opens or reuses the writable database, and each query
 * returns a Cursor that the caller owns and must close.
 */
package com.zenbenia.videodownloader.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The search history: one table whose column 0 is the id and column 1 the username.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TABLE_NAME = "history";
    private static final String COL1 = "ID";
    private static final String COL2 = "name";

    public DatabaseHelper(Context context) {
        // The table name doubles as the database file name; onUpgrade runs only when this version
        // number is raised.
        super(context, TABLE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COL1 + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL2 + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every saved name and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public boolean addData(String item) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL2, item);
        // insert returns -1 on failure, so true means the row was stored.
        return getWritableDatabase().insert(TABLE_NAME, null, contentValues) != -1;
    }

    public Cursor getData() {
        return getWritableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME, null);
    }

    public Cursor getItemID(String name) {
        // The name goes in as a bound argument, so quotes in a username cannot break the SQL; a
        // name saved twice yields one row per matching id.
        return getWritableDatabase().rawQuery("SELECT " + COL1 + " FROM " + TABLE_NAME + " WHERE " + COL2 + " = ?", new String[]{name});
    }

    public void deleteName(int id, String name) {
        // Both the id and the name must match, so an id paired with another name deletes nothing.
        getWritableDatabase().delete(TABLE_NAME, COL1 + " = ? AND " + COL2 + " = ?", new String[]{String.valueOf(id), name});
    }

    public void deleteAll() {
        // A null where clause deletes every row; AUTOINCREMENT still won't hand out the old ids
        // again.
        getWritableDatabase().delete(TABLE_NAME, null, null);
    }
}

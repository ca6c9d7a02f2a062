/*
 * SQLite store of downloaded responses, one text per id: the custom ad base URL and the house-ad
 * list.
 */
package com.ralvorio.redcolor.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseRoyal extends SQLiteOpenHelper {

    public DatabaseRoyal(Context context) {
        super(context, "royal.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE responses (id TEXT PRIMARY KEY, response TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /**
     * Returns the response stored under id, or null when there is none.
     */
    public String getResponse(String id) {
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT response FROM responses WHERE id = ?", new String[]{id});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            close();
        }
    }

    /**
     * Stores response under id, replacing an earlier one.
     */
    public void saveResponse(String id, String response) {
        getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO responses (id, response) VALUES (?, ?)",
                new Object[]{id, response});
        close();
    }
}

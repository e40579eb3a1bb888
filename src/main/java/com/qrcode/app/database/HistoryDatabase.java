/*
 * Owns history.db. Rows are appended by insert and removed either by exact text in delete or all
 * at once in clear. Each call gets the writable database through the helper, and the caller closes
 * it.
 */
package com.qrcode.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The scan history: table contents, an integer key then the scanned text, in the order scanned.
 */
public class HistoryDatabase extends SQLiteOpenHelper {

    public HistoryDatabase(Context context, SQLiteDatabase.CursorFactory factory) {
        // At version 1, onCreate builds the table when the file does not exist; onUpgrade runs
        // only if this number is raised.
        super(context, "history.db", factory, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising without reuse, even after clear empties the table.
        db.execSQL("CREATE TABLE contents (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(String content) {
        ContentValues values = new ContentValues();
        values.put("content", content);
        // The row id that insert returns is not kept, so no caller can look a row up by id.
        getWritableDatabase().insert("contents", null, values);
    }

    /**
     * Deletes every row holding this text.
     */
    public void delete(String content) {
        getWritableDatabase().delete("contents", "content = ?", new String[]{content});
    }

    public void clear() {
        getWritableDatabase().delete("contents", null, null);
    }
}

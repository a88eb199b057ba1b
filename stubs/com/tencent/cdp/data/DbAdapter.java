// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the SQLite table of events waiting to
// be sent.
package com.tencent.cdp.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.cdp.core.ContextManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DbAdapter {
    private static DbAdapter instance;

    public final DbParams dbParams = DbParams.getInstance();
    public final SQLiteDatabase database;

    private DbAdapter(Context context) {
        database = new SQLiteOpenHelper(context, "cdp_analytics.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + dbParams.tableName
                        + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL, created_at INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public static synchronized void init(ContextManager contextManager) {
        if (instance == null) {
            instance = new DbAdapter(contextManager.context);
        }
    }

    public static DbAdapter getInstance() {
        return instance;
    }

    /** Stores one event; returns the number of events stored. */
    public synchronized int addJSON(JSONObject event) {
        ContentValues values = new ContentValues();
        values.put("data", event.toString());
        values.put("created_at", System.currentTimeMillis());
        database.insert(dbParams.tableName, null, values);
        return count();
    }

    public synchronized int count() {
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + dbParams.tableName, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** The oldest events: {last id, JSON array of them, how many}, or null when there are none. */
    public synchronized String[] queryEvents(int limit) {
        JSONArray events = new JSONArray();
        String lastId = null;
        try (Cursor cursor = database.query(dbParams.tableName, new String[]{"_id", "data"}, null, null,
                null, null, "_id ASC", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                lastId = cursor.getString(0);
                events.put(new JSONObject(cursor.getString(1)));
            }
        } catch (JSONException e) {
            return null;
        }
        return lastId == null ? null : new String[]{lastId, events.toString(), String.valueOf(events.length())};
    }

    /** Deletes the events up to lastId; returns how many are left. */
    public synchronized int cleanupEvents(String lastId) {
        database.delete(dbParams.tableName, "_id <= ?", new String[]{lastId});
        return count();
    }
}

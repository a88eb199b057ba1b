package com.weldemex.commonlib.util.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite store of m3u8 video downloads: data_m3u8 holds one row per user and lesson
 * (finish -1 while downloading, 1 when done; segment counts; the local play list) and
 * data_m3u8_url the segment URLs of a lesson.
 */
public class SqliteUtil {
    private static final String DB_NAME = "download_m3u8.db";
    private static SQLiteOpenHelper helper;

    public static synchronized SQLiteOpenHelper getDbHelper(Context context) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE data_m3u8 (id INTEGER PRIMARY KEY AUTOINCREMENT, finish INTEGER, "
                            + "userId INTEGER, lessonId INTEGER, total_num INTEGER, download_num INTEGER, play_list TEXT)");
                    db.execSQL("CREATE TABLE data_m3u8_url (id INTEGER PRIMARY KEY AUTOINCREMENT, lessonId INTEGER, url TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper;
    }
}

/*
 * queryM3U8Model does every lookup of one user's download row for a lesson. The two other
 * single-row methods call it unchanged, and getM3U8Models calls it once per lesson. Each lookup
 * opens its own cursor from the shared SqliteUtil helper and closes it before returning, on every
 * path.
 */
package com.weldemex.kuozhi.cuour.util;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseArray;

import com.weldemex.commonlib.util.sql.SqliteUtil;
import com.ralronex.common.bean.m3u8.M3U8DbModel;

/**
 * Reads the m3u8 download rows (data_m3u8) of a user. type 1 asks for a finished download only;
 * any other type for the row whatever its state.
 */
public class M3U8Util {

    public static M3U8DbModel queryM3U8Model(Context context, int userId, int lessonId, int type) {
        // No ordering is given, so when several rows match, the first row the cursor yields is the
        // one used.
        Cursor cursor = SqliteUtil.getDbHelper(context).getReadableDatabase().query("data_m3u8", null,
                "userId = ? AND lessonId = ?", new String[]{String.valueOf(userId), String.valueOf(lessonId)},
                null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            M3U8DbModel model = new M3U8DbModel();
            model.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            // getColumnIndexOrThrow throws an exception if the column is missing from data_m3u8;
            // it does not return a default.
            model.finish = cursor.getInt(cursor.getColumnIndexOrThrow("finish"));
            model.userId = userId;
            model.lessonId = lessonId;
            model.totalNum = cursor.getInt(cursor.getColumnIndexOrThrow("total_num"));
            model.downloadNum = cursor.getInt(cursor.getColumnIndexOrThrow("download_num"));
            model.playList = cursor.getString(cursor.getColumnIndexOrThrow("play_list"));
            // Example: type 1 with finish 0 or -1 gives null, while type 2 with finish 0 gives the
            // row.
            return type == 1 && model.finish != 1 ? null : model;
        } finally {
            cursor.close();
        }
    }

    public static M3U8DbModel getM3U8Model(Context context, int userId, int lessonId, int type) {
        return queryM3U8Model(context, userId, lessonId, type);
    }

    public static M3U8DbModel queryDownloadedVideo(Context context, int userId, int lessonId, int type) {
        return queryM3U8Model(context, userId, lessonId, type);
    }

    /** The rows of the given lessons, keyed by lesson id; lessons without a row are left out. */
    public static SparseArray<M3U8DbModel> getM3U8Models(Context context, int[] lessonIds, int userId) {
        SparseArray<M3U8DbModel> models = new SparseArray<>();
        for (int lessonId : lessonIds) {
            // Type 2 is a type other than 1, so rows of unfinished downloads are returned too.
            M3U8DbModel model = queryM3U8Model(context, userId, lessonId, 2);
            if (model != null) {
                models.put(lessonId, model);
            }
        }
        return models;
    }
}

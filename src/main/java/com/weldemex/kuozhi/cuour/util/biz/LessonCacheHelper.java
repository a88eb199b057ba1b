/*
 * The user id, the writable database and one Realm instance are taken once and reused for every
 * lesson in the list. For each lesson the downloads are halted before their folders and rows are
 * removed.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.weldemex.commonlib.util.FileUtils;
import com.weldemex.commonlib.util.sql.SqliteUtil;
import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.util.service.M3U8DownService;
import com.ralronex.common.user.UserManagerKT;

import io.realm.Realm;

import java.io.File;
import java.util.List;

/**
 * Removes downloaded lesson videos of the current user: stops a running download, deletes the
 * saved files (m3u8 segments and Aliyun downloads), the m3u8 rows and the lesson's download entry.
 */
public class LessonCacheHelper {
    public final Context context;

    public LessonCacheHelper(Context context) {
        this.context = context;
    }

    public void deleteCache(List<Integer> lessonIds) {
        int userId = UserManagerKT.getUserId();
        SQLiteDatabase db = SqliteUtil.getDbHelper(context).getWritableDatabase();
        Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
        for (int lessonId : lessonIds) {
            // instance is null while the service is not created, and then there is no m3u8
            // download of it to stop.
            M3U8DownService service = M3U8DownService.instance;
            if (service != null) {
                service.stopDownload(lessonId, M3U8DownService.STATUS_STOPPED);
            }
            AliVideoHelper.pauseDownload(lessonId);
            // This is the same folder layout, files/m3u8/userId/lessonId, that M3U8DownService
            // writes segments into.
            FileUtils.deleteFile(new File(context.getFilesDir(), "m3u8/" + userId + "/" + lessonId).getAbsolutePath());
            FileUtils.deleteFile(AliVideoHelper.getDownloadDir(lessonId));
            String[] args = {String.valueOf(userId), String.valueOf(lessonId)};
            db.delete("data_m3u8", "userId = ? AND lessonId = ?", args);
            // data_m3u8_url rows are matched by lesson only, whatever the user.
            db.delete("data_m3u8_url", "lessonId = ?", new String[]{String.valueOf(lessonId)});
            realm.executeTransaction(r -> r.where(VideoDownloadBean.class).equalTo("lessonId", lessonId).findAll().deleteAllFromRealm());
        }
        // The single Realm instance serves every lesson in the loop and is closed here, after all
        // of them.
        realm.close();
    }
}

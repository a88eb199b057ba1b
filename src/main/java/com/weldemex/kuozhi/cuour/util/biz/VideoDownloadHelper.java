/*
 * Starts an offline download of a lesson video. If the device has no network and the offline_type
 * setting is off, it first asks the user to confirm. The download builds a VideoDownloadBean and
 * passes it to a Realm transaction, then branches on the lesson's live provider. Shengwang lessons
 * go to AliVideoHelper. Other lessons continue only when queryM3U8Model finds no record: their
 * m3u8 rows in SQLite are reset, and the lesson is handed to M3U8DownService.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.util.sql.SqliteUtil;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomVideoCourseDetailActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.module.signIn.ui.SwitchingCallbackAdapter;
import com.weldemex.kuozhi.cuour.util.M3U8Util;
import com.weldemex.kuozhi.cuour.util.service.M3U8DownService;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.m3u8.M3U8DbModel;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DataStoreUtils;
import com.mibenia.ketang.YhjApplicationKt;

import io.realm.Realm;

public class VideoDownloadHelper {
    /**
     * The activity is used only for its fragment manager, which shows and dismisses the
     * confirmation dialog.
     */
    public static void downloadVideo(final ClassroomVideoCourseDetailActivity activity, final int classroomId, final String classroomName, final LessonItemBean lessonBean) {
        boolean offlineType = DataStoreUtils.getConfig().getBoolean("offline_type", false);
        // The prompt appears only when the device is offline and offline_type is false. In every
        // other case the download starts at once.
        if (!CommonUtil.isNetworkConnected(ApplicationProvider.app) && !offlineType) {
            SureTitleDialog dialog = new SureTitleDialog();
            YhjApplicationKt yhjApplicationKt = ApplicationProvider.app;
            dialog.title = yhjApplicationKt.getString(R.string.prompt);
            String goon = yhjApplicationKt.getString(R.string.goon);
            String cancel = yhjApplicationKt.getString(R.string.cancel);
            dialog.sureText = goon;
            dialog.cancelText = cancel;
            dialog.content = yhjApplicationKt.getString(R.string.play_with_4g_info);
            // Cancel only closes the dialog. Sure closes it and then runs the same startDownload
            // that the connected path calls.
            dialog.callBack = new SureTitleDialog.CallBack() {
                @Override
                public final void onCancel(SureTitleDialog sureTitleDialog, View view) {
                    sureTitleDialog.dismissByTag(activity.getSupportFragmentManager());
                }

                @Override
                public final void onSure(SureTitleDialog sureTitleDialog, View view) {
                    sureTitleDialog.dismissByTag(activity.getSupportFragmentManager());
                    VideoDownloadHelper.startDownload(classroomId, classroomName, lessonBean);
                }
            };
            dialog.showSafely(activity.getSupportFragmentManager());
            return;
        }
        startDownload(classroomId, classroomName, lessonBean);
    }

    /**
     * Can be called directly, which skips the network check and the confirmation dialog.
     */
    public static void startDownload(int classroomId, String classroomName, LessonItemBean lessonItemBean) {
        YhjApplicationKt yhjApplicationKt = ApplicationProvider.app;
        // The match is exact and case-sensitive. A null provider counts as not shengwang.
        boolean isShengwang = "shengwang".equals(lessonItemBean.getExtLiveProvider());

        VideoDownloadBean videoDownloadBean = new VideoDownloadBean();
        videoDownloadBean.setLength(lessonItemBean.getLength());
        videoDownloadBean.setLessonId(lessonItemBean.getId());
        videoDownloadBean.setLessonName(lessonItemBean.getTitle());
        videoDownloadBean.setClassroomId(classroomId);
        videoDownloadBean.setClassroomName(classroomName);
        videoDownloadBean.setCourseId(lessonItemBean.getCourseId());
        // The course name is filled from the lesson title, so it equals lessonName.
        videoDownloadBean.setCourseName(lessonItemBean.getTitle());
        if (isShengwang) {
            videoDownloadBean.setProviderType("alivideo");
        }
        // Live lessons are stored with type replay. Every other type, null included, is stored as
        // video.
        videoDownloadBean.setVideoTypeExt("live".equals(lessonItemBean.getType()) ? "replay" : "video");
        // The Realm instance is closed in the finally block, so it is released even if the
        // transaction throws.
        Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
        try {
            realm.executeTransaction(new SwitchingCallbackAdapter(videoDownloadBean, 3));
        } finally {
            realm.close();
        }
        if (!isShengwang) {
            // If a record already exists for this user and lesson, the method returns and starts
            // no new m3u8 download.
            if (M3U8Util.queryM3U8Model(yhjApplicationKt, UserManagerKT.getUserId(), videoDownloadBean.getLessonId(), 2) == null) {
                DataStoreUtils.getConfig().putBoolean("video_download_all", true);
                int lessonId = videoDownloadBean.getLessonId();
                int userId = UserManagerKT.getUserId();
                // Reset any stored m3u8 state for this lesson before starting a fresh download
                Log.d("M3U8Util", "saveM3U8Model");
                SQLiteOpenHelper helper = SqliteUtil.getDbHelper(yhjApplicationKt);
                Log.d("M3U8Util", "clear m3u8 db");
                // The m3u8 record delete matches on lessonId and userId, so only this user's row
                // for this lesson is cleared. The url delete matches on lessonId alone.
                helper.getWritableDatabase().delete("data_m3u8", "lessonId = ? and userId = ?", new String[]{String.valueOf(lessonId), String.valueOf(userId)});
                helper.getWritableDatabase().delete("data_m3u8_url", "lessonId=?", new String[]{String.valueOf(lessonId)});
                ContentValues values = new ContentValues();
                // The new row has finish -1, zero total and downloaded counts, and an empty play
                // list. The service is started only after this row is inserted.
                values.put("finish", Integer.valueOf(-1));
                Integer zero = 0;
                values.put("total_num", zero);
                values.put("download_num", zero);
                values.put("userId", Integer.valueOf(userId));
                values.put("lessonId", Integer.valueOf(lessonId));
                values.put("play_list", "");
                helper.getWritableDatabase().insert("data_m3u8", null, values);
                M3U8DbModel model = new M3U8DbModel();
                model.finish = -1;
                model.lessonId = lessonId;
                model.userId = userId;
                // The service gets the lesson id, course id and lesson name from the bean, after
                // the old rows are deleted and the new one is inserted.
                M3U8DownService.startDownload(yhjApplicationKt, videoDownloadBean.getLessonId(), videoDownloadBean.getCourseId(), videoDownloadBean.getLessonName());
                return;
            }
            return;
        }
        // Shengwang lessons skip the SQLite m3u8 tables and pass the whole lesson bean to
        // AliVideoHelper.
        AliVideoHelper.startDownload(lessonItemBean);
    }
}

/*
 * Keeps the metadata of one pending video download in a shared singleton bean and turns it into a
 * stored download record. A caller first fills the bean with one of the two prepare methods, then
 * calls saveDownloadRecord with the video id and length. That call copies the prepared fields into
 * a new record with status WAIT and 0 percent, writes it to Realm and shows a download
 * notification. If save runs without a prepare first, the record takes the empty bean's defaults.
 */
package com.weldemex.kuozhi.cuour.gensee.vod.download;

import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.weldemex.kuozhi.cuour.data.db.RealmHelper;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.weldemex.kuozhi.cuour.util.NotificationDownUtil;
import com.gensee.download.VodDownLoadStatus;
import com.ralronex.common.ApplicationProvider;

import io.realm.Realm;

public class GenseeVodDownloadUtils {

    public static GenseeVodDownloadUtils instance;
    public GenseeVodDownloadBean bean;

    /**
     * The instance is created lazily on first use, together with an empty bean, so
     * saveDownloadRecord never reads a null bean.
     */
    public static GenseeVodDownloadUtils getInstance() {
        if (instance == null) {
            instance = new GenseeVodDownloadUtils();
            instance.bean = new GenseeVodDownloadBean();
        }
        return instance;
    }


    public void prepareBaijiayunBean(String vodId, long startTime, int lessonId, String lessonName, int classroomId, int bjyGroupId,
                                     String classroomName, int courseId, String courseName, String userNumber, String videoTypeExt) {
        // A fresh bean replaces the old one, so no fields from an earlier prepare call carry over
        // into this download.
        bean = new GenseeVodDownloadBean();
        this.bean.setVodId(vodId);
        this.bean.setStartTime(startTime);
        this.bean.setLessonId(lessonId);
        this.bean.setLessonName(lessonName);
        this.bean.setClassroomId(classroomId);
        this.bean.setBjyGroupId(bjyGroupId);
        this.bean.setClassroomName(classroomName);
        this.bean.setCourseId(courseId);
        this.bean.setCourseName(courseName);
        this.bean.setUserNumber(userNumber);
        this.bean.setVideoType("baijiayun");
        this.bean.setVideoTypeExt(videoTypeExt);

    }

    public void prepareReplayBean(long startTime,String lessonName, int lessonId,int classroomId,int courseId,
                                  String classroomName,String courseName,String videoTypeExt) {
        // This path leaves vodId, bjyGroupId and userNumber at the new bean's defaults.
        bean = new GenseeVodDownloadBean();
        this.bean.setStartTime(startTime);
        this.bean.setLessonId(lessonId);
        this.bean.setLessonName(lessonName);
        this.bean.setClassroomId(classroomId);
        this.bean.setClassroomName(classroomName);
        this.bean.setCourseId(courseId);
        this.bean.setCourseName(courseName);

        this.bean.setVideoType("zhanshi");
        this.bean.setVideoTypeExt(videoTypeExt);
    }

    public void saveDownloadRecord(long length, String vodId) {
        Realm realm = Realm.getInstance(RealmHelper.getInstanca().getRealmConfiguration());
        GenseeVodDownloadBean bean = new GenseeVodDownloadBean();
        // The id is trimmed before it is stored, which matches the trimmed lookup in
        // VodDownloadManager.onDLPosition. A null vodId throws here before any database work
        // starts.
        bean.setVodId(vodId.trim());
        bean.setLength(length);
        bean.setStartTime(this.bean.getStartTime());
        bean.setLessonId(this.bean.getLessonId());
        bean.setLessonName(this.bean.getLessonName());
        bean.setClassroomId(this.bean.getClassroomId());
        bean.setBjyGroupId(this.bean.getBjyGroupId());
        bean.setClassroomName(this.bean.getClassroomName());
        bean.setCourseId(this.bean.getCourseId());
        bean.setCourseName(this.bean.getCourseName());
        bean.setUserNumber(this.bean.getUserNumber());
        bean.setVideoType(this.bean.getVideoType());
        bean.setStatus(VodDownLoadStatus.WAIT.getStatus());
        bean.setPercent(0);
        bean.setVideoTypeExt(this.bean.getVideoTypeExt());
        // The write is handed to MultiCallbackHandler together with the new record.
        realm.executeTransaction(new MultiCallbackHandler(bean,21));
        realm.close();
        // The notification uses the application object rather than a caller's context, and it
        // shows the lesson name from the prepared bean with progress 0.
        NotificationDownUtil.showDownloadNotification(ApplicationProvider.app, this.bean.getLessonName(), 1, 3, 0);
    }

}

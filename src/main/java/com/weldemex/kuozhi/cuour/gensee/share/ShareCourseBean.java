package com.weldemex.kuozhi.cuour.gensee.share;

import java.io.Serializable;

/**
 * What a live or playback room is opened with (intent extra "share_param"): the course, lesson
 * and classroom ids, the room's status and type, the teacher, and the texts and pictures used
 * when the lesson is shared.
 */
public class ShareCourseBean implements Serializable {
    public String uid;
    public String courseId;
    public String lessonId;
    public String classroomId;
    public String title;
    public String liveCourseTitle;
    public String summary;
    /** "living", "replay" ... */
    public String courseStatus;
    /** "video" for a recorded video, otherwise a replay. */
    public String videoType;
    public int liveType;
    public int liveMode;
    public String parentType;
    public String teacherName;
    public String teacherAvatarUrl;
    public String teacherWechat;
    public String wechatAccount;
    public String customerWechat;
    public String middlePicture;
    public String coverUrl;
    public String imageUrl;
    public String learnCount;
    public String learnerCount;
    /** Where playback resumes, in the unit the launcher got it ("0" starts from the beginning). */
    public int lastPlayPosition;
    public int initialTime;
    public String chatId;
    public String npsFlag;
    public String shareTitle;
    public String shareDescription;
    public String shareCover;
}

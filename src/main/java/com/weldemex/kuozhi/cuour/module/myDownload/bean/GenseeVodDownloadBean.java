/*
 * Stores one replay download as a Realm record keyed by vodId, so saving an entry with an existing
 * vodId refers to the same row rather than adding a second one. Every field has a plain getter and
 * setter. select is transient, so Java serialization skips it and it lives only in memory as the
 * list's tick state.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.bean;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A downloaded (or downloading) live replay, kept in Realm by its vodId: the lesson and class it
 * belongs to, the replay kind (videoType "baijiayun" or "zhanshi"), start time, length in ms, the
 * download status and percent and, when done, the local file path.
 */
public class GenseeVodDownloadBean extends RealmObject implements Serializable {
    /**
     * As the primary key, vodId identifies the record; Realm keeps at most one record per value.
     */
    @PrimaryKey
    public String vodId;
    public long startTime;
    public long length;
    public int lessonId;
    public String lessonName;
    public int classroomId;
    public String classroomName;
    public int courseId;
    public String courseName;
    public int bjyGroupId;
    public String userNumber;
    public String videoType;
    public String videoTypeExt;
    /**
     * status is a boxed Integer, unlike the int fields around it, so it is null until set;
     * getStatus then returns null, and unboxing that into an int throws NullPointerException.
     */
    public Integer status;
    /**
     * No range is enforced here; the setter stores any int as given.
     */
    public int percent;
    /**
     * localPath stays null until setLocalPath is called.
     */
    public String localPath;
    /** Ticked in the download list; not stored. */
    public transient boolean select;

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getBjyGroupId() {
        return bjyGroupId;
    }

    public void setBjyGroupId(int bjyGroupId) {
        this.bjyGroupId = bjyGroupId;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoTypeExt() {
        return videoTypeExt;
    }

    public void setVideoTypeExt(String videoTypeExt) {
        this.videoTypeExt = videoTypeExt;
    }

    /**
     * Returns the boxed value as it is, null included.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Setting select changes only the in-memory flag; because the field is transient, it comes
     * back false after the bean is serialized and restored.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}

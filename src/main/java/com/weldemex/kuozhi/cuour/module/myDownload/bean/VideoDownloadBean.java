/*
 * Stores one lesson-video download as a Realm record keyed by lessonId, so each lesson has at most
 * one entry. state holds a raw DownloadState code: getDownloadState maps it back through
 * DownloadState.getState, and setDownloadState writes the enum's code, so a stored code that
 * matches no constant reads as WAIT. progress can be written through either setProgress or
 * setDownloadProgress, which do the same thing. select is transient, so Java serialization skips
 * it.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.bean;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A downloaded (or downloading) lesson video, kept in Realm by lessonId: where it belongs, its
 * length, the video provider, progress (percent) and state code, and the play position.
 */
public class VideoDownloadBean extends RealmObject implements Serializable {
    @PrimaryKey
    public int lessonId;
    public int courseId;
    public int classroomId;
    public String classroomName;
    public String courseName;
    public String lessonName;
    public long length;
    public String providerType;
    public String videoTypeExt;
    public int progress;
    /**
     * Holds a DownloadState code, 0 for WAIT up to 4 for ERROR; setState accepts any int, such as
     * 7, which getDownloadState then reports as WAIT.
     */
    public int state;
    public int lastPosition;
    /** Ticked in the download list; not stored. */
    public transient boolean select;

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public String getVideoTypeExt() {
        return videoTypeExt;
    }

    public void setVideoTypeExt(String videoTypeExt) {
        this.videoTypeExt = videoTypeExt;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public DownloadState getDownloadState() {
        // Example: state 2 matches PAUSE and returns it; state 9 matches nothing, so the loop ends
        // and WAIT is returned.
        return DownloadState.getState(state);
    }

    public void setDownloadState(DownloadState downloadState) {
        // Passing null throws NullPointerException at getCode, and state stays unchanged.
        state = downloadState.getCode();
    }

    public void setDownloadProgress(int progress) {
        // Writes the same field as setProgress; no range is checked, so the value is stored as
        // given.
        this.progress = progress;
    }
}

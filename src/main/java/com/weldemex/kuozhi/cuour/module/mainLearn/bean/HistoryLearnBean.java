/*
 * Holds one learning history record as Gson maps it from JSON, with plain getters and setters and
 * no logic of its own. Several fields accept either of two JSON keys through @SerializedName
 * alternates, so one bean reads JSON that uses either key set. Records nest: histories holds child
 * records of the same type, each of which can carry its own list.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HistoryLearnBean {

    private String courseId;
    private String courseTitle;
    private int doStatus;
    /**
     * Gson fills this from "doneTotal" or "finishItemCount"; if both appear in one object, the one
     * read last wins. It stays a String, so callers must parse it before counting.
     */
    @SerializedName(value = "doneTotal", alternate = {"finishItemCount"})
    private String doneTotal;  //已完成个数
    /**
     * startTime, endTime and lastLearnTime are longs, so an absent key reads as 0, while
     * lastViewTime is kept as a raw String.
     */
    private long endTime;
    private int id;
    /**
     * isRequired is an int flag, while hasHomework, hasExtraClass and isShowLearnTime are
     * booleans; an absent key leaves 0 or false.
     */
    private int isRequired;
    private long lastLearnTime;
    private String lastViewTime;
    private int length;
    private String lessonLength;
    private String liveRate;
    private String liveTotalWatchTime;

    /**
     * Read from "shouldTotal" or "testPaperItemCount"; like doneTotal it is a String, so a missing
     * key leaves null rather than 0.
     */
    @SerializedName(value = "shouldTotal", alternate = {"testPaperItemCount"})
    private String shouldTotal;

    private long startTime;
    private String summary;

    private String targetCover;
    private int targetId;

    /**
     * Read from "targetTitle" or "courseName"; title and courseTitle are separate fields and are
     * not filled from these keys.
     */
    @SerializedName(value = "targetTitle", alternate = {"courseName"})
    private String targetTitle;

    private String targetType;

    private String testId;
    private String testPaperStatus;
    private String title;
    private int totalRecordCount;
    private TaskTypeBean type;
    /**
     * Gson builds this class through its implicit no-arg constructor, so a JSON object without
     * summary_type leaves the initializer's 0 in place.
     */
    private int summary_type = 0;
    private boolean hasHomework;
    private String mode;
    /**
     * Read from "histories" or "records". Null when neither key is present, so callers must check
     * before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName(value = "histories", alternate = {"records"})
    private ArrayList<HistoryLearnBean> histories; //课
    private boolean hasExtraClass;  //是否有加课
    /**
     * Gson matches fields by name, so this flag reads the JSON key "isShowLearnTime", not
     * "showLearnTime"; an absent key leaves false.
     */
    private boolean isShowLearnTime; //是否显示学习时长

    private String replayStatus; //回放状态 录播状态

    public boolean isHasHomework() {
        return hasHomework;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public int getDoStatus() {
        return doStatus;
    }

    public String getDoneTotal() {
        return doneTotal;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public long getLastLearnTime() {
        return lastLearnTime;
    }

    public String getLastViewTime() {
        return lastViewTime;
    }

    public int getLength() {
        return length;
    }

    public String getLessonLength() {
        return lessonLength;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getLiveTotalWatchTime() {
        return liveTotalWatchTime;
    }

    public String getShouldTotal() {
        return shouldTotal;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getTargetCover() {
        return targetCover;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestPaperStatus() {
        return testPaperStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public TaskTypeBean getType() {
        return type;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setDoStatus(int doStatus) {
        this.doStatus = doStatus;
    }

    public void setDoneTotal(String doneTotal) {
        this.doneTotal = doneTotal;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public void setLastLearnTime(long lastLearnTime) {
        this.lastLearnTime = lastLearnTime;
    }

    public void setLastViewTime(String lastViewTime) {
        this.lastViewTime = lastViewTime;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLessonLength(String lessonLength) {
        this.lessonLength = lessonLength;
    }

    public void setLiveRate(String liveRate) {
        this.liveRate = liveRate;
    }

    public void setLiveTotalWatchTime(String liveTotalWatchTime) {
        this.liveTotalWatchTime = liveTotalWatchTime;
    }

    public void setShouldTotal(String shouldTotal) {
        this.shouldTotal = shouldTotal;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTargetCover(String targetCover) {
        this.targetCover = targetCover;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTestPaperStatus(String testPaperStatus) {
        this.testPaperStatus = testPaperStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }

    public void setType(TaskTypeBean type) {
        this.type = type;
    }


    public String getMode() {
        return mode;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show in this bean.
     */
    public ArrayList<HistoryLearnBean> getHistories() {
        return histories;
    }

    public void setHistories(ArrayList<HistoryLearnBean> histories) {
        this.histories = histories;
    }


    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getSummary_type() {
        return summary_type;
    }

    public void setSummary_type(int summary_type) {
        this.summary_type = summary_type;
    }

    public boolean isHasExtraClass() {
        return hasExtraClass;
    }

    /**
     * The accessors drop the field's "is" prefix: isShowLearnTime() and setShowLearnTime() both
     * act on isShowLearnTime.
     */
    public boolean isShowLearnTime() {
        return isShowLearnTime;
    }

    public void setShowLearnTime(boolean showLearnTime) {
        isShowLearnTime = showLearnTime;
    }

    public void setHasExtraClass(boolean hasExtraClass) {
        this.hasExtraClass = hasExtraClass;
    }

    public String getReplayStatus() {
        return replayStatus;
    }

    public void setReplayStatus(String replayStatus) {
        this.replayStatus = replayStatus;
    }

    public void setHasHomework(boolean hasHomework) {
        this.hasHomework = hasHomework;
    }
}

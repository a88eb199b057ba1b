package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A live lesson on the learn tab and the timetable (the response lists the day's lessons in tasks
 * and the days that have lessons in dates): its class, times, live state (isLive 0: not started
 * ...), replay state and extras.
 */
public class LiveBean implements Serializable {
    public ArrayList<LiveBean> tasks;
    public ArrayList<String> dates;
    public int id;
    public String title;
    public int classroomId;
    public String classroomTitle;
    public String classroomPicture;
    public long startTime;
    public long endTime;
    public int isLive;
    public int isRequired;
    public String replayStatus;
    public boolean hasHomework;
    public boolean hasExtraClass;

    public ArrayList<LiveBean> getTasks() {
        return tasks;
    }

    public ArrayList<String> getDates() {
        return dates;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public String getClassroomTitle() {
        return classroomTitle;
    }

    public String getClassroomPicture() {
        return classroomPicture;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIsLive() {
        return isLive;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public String getReplayStatus() {
        return replayStatus;
    }

    public boolean isHasHomework() {
        return hasHomework;
    }

    public boolean isHasExtraClass() {
        return hasExtraClass;
    }
}

/*
 * A plain data holder for the live course response, read through its getters. The same class
 * serves as the list wrapper and as each entry: a top-level instance uses openCourses, while its
 * entries use the lesson fields. Only reserve has a setter, so the booked state is the one value
 * that can change after parsing.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An open (public) live course lesson, and the response listing them in openCourses: its course,
 * times, live status ("living", "replay" ...), lecturer, counts and whether the user has booked
 * it.
 */
public class LiveCourseBean implements Serializable {

    /**
     * Nested lecturer record; it carries only the nickname.
     */
    public static class MainLecturer implements Serializable {
        public String nickname;

        public String getNickname() {
            return nickname;
        }
    }
    public ArrayList<LiveCourseBean> openCourses;
    public int id;
    public int courseId;
    public String title;
    /**
     * Start and end are held as long numbers; nothing in this class converts or checks them.
     */
    public long startTime;
    public long endTime;
    public String liveStatus;
    public String nickName;
    public MainLecturer mainLecturer;
    public int learnedNum;
    public int reserveNum;
    public boolean reserve;

    public ArrayList<LiveCourseBean> getOpenCourses() {
        return openCourses;
    }

    public int getId() {
        return id;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public MainLecturer getMainLecturer() {
        return mainLecturer;
    }

    public int getLearnedNum() {
        return learnedNum;
    }

    public int getReserveNum() {
        return reserveNum;
    }

    public boolean isReserve() {
        return reserve;
    }

    /**
     * This is the only setter in the class, so code can flip the booked state on an object that
     * was already parsed.
     */
    public void setReserve(boolean reserve) {
        this.reserve = reserve;
    }
}

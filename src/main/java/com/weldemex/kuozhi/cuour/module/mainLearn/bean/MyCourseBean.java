package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A course the user has (and the response listing them in courses): its id, when it starts and its
 * course set (title, cover, kind: "视频" is a video course).
 */
public class MyCourseBean implements Serializable {

    /** The cover picture's sizes; the list shows the middle one. */
    public static class Cover implements Serializable {
        public String middle;

        public String getMiddle() {
            return middle;
        }
    }

    public static class CourseSet implements Serializable {
        public String title;
        public Cover cover;
        public String showType;

        public String getTitle() {
            return title;
        }

        public Cover getCover() {
            return cover;
        }

        public String getShowType() {
            return showType;
        }
    }
    public ArrayList<MyCourseBean> courses;
    public int id;
    public long startTime;
    public CourseSet courseSet;

    public ArrayList<MyCourseBean> getCourses() {
        return courses;
    }

    public int getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public CourseSet getCourseSet() {
        return courseSet;
    }
}

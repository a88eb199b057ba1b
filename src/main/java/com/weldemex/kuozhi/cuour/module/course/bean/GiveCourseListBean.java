package com.weldemex.kuozhi.cuour.module.course.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The lessons of a gift course by chapter: the chapters (items), each with its lessons
 * (courseLesson); a lesson has its id.
 */
public class GiveCourseListBean implements Serializable {
    public ArrayList<GiveCourseListBean> items;
    public ArrayList<GiveCourseListBean> courseLesson;
    public String id;

    public ArrayList<GiveCourseListBean> getItems() {
        return items;
    }

    public ArrayList<GiveCourseListBean> getCourseLesson() {
        return courseLesson;
    }

    public String getId() {
        return id;
    }
}

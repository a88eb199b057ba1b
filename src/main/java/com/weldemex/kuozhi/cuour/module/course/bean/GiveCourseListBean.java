package com.weldemex.kuozhi.cuour.module.course.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The lessons of a gift course by chapter: the chapters (items), each with its lessons
 * (courseLesson); chapters and lessons have a title, a lesson has its id.
 */
public class GiveCourseListBean implements Serializable {
    public ArrayList<GiveCourseListBean> items;
    public ArrayList<GiveCourseListBean> courseLesson;
    public String id;
    public String title;

    public ArrayList<GiveCourseListBean> getItems() {
        return items;
    }

    public ArrayList<GiveCourseListBean> getCourseLesson() {
        return courseLesson;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

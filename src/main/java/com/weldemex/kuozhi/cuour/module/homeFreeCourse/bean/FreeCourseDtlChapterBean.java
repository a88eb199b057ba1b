package com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The chapters of a free course (items, with the course's visit count): a chapter lists its
 * lessons; a lesson (task) has its title, length in seconds and, for a document, its courseware
 * (task type "ppt" ...).
 */
public class FreeCourseDtlChapterBean implements Serializable {

    public static class Courseware implements Serializable {
        public int taskId;
        public String taskType;
        public String title;

        public int getTaskId() {
            return taskId;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getTitle() {
            return title;
        }
    }
    public ArrayList<FreeCourseDtlChapterBean> items;
    public ArrayList<FreeCourseDtlChapterBean> lessons;
    public int visitTotal;
    public int taskId;
    public String title;
    public int length;
    public Courseware courseware;

    public ArrayList<FreeCourseDtlChapterBean> getItems() {
        return items;
    }

    public ArrayList<FreeCourseDtlChapterBean> getLessons() {
        return lessons;
    }

    public int getVisitTotal() {
        return visitTotal;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public int getLength() {
        return length;
    }

    public Courseware getCourseware() {
        return courseware;
    }
}

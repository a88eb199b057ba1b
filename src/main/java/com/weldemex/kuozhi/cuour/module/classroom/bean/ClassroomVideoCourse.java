/*
 * Maps the response for a class's video courses, where each entry carries only a string id and a
 * title; lastLesson reuses ClassroomLessonBean.LastLessonBean, so it has the same fields as a
 * lesson's own last-lesson record.
 */
package com.weldemex.kuozhi.cuour.module.classroom.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The video courses of a class and the lesson the user watched last.
 */
public class ClassroomVideoCourse implements Serializable {

    /**
     * Both the id and the title are strings.
     */
    public static class ItemsBean implements Serializable {
        public String id;
        public String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
    public ArrayList<ItemsBean> items;
    public ClassroomLessonBean.LastLessonBean lastLesson;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public ClassroomLessonBean.LastLessonBean getLastLesson() {
        return lastLesson;
    }
}

package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Course files (courseware) of a lesson: the response holds the files in data; a file has its
 * course, id, title and size in bytes.
 */
public class LessonFileBean implements Serializable {
    public ArrayList<LessonFileBean> data;
    public int courseId;
    public int id;
    public String title;
    public int fileSize;

    public ArrayList<LessonFileBean> getData() {
        return data;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getFileSize() {
        return fileSize;
    }
}

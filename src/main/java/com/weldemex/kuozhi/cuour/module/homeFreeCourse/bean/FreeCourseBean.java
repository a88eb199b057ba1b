package com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A free course (and the response listing them in freeCourses): its course, title, cover, chapter
 * and lesson counts and how many study it.
 */
public class FreeCourseBean implements Serializable {
    public ArrayList<FreeCourseBean> freeCourses;
    public int courseId;
    public String title;
    public String cover;
    public int chapterNum;
    public int lessonNum;
    public String studentNum;

    public ArrayList<FreeCourseBean> getFreeCourses() {
        return freeCourses;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public int getLessonNum() {
        return lessonNum;
    }

    public String getStudentNum() {
        return studentNum;
    }
}

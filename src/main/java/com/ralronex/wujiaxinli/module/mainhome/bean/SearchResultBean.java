/*
 * Holds a search result as four public lists: listeners, tests, meditation courses and formal
 * courses. Each getter returns its list unchanged. A list that was never assigned stays null, so
 * callers check it before use.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What a search found: listeners, tests, meditation courses and formal courses.
 */
public class SearchResultBean implements Serializable {
    public List<TeacherInfoBean> teacherList;
    public List<TestBean> testList;
    public List<CourseBean> courseList;
    public List<CourseBean> fomalCourseList;

    public List<TeacherInfoBean> getTeacherList() {
        return teacherList;
    }

    public List<TestBean> getTestList() {
        return testList;
    }

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public List<CourseBean> getFomalCourseList() {
        return fomalCourseList;
    }
}

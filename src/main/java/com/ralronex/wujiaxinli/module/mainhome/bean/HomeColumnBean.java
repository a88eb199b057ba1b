package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A column of the home page: its name, its type (1: the free meditation) and what it shows
 * (courses, the free meditation, tests with their more-link, listeners by tag).
 */
public class HomeColumnBean implements Serializable {
    public String columnName;
    public int columnType;
    public List<CourseBean> courseList;
    public CourseBean freeCourse;
    public List<TestBean> testList;
    public String testMoreUrl;
    public List<HomeTeacherWrapperBean> teacherList;

    public String getColumnName() {
        return columnName;
    }

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public CourseBean getFreeCourse() {
        return freeCourse;
    }

    public List<TestBean> getTestList() {
        return testList;
    }

    public String getTestMoreUrl() {
        return testMoreUrl;
    }

    public List<HomeTeacherWrapperBean> getTeacherList() {
        return teacherList;
    }
}

/*
 * Serializable payload for a teacher-recommendation chat message. It has a fixed businessID, a
 * title, text and version, plus a nested serializable holder of one teacher's name, ID, icon,
 * lowest price, and course and service figures.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ServiceTeacherRecommendMessage implements Serializable {

    public String businessID = "baseNotice9";
    public String title;
    public String text;
    public int version = 0;

    public static class TeacherRecommendInnerBean implements Serializable {
        //老师姓名
        public String teacherName;
        //老师ID
        public String teacherId;
        public float lowPrice;
        //老师头像
        public String teacherIcon;
        public int haveFourCourse;
        public int haveThreeCourse;
        public int serviceEvaluate;
        public String showServiceCount = "0";
    }
}

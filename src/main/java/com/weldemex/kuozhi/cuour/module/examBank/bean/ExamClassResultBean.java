/*
 * Holds the three subject lists of a class's question bank; all three share PracticeBean, which
 * carries only a subject's id and display name.
 */
package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The question-bank subjects of a class by kind: practice (by chapter), mock exam and key-point
 * courses.
 */
public class ExamClassResultBean implements Serializable {

    /**
     * One type for every list; its id is a string.
     */
    public static class PracticeBean implements Serializable {
        public String id;
        public String subjectName;

        public String getId() {
            return id;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
    /**
     * The three lists differ only by kind: practice, mock exam and key points.
     */
    public List<PracticeBean> practiceCourse;
    public List<PracticeBean> imitateCourse;
    public List<PracticeBean> pointCourse;

    public List<PracticeBean> getPracticeCourse() {
        return practiceCourse;
    }

    public List<PracticeBean> getImitateCourse() {
        return imitateCourse;
    }

    public List<PracticeBean> getPointCourse() {
        return pointCourse;
    }
}

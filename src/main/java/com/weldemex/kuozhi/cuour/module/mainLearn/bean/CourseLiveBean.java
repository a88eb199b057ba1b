package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

/**
 * A live lesson of the user's courses on the learn page: a learning record with the class it
 * belongs to.
 */
public class CourseLiveBean extends HistoryLearnBean {
    public int classroomId;

    public int getClassroomId() {
        return classroomId;
    }
}

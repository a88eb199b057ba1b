package com.weldemex.kuozhi.cuour.module.homeword.bean;

import java.io.Serializable;

/**
 * Whether the current chapter has a lesson to show, and which.
 */
public class IsShowBean implements Serializable {
    public int lesson_id;

    public int getLesson_id() {
        return lesson_id;
    }
}

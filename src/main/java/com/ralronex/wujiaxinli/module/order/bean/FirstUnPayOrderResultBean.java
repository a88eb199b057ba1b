package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * The user's oldest unpaid order, offered for payment: its id and the teacher's picture.
 */
public class FirstUnPayOrderResultBean implements Serializable {
    public int id;
    public String teacherIcon;

    public int getId() {
        return id;
    }

    public String getTeacherIcon() {
        return teacherIcon;
    }
}

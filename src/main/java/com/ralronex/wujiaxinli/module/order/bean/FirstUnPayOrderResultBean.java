package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * The user's oldest unpaid order, offered for payment: its id, the teacher's picture and the
 * seconds left to pay it.
 */
public class FirstUnPayOrderResultBean implements Serializable {
    public int id;
    public String teacherIcon;
    public int surplusTime;

    public int getId() {
        return id;
    }

    public String getTeacherIcon() {
        return teacherIcon;
    }

    public int getSurplusTime() {
        return surplusTime;
    }
}

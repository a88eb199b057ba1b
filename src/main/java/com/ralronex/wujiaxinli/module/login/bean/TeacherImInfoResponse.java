package com.ralronex.wujiaxinli.module.login.bean;

import java.io.Serializable;

/**
 * How to call the other party of an order: the order, the minutes of service left, the call
 * provider (0: ...) and both IM users.
 */
public class TeacherImInfoResponse implements Serializable {
    public int orderId;
    public int orderServeRemainDuration;
    public int provider;
    public String stuImUser;
    public String teacherImUser;
    public String huanxinImId;
    public String stuHuanxinImId;
    public int practice;

    public int getOrderId() {
        return orderId;
    }

    public int getOrderServeRemainDuration() {
        return orderServeRemainDuration;
    }

    public int getProvider() {
        return provider;
    }

    public String getStuImUser() {
        return stuImUser;
    }

    public String getTeacherImUser() {
        return teacherImUser;
    }

    public String getHuanxinImId() {
        return huanxinImId;
    }

    public String getStuHuanxinImId() {
        return stuHuanxinImId;
    }

    public int getPractice() {
        return practice;
    }
}

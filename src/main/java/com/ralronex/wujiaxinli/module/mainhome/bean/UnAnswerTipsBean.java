package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;

/**
 * A call the listener missed: whether there is one (callStatus other than 0), the order, the
 * caller (user id, IM user, name, picture) and how many seconds ago.
 */
public class UnAnswerTipsBean implements Serializable {
    public int callStatus;
    public int orderId;
    public String userId;
    public String imId;
    public String nickName;
    public String userIcon;
    public int pastTime;

    public int getCallStatus() {
        return callStatus;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    public String getImId() {
        return imId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public int getPastTime() {
        return pastTime;
    }
}

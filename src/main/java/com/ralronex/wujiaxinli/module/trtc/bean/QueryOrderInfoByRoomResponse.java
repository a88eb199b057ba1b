package com.ralronex.wujiaxinli.module.trtc.bean;

import java.io.Serializable;

/**
 * The order a call room belongs to: its id, the kind of call (listenType 0: an order's call),
 * whether it is practice, and the minutes left.
 */
public class QueryOrderInfoByRoomResponse implements Serializable {
    public int orderId;
    public int listenType;
    public int practice;
    public int orderServeRemainDuration;
    public int teaUserId;
    public int stuUserId;

    public int getOrderId() {
        return orderId;
    }

    public int getListenType() {
        return listenType;
    }

    public int getPractice() {
        return practice;
    }

    public int getOrderServeRemainDuration() {
        return orderServeRemainDuration;
    }

    public int getTeaUserId() {
        return teaUserId;
    }

    public int getStuUserId() {
        return stuUserId;
    }
}

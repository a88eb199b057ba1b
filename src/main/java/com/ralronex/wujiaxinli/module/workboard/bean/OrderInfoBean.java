package com.ralronex.wujiaxinli.module.workboard.bean;

import java.io.Serializable;

/**
 * An order on the listener's workboard (its id): the client (id, IM id, picture, last login, online status),
 * whether the listener answered (answerStatus 0: not yet), when it was ordered, served and ends,
 * and the seconds of service left.
 */
public class OrderInfoBean implements Serializable {
    public int orderId;
    public String clientId;
    public String clientIm;
    public String userIcon;
    public String status;
    public int answerStatus;
    public String createdTime;
    public String latestLoginTime;
    public String serveEndTime;
    public String orderServeExpireTime;
    public int orderServeRemainDuration;

    public String getClientId() {
        return clientId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getStatus() {
        return status;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getLatestLoginTime() {
        return latestLoginTime;
    }

    public String getServeEndTime() {
        return serveEndTime;
    }

    public String getOrderServeExpireTime() {
        return orderServeExpireTime;
    }

    public int getOrderServeRemainDuration() {
        return orderServeRemainDuration;
    }
}

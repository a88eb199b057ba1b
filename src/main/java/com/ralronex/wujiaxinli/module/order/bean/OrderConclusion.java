package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * A listener's conclusion of an order: whether it exists (haveSummary), its text, and the other
 * party's name, picture and role.
 */
public class OrderConclusion implements Serializable {
    public int haveSummary;
    public String content;
    public String userNickname;
    public String userIcon;
    public int userType;

    public int getHaveSummary() {
        return haveSummary;
    }

    public String getContent() {
        return content;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public int getUserType() {
        return userType;
    }
}

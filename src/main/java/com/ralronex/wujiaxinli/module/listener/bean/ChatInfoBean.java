package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/**
 * What the app knows about an IM chat partner: their IM user, user id and role (userType), whether
 * they take orders (orderReceive 0: a practice listener) and the alias the user gave them.
 */
public class ChatInfoBean implements Serializable {
    public String imUser;
    public int userId;
    public int userType;
    public int orderReceive;
    public String aliasName;

    public String getImUser() {
        return imUser;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public int getOrderReceive() {
        return orderReceive;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }
}

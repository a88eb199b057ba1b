package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * The order between the user and a listener, seen from the chat: whether there is one (haveOrder
 * 1) and a text order, its id, who serves it (id, role: 0 none, 1 listener, 2 supervisor), the
 * teacher's user, whether they take orders (orderReceive) and the alias the user gave them.
 */
public class OrderByAcceptUserBean implements Serializable {
    public int haveOrder;
    public int haveTextOrder;
    public int orderId;
    public int acceptUserId;
    public int acceptUserType;
    public int teaUserId;
    public Integer orderReceive;
    public String aliasName;

    public int getHaveOrder() {
        return haveOrder;
    }

    public int getHaveTextOrder() {
        return haveTextOrder;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getAcceptUserId() {
        return acceptUserId;
    }

    public int getAcceptUserType() {
        return acceptUserType;
    }

    public int getTeaUserId() {
        return teaUserId;
    }

    public Integer getOrderReceive() {
        return orderReceive;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }
}

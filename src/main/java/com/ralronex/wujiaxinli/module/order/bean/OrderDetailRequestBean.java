package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * The order whose details are asked for.
 */
public class OrderDetailRequestBean implements Serializable {
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

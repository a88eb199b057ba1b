package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * A tab of the order lists with the count of orders waiting in it (0 hides the badge).
 */
public class IndicatorBean implements Serializable {
    public final String title;
    public int countNum;

    public IndicatorBean(String title, int countNum) {
        this.title = title;
        this.countNum = countNum;
    }

    public String getTitle() {
        return title;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }
}

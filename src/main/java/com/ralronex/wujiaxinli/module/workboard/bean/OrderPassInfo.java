package com.ralronex.wujiaxinli.module.workboard.bean;

import java.io.Serializable;

/**
 * A tab of the order list: its name, the order type (1: service ended) and the tab's number within
 * that type, which picks the time range the orders come from.
 */
public class OrderPassInfo implements Serializable {
    public final String name;
    public final int type;
    public final int tabNum;

    public OrderPassInfo(String name, int type, int tabNum) {
        this.name = name;
        this.type = type;
        this.tabNum = tabNum;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getTabNum() {
        return tabNum;
    }
}

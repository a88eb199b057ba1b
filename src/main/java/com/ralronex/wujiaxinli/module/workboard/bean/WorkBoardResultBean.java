/*
 * Plain data holder for one workboard answer. Nothing in the class assigns its fields, so a part
 * that was never set reads as null, or as 0 for the counts.
 */
package com.ralronex.wujiaxinli.module.workboard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The listener's workboard: performance (orders and amount), finished and unfinished orders with
 * their counts, and the clients who looked at the listener's page (bhList).
 */
public class WorkBoardResultBean implements Serializable {

    /**
     * The performance amount is kept as a String, not a number, so it is shown as given and must
     * be parsed before any arithmetic.
     */
    public static class Performance implements Serializable {
        public int orderNum;
        public String performance;

        public int getOrderNum() {
            return orderNum;
        }

        public String getPerformance() {
            return performance;
        }
    }
    public Performance performance;
    public List<OrderInfoBean> finishedOrders;
    public List<OrderInfoBean> unfinishedOrders;
    /**
     * The counts are fields of their own. Nothing here ties finishedNums or unfinishedNums to the
     * size of the matching order list.
     */
    public int finishedNums;
    public int unfinishedNums;
    public List<BrowsingBean> bhList;

    public Performance getPerformance() {
        return performance;
    }

    public List<OrderInfoBean> getFinishedOrders() {
        return finishedOrders;
    }

    public List<OrderInfoBean> getUnfinishedOrders() {
        return unfinishedOrders;
    }

    public int getFinishedNums() {
        return finishedNums;
    }

    public int getUnfinishedNums() {
        return unfinishedNums;
    }

    public List<BrowsingBean> getBhList() {
        return bhList;
    }
}

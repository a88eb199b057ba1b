package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * Counts of the user's orders waiting in each tab: unpaid, unfinished and to be rated; for a
 * listener, unfinished and without conclusion.
 */
public class OrderCountResultBean implements Serializable {
    public int unPayCount;
    public int unFinishCount;
    public int unEvaluateCount;
    public int listenUnFinishCount;
    public int listenUnSummarizeCount;

    public int getUnPayCount() {
        return unPayCount;
    }

    public int getUnFinishCount() {
        return unFinishCount;
    }

    public int getUnEvaluateCount() {
        return unEvaluateCount;
    }

    public int getListenUnFinishCount() {
        return listenUnFinishCount;
    }

    public int getListenUnSummarizeCount() {
        return listenUnSummarizeCount;
    }
}

package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import java.io.Serializable;

/**
 * The user's totals in the free question bank: questions done and the share right.
 */
public class FreeTopicCountBean implements Serializable {
    public String total;
    public String accuracy;

    public String getTotal() {
        return total;
    }

    public String getAccuracy() {
        return accuracy;
    }
}

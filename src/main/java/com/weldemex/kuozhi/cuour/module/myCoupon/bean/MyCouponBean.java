package com.weldemex.kuozhi.cuour.module.myCoupon.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A coupon of the user (and the response listing coupons): its batch name, what it applies to, its
 * type ("minus": amount off, else a discount rate) and rate, and its deadline in ms.
 */
public class MyCouponBean implements Serializable {
    public ArrayList<MyCouponBean> coupons;
    public String batchName;
    public String targetName;
    public String targetType;
    public int targetId;
    public String type;
    public String rate;
    public String deadline;

    public ArrayList<MyCouponBean> getCoupons() {
        return coupons;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getType() {
        return type;
    }

    public String getRate() {
        return rate;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getTargetType() {
        return targetType;
    }

    public int getTargetId() {
        return targetId;
    }
}

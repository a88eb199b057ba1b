package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * A coupon of the user: id, name, category ("免单券" is a free-order coupon), amount off, use limit
 * and validity texts, and its status text when it can no longer be used.
 */
public class CouponItemBean implements Serializable {
    public int couponId;
    public String couponName;
    public String couponCategory;
    public double couponPrice;
    public String couponLimit;
    public String couponTime;
    public String couponStatus;

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponCategory() {
        return couponCategory;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public String getCouponLimit() {
        return couponLimit;
    }

    public String getCouponTime() {
        return couponTime;
    }

    public String getCouponStatus() {
        return couponStatus;
    }
}

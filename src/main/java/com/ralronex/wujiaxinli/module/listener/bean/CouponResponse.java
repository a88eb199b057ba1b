package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/**
 * The user's talk coupons: how many, and the one to use.
 */
public class CouponResponse implements Serializable {
    public String couponId;
    public int couponNum;

    public String getCouponId() {
        return couponId;
    }

    public int getCouponNum() {
        return couponNum;
    }
}

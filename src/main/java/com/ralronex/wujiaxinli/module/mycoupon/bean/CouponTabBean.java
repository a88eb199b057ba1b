package com.ralronex.wujiaxinli.module.mycoupon.bean;

/** A tab of "my coupons": its title, the coupon type ("0" usable, "1" unusable) and the source type. */
public class CouponTabBean {
    private final String name;
    private final String couponType;
    private final int sourceType;

    public CouponTabBean(String name, String couponType, int sourceType) {
        this.name = name;
        this.couponType = couponType;
        this.sourceType = sourceType;
    }

    public String getName() {
        return name;
    }

    public String getCouponType() {
        return couponType;
    }

    public int getSourceType() {
        return sourceType;
    }
}

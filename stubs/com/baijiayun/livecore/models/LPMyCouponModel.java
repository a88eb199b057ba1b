// Stand-in for the live-class SDK's model of a coupon the user holds: the coupon and its state.
package com.baijiayun.livecore.models;

public class LPMyCouponModel {
    public LPCouponInfoModel couponInfo;
    /** 0 unused, else used. */
    public int useState;
    public boolean isExpired;
}

// Stand-in for the live-class SDK's model LPCouponManagerModel: a plain value.
package com.baijiayun.livecore.models;

public class LPCouponManagerModel {
    public String[] showIds = new String[0];
    public String popupCouponId;
}

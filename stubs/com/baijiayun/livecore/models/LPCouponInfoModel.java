// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPCouponInfoModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPCouponInfoModel {
    public String couponBatchNo;
    public String couponInfo;
    public String couponTitle;
    public double discount;
    public int drawValidityDay;
    public int giftType;
    public boolean hasShowTimer;
    public boolean isExpired;
    public double miniChargeMoney;
    public double money;
    public int point;
    public int type;
    public int useState;
    public long validEndTime;
    public long validStartTime;
    public int validityTimeType;
}

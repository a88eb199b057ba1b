// Stand-in for the live-class SDK's model LPCouponInfoModel: a plain value.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;

public class LPCouponInfoModel implements java.io.Serializable {
    public String couponBatchNo;
    public String couponTitle;
    public String couponInfo;
    public LPConstants.CouponType type;
    public double discount;
    public int money;
    public int miniChargeMoney;
    public int point;
    public int giftType;
    public int drawValidityDay;
    public int validityTimeType;
    public String validStartTime;
    public String validEndTime;
    public int useState;
    public boolean isExpired;
    public boolean hasShowTimer;
    /** How many of the batch are left to claim. */
    public int unusedTotal;
}

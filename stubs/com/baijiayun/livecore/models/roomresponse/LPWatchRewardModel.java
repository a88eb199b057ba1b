// Stand-in for the live-class SDK's model LPWatchRewardModel: a plain value.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livecore.models.LPCouponInfoModel;

public class LPWatchRewardModel implements java.io.Serializable {
    public String id;
    /** Seconds of watching that the task asks for. */
    public int viewDuration;
    /** Seconds already watched. */
    public int useViewDuration;
    public boolean isCompleted;
    public boolean isComplete;
    public int giftNum;
    public LPCouponInfoModel couponInfo;
    /** 1: a coupon; otherwise points. */
    public int giftType;
    public int point;
    public String createTime;
    /** 0 not issued, 1 issuing, else issued. */
    public int issueStatus;
}

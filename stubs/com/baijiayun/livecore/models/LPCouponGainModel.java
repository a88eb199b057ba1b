// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPCouponGainModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPCouponGainModel {
    public int errorType;
    public int hasPrize;
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPCouponManagerModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPCouponManagerModel {
    public java.util.List<Object> showIds;
}

// Stand-in for the live-class SDK's model LPCouponManagerModel: a plain value.
package com.baijiayun.livecore.models;

public class LPCouponManagerModel {
    public String[] showIds = new String[0];
    public String popupCouponId;
    /** Set when the event is a replay of the room's cached state rather than a new one. */
    public boolean isFromCache;
}

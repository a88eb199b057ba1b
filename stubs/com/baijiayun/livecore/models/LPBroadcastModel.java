// Stand-in for the live-class SDK's room broadcast (relay) state (com.baijiayun.livecore.models.LPBroadcastModel).
package com.baijiayun.livecore.models;

public class LPBroadcastModel {
    public boolean status;
    public String roomId;
}

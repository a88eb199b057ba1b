// Stand-in for the live-class SDK's room reload message (com.baijiayun.livecore.models.roomresponse.LPResRoomReloadModel).
package com.baijiayun.livecore.models.roomresponse;

public class LPResRoomReloadModel {
    public String eventType;
}

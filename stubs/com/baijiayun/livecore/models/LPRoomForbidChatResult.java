// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPRoomForbidChatResult (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPRoomForbidChatResult {
    public boolean isForbid;
    public int type;
}

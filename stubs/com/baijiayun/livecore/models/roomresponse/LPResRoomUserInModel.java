// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel (members as the app calls them).
package com.baijiayun.livecore.models.roomresponse;

public class LPResRoomUserInModel {
    public com.baijiayun.livebase.models.LPUserModel user;
    public com.baijiayun.livebase.models.LPUserModel getUser() { return user; }
}

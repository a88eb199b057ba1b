// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPRoomRollCallResultModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPRoomRollCallResultModel {
    public static class User {
    }
    public java.util.List<Object> ackList;
    public java.util.List<Object> nackList;
}

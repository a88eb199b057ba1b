// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPPKStatusModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPPKStatusModel {
    public long beginTime;
    public long duration;
    public int status;
    public java.util.List<Object> userList;
    public String voteUserNumber;
}

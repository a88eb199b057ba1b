// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPQuestionPullListItem (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPQuestionPullListItem {
    public String content;
    public com.baijiayun.livebase.models.LPUserModel from;
    public java.util.List<Object> itemList;
    public int status;
    public long time;
}

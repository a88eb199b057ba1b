// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPQuestionSendModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPQuestionSendModel {
    public com.baijiayun.livebase.models.LPUserModel from;
    public int status;
}

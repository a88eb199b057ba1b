// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPQuestionPubModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPQuestionPubModel {
    public com.baijiayun.livebase.models.LPUserModel owner;
    public int status;
}

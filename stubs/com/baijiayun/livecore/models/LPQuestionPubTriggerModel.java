// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPQuestionPubTriggerModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPQuestionPubTriggerModel {
    public String content;
}

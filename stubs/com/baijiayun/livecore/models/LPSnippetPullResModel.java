// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPSnippetPullResModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPSnippetPullResModel {
    public java.util.List<Object> userParticipatedList;
}

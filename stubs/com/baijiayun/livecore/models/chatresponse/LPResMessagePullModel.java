// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.chatresponse.LPResMessagePullModel (members as the app calls them).
package com.baijiayun.livecore.models.chatresponse;

public class LPResMessagePullModel {
}

// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPMessageReferenceModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPMessageReferenceModel {
    public com.baijiayun.livecore.models.LPMessageModel referenceModel;
    public String value;
}

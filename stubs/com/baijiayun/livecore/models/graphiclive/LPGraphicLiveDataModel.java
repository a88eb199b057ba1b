// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel (members as the app calls them).
package com.baijiayun.livecore.models.graphiclive;

public class LPGraphicLiveDataModel {
    public java.util.List<Object> list;
    public int page;
}

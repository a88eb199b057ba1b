// Stand-in for the live-class/video SDK type com.baijiayun.livebase.models.LPMessageDataModel (members as the app calls them).
package com.baijiayun.livebase.models;

public class LPMessageDataModel {
    public int height;
    public String key;
    public String type;
    public String url;
    public int width;
}

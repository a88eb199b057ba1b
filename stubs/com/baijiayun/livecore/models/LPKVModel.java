// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPKVModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPKVModel {
    public String key;
    public String value;
}

// Stand-in for the live-class/video SDK type com.baijiayun.livebase.models.LPJsonModel (members as the app calls them).
package com.baijiayun.livebase.models;

public class LPJsonModel {
    public com.google.gson.JsonObject data;
}

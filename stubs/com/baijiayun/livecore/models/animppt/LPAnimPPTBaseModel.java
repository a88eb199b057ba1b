// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.animppt.LPAnimPPTBaseModel (members as the app calls them).
package com.baijiayun.livecore.models.animppt;

public class LPAnimPPTBaseModel {
    public com.google.gson.JsonObject data;
    public String name;
}

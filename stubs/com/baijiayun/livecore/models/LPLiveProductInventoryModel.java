// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPLiveProductInventoryModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPLiveProductInventoryModel {
    public long beginTime;
    public int cleaningSeconds;
    public long duration;
    public String id;
    public boolean isStopTask;
    public boolean virtualInventoryIsOpen;
    public boolean virtualInventoryIsOpen() { return virtualInventoryIsOpen; }
    public double reducePercent;
    public long virtualInventory;
    public String buyUrl;
    public String getBuyUrl() { return buyUrl; }
    public String getId() { return id; }
}

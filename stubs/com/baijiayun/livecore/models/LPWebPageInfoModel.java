// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPWebPageInfoModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPWebPageInfoModel {
    public int actionType;
    public boolean allowOperate;
    public String id;
    public int status;
    public String url;
    public boolean isOpenStatusValue;
    public boolean isOpenStatus() { return isOpenStatusValue; }
}

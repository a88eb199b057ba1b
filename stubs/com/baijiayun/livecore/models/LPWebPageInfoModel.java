// Stand-in for the live-class SDK's shared web page state (com.baijiayun.livecore.models.LPWebPageInfoModel).
package com.baijiayun.livecore.models;

public class LPWebPageInfoModel {
    public String id;
    public String url;
    public int status;
    public int actionType;
    public int allowOperate;
    public boolean isScreenShare;

    public boolean isOpenStatus() { return status == 1; }
}

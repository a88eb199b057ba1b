// Stand-in for the live-class SDK's product link click report (com.baijiayun.livecore.models.LPProductLinkClickEventModel).
package com.baijiayun.livecore.models;

public class LPProductLinkClickEventModel {
    public String productLink;
    public String roomId;
    public int groupId;
    public String userName;
    public String userNumber;
}

// Stand-in for the live-class SDK's branch hall entry (com.baijiayun.livecore.models.LPBranchHallListInfo).
package com.baijiayun.livecore.models;

public class LPBranchHallListInfo {
    public String roomId;
    public String name;
}

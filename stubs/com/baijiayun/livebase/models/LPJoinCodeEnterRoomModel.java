// Stand-in for the live-class SDK's join-code entry parameters (com.baijiayun.livebase.models.LPJoinCodeEnterRoomModel).
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.context.LPConstants;

public class LPJoinCodeEnterRoomModel {
    public String joinCode;
    public String userName;
    public String userAvatar;
    public LPConstants.LPUserType userType;
    public String customStr;

    public LPJoinCodeEnterRoomModel(String joinCode, String userName) {
        this.joinCode = joinCode;
        this.userName = userName;
    }
}

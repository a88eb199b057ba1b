// Stand-in for the live-class SDK's enter-room parameters (com.baijiayun.livebase.models.LPSignEnterRoomModel).
package com.baijiayun.livebase.models;

public class LPSignEnterRoomModel {
    public long roomId;
    public LPUserModel user;
    public String sign;
    public String customStr;
    public String replaceUserNumber;
    public String replaceUserRole;

    public LPSignEnterRoomModel(long roomId, LPUserModel user, String sign) {
        this.roomId = roomId;
        this.user = user;
        this.sign = sign;
    }
}

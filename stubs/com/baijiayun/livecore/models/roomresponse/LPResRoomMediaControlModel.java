// Stand-in for the live-class SDK's media-control message (com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel).
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;

public class LPResRoomMediaControlModel implements IMediaControlModel {
    public LPUserModel user;
    public String senderUserId;
    public boolean audioOn;
    public boolean videoOn;
    public boolean applyAgreed;
    public int result;

    @Override public IUserModel getUser() { return user; }
    @Override public String getSenderUserId() { return senderUserId; }
    @Override public boolean isAudioOn() { return audioOn; }
    @Override public boolean isVideoOn() { return videoOn; }
    @Override public boolean isApplyAgreed() { return applyAgreed; }
    @Override public int getResult() { return result; }
}

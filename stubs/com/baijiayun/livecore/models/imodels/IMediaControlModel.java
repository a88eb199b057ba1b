// Stand-in for the live-class SDK's media-control message interface (com.baijiayun.livecore.models.imodels.IMediaControlModel).
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.models.imodels.IUserModel;

public interface IMediaControlModel {
    IUserModel getUser();
    String getSenderUserId();
    boolean isAudioOn();
    boolean isVideoOn();
    boolean isApplyAgreed();
    /** 1 when a speak apply was answered with consent. */
    int getResult();
    default boolean isAudio() { return isAudioOn(); }
    default boolean isVideo() { return isVideoOn(); }
}

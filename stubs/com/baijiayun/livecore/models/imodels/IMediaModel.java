// Stand-in for the live-class SDK's published-media interface (com.baijiayun.livecore.models.imodels.IMediaModel).
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

import java.util.List;

public interface IMediaModel {
    String getMediaId();
    IUserModel getUser();
    boolean isVideoOn();
    boolean isAudioOn();
    LPConstants.MediaSourceType getMediaSourceType();
    List<IMediaModel> getExtraStreams();
    boolean isWarmingUpVideo();
    boolean isKeepAlive();
}

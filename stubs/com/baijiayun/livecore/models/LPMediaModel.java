// Stand-in for the live-class SDK's published-media value (com.baijiayun.livecore.models.LPMediaModel).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import java.util.ArrayList;
import java.util.List;

public class LPMediaModel implements IMediaModel {
    public String mediaId;
    public LPUserModel user;
    public boolean videoOn;
    public boolean audioOn;
    public LPConstants.MediaSourceType mediaSourceType = LPConstants.MediaSourceType.MainCamera;
    public List<IMediaModel> extraStreams = new ArrayList<>();
    public boolean warmingUpVideo;
    public boolean keepAlive;

    @Override public String getMediaId() { return mediaId; }
    @Override public IUserModel getUser() { return user; }
    @Override public boolean isVideoOn() { return videoOn; }
    @Override public boolean isAudioOn() { return audioOn; }
    @Override public LPConstants.MediaSourceType getMediaSourceType() { return mediaSourceType; }
    @Override public List<IMediaModel> getExtraStreams() { return extraStreams; }
    @Override public boolean isWarmingUpVideo() { return warmingUpVideo; }
    @Override public boolean isKeepAlive() { return keepAlive; }
}

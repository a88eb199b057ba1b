// Stand-in for the video SDK's player interface (com.baijiayun.videoplayer.IBJYVideoPlayer).
package com.baijiayun.videoplayer;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.livebase.models.LPHorseLamp;
import com.baijiayun.videoplayer.listeners.OnBufferedUpdateListener;
import com.baijiayun.videoplayer.listeners.OnBufferingListener;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.listeners.OnSeekCompleteListener;
import com.baijiayun.videoplayer.listeners.OnSeekSwitchVideoListener;
import com.baijiayun.videoplayer.listeners.OnTokenInvalidListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

import java.util.List;

public interface IBJYVideoPlayer {
    void bindPlayerView(BJYPlayerView view);
    void setPreferredDefinitions(List<VideoDefinition> definitions);
    void setUserInfo(String userName, String userNumber);
    void setAutoPlay(boolean autoPlay);
    void setupOnlineVideoWithId(long videoId, String token);
    void setupLocalVideoWithFilePath(String path);
    void play();
    void pause();
    void stop();
    void seek(int position);
    void setPlayRate(float rate);
    float getPlayRate();
    int getDuration();
    int getCurrentPosition();
    boolean isPlaying();
    PlayerStatus getPlayerStatus();
    LPHorseLamp getHorseLamp();
    void release();
    void setOnTokenInvalidListener(OnTokenInvalidListener listener);
    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);
    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);
    void addOnBufferUpdateListener(OnBufferedUpdateListener listener);
    void addOnBufferingListener(OnBufferingListener listener);
    void addOnPlayerErrorListener(OnPlayerErrorListener listener);
    void addOnSeekCompleteListener(OnSeekCompleteListener listener);
    void addOnSeekSwitchVideoListener(OnSeekSwitchVideoListener listener);
}

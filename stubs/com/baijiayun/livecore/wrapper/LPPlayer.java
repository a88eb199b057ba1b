// Stand-in for the live-class SDK's remote stream player (com.baijiayun.livecore.wrapper.LPPlayer). Nothing
// is decoded: it keeps which media id plays in which view, and the RTMP stream's position and rate.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.baijiayun.livecore.wrapper.listener.LPRTMPPlayerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LPPlayer {
    private final Map<String, LPVideoView> videos = new HashMap<>();
    private final Set<String> audios = new HashSet<>();
    private final List<LPRTMPPlayerListener> listeners = new ArrayList<>();
    private String rtmpUrl;
    private boolean rtmpPaused;
    private int rtmpPosition;
    private int rtmpDuration;
    private float rtmpRate = 1f;

    public void playVideo(String mediaId, LPVideoView view) {
        videos.put(mediaId, view);
        audios.add(mediaId);
    }

    public void playAudio(String mediaId) { audios.add(mediaId); }

    public void playAVClose(String mediaId) {
        videos.remove(mediaId);
        audios.remove(mediaId);
    }

    public boolean isPlaying(String mediaId) { return audios.contains(mediaId); }

    public LPVideoView getVideoView(String mediaId) { return videos.get(mediaId); }

    public void addPlayerListener(LPRTMPPlayerListener listener) { listeners.add(listener); }
    public void removePlayerListener(LPRTMPPlayerListener listener) { listeners.remove(listener); }

    public void playVideoOfRtmpStream(String url, LPVideoView view) {
        rtmpUrl = url;
        rtmpPaused = false;
        rtmpPosition = 0;
    }
    public void pauseRtmpStream() { rtmpPaused = true; }
    public void resumeRtmpStream() { rtmpPaused = false; }
    public void stopRtmpStream() { rtmpUrl = null; rtmpPosition = 0; }
    public void seekRtmpStream(int position) { rtmpPosition = position; }
    public int getCurrentPositionOfRtmpStream() { return rtmpPosition; }
    public int getDurationOfRtmpStream() { return rtmpDuration; }
    public void setRateOfRtmpStream(float rate) { rtmpRate = rate; }
    public float getRateOfRtmpStream() { return rtmpRate; }
    public boolean isRtmpStreamPaused() { return rtmpPaused; }
    public String getRtmpStreamUrl() { return rtmpUrl; }
}

// Stand-in for the live-class SDK's remote stream player (com.baijiayun.livecore.wrapper.LPPlayer). Nothing
// is decoded: it keeps which media id plays in which view, and each RTMP stream's view, position,
// rate and pause state; listeners hear when a stream is ready.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.baijiayun.livecore.wrapper.listener.LPRTMPPlayerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LPPlayer {
    private static class Stream {
        LPVideoView view;
        boolean paused;
        int position;
        int duration;
        float rate = 1f;
    }

    private final Map<String, LPVideoView> videos = new HashMap<>();
    private final Set<String> audios = new HashSet<>();
    private final Map<String, Stream> streams = new HashMap<>();
    private final List<LPRTMPPlayerListener> listeners = new ArrayList<>();
    /** The media each user plays, by user id. */
    private final java.util.concurrent.ConcurrentHashMap<String, IMediaModel> chmUserMediaModel = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Nothing is rendered in this stub: the media id is only recorded, and it also counts as
     * playing for isPlaying.
     */
    public void playVideo(String mediaId, LPVideoView view) {
        videos.put(mediaId, view);
        audios.add(mediaId);
    }

    public java.util.concurrent.ConcurrentHashMap<String, IMediaModel> getChmUserMediaModel() { return chmUserMediaModel; }

    /** A user's media that this player plays. */
    public void setUserMedia(IMediaModel media) { chmUserMediaModel.put(media.getUser().getUserId(), media); }

    public void playAudio(String mediaId) { audios.add(mediaId); }

    public void playAVClose(String mediaId) {
        videos.remove(mediaId);
        audios.remove(mediaId);
    }

    public boolean isPlaying(String mediaId) { return audios.contains(mediaId); }

    public LPVideoView getVideoView(String mediaId) { return videos.get(mediaId); }

    public void addPlayerListener(LPRTMPPlayerListener listener) { listeners.add(listener); }
    public void removePlayerListener(LPRTMPPlayerListener listener) { listeners.remove(listener); }

    public void playVideoOfRtmpStream(String streamKey, LPVideoView view) {
        Stream s = new Stream();
        s.view = view;
        streams.put(streamKey, s);
        for (LPRTMPPlayerListener l : new ArrayList<>(listeners)) l.onReadyToPlay(streamKey);
    }

    /** The stream's length, once its source knows it. */
    public void setDurationOfRtmpStream(String streamKey, int duration) {
        Stream s = streams.get(streamKey);
        if (s != null) s.duration = duration;
    }

    public void pauseRtmpStream(String streamKey) { Stream s = streams.get(streamKey); if (s != null) s.paused = true; }
    public void resumeRtmpStream(String streamKey) { Stream s = streams.get(streamKey); if (s != null) s.paused = false; }

    public void stopRtmpStream(String streamKey) {
        if (streams.remove(streamKey) != null) {
            for (LPRTMPPlayerListener l : new ArrayList<>(listeners)) l.onPlayComplete(streamKey);
        }
    }

    public void seekRtmpStream(String streamKey, int position) {
        Stream s = streams.get(streamKey);
        if (s == null) return;
        // The seek only moves the stored position. It is clamped to 0..duration when the duration
        // is known, so 90 with a duration of 60 gives 60. No playback ever advances it.
        s.position = s.duration > 0 ? Math.min(Math.max(0, position), s.duration) : Math.max(0, position);
        for (LPRTMPPlayerListener l : new ArrayList<>(listeners)) l.onSeekComplete(streamKey);
    }

    public int getCurrentPositionOfRtmpStream(String streamKey) { Stream s = streams.get(streamKey); return s == null ? 0 : s.position; }
    public int getDurationOfRtmpStream(String streamKey) { Stream s = streams.get(streamKey); return s == null ? 0 : s.duration; }
    /**
     * The rate is only stored in this stub; nothing reads it back.
     */
    public void setRateOfRtmpStream(String streamKey, float rate) { Stream s = streams.get(streamKey); if (s != null) s.rate = rate; }
}

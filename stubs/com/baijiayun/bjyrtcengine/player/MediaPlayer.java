// Stand-in for the RTC engine's stream player class com.baijiayun.bjyrtcengine.player.MediaPlayer: a pulled-stream player. No stream is decoded: the player keeps its parameters, view, position, speed and state, and reports nothing that a decoder would.
package com.baijiayun.bjyrtcengine.player;

public class MediaPlayer {
    public enum PLAYER_STATE { UINT, CREATING, PLAYING, PAUSED, STOPPED, ERROR }

    public static class AVParameters {
        public String uid;
        public String url;
        public RtmpView view;
        public int sessType;
        public boolean enableAudio;
        public boolean enableVideo;
        public boolean isAutoClose;
        public float bufferTime;

        public AVParameters(String uid, String url, RtmpView view, int sessType, boolean enableAudio, boolean enableVideo, boolean isAutoClose, float bufferTime) {
            this.uid = uid;
            this.url = url;
            this.view = view;
            this.sessType = sessType;
            this.enableAudio = enableAudio;
            this.enableVideo = enableVideo;
            this.isAutoClose = isAutoClose;
            this.bufferTime = bufferTime;
        }
    }

    private final AVParameters params;
    private MediaPlayerObserver observer;
    private RtmpView renderView;
    private PLAYER_STATE state = PLAYER_STATE.UINT;
    private boolean mediaCodec = true;
    private int displayMode;
    private int position;
    private int duration;
    private float speed = 1f;

    public MediaPlayer(AVParameters params) { this.params = params; }

    public String getId() { return params.uid; }
    public void enableMediaCodec(boolean enable) { mediaCodec = enable; }
    public void setRenderView(RtmpView view) { renderView = view; }
    public void setMixedStreamDisplayMode(int mode) { displayMode = mode; }
    public void setObserver(MediaPlayerObserver observer) { this.observer = observer; }

    /** Starts pulling the stream; false when there is no address to pull. */
    public boolean init(android.content.Context context) {
        if (params.url == null || params.url.isEmpty()) {
            state = PLAYER_STATE.ERROR;
            return false;
        }
        state = PLAYER_STATE.CREATING;
        return true;
    }

    public PLAYER_STATE getState() { return state; }
    public void pause() { if (state != PLAYER_STATE.UINT) state = PLAYER_STATE.PAUSED; }
    public void resume() { if (state == PLAYER_STATE.PAUSED) state = PLAYER_STATE.PLAYING; }
    public void seekTo(int position) {
        this.position = Math.max(0, position);
        if (observer != null) observer.onSeekComplete();
    }
    public void setSpeed(float speed) { this.speed = speed; }
    public int getCurrentPosition() { return position; }
    public int getDuration() { return duration; }
    public int getVideoWidth() { return 0; }
    public int getVideoHeight() { return 0; }
    public void dispose() {
        state = PLAYER_STATE.STOPPED;
        observer = null;
    }
}

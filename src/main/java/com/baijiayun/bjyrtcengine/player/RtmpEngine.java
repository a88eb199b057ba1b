/*
 * Manages one network stream player per uid through a shared engine, along with a frame-freeze
 * monitor for each player and the parameters needed to rebuild it. playAV creates and registers a
 * player, its monitor and its parameters together; playAVClose and dispose tear them down.
 * stopOrRestartAvStream is the auto-recovery path: a stop disposes the player but keeps its
 * parameters flagged for replay, and a restart replays from those parameters. Player callbacks and
 * freeze events are forwarded to the single RtmpEventObserver, and errors are retried on the
 * main-thread handler.
 */
package com.baijiayun.bjyrtcengine.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baijiayun.utils.LogUtil;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The engine registers itself on each StreamQualityRtmp it creates, so freeze events for every uid
 * arrive at onRemoteFrameFreeze.
 */
public class RtmpEngine implements StreamQualityRtmp.StreamQualityRtmpEvent {
    private static final String TAG = "bjyrtc-BJYRtmpEngine";
    /**
     * Holds the application context captured on the first getInstance call; later calls with other
     * contexts do not replace it.
     */
    private static Context mContext = null;
    private static RtmpEngine mInstance = null;
    /**
     * Maps each uid to its live player; an entry exists only after the player's init succeeded.
     */
    private ConcurrentHashMap<String, MediaPlayer> mediaPlayerList = new ConcurrentHashMap<>();
    private float mBufferTcp;
    /**
     * Keeps the parameters each player was created with; unlike the player map, entries survive an
     * automatic stop so the stream can be replayed.
     */
    private HashMap<String, MediaPlayer.AVParameters> mAVParams = new HashMap<>();
    private ConcurrentHashMap<String, StreamQualityRtmp> mRemoteCalculator = new ConcurrentHashMap<>();
    private RtmpEventObserver mRtmpEventObserver = null;
    private int mDisplayMode = 0;
    /**
     * A single counter for all streams, so retries on one uid count against the others until some
     * player reports onPrepared.
     */
    private int restartTimes = 0;
    /**
     * Posts retries to the main thread, where stopOrRestartAvStream may have to detach and attach
     * views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static RtmpEngine getInstance(Context context) {
        if (mInstance == null) {
            synchronized (RtmpEngine.class) {
                // Only the application context is kept, so the static engine does not hold on to
                // an Activity.
                mContext = context.getApplicationContext();
                mInstance = new RtmpEngine();
            }
        }
        return mInstance;
    }


    public RtmpEngine() {
    }

    /**
     * Fully closes one stream: the freeze monitor stops first, then the player is disposed.
     * Removing its parameters too means a later stopOrRestartAvStream restart cannot revive it.
     */
    public void playAVClose(String uid, int sessionType) {
        System.currentTimeMillis();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mixStreamId", uid);
        if (this.mAVParams.get(uid) != null) {
            jsonObject.addProperty("url", this.mAVParams.get(uid).url);
        }
        LogUtil.i(TAG, "playAVClose, uid=" + uid + ", sessionType=" + sessionType + ", player size=" + this.mediaPlayerList.size());
        if (!this.mediaPlayerList.isEmpty()) {
            final StreamQualityRtmp streamQualityRtmp = this.mRemoteCalculator.get(uid);
            if (streamQualityRtmp != null) {
                streamQualityRtmp.stopCheckFreeze();
                this.mRemoteCalculator.remove(uid);
            }
            final MediaPlayer mediaPlayer = this.mediaPlayerList.get(uid);
            if (mediaPlayer != null) {
                mediaPlayer.dispose();
                this.mediaPlayerList.remove(uid);
                LogUtil.d(TAG, "remove mediaPlayerList key=" + uid);
            }
            this.mediaPlayerList.remove(uid);
        }
        this.mAVParams.remove(uid);
    }

    public void setRtmpEngineObserver(RtmpEventObserver rtmpEventObserver) {
        this.mRtmpEventObserver = rtmpEventObserver;
    }

    /**
     * Stops every freeze monitor before disposing the players. Parameters are cleared and the
     * observer is dropped, so a retry posted earlier finds no parameters and reports nothing.
     */
    public void dispose() {
        if (this.mediaPlayerList.size() > 0) {
            for (Map.Entry<String, StreamQualityRtmp> entry : this.mRemoteCalculator.entrySet()) {
                entry.getValue().stopCheckFreeze();
            }
            this.mRemoteCalculator.clear();
            for (MediaPlayer mediaPlayer : this.mediaPlayerList.values()) {
                mediaPlayer.dispose();
            }
            this.mediaPlayerList.clear();
        }
        this.mAVParams.clear();
        this.mRtmpEventObserver = null;
        LogUtil.i(TAG, "dispose BJYRtmpEngine");
    }

    /**
     * Each query returns 0 when no player is registered for uid, which includes a player whose
     * init failed.
     */
    public long getCurrentPosition(String uid) {
        if (this.mediaPlayerList.isEmpty()) {
            return 0;
        }
        MediaPlayer mediaPlayer = this.mediaPlayerList.get(uid);
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration(String uid) {
        if (this.mediaPlayerList.isEmpty()) {
            return 0;
        }
        MediaPlayer mediaPlayer = this.mediaPlayerList.get(uid);
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * An unknown uid yields UINT rather than null, so callers can compare the state without a null
     * check.
     */
    public MediaPlayer.PLAYER_STATE getState(String uid) {
        if (this.mediaPlayerList.isEmpty()) {
            return MediaPlayer.PLAYER_STATE.UINT;
        }
        MediaPlayer mediaPlayer = this.mediaPlayerList.get(uid);
        if (mediaPlayer != null) {
            return mediaPlayer.getState();
        }
        return MediaPlayer.PLAYER_STATE.UINT;
    }

    @Override // com.baijiayun.bjyrtcengine.player.StreamQualityRtmp.StreamQualityRtmpEvent
    public void onRemoteFrameFreeze(String uid) {
        RtmpEventObserver rtmpEventObserver = this.mRtmpEventObserver;
        if (rtmpEventObserver != null) {
            rtmpEventObserver.onRtmpLag(uid);
            LogUtil.i(TAG, "rtmp  onRemoteFrameFreeze is frozen uid:" + uid);
        }
    }

    public void pause(String uid) {
        if (!this.mediaPlayerList.isEmpty()) {
            MediaPlayer mediaPlayer = this.mediaPlayerList.get(uid);
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
    }

    public void resume(String uid) {
        if (!this.mediaPlayerList.isEmpty()) {
            MediaPlayer mediaPlayer = this.mediaPlayerList.get(uid);
            if (mediaPlayer != null) {
                mediaPlayer.resume();
            }
        }
    }

    public void seekTo(String uid, int position) {
        if (!this.mediaPlayerList.isEmpty()) {
            MediaPlayer mediaPlayer = this.mediaPlayerList.get(uid);
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(position);
            }
        }
    }

    /**
     * This value is copied into the parameters at creation, so it only affects players created
     * afterwards, including auto-replays.
     */
    public void setBufferTcp(float bufferTcp) {
        this.mBufferTcp = bufferTcp;
    }

    /**
     * This mode is read only when playAV builds a player; players that are already running keep
     * their old mode.
     */
    public void setDisplayMode(int displayMode) {
        this.mDisplayMode = displayMode;
    }

    public void setSpeed(String uid, float speed) {
        // Non-positive speeds are ignored, as is a call made when no players exist.
        if (!(this.mediaPlayerList.isEmpty() || speed <= 0.0f)) {
            MediaPlayer mediaPlayer = this.mediaPlayerList.get(uid);
            if (mediaPlayer != null) {
                mediaPlayer.setSpeed(speed);
            }
        }
    }

    /**
     * Replaces any player already registered for uid. The exception is a player still CREATING,
     * which keeps running and only takes the new view.
     */
    public void playAV(String uid, String url, boolean enableAudio, boolean enableVideo, RtmpView rtmpView, int sType) {
        System.currentTimeMillis();
        LogUtil.i(TAG, "playAV, uid=" + uid + ", url=" + url + ", a=" + enableAudio + ", v=" + enableVideo + ", sessionType=" + sType + ", canvas=" + rtmpView);
        // Error -6 is reported to the observer, if one is set, when there is no URL or both audio
        // and video are disabled; no player is created.
        if (url == null || url.isEmpty() || (!enableAudio && !enableVideo)) {
            RtmpEventObserver rtmpEventObserver = this.mRtmpEventObserver;
            if (rtmpEventObserver != null) {
                rtmpEventObserver.onOccurError(RtmpError.getNewError(-6), uid);
                return;
            }
            return;
        }
        if (this.mediaPlayerList.containsKey(uid)) {
            MediaPlayer mediaPlayer = this.mediaPlayerList.get(uid);
            LogUtil.w(TAG, "Exist player, current state=" + mediaPlayer.getState());
            if (mediaPlayer.getState() == MediaPlayer.PLAYER_STATE.CREATING) {
                LogUtil.w(TAG, "Previous player[uid=" + uid + "] is creating, discard this playAV action");
                mediaPlayer.setRenderView(rtmpView);
                return;
            }
            // The old monitor stops before the old player is disposed so it stops checking that
            // player, and the old parameters are dropped for the new ones.
            StreamQualityRtmp streamQualityRtmp = this.mRemoteCalculator.get(uid);
            if (streamQualityRtmp != null) {
                streamQualityRtmp.stopCheckFreeze();
                this.mRemoteCalculator.remove(uid);
            }
            mediaPlayer.dispose();
            this.mediaPlayerList.remove(uid);
            this.mAVParams.remove(uid);
        }
        LogUtil.i(TAG, "Create a new bjy media player");
        // The parameters start with isAutoClose false and capture the current TCP buffer value.
        MediaPlayer.AVParameters avParameters = new MediaPlayer.AVParameters(uid, url, rtmpView, sType, enableAudio, enableVideo, false, this.mBufferTcp);
        MediaPlayer newPlayer = new MediaPlayer(avParameters);
        newPlayer.enableMediaCodec(false);
        newPlayer.setRenderView(rtmpView);
        newPlayer.setMixedStreamDisplayMode(this.mDisplayMode);
        // On init failure nothing is registered, so the uid looks absent to every getter and to
        // stopOrRestartAvStream.
        if (!newPlayer.init(mContext)) {
            LogUtil.e(TAG, "Failed to init bjy media player");
            return;
        }
        newPlayer.setObserver(new MediaPlayerObserver() {

            // The delay is taken from restartTimes when the error arrives. The first error waits
            // 1000 ms; after three retries it waits 4000 ms. When restartTimes reaches 5, the next
            // error waits 6000 ms, fails the < 5 test and reports -73.
            @Override
            public void onError(int what, int extra) {
                // Retry with a growing delay; after five retries report the error instead
                RtmpEngine.this.handler.postDelayed(new Runnable() {
                    public void run() {
                        LogUtil.e(RtmpEngine.TAG, "pull stream error what=" + what + ", extra=" + extra + ", auto close and pull again restartTimes=" + restartTimes);
                        if (restartTimes++ < 5) {
                            LogUtil.w(RtmpEngine.TAG, "pull stream error, retry");
                            // Stopping first marks the parameters isAutoClose, which the restart
                            // call needs before it will replay.
                            stopOrRestartAvStream(true, uid);
                            stopOrRestartAvStream(false, uid);
                            return;
                        }
                        if (RtmpEngine.this.mRtmpEventObserver != null) {
                            RtmpEngine.this.mRtmpEventObserver.onOccurError(RtmpError.getNewError(-73), uid);
                        }
                    }
                }, 1000 + (((long) RtmpEngine.this.restartTimes) * 1000));
            }

            @Override
            public void onBufferingUpdate(int percent) {
                if (RtmpEngine.this.mRtmpEventObserver != null) {
                    // Buffering, completion, seek and size events carry the player's own id, while
                    // onPrepared reports uid.
                    RtmpEngine.this.mRtmpEventObserver.onBufferingUpdate(newPlayer.getId(), sType, percent);
                }
            }

            @Override
            public void onCompletion() {
                if (RtmpEngine.this.mRtmpEventObserver != null) {
                    RtmpEngine.this.mRtmpEventObserver.onCompletion(newPlayer.getId(), sType);
                }
            }

            @Override
            public void onPrepared() {
                LogUtil.i(RtmpEngine.TAG, "~ bjy media player prepared ~ video size: " + newPlayer.getVideoWidth() + "x" + newPlayer.getVideoHeight());
                // A successful prepare resets the shared retry counter, so a later error again
                // starts at a 1000 ms delay.
                RtmpEngine.this.restartTimes = 0;
                if (RtmpEngine.this.mRtmpEventObserver != null) {
                    RtmpEngine.this.mRtmpEventObserver.onRemoteVideoAvailable(uid, sType);
                    RtmpEngine.this.mRtmpEventObserver.onFirstFrameAvailable(uid, sType);
                }
            }

            @Override
            public void onSeekComplete() {
                if (RtmpEngine.this.mRtmpEventObserver != null) {
                    RtmpEngine.this.mRtmpEventObserver.onSeekComplete(newPlayer.getId(), sType);
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                LogUtil.i(RtmpEngine.TAG, "rtmp stream video size changed to: " + width + "x" + height);
                if (RtmpEngine.this.mRtmpEventObserver != null) {
                    RtmpEngine.this.mRtmpEventObserver.onFrameResolutionChanged(width, height, 0, sType, newPlayer.getId());
                }
            }
        });
        // The player, its parameters and its monitor are stored together, keeping the three maps
        // keyed by the same uids.
        this.mediaPlayerList.put(uid, newPlayer);
        this.mAVParams.put(uid, avParameters);
        StreamQualityRtmp newCalculator = new StreamQualityRtmp(uid, newPlayer);
        newCalculator.addStreamQualityRtmpEvent(this);
        newCalculator.startCheckFreeze();
        this.mRemoteCalculator.put(uid, newCalculator);
    }

    /**
     * With a null or empty uid, every stream with stored parameters is affected; otherwise only
     * keys that match uid ignoring case.
     */
    public void stopOrRestartAvStream(boolean stop, String uid) {
        System.currentTimeMillis();
        LogUtil.i(TAG, "stopOrRestartAvStream, stop:" + stop + ", uid:" + uid + ", av params size:" + this.mAVParams.size());
        // The loop walks the parameter map rather than the player map, because a stopped stream
        // has parameters but no player.
        for (String key : this.mAVParams.keySet()) {
            JsonObject jsonObject = new JsonObject();
            if (this.mAVParams.get(key) != null) {
                jsonObject.addProperty("mixStreamId", this.mAVParams.get(key).uid);
                jsonObject.addProperty("url", this.mAVParams.get(key).url);
            }
            if (uid == null || uid.isEmpty() || key.compareToIgnoreCase(uid) == 0) {
                // Stopping has no effect on a stream with no live player, so its isAutoClose flag
                // stays unchanged.
                if (stop) {
                    MediaPlayer mediaPlayer = this.mediaPlayerList.get(key);
                    if (mediaPlayer != null) {
                        StreamQualityRtmp streamQualityRtmp = this.mRemoteCalculator.get(key);
                        if (streamQualityRtmp != null) {
                            streamQualityRtmp.stopCheckFreeze();
                            this.mRemoteCalculator.remove(key);
                        }
                        LogUtil.w(TAG, "Dispose bjy media player[uid=" + key + "] automatically");
                        mediaPlayer.dispose();
                        this.mediaPlayerList.remove(key);
                        // Flagging the kept parameters is what allows a later restart call to
                        // replay this stream.
                        this.mAVParams.get(key).isAutoClose = true;
                    }
                } else if (this.mAVParams.get(key).isAutoClose) {
                    LogUtil.w(TAG, "Replay bjy media player[uid=" + key + "] automatically");
                    this.mAVParams.get(key).isAutoClose = false;
                    RtmpView rtmpView = this.mAVParams.get(key).view;
                    if (rtmpView != null) {
                        LogUtil.i(TAG, "remove old surface view from parent");
                        // A fresh SurfaceRenderView takes the old view's place in the same parent.
                        // If the old view is not attached, the old view object is passed to
                        // playAV.
                        ViewGroup viewGroup = (ViewGroup) rtmpView.getView().getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(rtmpView.getView());
                            LogUtil.i(TAG, "create a new surface view");
                            this.mAVParams.get(key).view = new SurfaceRenderView(mContext);
                            viewGroup.addView(this.mAVParams.get(key).view.getView());
                        }
                        if (this.mAVParams.get(key) != null) {
                            // playAV finds no player for this key and builds a new one, replacing
                            // these parameters with a copy whose isAutoClose is false.
                            this.playAV(this.mAVParams.get(key).uid, this.mAVParams.get(key).url, this.mAVParams.get(key).enableAudio, this.mAVParams.get(key).enableVideo, this.mAVParams.get(key).view, this.mAVParams.get(key).sessType);
                        }
                    } else {
                        // The flag was already cleared above, so this stream will not be replayed
                        // by later restart calls.
                        LogUtil.e(TAG, "Surface view disappeared, cannot play automatically");
                    }
                }
            }
        }
    }
}

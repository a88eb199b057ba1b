// Stand-in for the Aliyun player (a renderer): keeps the source, settings, state and position
// that the app gives it and calls its listeners back on the main thread as the state changes. It
// decodes nothing, so a URL source prepares with no duration, and a VOD source, which needs
// Aliyun's VOD service, fails.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.videoview.AliDisplayView;

public class AliPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private String traceId;
    private boolean autoPlay;
    private AliDisplayView displayView;
    private Object source;
    private int state = IPlayer.idle;
    private long position;
    private float speed = 1f;
    private int selectedTrack = -1;
    private final MediaInfo mediaInfo = new MediaInfo();

    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnStateChangedListener onStateChangedListener;
    private IPlayer.OnLoadingStatusListener onLoadingStatusListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
    private IPlayer.OnErrorListener onErrorListener;

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setDisplayView(AliDisplayView displayView) {
        this.displayView = displayView;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setDataSource(VidAuth source) {
        this.source = source;
    }

    /**
     * Posts one task to the main looper: a null or VidAuth source ends in the error state, and any
     * other source becomes prepared without being read, whereas the Aliyun player loads the media
     * first.
     */
    public void prepare() {
        final Object prepared = source;
        main.post(() -> {
            if (prepared == null || prepared instanceof VidAuth) {
                setState(IPlayer.error);
                if (onErrorListener != null) {
                    onErrorListener.onError(new ErrorInfo(-1, prepared == null
                            ? "no data source" : "Aliyun VOD service unreachable", null));
                }
                return;
            }
            setState(IPlayer.prepared);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    public void start() {
        if (state == IPlayer.prepared || state == IPlayer.paused) {
            setState(IPlayer.started);
        }
    }

    public void pause() {
        if (state == IPlayer.started) {
            setState(IPlayer.paused);
        }
    }

    public void stop() {
        if (state != IPlayer.idle) {
            setState(IPlayer.stopped);
        }
    }

    public void release() {
        main.removeCallbacksAndMessages(null);
        source = null;
        displayView = null;
        state = IPlayer.idle;
    }

    /**
     * Reports CurrentPosition at once and plays nothing; this stub never advances the position or
     * calls the completion, loading or video-size listeners, which the Aliyun player does during
     * playback.
     */
    public void seekTo(long position) {
        this.position = Math.max(0, position);
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, this.position, null));
        }
    }

    /** Nothing is decoded, so the media has no known length. */
    public long getDuration() {
        return 0;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void selectTrack(int index) {
        selectedTrack = index;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }
}

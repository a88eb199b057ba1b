// Stand-in for the video SDK's player (com.baijiayun.videoplayer.BJYVideoPlayerImpl). The decoder is not
// rebuilt: the player keeps its source, position, rate and status, and tells its listeners of each
// status change and seek.
package com.baijiayun.videoplayer;

import android.content.Context;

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

import java.util.ArrayList;
import java.util.List;

public class BJYVideoPlayerImpl implements IBJYVideoPlayer {
    final Context context;
    boolean supportBackgroundAudio;
    boolean supportLooping;
    boolean supportBreakPointPlay;
    String userName;
    String userNumber;
    List<VideoDefinition> preferredDefinitions = new ArrayList<>();
    private BJYPlayerView playerView;
    private boolean autoPlay;
    private long videoId;
    private String token;
    private String localPath;
    private int duration;
    private int position;
    private float rate = 1f;
    private PlayerStatus status = PlayerStatus.STATE_IDLE;
    private LPHorseLamp horseLamp;
    private OnTokenInvalidListener tokenInvalidListener;
    private final List<OnPlayerStatusChangeListener> statusListeners = new ArrayList<>();
    private final List<OnPlayingTimeChangeListener> timeListeners = new ArrayList<>();
    private final List<OnBufferedUpdateListener> bufferedListeners = new ArrayList<>();
    private final List<OnBufferingListener> bufferingListeners = new ArrayList<>();
    private final List<OnPlayerErrorListener> errorListeners = new ArrayList<>();
    private final List<OnSeekCompleteListener> seekListeners = new ArrayList<>();
    private final List<OnSeekSwitchVideoListener> seekSwitchListeners = new ArrayList<>();

    public BJYVideoPlayerImpl(Context context) { this.context = context; }

    @Override public void bindPlayerView(BJYPlayerView view) { playerView = view; }
    public BJYPlayerView getPlayerView() { return playerView; }
    @Override public void setPreferredDefinitions(List<VideoDefinition> definitions) { preferredDefinitions = new ArrayList<>(definitions); }
    @Override public void setUserInfo(String userName, String userNumber) { this.userName = userName; this.userNumber = userNumber; }
    @Override public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    /**
     * In this stub, setting a source moves the player straight to PREPARED on the same call, and
     * auto-play then starts it at once. A real online player would first have to fetch the video
     * from the server with the id and token, so the listeners would hear of PREPARED later.
     * Nothing here ever calls the token-invalid listener.
     */
    @Override public void setupOnlineVideoWithId(long videoId, String token) {
        this.videoId = videoId;
        this.token = token;
        prepared();
    }

    @Override public void setupLocalVideoWithFilePath(String path) {
        this.localPath = path;
        prepared();
    }

    /** The media length, once a source knows it. */
    public void setDuration(int duration) { this.duration = duration; }

    public void setHorseLamp(LPHorseLamp horseLamp) { this.horseLamp = horseLamp; }

    private void prepared() {
        position = 0;
        setStatus(PlayerStatus.STATE_PREPARED);
        if (autoPlay) play();
    }

    private void setStatus(PlayerStatus status) {
        this.status = status;
        for (OnPlayerStatusChangeListener l : new ArrayList<>(statusListeners)) l.onStatusChange(status);
    }

    /**
     * In this stub, play only changes the status. The position never advances while STARTED, so
     * playing-time listeners learn the position only from seek, not as playback runs.
     */
    @Override public void play() { setStatus(PlayerStatus.STATE_STARTED); }
    @Override public void pause() { if (status == PlayerStatus.STATE_STARTED) setStatus(PlayerStatus.STATE_PAUSED); }
    @Override public void stop() { setStatus(PlayerStatus.STATE_STOPPED); }

    @Override public void seek(int position) {
        this.position = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
        for (OnPlayingTimeChangeListener l : new ArrayList<>(timeListeners)) l.onPlayingTimeChange(this.position, duration);
        for (OnSeekCompleteListener l : new ArrayList<>(seekListeners)) l.onSeekComplete(this.position, duration);
        if (duration > 0 && this.position >= duration) setStatus(PlayerStatus.STATE_PLAYBACK_COMPLETED);
    }

    @Override public void setPlayRate(float rate) { this.rate = rate; }
    @Override public float getPlayRate() { return rate; }
    @Override public int getDuration() { return duration; }
    @Override public int getCurrentPosition() { return position; }
    @Override public boolean isPlaying() { return status == PlayerStatus.STATE_STARTED; }
    @Override public PlayerStatus getPlayerStatus() { return status; }
    @Override public LPHorseLamp getHorseLamp() { return horseLamp; }
    public long getVideoId() { return videoId; }
    public String getToken() { return token; }
    public String getLocalPath() { return localPath; }

    @Override public void release() {
        setStatus(PlayerStatus.STATE_IDLE);
        statusListeners.clear();
        timeListeners.clear();
    }

    @Override public void setOnTokenInvalidListener(OnTokenInvalidListener listener) { tokenInvalidListener = listener; }
    @Override public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener l) { statusListeners.add(l); }
    @Override public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener l) { timeListeners.add(l); }
    @Override public void addOnBufferUpdateListener(OnBufferedUpdateListener l) { bufferedListeners.add(l); }
    @Override public void addOnBufferingListener(OnBufferingListener l) { bufferingListeners.add(l); }
    @Override public void addOnPlayerErrorListener(OnPlayerErrorListener l) { errorListeners.add(l); }
    @Override public void addOnSeekCompleteListener(OnSeekCompleteListener l) { seekListeners.add(l); }
    @Override public void addOnSeekSwitchVideoListener(OnSeekSwitchVideoListener l) { seekSwitchListeners.add(l); }
}

/*
 * Wraps an Aliyun AliPlayer in a FrameLayout that implements IVideoPlayer. The constructor
 * inflates the layout, creates the player with autoplay on, renders it into a TextureView-backed
 * display view and registers callbacks: AliPlayerListener instances for player events and an
 * inline listener that shows the progress bar while loading. setMediaSource picks a plain URL,
 * local file or VidAuth source and calls prepare, and playback then starts without a call to play.
 * A controller view, once set, receives key events and is toggled by touches, and its callbacks
 * route seek, play, pause, rate and track choices back into this view. stop releases everything
 * and must be the last call.
 */
package com.weldemex.videoplayer.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.videoview.AliDisplayView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.util.biz.AliVideoHelper;
import com.weldemex.videoplayer.media.IPlayerStateListener;
import com.weldemex.videoplayer.media.IVideoPlayer;
import com.weldemex.videoplayer.media.M3U8Stream;
import com.weldemex.videoplayer.media.onErrorListener;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.util.ControllerOptions;
import com.weldemex.videoplayer.util.M3U8Util;
import com.ralronex.common.ApplicationProvider;

import java.util.ArrayList;

public class AliPlayerView extends FrameLayout implements IVideoPlayer {
    /**
     * Matches the starting value of mCurrentState.
     */
    public static final int INITIAL_STATE = 0;
    private static final String TAG = "AliPlayerView";
    public VideoControllerView controllerView;
    public AliDisplayView displayView;
    public boolean mAttachedToWindow;
    /**
     * Reset to false by setMediaSource; while false, seekTo only stores the requested position.
     */
    public boolean mPrepared;
    public final ProgressBar progressBar;
    public AliPlayer aliPlayer;
    /**
     * Last player state seen; isPlaying compares it with IPlayer.started.
     */
    public int mCurrentState = 0;
    public long mPosition;
    /**
     * Position requested by seekTo before the source was prepared.
     */
    public long mActionPosition = 0;
    public onErrorListener mErrorListener;
    public IPlayerStateListener mPlayerStateListener;

    public AliPlayerView(Context context) {
        this(context, null);
    }

    public AliPlayerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AliPlayerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_aliplayer_layout, this);
        this.displayView = (AliDisplayView) findViewById(R.id.arf_exo_content);
        this.progressBar = (ProgressBar) findViewById(R.id.pb_player_progress);
        // Asks the display view to render through a TextureView.
        this.displayView.setPreferDisplayView(AliDisplayView.DisplayViewType.TextureView);
        this.aliPlayer = AliPlayerFactory.createAliPlayer(getContext());
        PlayerConfig config = this.aliPlayer.getConfig();
        config.mEnableStrictAuthMode = true;
        this.aliPlayer.setConfig(config);
        // Falls back to an empty trace id when the label is null or empty.
        this.aliPlayer.setTraceId(TextUtils.isEmpty(ApplicationProvider.bizLabel) ? "" : ApplicationProvider.bizLabel);
        // With autoplay on, a prepared source starts playing without a call to play.
        this.aliPlayer.setAutoPlay(true);
        this.aliPlayer.setDisplayView(this.displayView);
        // Each event type gets its own AliPlayerListener, every one holding this view.
        this.aliPlayer.setOnInfoListener(new AliPlayerListener(this));
        this.aliPlayer.setOnPreparedListener(new AliPlayerListener(this));
        this.aliPlayer.setOnStateChangedListener(new AliPlayerListener(this));
        this.aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                AliPlayerView.log("onLoadingBegin ");
                AliPlayerView.this.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingProgress(int percent, float speed) {
                AliPlayerView.log("onLoadingProgress i=" + percent + ", v=" + speed);
            }

            @Override
            public void onLoadingEnd() {
                AliPlayerView.log("onLoadingEnd ");
                AliPlayerView.this.progressBar.setVisibility(View.GONE);
            }
        });
        this.aliPlayer.setOnCompletionListener(new AliPlayerListener(this));
        this.aliPlayer.setOnVideoSizeChangedListener(new AliPlayerListener(this));
        this.aliPlayer.setOnErrorListener(new AliPlayerListener(this));
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    @Override
    public long getPosition() {
        return this.mPosition;
    }

    @Override
    public void setOnErrorListener(onErrorListener listener) {
        this.mErrorListener = listener;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void seekTo(long position) {
        // Negative positions are ignored. Before prepare, the position is kept in mActionPosition,
        // which nothing in this class reads back; after stop has cleared the player, the call does
        // nothing. E.g. seekTo(5000) before prepare leaves mActionPosition at 5000.
        log("seekPosition:" + position);
        if (position < 0) {
            return;
        }
        if (this.mPrepared) {
            AliPlayer aliPlayer = this.aliPlayer;
            if (aliPlayer == null) {
                return;
            }
            aliPlayer.seekTo(position);
            return;
        }
        this.mActionPosition = position;
    }

    @Override
    public long getDuration() {
        // Reads the player directly, so it needs the player that stop clears.
        return this.aliPlayer.getDuration();
    }

    @Override
    public void setControllerView(VideoControllerView videoControllerView) {
        this.controllerView = videoControllerView;
        // Only rate and screen are enabled; any other option key reads as disabled. The default
        // listener routes controller actions back into this view.
        ControllerOptions.Builder builder = new ControllerOptions.Builder();
        builder.options.enable("rate");
        builder.options.enable("screen");
        ControllerOptions options = builder.options;
        this.controllerView.setControllerOptions(options);
        this.controllerView.setControllerListener(getDefaultControllerListener());
    }

    @Override
    public void bindFragment(VideoPlayerFragment videoPlayerFragment) {
        this.mPlayerStateListener = videoPlayerFragment;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Once a controller is set, every key event goes to it instead of to this layout's
        // children.
        VideoControllerView videoControllerView = this.controllerView;
        return videoControllerView != null ? videoControllerView.dispatchKeyEvent(keyEvent) : super.dispatchKeyEvent(keyEvent);
    }

    public VideoControllerView.ControllerListener getDefaultControllerListener() {
        // Screen, orientation and size changes are ignored here. Seek, play state, rate and track
        // choices go to this view or to the player, and rate and track are skipped once stop has
        // cleared the player.
        return new VideoControllerView.ControllerListener() {
            @Override
            public void onChangeScreen(boolean enabled) {
            }

            @Override
            public void onChangeOrientation(int value) {
            }

            @Override
            public void onVideoSizeChange(int width, int height) {
            }

            @Override
            public void onSeek(int position) {
                AliPlayerView.this.seekTo(position);
            }

            @Override
            public void onPlayStatusChange(boolean playing) {
                if (playing) {
                    AliPlayerView.this.play();
                } else {
                    AliPlayerView.this.pause();
                }
            }

            @Override
            public void onChangeRate(float rate) {
                AliPlayer aliPlayer = AliPlayerView.this.aliPlayer;
                if (aliPlayer != null) {
                    aliPlayer.setSpeed(rate);
                }
            }

            @Override
            public void onChangePlaySource(M3U8Stream m3U8Stream) {
                AliPlayer aliPlayer = AliPlayerView.this.aliPlayer;
                if (aliPlayer != null) {
                    // Selects the player track by the stream's index.
                    aliPlayer.selectTrack(m3U8Stream.index);
                }
            }
        };
    }

    @Override
    public void setMediaSource(String url) {
        // The query may carry play credentials, so it is left out of the log.
        log("setMediaSource url:" + M3U8Util.stripQuery(url));
        // Clearing mPrepared makes seeks issued before the new source prepares wait in
        // mActionPosition.
        this.mPrepared = false;
        this.progressBar.setVisibility(View.VISIBLE);
        Uri uri = Uri.parse(url);
        AliVideoHelper.initPrivateService(getContext());
        if (!"alivideo".equals(uri.getScheme())) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(url);
            this.aliPlayer.setDataSource(urlSource);
        } else {
            String vid = uri.getQueryParameter("vid");
            if (TextUtils.isEmpty(vid)) {
                UrlSource localSource = new UrlSource();
                localSource.setUri(url.replace("alivideo://local", ""));
                this.aliPlayer.setDataSource(localSource);
            } else {
                String token = uri.getQueryParameter("token");
                // Query decoding turns '+' into a space, so spaces are turned back into '+' to
                // restore the auth string.
                String playAuth = uri.getQueryParameter("playAuth").replace(" ", "+");
                VidAuth vidAuth = new VidAuth();
                vidAuth.setVid(vid);
                vidAuth.setPlayAuth(playAuth);
                VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
                // The token goes with HLS encryption in the play config, and only the automatic
                // definition is requested.
                vidPlayerConfigGen.setEncryptType(VidPlayerConfigGen.EncryptType.HLSEncryption);
                vidPlayerConfigGen.setMtsHlsUriToken(token);
                vidAuth.setPlayConfig(vidPlayerConfigGen);
                ArrayList<Definition> definitions = new ArrayList<>();
                definitions.add(Definition.DEFINITION_AUTO);
                vidAuth.setDefinition(definitions);
                this.aliPlayer.setDataSource(vidAuth);
            }
        }
        // Runs for every source type; with autoplay on, playback follows preparation.
        this.aliPlayer.prepare();
    }

    @Override
    public boolean isPlaying() {
        // True only when autoplay is on, which the constructor sets, and the last state seen is
        // started.
        return this.aliPlayer.isAutoPlay() && this.mCurrentState == IPlayer.started;
    }

    @Override
    public void play() {
        log("play");
        AliPlayer aliPlayer = this.aliPlayer;
        if (aliPlayer == null) {
            return;
        }
        aliPlayer.start();
    }

    @Override
    public void pause() {
        log("pause");
        AliPlayer aliPlayer = this.aliPlayer;
        if (aliPlayer == null) {
            return;
        }
        aliPlayer.pause();
    }

    @Override
    public void stop() {
        // Stops and releases the player, then detaches the display view from its parent, nulling
        // both fields. Afterwards play, pause, seekTo and the rate and track callbacks do nothing,
        // but setMediaSource, getDuration and isPlaying need the player, so this must be the last
        // call.
        log("onStop");
        log("releasePlayer");
        AliPlayer aliPlayer = this.aliPlayer;
        if (aliPlayer != null) {
            aliPlayer.stop();
            this.aliPlayer.release();
            this.aliPlayer = null;
        }
        AliDisplayView aliDisplayView = this.displayView;
        if (aliDisplayView != null) {
            ViewParent parent = aliDisplayView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.displayView);
            }
            this.displayView = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.mAttachedToWindow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.mAttachedToWindow = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Each press toggles the controller between VISIBLE and INVISIBLE. Returning true consumes
        // every touch event.
        if (this.controllerView != null && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (this.controllerView.getVisibility() == View.VISIBLE) {
                this.controllerView.setVisibility(View.INVISIBLE);
            } else {
                this.controllerView.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent motionEvent) {
        // Trackball input always shows the controller and is consumed; without a controller it is
        // passed on.
        VideoControllerView videoControllerView = this.controllerView;
        if (videoControllerView != null) {
            videoControllerView.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }
}

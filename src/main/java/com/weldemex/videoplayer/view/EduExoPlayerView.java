package com.weldemex.videoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.weldemex.videoplayer.media.IPlayerStateListener;
import com.weldemex.videoplayer.media.IVideoPlayer;
import com.weldemex.videoplayer.media.onErrorListener;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.util.ControllerOptions;

/**
 * The player of video URLs that are not Aliyun's (VideoPlayerFragment picks it for those), on
 * ExoPlayer. Like AliPlayerView it reports to the fragment, drives the shared controller, plays
 * once prepared and defers seeks made before preparation.
 */
public class EduExoPlayerView extends FrameLayout implements IVideoPlayer {
    private static final long PROGRESS_INTERVAL_MS = 500L;

    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public ExoPlayer exoPlayer;
    public VideoControllerView controllerView;
    public boolean prepared;
    public long pendingSeek = -1L;
    public onErrorListener errorListener;
    public IPlayerStateListener stateListener;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (exoPlayer == null) {
                return;
            }
            if (controllerView != null && isAttachedToWindow() && getVisibility() == View.VISIBLE) {
                controllerView.setProgress((int) getPosition(), (int) getDuration());
            }
            if (exoPlayer.isPlaying()) {
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public EduExoPlayerView(Context context) {
        this(context, null);
    }

    public EduExoPlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        playerView = new PlayerView(context);
        playerView.setUseController(false);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        progressBar.setVisibility(View.GONE);
        exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.setPlayWhenReady(true);
        playerView.setPlayer(exoPlayer);
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                if (state == Player.STATE_READY && !prepared) {
                    prepared = true;
                    if (stateListener != null) {
                        stateListener.onPrepared();
                    }
                    if (pendingSeek > 0L) {
                        seekTo(pendingSeek);
                        pendingSeek = -1L;
                    }
                } else if (state == Player.STATE_ENDED && stateListener != null) {
                    stateListener.onFinish();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (stateListener != null) {
                    stateListener.onPlayStateChanged(isPlaying);
                }
                if (controllerView != null) {
                    controllerView.playButton.setSelected(isPlaying);
                }
                removeCallbacks(progressUpdater);
                if (isPlaying) {
                    post(progressUpdater);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                if (errorListener != null) {
                    errorListener.onError(error.getMessage());
                }
            }
        });
    }

    @Override
    public void setMediaSource(String mediaUrl) {
        prepared = false;
        progressBar.setVisibility(View.VISIBLE);
        exoPlayer.setMediaItem(MediaItem.fromUri(mediaUrl));
        exoPlayer.prepare();
    }

    @Override
    public void play() {
        if (exoPlayer != null) {
            exoPlayer.play();
        }
    }

    @Override
    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    @Override
    public void stop() {
        removeCallbacks(progressUpdater);
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
        playerView.setPlayer(null);
    }

    @Override
    public void seekTo(long position) {
        if (position < 0) {
            return;
        }
        if (!prepared) {
            pendingSeek = position;
        } else if (exoPlayer != null) {
            exoPlayer.seekTo(position);
        }
    }

    @Override
    public long getPosition() {
        return exoPlayer == null ? 0L : exoPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return exoPlayer == null ? 0L : Math.max(0L, exoPlayer.getDuration());
    }

    @Override
    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.isPlaying();
    }

    @Override
    public void setControllerView(VideoControllerView videoControllerView) {
        controllerView = videoControllerView;
        ControllerOptions.Builder builder = new ControllerOptions.Builder();
        builder.options.enable("rate");
        builder.options.enable("screen");
        controllerView.setControllerOptions(builder.options);
        controllerView.setControllerListener(new VideoControllerView.ControllerListener() {
            @Override
            public void onSeek(int position) {
                seekTo(position);
            }

            @Override
            public void onPlayStatusChange(boolean playing) {
                if (playing) {
                    play();
                } else {
                    pause();
                }
            }

            @Override
            public void onChangeRate(float rate) {
                if (exoPlayer != null) {
                    exoPlayer.setPlaybackParameters(new PlaybackParameters(rate));
                }
            }
        });
    }

    @Override
    public void setOnErrorListener(onErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void bindFragment(VideoPlayerFragment fragment) {
        stateListener = fragment;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (controllerView != null && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            controllerView.setVisibility(controllerView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        }
        return true;
    }
}

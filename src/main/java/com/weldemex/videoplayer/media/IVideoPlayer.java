/*
 * Player contract covering playback control and seeking, position and duration queries, setting a
 * source from a URL string, and wiring to a controller view, an error listener, a hosting fragment
 * and a display View.
 */
package com.weldemex.videoplayer.media;

import android.view.View;

import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.view.VideoControllerView;

public interface IVideoPlayer {
    void play();

    void pause();

    void stop();

    void seekTo(long mesc);

    long getPosition();

    long getDuration();

    void setMediaSource(String mediaUrl);

    boolean isPlaying();

    void setControllerView(VideoControllerView controllerView);

    void setOnErrorListener(onErrorListener event);

    void bindFragment(VideoPlayerFragment fragment);

    View getView();
}

/*
 * Controller listener installed by VideoPlayerFragment.initPlayer that forwards landscape and
 * orientation events to the fragment.
 */
package com.weldemex.videoplayer.ui;

import com.weldemex.videoplayer.media.listener.SimpleVideoControllerListener;

class VideoPlayerFragment$1 extends SimpleVideoControllerListener {

    public final VideoPlayerFragment fragment;

    public VideoPlayerFragment$1(VideoPlayerFragment videoPlayerFragment) {
        fragment = videoPlayerFragment;
    }

    @Override
    public final void onLandscapeChanged(boolean flag) {
        fragment.setLandscape(flag);
    }

    @Override
    public final void onOrientationChanged(int i) {
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so any other value, including portrait 1,
        // counts as not landscape.
        boolean flag = i == 2;
        fragment.setLandscape(flag);
        fragment.adjustOrientation(i);
    }
}

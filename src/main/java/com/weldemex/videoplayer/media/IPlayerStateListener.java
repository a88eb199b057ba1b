/*
 * Callbacks for a boolean play-state change, preparation and finishing.
 */
package com.weldemex.videoplayer.media;

public interface IPlayerStateListener {
    void onPlayStateChanged(boolean state);

    void onPrepared();

    void onFinish();
}

/*
 * Forwards RxJava emissions to a BjyVideoPlayActivity, with the type given at construction
 * choosing the handler. Type 0 passes a PlayerStatus to onPlayerStatusChanged. Every other type
 * treats the value as an Integer playing time.
 */
package com.ralronex.wujiaxinli.module.videobjy;

import com.baijiayun.videoplayer.player.PlayerStatus;

import io.reactivex.functions.Consumer;

/**
 * <p>BjyVideoPlayActivity相关的RxJava的Consumer. <p/>
 */
public final class VideoPlayConsumer implements Consumer {
    public final int type;

    public final BjyVideoPlayActivity activity;

    public VideoPlayConsumer(BjyVideoPlayActivity aty, int type) {
        this.type = type;
        this.activity = aty;
    }

    @Override
    public final void accept(Object object) {
        switch (type) {
            case 0:
                activity.onPlayerStatusChanged((PlayerStatus) object);
                break;
            // Any type other than 0 lands here, and the cast throws if the emitted value is not an
            // Integer.
            default:
                BjyVideoPlayActivity.onPlayingTimeChanged(activity, (Integer) object);
                break;
        }
    }
}

/*
 * Routes values from an RxJava stream into one of two static BJYVideoPlayerImpl callbacks, always
 * passing the bound player as the first argument.
 */
package app.dispatch;

import com.baijiayun.videoplayer.BJYVideoPlayerImpl;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;

import io.reactivex.functions.Consumer;

public final class BJYPlayerConsumer implements Consumer {
    /** Selects which callback accept() forwards to. */
    public final int type;

    public final BJYVideoPlayerImpl player;

    public BJYPlayerConsumer(BJYVideoPlayerImpl player, int type) {
        this.type = type;
        this.player = player;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Type 0 expects VideoItem values and every other type expects KeyFrameModel, so a
        // mismatched value fails the cast with ClassCastException.
        switch (this.type) {
            case 0:
                BJYVideoPlayerImpl.B(this.player, (VideoItem) obj);
                return;
            default:
                BJYVideoPlayerImpl.z(this.player, (KeyFrameModel) obj);
                return;
        }
    }
}

/*
 * Exposes PlaybackActivity's two learn-log helpers as a Runnable, so the chosen action runs when
 * the task is executed rather than when it is built. The helper fields and the playback position
 * are read from the activity at run time, not captured in the constructor, so a helper set or
 * cleared after construction is still seen.
 */
package com.weldemex.live;

import com.ralronex.common.network.LearnLogHelper;
import com.ralronex.common.network.LearnLogHelper2;

/**
 * Type 0 stops and pauses the learn-log helpers at the current position, and any other type
 * starts or resumes them.
 */
public final class LearnLogUpdateTask implements Runnable {
    public final int type;
    public final PlaybackActivity activity;

    public LearnLogUpdateTask(PlaybackActivity playbackActivity, int type) {
        this.type = type;
        this.activity = playbackActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Each helper is null-checked on its own, so a missing first helper does not stop
                // the second from being paused.
                LearnLogHelper learnLogHelper = this.activity.learnLogHelper;
                if (learnLogHelper != null) {
                    // getCurrentPosition() is called once for each helper rather than read once
                    // and shared.
                    learnLogHelper.stop(this.activity.getCurrentPosition());
                }
                LearnLogHelper2 learnLogHelper2 = this.activity.learnLogHelper2;
                if (learnLogHelper2 != null) {
                    learnLogHelper2.pause(this.activity.getCurrentPosition());
                }
                return;
            }
            default: {
                LearnLogHelper learnLogHelper = this.activity.learnLogHelper;
                if (learnLogHelper != null) {
                    learnLogHelper.start();
                }
                LearnLogHelper2 learnLogHelper2 = this.activity.learnLogHelper2;
                if (learnLogHelper2 != null) {
                    learnLogHelper2.resume();
                }
                return;
            }
        }
    }
}

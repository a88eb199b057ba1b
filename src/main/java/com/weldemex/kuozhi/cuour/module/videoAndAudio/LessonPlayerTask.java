/*
 * Deferred actions posted to the fragment's Handler, each chosen by the constructor's type. Type 0
 * clears the pending AI point. Type 1 stops and pauses the two learning-log helpers at the current
 * position. Type 2 starts and resumes them and re-triggers the play button when isPlaying is set.
 * Any other type reports the accumulated watch time over EventBus and resets it.
 */
package com.weldemex.kuozhi.cuour.module.videoAndAudio;

import com.ralronex.common.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class LessonPlayerTask implements Runnable {
    private final LessonVideoPlayerFragment fragment;
    private final int type;

    public LessonPlayerTask(LessonVideoPlayerFragment player, int type) {
        this.type = type;
        this.fragment = player;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                fragment.currentAiPoint = null;
                break;
            case 1:
                // Each helper is null for free videos and after onDestroy, hence the checks before
                // every use.
                if (fragment.learnLogHelper != null) {
                    // Both helpers receive the same position, and getCurrentPositionSeconds
                    // returns 0 in the final second of the video.
                    fragment.learnLogHelper.stop(fragment.getCurrentPositionSeconds());
                }
                if (fragment.learnLogHelper2 != null) {
                    fragment.learnLogHelper2.pause(fragment.getCurrentPositionSeconds());
                }
                break;
            case 2:
                if (fragment.learnLogHelper != null) {
                    fragment.learnLogHelper.start();
                }
                if (fragment.learnLogHelper2 != null) {
                    fragment.learnLogHelper2.resume();
                }
                if(fragment.isPlaying){
                    fragment.controllerView.playButton.setSelected(false);
                    fragment.controllerView.playButton.performClick();
                }
                break;
            default:
                if (fragment.learnLogHelper != null) {
                    // The counter is read and then zeroed, so a second run of this task posts 0
                    // rather than the same seconds again.
                    int totalWatchSeconds = fragment.learnLogHelper.totalWatchSeconds;
                    fragment.learnLogHelper.totalWatchSeconds = 0;
                    EventBus.getDefault().post(new MessageEvent<>(totalWatchSeconds, 50));
                }
                break;
        }
    }
}

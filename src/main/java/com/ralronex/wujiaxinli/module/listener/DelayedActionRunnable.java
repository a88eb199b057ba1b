/*
 * Runnable that carries out a deferred step chosen by an action code. Code 0 asks the chat
 * activity's introduction fragment to retry a pending talk. Any other code reloads the teacher
 * detail on ListenerIntroductionLinkingActivity.
 */
package com.ralronex.wujiaxinli.module.listener;

public final class DelayedActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DelayedActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Target must be a ChatActivityV2$30, and its activity field supplies
        // introductionFragment. When that fragment is null, the retry is skipped.
        if (action == 0) {
            ListenerIntroductionLinkingFragment fragment = ((ChatActivityV2$30) target).activity.introductionFragment;
            if (fragment != null) {
                fragment.retryPendingTalk();
            }
        } else {
            ListenerIntroductionLinkingActivity activity = (ListenerIntroductionLinkingActivity) target;
            // Because the run is deferred, the activity may have closed in the meantime. The load
            // runs only while it is neither destroyed nor finishing.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                activity.loadTeacherDetail();
            }
        }
    }
}

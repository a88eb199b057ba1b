/*
 * Tracks which dot LoadingView's first bounce animator moves. Each start sets phase to 1 and each
 * repeat adds one, giving 1, 2 and 3 over its three runs.
 */
package com.hpplay.sdk.source.browser.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BouncePhaseListener extends AnimatorListenerAdapter {
    public final LoadingView view;

    public BouncePhaseListener(LoadingView loadingView) {
        this.view = loadingView;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        view.phase++;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        view.phase = 1;
    }
}

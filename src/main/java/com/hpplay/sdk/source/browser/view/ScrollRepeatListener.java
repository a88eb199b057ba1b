/*
 * On each lap of LoadingView's endless scroll animator, starts a new bounce sequence, whose six
 * runs last the same 1584 ms as the lap.
 */
package com.hpplay.sdk.source.browser.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ScrollRepeatListener extends AnimatorListenerAdapter {
    public final LoadingView view;

    public ScrollRepeatListener(LoadingView loadingView) {
        this.view = loadingView;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        int n = LoadingView.DEFAULT_STATE;
        this.view.startBounceAnimation();
    }
}

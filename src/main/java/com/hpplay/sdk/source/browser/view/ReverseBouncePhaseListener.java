/*
 * Continues LoadingView's phase count during the second bounce animator. Its start and both
 * repeats each add one, taking phase from 3 to 4, 5 and 6 after the first animator's three runs.
 */
package com.hpplay.sdk.source.browser.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ReverseBouncePhaseListener extends AnimatorListenerAdapter {
    public final LoadingView view;

    public ReverseBouncePhaseListener(LoadingView loadingView) {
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
        view.phase++;
    }
}

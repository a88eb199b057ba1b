/*
 * Copies the second bounce animator's y, eased by BounceInterpolator, into bounceOffset. The
 * change appears on the next frame the scroll animator invalidates.
 */
package com.hpplay.sdk.source.browser.view;

import android.animation.ValueAnimator;

class ReverseBounceUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingView view;

    public ReverseBounceUpdateListener(LoadingView loadingView) {
        view = loadingView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.view.bounceOffset = value;
    }
}

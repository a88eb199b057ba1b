/*
 * Copies the first bounce animator's current y into LoadingView.bounceOffset. It does not
 * invalidate, so the change appears on the next frame the scroll animator requests.
 */
package com.hpplay.sdk.source.browser.view;

import android.animation.ValueAnimator;

class BounceUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingView view;

    public BounceUpdateListener(LoadingView loadingView) {
        this.view = loadingView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (Float)valueAnimator.getAnimatedValue();
        this.view.bounceOffset = value;
    }
}

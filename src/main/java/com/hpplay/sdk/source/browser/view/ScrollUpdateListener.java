/*
 * Turns the scroll animator's 0-to-pathLength value into the arc start, shifted by a fixed offset
 * and wrapped, then requests a redraw. With pathLength 600 and offset 480, the value 200 gives 80.
 */
package com.hpplay.sdk.source.browser.view;

import android.animation.ValueAnimator;

class ScrollUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final float offset;
    public final LoadingView view;

    public ScrollUpdateListener(LoadingView loadingView, float f) {
        this.view = loadingView;
        this.offset = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (Float) valueAnimator.getAnimatedValue();
        this.view.scrollOffset = (value + offset) % view.pathLength;
        this.view.invalidate();
    }
}

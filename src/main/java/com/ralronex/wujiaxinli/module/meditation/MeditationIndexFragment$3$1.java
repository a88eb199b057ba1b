/*
 * Ends the fade-out started by the filter view's dismiss callback by hiding the dim background
 * once the alpha animation finishes.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class MeditationIndexFragment$3$1 extends AnimatorListenerAdapter {
    public final MeditationIndexFragment$3 listener;

    public MeditationIndexFragment$3$1(MeditationIndexFragment$3 listener) {
        this.listener = listener;
    }

    /**
     * The view is hidden on cancel as well, so an interrupted fade cannot leave a visible but
     * transparent background that still catches clicks.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        listener.fragment.backgroundView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        listener.fragment.backgroundView.setVisibility(View.GONE);
    }
}

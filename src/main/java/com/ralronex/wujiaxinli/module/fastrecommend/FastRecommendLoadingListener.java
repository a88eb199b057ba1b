/*
 * Handles the end of FastRecommendActivity's loading animation: in fake mode it closes the screen,
 * and otherwise it asks the view model for teachers with the activity's parsed params, whose
 * results reach the activity's data observer.
 */
package com.ralronex.wujiaxinli.module.fastrecommend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FastRecommendLoadingListener extends AnimatorListenerAdapter {
    public final FastRecommendActivity activity;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.activity.fakeMode) {
            this.activity.finish();
        } else {
            this.activity.viewModel.requestRecommendTeachers(this.activity.params);
        }
    }

    public FastRecommendLoadingListener(FastRecommendActivity activity) {
        super();
        this.activity = activity;
    }
}

/*
 * Timer that drives the first step of the guide overlay on the word-book screen; the activity
 * creates it in initData and starts it from showLoading.
 */
package com.weldemex.kuozhi.cuour.module.homeword.ui;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Switches from the first guide image to the second one after two seconds.
 */
class SelectionWordBookActivity$2 extends CountDownTimer {

    public final SelectionWordBookActivity activity;

    public SelectionWordBookActivity$2(SelectionWordBookActivity activity) {
        // Runs for 2000 ms with a 1000 ms tick; onTick does nothing, so only onFinish has an
        // effect.
        super(2000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.firstGuideImage.setVisibility(View.GONE);
        activity.secondGuideImage.setVisibility(View.VISIBLE);
        if (null != activity.guideTimer) {
            activity.guideTimer.cancel();
        }
    }

    @Override
    public final void onTick(long l) {

    }
}

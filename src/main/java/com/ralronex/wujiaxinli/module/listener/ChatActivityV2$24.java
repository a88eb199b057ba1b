/*
 * Runnable that slides the activity's statusContainer upward over 800 ms at constant speed, with
 * ChatActivityV2$24$1 hiding the toolbar during the move.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.ralronex.wujiaxinli.R;

class ChatActivityV2$24 implements Runnable
{
    public final ChatActivityV2 activity;

    public ChatActivityV2$24(final ChatActivityV2 activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        // The y property runs from the toolbar's top to minus the action bar height; for example,
        // a top of 0 and a 56 px dimension animate y from 0 to -56.
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.activity.statusContainer, "y", new float[] { activity.getToolbar().getTop(), -this.activity.getResources().getDimension(R.dimen.action_bar_height) });
        ofFloat.setDuration(800L);
        ofFloat.addListener(new ChatActivityV2$24$1(this));
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.start();
    }
}

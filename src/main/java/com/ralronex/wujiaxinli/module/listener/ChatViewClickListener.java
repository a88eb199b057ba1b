/*
 * View click handler whose stored action code selects what happens on the chat screen or to a
 * view. Codes 0 to 3 treat the target as ChatActivityV2 and navigate away and finish, only finish,
 * or forward the click to actionButton. Any other code treats the target as a View and hides it.
 * Every branch reports the click to CdpAutoTrackHelper before returning.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class ChatViewClickListener implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    /**
     * The target is typed as KeyEvent.Callback because Activity and View both implement it, so
     * either kind of object can be stored here and cast back per action.
     */
    public ChatViewClickListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Opens the "/wujia/meditationindex" route with int extra "data" = 1 from this
            // activity, then finishes the chat, so the chat is no longer on top when the user
            // returns.
            case 0: {
                Activity activity = (ChatActivityV2) target;
                ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 1).navigation(activity);
                activity.finish();
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1:
                ((ChatActivityV2) target).finish();
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            // The click is forwarded to the activity's actionButton, so its own click listener
            // does the work.
            case 2:
                ((ChatActivityV2) target).actionButton.performClick();
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                ((ChatActivityV2) target).finish();
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            // Only codes other than 0 to 3 reach this branch, and here the target must be a View,
            // which is hidden with GONE.
            default:
                ((View) target).setVisibility(View.GONE);
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}

/*
 * Confirm handler that switches the pager to page 1 when no introduction page has been built yet.
 * It then posts a DelayedActionRunnable on the window's decor view 100 ms later. Cancel does
 * nothing.
 */
package com.ralronex.wujiaxinli.module.listener;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;

class ChatActivityV2$30 implements BaseDialogFragment.ICancelAndConfirmListener {
    public final ChatActivityV2 activity;

    public ChatActivityV2$30(final ChatActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void confirm() {
        if (this.activity.introductionFragment == null && this.activity.viewPager != null) {
            this.activity.viewPager.setCurrentItem(1);
        }
        this.activity.getWindow().getDecorView().postDelayed(new DelayedActionRunnable(this, 0), 100L);
    }

    @Override
    public final void cancel() {
    }
}

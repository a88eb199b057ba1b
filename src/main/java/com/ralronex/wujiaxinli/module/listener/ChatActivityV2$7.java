package com.ralronex.wujiaxinli.module.listener;

import androidx.lifecycle.Observer;

class ChatActivityV2$7 implements Observer<Boolean> {
    public final ChatActivityV2 this$0;

    public ChatActivityV2$7(final ChatActivityV2 this$0) {
        this.this$0 = this$0;
    }


    @Override
    public final void onChanged(final Boolean b) {
        // True moves the pager to page 1. False, or a missing pager, does nothing.
        if (b) {
            if (this.this$0.viewPager != null)
                this.this$0.viewPager.setCurrentItem(1);
        }
    }
}

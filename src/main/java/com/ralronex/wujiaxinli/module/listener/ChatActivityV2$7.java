/*
 * LiveData observer that moves the activity's pager to page 1 whenever true is posted; false is
 * ignored.
 */
package com.ralronex.wujiaxinli.module.listener;

import androidx.lifecycle.Observer;

class ChatActivityV2$7 implements Observer<Boolean> {
    public final ChatActivityV2 activity;

    public ChatActivityV2$7(final ChatActivityV2 activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(final Boolean b) {
        // Values must be non-null, because b is unboxed here.
        if (b) {
            if (this.activity.viewPager != null)
                this.activity.viewPager.setCurrentItem(1);
        }
    }
}

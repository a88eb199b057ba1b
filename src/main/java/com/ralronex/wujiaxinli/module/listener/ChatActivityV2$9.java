/*
 * LiveData observer that, on true, tells the activity's view model to accept the order for the
 * current listenerId; false is ignored.
 */
package com.ralronex.wujiaxinli.module.listener;

import androidx.lifecycle.Observer;

class ChatActivityV2$9 implements Observer<Boolean> {
    public final ChatActivityV2 activity;

    public ChatActivityV2$9(final ChatActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Boolean b) {
        if (b) {
            this.activity.chatViewModel.acceptOrder(this.activity.listenerId);
        }
    }
}

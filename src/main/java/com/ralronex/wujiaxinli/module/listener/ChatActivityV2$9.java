package com.ralronex.wujiaxinli.module.listener;

import androidx.lifecycle.Observer;

class ChatActivityV2$9 implements Observer<Boolean> {
    public final ChatActivityV2 this$0;

    public ChatActivityV2$9(final ChatActivityV2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onChanged(final Boolean b) {
        // True triggers acceptOrder for listenerId; false is ignored.
        if (b) {
            this.this$0.chatViewModel.acceptOrder(this.this$0.listenerId);
        }
    }
}

package com.ralronex.wujiaxinli.module.listener;

class ChatActivityV2$3$1 implements Runnable {
    public final ChatActivityV2$3 this$1;

    public ChatActivityV2$3$1(final ChatActivityV2$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void run() {
        // Runs 200 ms after the text page is created and disables sending orders in the fragment.
        this.this$1.this$0.chatFragment.setSendOrderDisable(true);
    }
}

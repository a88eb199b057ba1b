/*
 * Runnable, posted with a 200 ms delay by ChatActivityV2$3, that calls setSendOrderDisable(true)
 * on the activity's current chat fragment.
 */
package com.ralronex.wujiaxinli.module.listener;

class ChatActivityV2$3$1 implements Runnable {
    public final ChatActivityV2$3 parent;

    public ChatActivityV2$3$1(final ChatActivityV2$3 parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        this.parent.activity.chatFragment.setSendOrderDisable(true);
    }
}

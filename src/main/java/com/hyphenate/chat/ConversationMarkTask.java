/*
 * Defers a conversation-mark call: an EMChatManager, a raw List, an EMConversation.EMMarkType and
 * an EMCallBack are held until run, where mode 0 forwards them to m and any other mode forwards
 * them to h.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.List;

public final class ConversationMarkTask implements Runnable {
    public final int mode;
    public final EMChatManager manager;
    /**
     * Raw List held by reference, so changes the caller makes before run executes are seen by the
     * forwarded call.
     */
    public final List items;
    public final EMConversation.EMMarkType markType;
    public final EMCallBack callback;

    public ConversationMarkTask(EMChatManager manager, List items, EMConversation.EMMarkType markType, EMCallBack callback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.items = items;
        this.markType = markType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                EMChatManager.m(this.manager, this.items, this.markType, this.callback);
                return;
            default:
                EMChatManager.h(this.manager, this.items, this.markType, this.callback);
                return;
        }
    }
}

/*
 * Packages an EMChatManager, a string and an EMCallBack so the call can run later as a Runnable;
 * the mode fixed at construction picks which of two static EMChatManager methods receives them.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public final class ChatConversationTask implements Runnable {
    public final int mode;
    public final EMChatManager manager;
    public final EMCallBack callback;
    public final String text;

    public ChatConversationTask(EMChatManager manager, String text, EMCallBack callback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Mode 0 selects e; every other value, negative ones included, falls through to c.
        switch (this.mode) {
            case 0:
                EMChatManager.e(this.manager, this.text, this.callback);
                return;
            default:
                EMChatManager.c(this.manager, this.text, this.callback);
                return;
        }
    }
}

/*
 * Holds an EMChatManager, an int, a string and an EMValueCallBack for deferred execution; when
 * run, the mode fixed at construction routes all four to one of two static EMChatManager methods.
 */
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

public final class ChatLoadTask implements Runnable {
    public final int mode;
    public final EMChatManager manager;
    public final int number;
    public final String text;
    public final EMValueCallBack callback;

    public ChatLoadTask(EMChatManager manager, int number, String text, EMValueCallBack callback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.number = number;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Only mode 0 reaches l; any other mode, such as 1 or -1, calls f with the same arguments
        // in the same order.
        switch (this.mode) {
            case 0:
                EMChatManager.l(this.manager, this.number, this.text, this.callback);
                return;
            default:
                EMChatManager.f(this.manager, this.number, this.text, this.callback);
                return;
        }
    }
}

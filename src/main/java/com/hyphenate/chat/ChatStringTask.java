/*
 * Captures an EMChatManager, two strings and an EMCallBack so a Runnable can pass them later to
 * one of two static EMChatManager methods, chosen by the mode set at construction.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public final class ChatStringTask implements Runnable {
    public final int mode;
    public final EMChatManager manager;
    public final String firstText;
    public final String secondText;
    public final EMCallBack callback;

    public ChatStringTask(EMChatManager manager, String firstText, String secondText, EMCallBack callback, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.firstText = firstText;
        this.secondText = secondText;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Mode 0 calls g; every other mode, including values above 1, calls a, with the two
        // strings kept in the same order.
        switch (this.mode) {
            case 0:
                EMChatManager.g(this.manager, this.firstText, this.secondText, this.callback);
                return;
            default:
                EMChatManager.a(this.manager, this.firstText, this.secondText, this.callback);
                return;
        }
    }
}

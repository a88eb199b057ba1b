/*
 * Defers a call carrying three strings, an int and a callback to one of two chat managers. Target
 * and callback are stored as Object, so only the mode decides which types they are cast to when
 * run executes: EMChatManager with EMValueCallBack for mode 0, or ChatManager with ValueCallBack
 * for any other mode.
 */
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import io.agora.ValueCallBack;
import io.agora.chat.ChatManager;

public final class ChatManagerCallTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object callback;
    public final String text1;
    public final String text2;
    public final String text3;
    public final int number;

    /**
     * The caller must pair the target and callback types with the mode, because nothing checks
     * them here; a mismatch shows up only later as a ClassCastException inside run.
     */
    public ChatManagerCallTask(Object target, Object callback, String text1, String text2, String text3, int number, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.number = number;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                EMChatManager eMChatManager = (EMChatManager) this.target;
                EMValueCallBack eMValueCallBack = (EMValueCallBack) this.callback;
                int emNumber = this.number;
                EMChatManager.n(eMChatManager, eMValueCallBack, this.text1, this.text2, this.text3, emNumber);
                return;
            default:
                ChatManager chatManager = (ChatManager) this.target;
                ValueCallBack valueCallBack = (ValueCallBack) this.callback;
                int chatNumber = this.number;
                ChatManager.f(chatManager, valueCallBack, this.text1, this.text2, this.text3, chatNumber);
                return;
        }
    }
}

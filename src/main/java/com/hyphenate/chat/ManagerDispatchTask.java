/*
 * Dispatches one deferred call across several SDK classes by a mode chosen at construction: modes
 * 0 and 1 go to EMChatManager with a string or an EMMessage, mode 2 goes to EMChatThreadManager
 * with a List, and any other mode goes to EMClient with an EMCallBack.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;

import java.util.List;

public final class ManagerDispatchTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final Object callback;

    /**
     * Mode is the third parameter here, between argument and callback, unlike the other task
     * classes where it comes last.
     */
    public ManagerDispatchTask(Object target, Object argument, int mode, Object callback) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                EMChatManager.o((EMChatManager) this.target, (String) this.argument, (EMValueCallBack) this.callback);
                return;
            case 1:
                EMChatManager.d((EMChatManager) this.target, (EMMessage) this.argument, (EMValueCallBack) this.callback);
                return;
            case 2:
                EMChatThreadManager.a((EMChatThreadManager) this.target, (List) this.argument, (EMValueCallBack) this.callback);
                return;
            default:
                EMClient.a((EMClient) this.target, (String) this.argument, (EMCallBack) this.callback);
                return;
        }
    }
}

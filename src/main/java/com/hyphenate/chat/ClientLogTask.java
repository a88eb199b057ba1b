/*
 * Runs one of two unrelated deferred calls picked by mode: mode 0 passes a string to a static
 * method of EMClient.ClientLogListener, and any other mode passes an EMValueCallBack to
 * EMChatManager.q.
 */
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

public final class ClientLogTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * The argument must be a String for mode 0 and an EMValueCallBack otherwise; only the cast in
     * run enforces this.
     */
    public ClientLogTask(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                EMClient.ClientLogListener.a((EMClient.ClientLogListener) this.target, (String) this.argument);
                return;
            default:
                EMChatManager.q((EMChatManager) this.target, (EMValueCallBack) this.argument);
                return;
        }
    }
}

/*
 * Posts a remote user leave or role switch event. Both events carry a string and an int, so the
 * constructor's argument order encodes the selector instead of an explicit parameter.
 */
package org.jaltavia.sdk.adapter.vloudcore;

// Posted task forwarding an event to BRTCListenerProxy; the constructor used selects the callback
public final class StringIntEventTask implements Runnable {
    public final BRTCListenerProxy proxy;
    public final String text;
    public final int code;
    public final int task;

    /**
     * String-then-int order sets selector 0, the leave-room callback; run still passes the code
     * before the text.
     */
    public StringIntEventTask(final BRTCListenerProxy proxy, final String text, final int code) {
        this.task = 0;
        this.proxy = proxy;
        this.text = text;
        this.code = code;
    }

    /**
     * Int-then-string order sets selector 1, the role switch callback.
     */
    public StringIntEventTask(final BRTCListenerProxy proxy, final int code, final String text) {
        this.task = 1;
        this.proxy = proxy;
        this.code = code;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.task) {
            case 0: {
                BRTCListenerProxy.invokeOnRemoteUserLeaveRoom(this.proxy, this.code, this.text);
                break;
            }
            default: {
                BRTCListenerProxy.invokeOnSwitchRole(this.proxy, this.code, this.text);
                break;
            }
        }
    }
}

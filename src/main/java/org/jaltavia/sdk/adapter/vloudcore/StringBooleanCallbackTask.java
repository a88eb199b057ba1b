/*
 * Runnable that captures an observer, a string and a boolean and, when run, passes the string and
 * the flag to one of four availability handlers chosen by the action code.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class StringBooleanCallbackTask implements Runnable {

    public final VloudRTC2.CoreEventObserver owner;
    public final String text;
    public final boolean flag;
    public final int action;

    public StringBooleanCallbackTask(VloudRTC2.CoreEventObserver observer, String text, boolean flag, int action) {
        this.action = action;
        this.owner = observer;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final void run() {
        final VloudRTC2.CoreEventObserver observer = this.owner;
        final String message = this.text;
        final boolean flag = this.flag;
        // Codes 0, 1 and 2 select video, audio and sub-stream availability; any other code selects
        // screen-share availability. Every branch forwards the text and the flag in the same
        // order.
        switch (this.action) {
            case 0:
                VloudRTC2.CoreEventObserver.handleUserVideoAvailable(observer, message, flag);
                return;
            case 1:
                VloudRTC2.CoreEventObserver.handleUserAudioAvailable(observer, message, flag);
                return;
            case 2:
                VloudRTC2.CoreEventObserver.handleUserSubStreamAvailable(observer, message, flag);
                return;
            default:
                VloudRTC2.CoreEventObserver.handleUserScreenShareAvailable(observer, message, flag);
                return;
        }
    }
}

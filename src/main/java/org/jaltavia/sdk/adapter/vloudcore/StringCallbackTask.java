/*
 * Runnable that captures an observer and one string and, when run, reports the string to the
 * observer as a remote user entering when the action code is 0, or as a remote user leaving for
 * any other code.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class StringCallbackTask implements Runnable {

    public final VloudRTC2.CoreEventObserver owner;
    public final String text;
    public final int action;

    public StringCallbackTask(VloudRTC2.CoreEventObserver observer, String text, int action) {
        this.action = action;
        this.owner = observer;
        this.text = text;
    }

    @Override
    public final void run() {
        final VloudRTC2.CoreEventObserver observer = this.owner;
        final String message = this.text;
        switch (this.action) {
            case 0:
                VloudRTC2.CoreEventObserver.handleRemoteUserEnter(observer, message);
                return;
            default:
                VloudRTC2.CoreEventObserver.handleRemoteUserLeave(observer, message);
                return;
        }
    }
}

/*
 * Runnable that captures an observer and two strings and, when run, passes them in order to the
 * user-info-updated handler for action 0, or to the custom-message handler for any other action.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class StringPairCallbackTask implements Runnable {

    public final VloudRTC2.CoreEventObserver owner;
    public final int action;
    public final String first;
    public final String second;

    public StringPairCallbackTask(VloudRTC2.CoreEventObserver observer, String first, String second, int action) {
        this.action = action;
        this.owner = observer;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        final VloudRTC2.CoreEventObserver observer = this.owner;
        final String message = this.first;
        final String details = this.second;
        // first always becomes the handler's first string argument and second its second.
        switch (this.action) {
            case 0:
                VloudRTC2.CoreEventObserver.handleUserInfoUpdated(observer, message, details);
                return;
            default:
                VloudRTC2.CoreEventObserver.handleCustomMessage(observer, message, details);
                return;
        }
    }
}

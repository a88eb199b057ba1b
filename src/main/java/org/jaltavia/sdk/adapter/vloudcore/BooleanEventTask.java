/*
 * Carries one boolean and a selector so an event can be posted as a Runnable and later handed to
 * one of three static BRTCListenerProxy invokers when it runs.
 */
package org.jaltavia.sdk.adapter.vloudcore;

// Posted task forwarding an event to BRTCListenerProxy; task selects the callback
public final class BooleanEventTask implements Runnable {
    public final BRTCListenerProxy proxy;
    public final boolean flag;
    public final int task;

    public BooleanEventTask(final BRTCListenerProxy proxy, final boolean flag, final int task) {
        this.task = task;
        this.proxy = proxy;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Selectors 0 and 1 pick fixed callbacks; any other value, not only 2, falls through to
        // the user-list page notification.
        switch (this.task) {
            case 0: {
                BRTCListenerProxy.invokeOnAudioRecordSilencedNotify(this.proxy, this.flag);
                break;
            }
            case 1: {
                BRTCListenerProxy.invokeOnLocalVideoFallback(this.proxy, this.flag);
                break;
            }
            default: {
                BRTCListenerProxy.invokeOnUserListPageNotify(this.proxy, this.flag);
                break;
            }
        }
    }
}

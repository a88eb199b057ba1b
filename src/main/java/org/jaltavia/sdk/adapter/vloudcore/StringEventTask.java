/*
 * Queues a single-string event, with a selector choosing among six static BRTCListenerProxy
 * invokers: mix stream removal, remote user entry, transcode start and stop, first audio frame and
 * room sync.
 */
package org.jaltavia.sdk.adapter.vloudcore;

// Posted task forwarding an event to BRTCListenerProxy; task selects the callback
public final class StringEventTask implements Runnable {
    public final BRTCListenerProxy proxy;
    public final String text;
    public final int task;

    public StringEventTask(final BRTCListenerProxy proxy, final String text, final int task) {
        this.task = task;
        this.proxy = proxy;
        this.text = text;
    }

    @Override
    public final void run() {
        // Cases 0 to 4 are matched. Selector 5 and any unmatched value, negatives included, report
        // the room as synced, so an out-of-range selector still produces that event.
        switch (this.task) {
            case 0: {
                BRTCListenerProxy.invokeOnMixStreamRemoved(this.proxy, this.text);
                break;
            }
            case 1: {
                BRTCListenerProxy.invokeOnRemoteUserEnterRoom(this.proxy, this.text);
                break;
            }
            case 2: {
                BRTCListenerProxy.invokeOnStartTranscode(this.proxy, this.text);
                break;
            }
            case 3: {
                BRTCListenerProxy.invokeOnFirstAudioFrame(this.proxy, this.text);
                break;
            }
            case 4: {
                BRTCListenerProxy.invokeOnStopTranscode(this.proxy, this.text);
                break;
            }
            default: {
                BRTCListenerProxy.invokeOnRoomSynced(this.proxy, this.text);
                break;
            }
        }
    }

}

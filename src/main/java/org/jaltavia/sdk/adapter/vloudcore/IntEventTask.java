/*
 * Packs one int payload with a selector into a Runnable. When executed, it passes the int to one
 * of four static BRTCListenerProxy invokers, such as audio volume level or screen capture stop.
 */
package org.jaltavia.sdk.adapter.vloudcore;

// Posted task forwarding an event to BRTCListenerProxy; task selects the callback
public final class IntEventTask implements Runnable {
    public final BRTCListenerProxy proxy;
    public final int code;
    public final int task;

    public IntEventTask(final BRTCListenerProxy proxy, final int code, final int task) {
        this.task = task;
        this.proxy = proxy;
        this.code = code;
    }

    @Override
    public final void run() {
        // Selectors 0 to 2 are explicit; any other value, negative ones included, sends the code
        // as the first local video frame event.
        switch (this.task) {
            case 0: {
                BRTCListenerProxy.invokeOnAudioVolumeLevel(this.proxy, this.code);
                break;
            }
            case 1: {
                BRTCListenerProxy.invokeOnExitBliveRoom(this.proxy, this.code);
                break;
            }
            case 2: {
                BRTCListenerProxy.invokeOnScreenCaptureStopped(this.proxy, this.code);
                break;
            }
            default: {
                BRTCListenerProxy.invokeOnSendFirstLocalVideoFrame(this.proxy, this.code);
                break;
            }
        }
    }

}

/*
 * Queues a per-user availability or fallback event. It stores a string, a boolean and a selector,
 * and run hands the pair to one of four static BRTCListenerProxy invokers: audio, video, remote
 * video fallback or sub-stream.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class StringBooleanEventTask implements Runnable {
    public final BRTCListenerProxy proxy;
    public final String text;
    public final boolean flag;
    public final int task;

    public StringBooleanEventTask(final BRTCListenerProxy proxy, final String text, final boolean flag, final int task) {
        this.task = task;
        this.proxy = proxy;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Selectors 0 to 2 are exact; all other values, including negative ones, report sub-stream
        // availability.
        switch (this.task) {
            case 0: {
                BRTCListenerProxy.invokeOnUserAudioAvailable(this.proxy, this.text, this.flag);
                break;
            }
            case 1: {
                BRTCListenerProxy.invokeOnUserVideoAvailable(this.proxy, this.text, this.flag);
                break;
            }
            case 2: {
                BRTCListenerProxy.invokeOnRemoteVideoFallback(this.proxy, this.text, this.flag);
                break;
            }
            default: {
                BRTCListenerProxy.invokeOnUserSubStreamAvailable(this.proxy, this.text, this.flag);
                break;
            }
        }
    }
}

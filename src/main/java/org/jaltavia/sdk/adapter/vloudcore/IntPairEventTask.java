/*
 * Holds a string, three ints and a selector. On run, it forwards all four values, in the same
 * order, to one of three static first-frame or custom-command invokers on BRTCListenerProxy.
 */
package org.jaltavia.sdk.adapter.vloudcore;

// Posted task forwarding an event to BRTCListenerProxy; task selects the callback
public final class IntPairEventTask implements Runnable {
    public final BRTCListenerProxy proxy;
    public final String text;
    /**
     * These three ints are passed through unchanged; what they mean depends on the invoker the
     * selector picks.
     */
    public final int first;
    public final int second;
    public final int third;
    public final int task;

    public IntPairEventTask(final BRTCListenerProxy proxy, final String text, final int first, final int second, final int third, final int task) {
        this.task = task;
        this.proxy = proxy;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched; every other selector reaches the first video frame invoker.
        switch (this.task) {
            case 0: {
                BRTCListenerProxy.invokeOnFirstVideoFrameDecoded(this.proxy, this.text, this.first, this.second, this.third);
                break;
            }
            case 1: {
                BRTCListenerProxy.invokeOnMissCustomCmdMsg(this.proxy, this.text, this.first, this.second, this.third);
                break;
            }
            default: {
                BRTCListenerProxy.invokeOnFirstVideoFrame(this.proxy, this.text, this.first, this.second, this.third);
                break;
            }
        }
    }

}

/*
 * Posts a received message's string and raw byte array so BRTCListenerProxy is told about it
 * later. The array reference is kept as given, so the listener sees any changes the caller makes
 * before run.
 */
package org.jaltavia.sdk.adapter.vloudcore;

// Posted task forwarding an event to BRTCListenerProxy; task selects the callback
public final class StringBytesEventTask implements Runnable {
    public final BRTCListenerProxy proxy;
    public final String text;
    public final byte[] data;
    public final int task;

    public StringBytesEventTask(final BRTCListenerProxy proxy, final String text, final byte[] data, final int task) {
        this.task = task;
        this.proxy = proxy;
        this.text = text;
        this.data = data;
    }

    @Override
    public final void run() {
        // Only selector 0 yields the AI message callback; every other value goes to the SEI one.
        switch (this.task) {
            case 0: {
                BRTCListenerProxy.invokeOnRecvAIMsg(this.proxy, this.text, this.data);
                break;
            }
            default: {
                BRTCListenerProxy.invokeOnRecvSEIMsg(this.proxy, this.text, this.data);
                break;
            }
        }
    }

}

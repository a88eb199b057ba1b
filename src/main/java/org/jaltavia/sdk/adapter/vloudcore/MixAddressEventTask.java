/*
 * Carries a string and a MixSteamAddressBean into a posted Runnable that reports a mix stream as
 * added or updated through BRTCListenerProxy.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

// Posted task forwarding an event to BRTCListenerProxy; task selects the callback
public final class MixAddressEventTask implements Runnable {
    public final BRTCListenerProxy proxy;
    public final BRTCDef.MixSteamAddressBean address;
    public final String text;
    public final int task;

    public MixAddressEventTask(final BRTCListenerProxy proxy, final String text, final BRTCDef.MixSteamAddressBean address, final int task) {
        this.task = task;
        this.proxy = proxy;
        this.text = text;
        this.address = address;
    }

    @Override
    public final void run() {
        // Selector 0 means added; any other value is treated as an update, so only 0 yields the
        // added callback.
        switch (this.task) {
            case 0: {
                BRTCListenerProxy.invokeOnMixStreamAdded(this.proxy, this.text, this.address);
                break;
            }
            default: {
                BRTCListenerProxy.invokeOnMixStreamUpdate(this.proxy, this.text, this.address);
                break;
            }
        }
    }

}

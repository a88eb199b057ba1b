/*
 * Defers an event whose payload is a string, two ints and one Serializable extra. run casts the
 * target and the extra to the types its selector expects, then calls a static dispatcher on
 * VloudRTC2$1 or BRTCListenerProxy. The second constructor fixes the selector at 2 for stream-type
 * first-frame events.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import java.io.Serializable;

import org.jaltavia.sdk.BRTCDef;

// Posted task forwarding an event to its target; type selects the callback
public final class ListenerDispatchTask implements Runnable {
    public final Object target;
    public final String text;
    /**
     * The extra must be a String for selector 0, a byte array for 1 and a BRTCVideoStreamType
     * otherwise; any other type makes run throw ClassCastException.
     */
    public final Serializable extra;
    public final int firstInt;
    public final int secondInt;
    public final int type;

    public ListenerDispatchTask(final Object target, final String text, final int firstInt, final int secondInt, final Serializable extra, final int type) {
        this.type = type;
        this.target = target;
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                VloudRTC2$1.dispatchEvent((VloudRTC2$1) this.target, this.text, this.firstInt, this.secondInt, (String) this.extra);
                break;
            }
            case 1: {
                BRTCListenerProxy.invokeOnRecvCustomCmdMsg((BRTCListenerProxy) this.target, this.text, this.firstInt, this.secondInt, (byte[])this.extra);
                break;
            }
            default: {
                BRTCListenerProxy.invokeOnFirstVideoFrameWithType((BRTCListenerProxy) this.target, this.text, (BRTCDef.BRTCVideoStreamType)this.extra, this.firstInt, this.secondInt);
                break;
            }
        }
    }

    /**
     * This constructor takes the stream type before the two ints, and run reorders them so the
     * invoker gets string, stream type, then both ints.
     */
    public ListenerDispatchTask(final BRTCListenerProxy target, final String text, final BRTCDef.BRTCVideoStreamType extra, final int firstInt, final int secondInt) {
        this.type = 2;
        this.target = target;
        this.text = text;
        this.extra = extra;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

}

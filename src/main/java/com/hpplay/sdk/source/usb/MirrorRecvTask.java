/*
 * Package-private Runnable in the usb package, executed by whichever thread receives it.
 */
package com.hpplay.sdk.source.usb;

class MirrorRecvTask implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}

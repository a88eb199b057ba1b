/*
 * Package-private Runnable in the usb package, run on whatever thread it is given to.
 */
package com.hpplay.sdk.source.usb;

class MirrorSendTask implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}

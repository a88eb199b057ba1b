/*
 * Package-private Runnable in the usb package, executed by the thread it is posted to.
 */
package com.hpplay.sdk.source.usb;

class MirrorStopTask implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}

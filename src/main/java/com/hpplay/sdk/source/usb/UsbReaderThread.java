/*
 * Thread subclass whose run first calls Thread.run, which invokes any Runnable given at
 * construction.
 */
package com.hpplay.sdk.source.usb;

public class UsbReaderThread extends Thread {

    @Override
    public final void run() {
        super.run();
        throw null;
    }
}

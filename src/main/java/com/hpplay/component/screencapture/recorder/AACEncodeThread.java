/*
 * A Thread subclass whose run method first invokes the base Thread run.
 */
package com.hpplay.component.screencapture.recorder;

public class AACEncodeThread extends Thread {

    @Override
    public final void run() {
        super.run();
        throw null;
    }
}

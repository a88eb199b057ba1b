/*
 * A Thread subclass whose run method sets the public muxerRunning flag to true and logs a fixed
 * line through CLog before doing any further work.
 */
package com.hpplay.component.screencapture.recorder;

import com.hpplay.component.common.utils.CLog;

public class AudioMuxerThread extends Thread {

    private static final String TAG = "AudioMuxerThread";

    /**
     * Public flag that run sets to true as its first step after the base run, so it reads false
     * until the thread has started.
     */
    public boolean muxerRunning;

    @Override
    public final void run() {
        super.run();
        muxerRunning = true;
        CLog.info(TAG, "audio muxer running");

        System.currentTimeMillis();
        if (muxerRunning) {
            throw null;
        }
    }

}

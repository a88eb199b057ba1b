/*
 * A Thread subclass whose run method sets its public muxerRunning flag and logs a start line
 * through CLog.
 */
package com.hpplay.component.screencapture.recorder;

import com.hpplay.component.common.utils.CLog;

public class VideoMuxerThread extends Thread {

    /**
     * Log lines from this thread appear under the MP4Converter tag, not under the class name.
     */
    private static final String TAG = "MP4Converter";

    public boolean muxerRunning;


    @Override
    public final void run() {
        super.run();

        muxerRunning = true;
        CLog.info(TAG, " video muxer thread running");
        if (muxerRunning) {
            throw null;
        }

    }
}

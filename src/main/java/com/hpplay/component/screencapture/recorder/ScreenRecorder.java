package com.hpplay.component.screencapture.recorder;

import android.media.MediaMuxer;

import com.hpplay.component.common.utils.CLog;

/**
 * 手机屏幕录制
 */

public class ScreenRecorder {

    public static ScreenRecorder instance;

    /**
     * Synchronized on the class, so concurrent first calls create only one shared recorder.
     */
    public static synchronized ScreenRecorder getInstance() {
        if (null == instance) {
            instance = new ScreenRecorder();
        }
        return instance;
    }

    public MediaMuxer muxer;

    /**
     * Only logs; changes no recorder state.
     */
    public static void logRecordDisabled() {
        CLog.info("ScreenRecorder", "isNeedRecord false");
    }

    /**
     * True while no muxer is set, so nothing is recorded; logs as logRecordDisabled does.
     */
    public boolean isRecordDisabled() {
        logRecordDisabled();
        return muxer == null;
    }

}

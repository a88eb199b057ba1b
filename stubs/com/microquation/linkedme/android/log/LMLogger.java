// Stand-in for LinkedME's logger: marks errors and debug points in the Android log.
package com.microquation.linkedme.android.log;

import android.util.Log;

public class LMLogger {
    private static final String TAG = "LinkedME";

    public static void logError() {
        Log.e(TAG, "error", new Throwable());
    }

    public static void logDebug() {
        Log.d(TAG, "debug", new Throwable());
    }
}

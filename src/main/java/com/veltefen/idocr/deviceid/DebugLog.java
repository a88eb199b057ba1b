package com.veltefen.idocr.deviceid;

import android.util.Log;

public class DebugLog {
    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int TAG = Log.VERBOSE;

    public static void log(String message, int level) {
        Log.println(level, "EidReader", message);
    }

    public static void logException(Exception e) {
        Log.w("EidReader", e);
    }

    public static void logError(Exception e) {
        Log.e("EidReader", "error", e);
    }
}
